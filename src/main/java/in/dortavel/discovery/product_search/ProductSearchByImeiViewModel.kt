/*
 * Holds the IMEI search state and runs the lookup. Each text change calls searchByImei, which
 * either clears the results or starts a network call whose answer fills searchList. _query records
 * the latest input so that a reply for older input is dropped, and loading is set around each
 * call. SearchAdapter is an inner class, so its rows read productSelectionListener, which the
 * hosting fragment sets and clears.
 */
package `in`.dortavel.discovery.product_search

import android.text.Editable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.discovery.R
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.discovery.api.BuyBackServiceAPI
import `in`.dortavel.discovery.product.response.ProductByImeiResponse
import `in`.dortavel.discovery.product.response.ProductDetailByImeiResponse
import kotlinx.coroutines.Deferred
import retrofit2.Response
import javax.inject.Inject

/**
 * The search by IMEI (csh_pd_fragment_product_search_by_imei): the products the IMEI search
 * (/v1/product/imei-search) finds for the typed IMEI, shown in searchList.
 */
class ProductSearchByImeiViewModel @Inject constructor() : BaseViewModel() {
    /**
     * The latest text passed to searchByImei, including short or null input. Replies are compared
     * against it, and clearSearch resets it.
     */
    val _query = MutableLiveData<String>()
    val searchList = MutableLiveData<List<ProductDetailByImeiResponse>>()
    val loading = MutableLiveData<Boolean>()
    val searchAdapter = SearchAdapter()
    var productSelectionListener: ProductSelectionListener? = null

    interface ProductSelectionListener {
        fun onProductSelected(product: ProductDetailByImeiResponse)
    }

    /** Looks the IMEI up; an IMEI shorter than 15 characters is not sent. */
    fun searchByImei(imei: String?) {
        _query.value = imei
        // The trimmed length is what counts. An input of 15 digits with surrounding spaces is sent
        // as those 15 digits, while a 14-character input clears the list without a call.
        if (imei == null || imei.trim().length < 15) {
            searchList.value = emptyList()
            return
        }
        // Set before the call starts and cleared again in onComplete.
        loading.value = true
        ProductDiscoveryService<BuyBackServiceAPI, ProductByImeiResponse>(BuyBackServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<BuyBackServiceAPI, ProductByImeiResponse>(apiException) {
                override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<ProductByImeiResponse>> =
                    api.getProductByImei(imei.trim())

                override fun onSuccess(response: ProductByImeiResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
                    // Drops a reply whose IMEI is no longer the latest input. If the user types 15
                    // digits and then edits them, the earlier reply is ignored. The comparison
                    // uses the untrimmed text as stored in _query.
                    if (_query.value != imei) return
                    // A null list from the server shows as no results.
                    searchList.value = response.list ?: emptyList()
                }

                override fun onComplete() {
                    loading.value = false
                }
            })
    }

    /** The IMEI field's watcher (csh_pd_fragment_product_search_by_imei). */
    fun afterTextChanged(editable: Editable) {
        searchByImei(editable.toString())
    }

    fun clearSearch() {
        // A null _query makes any reply still in flight fail the check in onSuccess, because each
        // sent IMEI is non-null, so that reply cannot refill the cleared list.
        _query.value = null
        searchList.value = emptyList()
    }

    /** The products found for the IMEI, one row each; a tap picks the product. */
    inner class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<ProductDetailByImeiResponse>> {

        private var items: List<ProductDetailByImeiResponse> = emptyList()

        inner class SearchViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
            private val nameView: TextView = itemView.findViewById(R.id.list_item)

            fun bind(product: ProductDetailByImeiResponse) {
                nameView.text = product.productName
                // The listener is read at tap time, so a tap after the fragment has unregistered
                // does nothing. Rows whose productId is null ignore taps.
                itemView.setOnClickListener {
                    if (product.productId != null) productSelectionListener?.onProductSelected(product)
                }
            }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
            SearchViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.csh_pd_buyback_list_item, parent, false))

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) = holder.bind(items[position])

        override fun setData(data: List<ProductDetailByImeiResponse>?) {
            items = data ?: emptyList()
            // Every row is rebound, because the new list is not compared with the old one.
            notifyDataSetChanged()
        }
    }
}
