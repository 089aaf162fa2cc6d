/*
 * Drives a drill-down picker over product filters, categories and products for one product line
 * and brand, publishing each result list through discoveryList for the inner DiscoveryAdapter to
 * render. loadFilter fetches and sorts the filters, hands them to the FilterActions listener, then
 * starts loadCategory with the first filter. loadCategory shows categories, or falls back to
 * loadProduct when a level has none. The request bodies read productLineId and brandId when they
 * are sent, so both should be set before any load starts. A click on an enabled cell reaches the
 * SelectionListener with those two ids written onto the clicked item.
 */
package `in`.dortavel.discovery.brand

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.BuyBackServiceAPI
import `in`.dortavel.discovery.api.Category
import `in`.dortavel.discovery.api.CategoryListResponse
import `in`.dortavel.discovery.api.Product
import `in`.dortavel.discovery.api.ProductDiscoveryResponse
import `in`.dortavel.discovery.api.ProductFilter
import `in`.dortavel.discovery.api.ProductFilterListResponse
import `in`.dortavel.discovery.api.ProductListResponse
import `in`.dortavel.discovery.api.ProductSearchTemplateRequest
import `in`.dortavel.discovery.base.DiscoveryBaseViewModel
import `in`.dortavel.discovery.filter.FilterActions
import `in`.solralio.api.kotlin.exception.APIException

import kotlinx.coroutines.Deferred

import okhttp3.Response

import javax.inject.Inject

class BrandCategoryViewModel @Inject constructor() : DiscoveryBaseViewModel() {

    /**
     * Set true by each load. loadFilter's own onComplete leaves it untouched on success, so the
     * follow-up category or product call is what sets it back to false.
     */
    var loading = MutableLiveData<Boolean>()
    var discoveryList = MutableLiveData<List<ProductDiscoveryResponse>>()
    /**
     * Image base URL from the latest response. ProductViewHolder reads it at bind time to build
     * thumbnail URLs.
     */
    var baseUrl = MutableLiveData<String>()
    var productLineId: Int? = null
    var brandId: Int? = null
    var parentId: Int? = null
    var productDiscoveryActivityListener: FilterActions? = null
    /**
     * Inner adapter created per ViewModel so its holders can reach baseUrl and the private
     * selection handlers.
     */
    var categoryAdapter = this.DiscoveryAdapter()
    var productDiscoveryListener: SelectionListener? = null

    /**
     * Starts both LiveData fields with non-null values, so observers and the adapter's setData see
     * false and an empty list before any request returns.
     */
    init {
        loading.value = false
        discoveryList.value = emptyList()
    }

    /**
     * Callback for taps on enabled cells; placeholder cells never reach it.
     */
    interface SelectionListener {
        fun onCategoryPicked(categoryProductItem: Category)
        fun onProductPicked(productItem: Product)
    }

    fun loadFilter() {
        loading.value = true
        ProductDiscoveryService<BuyBackServiceAPI, ProductFilterListResponse>(
            BuyBackServiceAPI::class.java,
            mResourceProvider.mContext
        ).execute(
            object :
                BaseAPICallback<BuyBackServiceAPI, ProductFilterListResponse>(apiException) {
                override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<retrofit2.Response<ProductFilterListResponse>> {
                    return api.getProductFilters(
                        productLineId
                    )
                }

                override fun onSuccess(
                    response: ProductFilterListResponse,
                    rawResponse: Response
                ) {
                    super.onSuccess(response, rawResponse)
                    // A null filter list counts as size 0 here, so both null and empty lists take
                    // the product branch with no category or filter.
                    if ((response.productFilters?.size ?: 0) > 0) {
                        // Sorts in place by sortOrder. The listener below and the first-filter
                        // pick both see this sorted order.
                        response.productFilters?.sortWith(ProductFilterComparator())
                        response.productFilters?.let { productDiscoveryActivityListener?.setFilters(it) }
                        // After sorting, index 0 is the filter with the lowest sortOrder, or one
                        // whose sortOrder is null, since compareValues orders null first.
                        val productFilter = response.productFilters?.get(0)
                        loadCategory(productFilter, 0, null)
                    } else {
                        loadProduct(null, null)
                    }
                }

                override fun onComplete() {}

                // loadFilter's onComplete is empty, so this handler is the one place that clears
                // the loading flag when the filter request fails.
                override fun onFailure(e: APIException) {
                    super.onFailure(e)
                    discoveryList.value = emptyList()
                    loading.value = false
                    productDiscoveryActivityListener?.clearFilters()
                }
            }
        )
    }

    /**
     * filterIndex and parentCategoryId are not used in the request beyond parentCategoryId. They
     * are passed back to the listener through applyFilter and used to backfill parentId on
     * returned categories.
     */
    fun loadCategory(
        productFilter: ProductFilter?,
        filterIndex: Int,
        parentCategoryId: Int?
    ) {
        val discoveryService = ProductDiscoveryService<BuyBackServiceAPI, CategoryListResponse>(
            BuyBackServiceAPI::class.java,
            mResourceProvider.mContext
        )
        loading.value = true

        discoveryService.execute(object : BaseAPICallback<BuyBackServiceAPI, CategoryListResponse>(apiException) {
            override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<retrofit2.Response<CategoryListResponse>> {
                // Sends filter id 0 when no filter is given.
                return api.getCategories(productLineId, brandId, parentCategoryId, if (productFilter != null) productFilter.filterId else 0, null, null);
            }

            // Opts this request into BaseAPICallback's retry handling; loadFilter's request does
            // not.
            override fun isRetryRequired(): Boolean = true

            override fun onComplete() {
                loading.value = false
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                discoveryList.value = emptyList()
                productDiscoveryActivityListener?.clearFilters()
            }

            override fun onSuccess(
                response: CategoryListResponse,
                rawResponse: Response
            ) {
                super.onSuccess(response, rawResponse)
                // Runs before the list is checked, so the filter UI is updated even when this
                // level is empty and the code falls through to products.
                productFilter?.let { productDiscoveryActivityListener?.applyFilter(
                    it,
                    filterIndex,
                    parentCategoryId
                ) }
                if (!(response.categoryList.isNullOrEmpty())) {
                    response.categoryList?.forEach {
                        // Backfills only missing parent ids, so a category that already carries a
                        // parentId keeps it.
                        if (it.parentId == null) it.parentId = parentCategoryId
                    }
                    // Updating the list to multiple of 3 with disabled placeholder items
                    val remainder = (response.categoryList?.size ?: 0) % 3
                    if (remainder > 0) {
                        for (i in 0..2 - remainder) {
                            val categoryItem = Category()
                            categoryItem.isEnable = false
                            response.categoryList?.add(categoryItem)
                        }
                    }
                    discoveryList.value = response.categoryList
                    baseUrl.value = response.categoryImageUrl
                    productDiscoveryActivityListener?.search(
                        "Select Series"
                    )
                } else {
                    // An empty level drops straight to the product search under the same parent
                    // category and filter.
                    loadProduct(parentCategoryId, productFilter?.filterId)
                }
            }
        })
    }

    /**
     * Writes this ViewModel's brandId and productLineId onto the tapped category before handing it
     * on. Nothing happens when no listener is set.
     */
    private fun onCategorySelected(categoryProductItem: Category) {
        if (productDiscoveryListener != null) {
            categoryProductItem.brandId = brandId
            categoryProductItem.productLineId = productLineId
            productDiscoveryListener?.onCategoryPicked(categoryProductItem)
        }
    }

    fun loadProduct(categoryId: Int?, filterId: Int?) {
        // The title changes before the request is sent, so it already reads "Select Model" while
        // the product list is loading.
        productDiscoveryActivityListener?.search(
            "Select Model"
        )
        val discoveryService = ProductDiscoveryService<BuyBackServiceAPI, ProductListResponse>(
            BuyBackServiceAPI::class.java,
            mResourceProvider.mContext
        )
        loading.value = true

        discoveryService.execute(object :
            BaseAPICallback<BuyBackServiceAPI, ProductListResponse>(apiException) {
            override fun isRetryRequired(): Boolean = true
            override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<retrofit2.Response<ProductListResponse>> {
                val productSearchTemplateRequest = ProductSearchTemplateRequest().apply {
                    this.brandId = this@BrandCategoryViewModel.brandId
                    this.productLineId = this@BrandCategoryViewModel.productLineId
                    this.serviceRequestType = APIConstant.SERVICE_REQUEST_TYPE
                    this.sourceId = APIConstant.getSourceID(
                        mResourceProvider.mContext
                    )
                    this.categoryId = categoryId
                    this.filterId = filterId
                    // Asks only for the first page of at most 100 products. No further pages are
                    // requested.
                    this.offset = 0
                    this.pageSize = 100
                    // regionId is left unset when getCityInfo returns null.
                    appUtils.getCityInfo()?.let {
                        this.regionId = it.regionId
                    }
                }

                // The second argument picks the result template from the service type:
                // "sp_parent_product" for repair, "product_list" for everything else.
                return api.searchProducts(
                        productSearchTemplateRequest,
                        if (APIConstant.SERVICE_REQUEST_TYPE == CommonConstant.SERVICE_TYPE_REPAIR) "sp_parent_product" else "product_list"
                )
            }

            override fun onComplete() {
                loading.value = false
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                discoveryList.value = emptyList()
                productDiscoveryActivityListener?.clearFilters()
            }

            override fun onSuccess(
                response: ProductListResponse,
                rawResponse: Response
            ) {
                super.onSuccess(response, rawResponse)
                // Sorts products in place by sortOrder, with a null sortOrder first, before
                // padding. This keeps the disabled placeholders at the end.
                if (response.products.size > 1) {
                    response.products.sortWith(ProductComparator())
                }
                // Updating the list to multiple of 3 with disabled placeholder items
                val remainder = response.products.size % 3
                if (remainder > 0) {
                    for (i in 0..2 - remainder) {
                        val productItem = Product().apply {
                            this.isEnable = false
                        }
                        response.products.add(productItem)
                    }
                }
                discoveryList.value = response.products
                baseUrl.value = response.baseUrl
            }
        })
    }

    /**
     * Mirrors onCategorySelected: the selected product gets this ViewModel's brand and
     * product-line ids, then goes to the listener if one is attached.
     */
    private fun onProductSelected(product: Product) {
        if (productDiscoveryListener != null) {
            product.brandId = brandId
            product.productLineId = productLineId
            productDiscoveryListener?.onProductPicked(product)
        }
    }

    /**
     * Common base so one adapter can hold both category and product rows, each binding its own
     * item type.
     */
    abstract class DiscoveryViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        abstract fun bind(response: ProductDiscoveryResponse)
    }

    /**
     * One adapter for both levels. Each row's viewType picks its holder, and setData swaps in the
     * whole list at once.
     */
    inner class DiscoveryAdapter : RecyclerView.Adapter<DiscoveryViewHolder>(), CoreBindingAdapterUtil.BindableAdapter<List<ProductDiscoveryResponse>> {

        private var items: List<ProductDiscoveryResponse> = emptyList()
        override fun getItemCount(): Int {
            return items.size
        }

        override fun getItemViewType(position: Int): Int {
            // A null viewType maps to 0, the category layout.
            return items[position].viewType ?: 0
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoveryViewHolder {
            // Type 1 inflates the product layout. 0 and any other value inflate the category
            // layout, so bind's cast relies on items carrying a viewType that matches their class.
            return when (viewType) {
                1 -> {
                    ProductViewHolder(
                        LayoutInflater.from(parent.context).inflate(R.layout.csh_pd_list_item_product, parent, false)
                    )
                }
                0 -> {
                    CategoryViewHolder(
                            LayoutInflater.from(parent.context)
                                    .inflate(R.layout.csh_pd_list_item_category, parent, false)
                    )
                }
                else -> {
                    CategoryViewHolder(
                            LayoutInflater.from(parent.context)
                                    .inflate(R.layout.csh_pd_list_item_category, parent, false)
                    )
                }
            }
        }

        override fun onBindViewHolder(holder: DiscoveryViewHolder, position: Int) = holder.bind(items[position])

        override fun setData(list: List<ProductDiscoveryResponse>?) {
            // A null list is treated as empty. The full refresh redraws every row, since no diff
            // is computed.
            items = list ?: emptyList()
            notifyDataSetChanged()
        }

        /**
         * Row for one category; only the name is shown.
         */
        inner class CategoryViewHolder(view: View) : DiscoveryViewHolder(view), View.OnClickListener {
            private val nameView: TextView = view.findViewById(R.id.tv_name)
            /**
             * Set on every bind, and onClick reads it, so a click only acts after the holder has
             * been bound.
             */
            private lateinit var category: Category

            override fun bind(response: ProductDiscoveryResponse) {
                this.category = response as Category
                nameView.text = this.category.categoryName
                if (this.category.isEnable == true) {
                    nameView.visibility = View.VISIBLE
                } else {
                    // INVISIBLE rather than GONE keeps placeholder cells the same size, so the
                    // padded grid stays aligned.
                    nameView.visibility = View.INVISIBLE
                }
            }

            override fun onClick(view: View?) {
                // Placeholder cells (isEnable false or null) ignore taps.
                if (this.category.isEnable == true) {
                    onCategorySelected(
                        category
                    )
                }
            }

            init {
                view.setOnClickListener(this)
            }
        }

        /**
         * Row for one product: name plus a thumbnail, both hidden for placeholders.
         */
        inner class ProductViewHolder(view: View) : DiscoveryViewHolder(view), View.OnClickListener {
            private val nameView: TextView
            private val imageView: ImageView

            private lateinit var product: Product

            override fun bind(response: ProductDiscoveryResponse) {
                this.product = (response as Product)
                nameView.text = this.product.productCommonName.toString()
                if (this.product.isEnable == true) {
                    nameView.visibility = View.VISIBLE
                    imageView.visibility = View.VISIBLE

                    // TextUtils.isEmpty treats null as empty, so this check is what makes the
                    // baseUrl.value!! below non-null.
                    if (!TextUtils.isEmpty(
                            baseUrl.value
                        ) && !TextUtils.isEmpty(this.product.productImageName)
                    ) {
                        // Builds a density-specific thumbnail URL from the base URL, the product's
                        // image name and the thumbnail folder constant.
                        val url = ImageUrlMaker.getDensitySpecificUrl(
                             mResourceProvider.mContext,
                            baseUrl.value!!, this.product.productImageName, CommonConstant.IMAGE_FOLDER_THUMB_IMG
                        )

                            ImageCaching(
                                mResourceProvider.mContext
                            ).load(url)
                                .placeholder(R.drawable.ic_dortavel_placeholder).into(imageView)
                    } else {
                        // Loading nothing also cancels a load still pending from the last bind.
                        ImageCaching(
                            mResourceProvider.mContext
                        ).load(null as String?)
                            .placeholder(R.drawable.ic_dortavel_placeholder).into(imageView)
                    }
                } else {
                    // Hides both views on placeholders, so a recycled holder shows no stale name
                    // or image.
                    nameView.visibility = View.INVISIBLE
                    imageView.visibility = View.INVISIBLE
                }
            }

            override fun onClick(view: View?) {
                // As in CategoryViewHolder, taps on disabled placeholders are dropped.
                if (this.product.isEnable == true) {
                    onProductSelected(
                            product
                    )
                }
            }

            init {
                nameView = view.findViewById(R.id.tv_item_name)
                imageView = view.findViewById(R.id.ivg_item_image)
                view.setOnClickListener(this)
            }
        }
    }

    /**
     * Generic over T but casts each item to ProductFilter, so it only works on ProductFilter
     * lists. compareValues puts a null sortOrder before any number: orders 2, null, 1 sort to
     * null, 1, 2.
     */
    internal class ProductFilterComparator<T : Any?> : Comparator<T> {
        override fun compare(item: T, secondItem: T): Int {
            return compareValues((item as ProductFilter).sortOrder, (secondItem as ProductFilter).sortOrder)
        }
    }

    /**
     * Same ordering as ProductFilterComparator, applied to Product.sortOrder, with a null
     * sortOrder first.
     */
    internal class ProductComparator<T : Any?> : Comparator<T> {
        override fun compare(item: T, secondItem: T): Int {
            return compareValues((item as Product).sortOrder, (secondItem as Product).sortOrder)
        }
    }
}
