/*
 * Loads the brand list for a product line and feeds it to an inner RecyclerView adapter for the
 * three-column grid. loadBrand fetches brands once and sorts them by sort order. It then pads them
 * with disabled placeholder items to full rows and publishes the list and image base URL through
 * LiveData, with loading true while the request runs. The inner view holders read baseUrl and
 * productLineId from the view model when binding and clicking, and clicks on enabled brands reach
 * the fragment through BrandViewListener.
 */
package `in`.dortavel.discovery.brand

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.Brand
import `in`.dortavel.discovery.api.BrandListResponse
import `in`.dortavel.discovery.api.BuyBackServiceAPI
import `in`.dortavel.discovery.base.DiscoveryBaseViewModel
import `in`.solralio.api.kotlin.exception.APIException
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

class BrandViewModel @Inject
constructor() : DiscoveryBaseViewModel() {

    // Set by the fragment; while it is null, clicks are ignored.
    var brandViewListener: BrandViewListener? = null

    /**
     * Product line id of the loaded brands
     */
    var productLineId: Int? = null

    /**
     * Whether the brand list is being loaded
     */
    var loading = MutableLiveData<Boolean>()

    /**
     * Brands shown in the grid
     */
    var brandList = MutableLiveData<List<Brand>>()

    /**
     * BrandAdapter instance of BrandAdapter
     */
    var brandAdapter: BrandAdapter = BrandAdapter()

    /**
     * Base URL of the brand images
     */
    var baseUrl = MutableLiveData<String>()

    // Starting with an empty list lets loadBrand's guard pass on the first call.
    init {
        loading.value = false
        brandList.value = emptyList()
    }

    /**
     * Notifies the listener when an enabled brand
     * item is clicked in the recycler view
     *
     * @param brand clicked brand
     */
    private fun onBrandSelected(brand: Brand) {
        // Disabled brands, including the padding items added in loadBrand, never reach the
        // listener.
        if (brandViewListener != null && brand.isEnabled == true) {
            brandViewListener?.onBrandSelected(brand)
        }
    }

    /**
     * Loads the brands of the product line unless they are already loaded
     *
     * @param productLineId ID of the product line
     */
    fun loadBrand(productLineId: Int) {
        // The ID is stored before the guard, so item clicks stamp the latest ID even when an
        // already loaded list is kept.
        this.productLineId = productLineId
        // A non-empty list means brands were already fetched, so no new request is made.
        if (brandList.value != null && brandList.value?.isNotEmpty() == true) {
            return
        }
        val productDiscoveryService = ProductDiscoveryService<BuyBackServiceAPI, BrandListResponse>(
            BuyBackServiceAPI::class.java,
            mResourceProvider.mContext
        )
        loading.value = true
        productDiscoveryService.execute(object : BaseAPICallback<BuyBackServiceAPI, BrandListResponse>(
            apiException
        ) {
            override fun onComplete() {
                loading.value = false
            }

            override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<BrandListResponse>> {
                val cityInfo = appUtils.getCityInfo()
                // Falls back to a fixed pin code when no city info is available.
                val pinCode = cityInfo?.cityPinCode ?: "122003"
                // Reads the view model's field, which holds the same value set at the top of
                // loadBrand.
                return api.getBrands(this@BrandViewModel.productLineId, pinCode)
            }

            override fun onSuccess(
                response: BrandListResponse,
                okHttpResponse: okhttp3.Response
            ) {
                super.onSuccess(response, okHttpResponse)
                // Sort brand list by sort order
                response.brandList?.sortWith(Comparator { o1, o2 -> compareValues(o1.brandSortOrder, o2.brandSortOrder) })
                // Pad the brand list with disabled items to a multiple of 3 so the 3-column grid has full rows
                val orderNumber: Int = (response.brandList?.size ?: 0) % 3
                // Example: 7 brands leave a remainder of 1, so 2 disabled items are added for 9 in
                // all; 9 brands leave 0 and nothing is added.
                if (orderNumber > 0) {
                    for (i in 1..3 - orderNumber) {
                        val brand = Brand()
                        brand.isEnabled = false
                        response.brandList?.add(brand)
                    }
                }
                // The list is published only after padding, so the adapter only sees full rows of
                // three.
                brandList.value = response.brandList
                baseUrl.value = response.baseUrl
            }

            override fun onFailure(throwable: APIException) {
                super.onFailure(throwable)
                // Resetting to empty keeps a later loadBrand call from being skipped by the guard,
                // so it retries.
                brandList.value = emptyList()
            }
        })
    }

    /**
     * Adapter of the brand grid
     */
    inner class BrandAdapter :
        RecyclerView.Adapter<BrandViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<Brand>> {

        /**
         * Holds whatever setData last received and is empty until then.
         */
        private var brands: List<Brand> = emptyList()

        override fun getItemCount(): Int {
            return brands.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BrandViewHolder {
            val inflater = LayoutInflater.from(parent.context)
            return BrandItemViewHolder(inflater.inflate(R.layout.csh_pd_list_item_brand, parent, false))
        }

        override fun onBindViewHolder(holder: BrandViewHolder, position: Int) {
            holder.bind(brands[position])
        }

        /**
         * Replaces the shown brands
         *
         * @param data brands, or null for none
         */
        override fun setData(data: List<Brand>?) {
            brands = data ?: emptyList()
            // The whole grid is redrawn because the list is replaced wholesale with no diff.
            notifyDataSetChanged()
        }

        /**
         * BrandItemViewHolder is viewholder instance
         */
        inner class BrandItemViewHolder(itemView: View) : BrandViewHolder(itemView),
            View.OnClickListener {
            /**
             * Both views are looked up once in init and reused on every bind.
             */
            private var imageView: ImageView
            private var nameView: TextView
            override fun bind(deviceBrand: Brand) {
                // The brand is kept on the holder so onClick passes the one last bound.
                brand = deviceBrand
                nameView.text = deviceBrand.brandName.toString()
                if (brand.isEnabled == true) {
                    nameView.visibility = View.VISIBLE
                    imageView.visibility = View.VISIBLE
                    // A thumbnail URL is built only when both the base URL and the image name are
                    // non-empty.
                    if (baseUrl.value?.isNotEmpty() == true && deviceBrand.imageName?.isNotEmpty() == true) {
                        val url = ImageUrlMaker.getDensitySpecificUrl(
                            mResourceProvider.mContext,
                            baseUrl.value,
                            deviceBrand.imageName,
                            CommonConstant.IMAGE_FOLDER_THUMB_IMG
                        )
                        ImageCaching(mResourceProvider.mContext)
                            .load(url)
                            .placeholder(R.drawable.ic_dortavel_placeholder)
                            .into(imageView)
                    } else {
                        // Loading nothing also cancels a load still pending from the last bind.
                        ImageCaching(mResourceProvider.mContext)
                            .load(null as String?)
                            .into(imageView)
                    }
                } else {
                    // INVISIBLE rather than GONE keeps padding cells taking their grid space, so
                    // rows stay aligned.
                    nameView.visibility = View.INVISIBLE
                    imageView.visibility = View.INVISIBLE
                }
            }

            override fun onClick(view: View?) {
                // The brand is stamped with the view model's current product line ID at click
                // time.
                brand.productLineId = productLineId
                onBrandSelected(brand)
            }

            init {
                // The listener is attached only if the item view has none, leaving any listener
                // set elsewhere in place.
                if (!itemView.hasOnClickListeners())
                    itemView.setOnClickListener(this)
                nameView = itemView.findViewById(R.id.tv_name)
                imageView = itemView.findViewById(R.id.iv_image)
            }
        }
    }

    /**
     * BrandViewHolder common viewholder
     */
    abstract class BrandViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Binds [brand] to the item view
         */
        abstract fun bind(brand: Brand)
        /**
         * Assigned in bind and read by onClick, so a holder must be bound before it can be
         * clicked.
         */
        lateinit var brand: Brand
    }

    /**
     * BrandViewListener listener for selected brand item
     */
    interface BrandViewListener {
        /**
         * Called only for enabled brands, after productLineId has been set on them.
         */
        fun onBrandSelected(brand: Brand)
    }

}
