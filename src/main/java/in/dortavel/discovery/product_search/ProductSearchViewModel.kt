/*
 * Runs a debounced product search and feeds the results to a list. Each keystroke goes to
 * afterTextChanged, which cancels the pending Timer and schedules a SearchTimerTask; after DELAY
 * with no new input the task posts to the main thread and calls loadFilterData. That sends a
 * search request and writes searchList and loading, while lastQuery, shared by all these paths,
 * lets only the latest query's response reach the list. SearchAdapter shows the items and reports
 * a click through productSelectionListener.
 */
package `in`.dortavel.discovery.product_search

import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.APIConstant
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.core.common.binding.CoreBindingAdapterUtil
import `in`.dortavel.discovery.R
import `in`.dortavel.discovery.api.BuyBackServiceAPI
import `in`.dortavel.discovery.api.Product
import `in`.dortavel.discovery.api.ProductListResponse
import `in`.dortavel.discovery.api.ProductSearchTemplateRequest
import `in`.solralio.api.kotlin.exception.APIException
import kotlinx.coroutines.Deferred
import retrofit2.Response
import java.util.Locale
import java.util.Timer
import java.util.TimerTask
import javax.inject.Inject

class ProductSearchViewModel @Inject constructor() : BaseViewModel() {
    val pageSize = 50
    var offSet = 0
    var searchAdapter = SearchAdapter()
    val _query = MutableLiveData<String>()
    /**
     * Replaced on every scheduled search, because a cancelled Timer cannot accept new tasks.
     */
    private var timer = Timer()
    private val DELAY = 500L
    /**
     * Holds the most recent query; responses for any other query are discarded in onSuccess, and
     * clearing the text resets it so late responses are ignored.
     */
    private var lastQuery = ""
    val searchList = MutableLiveData<List<Product>>()
    val loading = MutableLiveData<Boolean>()
    var productLine: Int? = null

    /**
     * An empty or null product list becomes a single row carrying the no-result text instead, so
     * the list is never blank after a search.
     */
    private fun getProductList(productListResponse: ProductListResponse): List<Product>? {
        if (productListResponse.products.isNullOrEmpty()) {
            val list = ArrayList<Product>()
            list.add(Product(mResourceProvider.getString(R.string.csh_no_result_found), null))
            return list
        }
        return productListResponse.products
    }

    fun loadFilterData(query: String) {
        val mService = ProductDiscoveryService<BuyBackServiceAPI, ProductListResponse>(BuyBackServiceAPI::class.java, mResourceProvider.mContext)
        // setValue must run on the main thread, which is why the timer task posts here through the
        // main Looper.
        loading.value = true
        lastQuery = query
        mService.execute(object :
            BaseAPICallback<BuyBackServiceAPI, ProductListResponse>(apiException) {
            override fun getAPIAsync(service: BuyBackServiceAPI): Deferred<Response<ProductListResponse>> {


                val productSearchTemplateRequest = ProductSearchTemplateRequest()
                productSearchTemplateRequest.serviceRequestType = APIConstant.SERVICE_REQUEST_TYPE
                productSearchTemplateRequest.sourceId = APIConstant.getSourceID(
                    mResourceProvider.mContext
                )
                productSearchTemplateRequest.offset = offSet
                productSearchTemplateRequest.pageSize = 100
                productSearchTemplateRequest.searchString = query
                productSearchTemplateRequest.productLineId = productLine
                val cityInfo = appUtils.getCityInfo()
                cityInfo?.let {
                    productSearchTemplateRequest.regionId = it.regionId
                }
                return service.searchProducts(
                    productSearchTemplateRequest,
                    "auto_complete_v2"
                )
            }

            override fun onSuccess(response: ProductListResponse, response1: okhttp3.Response) {
                super.onSuccess(response, response1)
                // Example: "ip" is sent, then "iph"; if the "ip" response lands after lastQuery
                // became "iph" it is dropped, though onComplete still clears loading.
                if (query != lastQuery) return
                searchList.value = getProductList(response)
            }

            override fun onComplete() {
                loading.value = false
            }

            override fun onFailure(e: APIException) {
                super.onFailure(e)
                Log.e("error", e.toString())
            }
        })
    }

    inner class SearchAdapter : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>(),
        CoreBindingAdapterUtil.BindableAdapter<List<Product>> {

        inner class SearchViewHolder constructor(itemView: View) : RecyclerView.ViewHolder(itemView),
            View.OnClickListener {
            private val nameView: TextView
            private lateinit var product: Product

            fun bind(product: Product) {
                this.product = product
                nameView.text = product?.productName
            }

            override fun onClick(v: View?) {
                // Rows without a productId, such as the no-result row, ignore clicks.
                product.productId ?: return
                productSelectionListener?.run {
                    onProductSelected(product)
                }
            }

            init {
                itemView.setOnClickListener(this)
                nameView = itemView.findViewById(R.id.list_item)
            }
        }

        override fun getItemCount() = items.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder {
            val v = LayoutInflater.from(parent.context)
                .inflate(R.layout.csh_pd_buyback_list_item, parent, false)
            return SearchViewHolder(v)
        }

        override fun onBindViewHolder(holder: SearchViewHolder, position: Int) =
            holder.bind(items[position])

        private var items: List<Product> = emptyList()

        /**
         * A null list is shown as empty; the whole list is redrawn on each call.
         */
        override fun setData(data: List<Product>?) {
            items = data ?: emptyList()
            notifyDataSetChanged()
        }

    }

    init {
        searchList.value = emptyList()
        loading.value = false
    }
    var productSelectionListener: ProductSelectionListener? = null

    interface ProductSelectionListener{
        fun onProductSelected(product: Product)
    }

    /**
     * Runs on the Timer's background thread, so the search itself is posted to the main thread.
     */
    class SearchTimerTask(private val model: ProductSearchViewModel, private val query: String) :
        TimerTask() {
        override fun run() {
            Handler(Looper.getMainLooper()).post(SearchRunnable(this))
        }

        private class SearchRunnable(private val timerTask: SearchTimerTask) : Runnable {
            override fun run() {
                timerTask.model.loadFilterData(timerTask.query)
            }
        }
    }

    // Debounces typing: the search runs on the main thread once DELAY has passed without new input.
    private fun startTimerTask(searchQuery: String) {
        // lastQuery is updated right away so a response for an older query arriving during the
        // delay is already treated as stale.
        timer = Timer()
        lastQuery = searchQuery
        timer.schedule(SearchTimerTask(this, searchQuery), DELAY)
    }

    fun afterTextChanged(editable: Editable) {
        // Queries are lowercased with the default locale before searching, so "iPh" and "iph" give
        // the same request.
        val query = editable.toString().lowercase(Locale.getDefault())
        if (query.isNotEmpty()) {
            // Typing again within DELAY cancels the pending search, so only the last text is sent:
            // "i", "ip", "iph" typed quickly give one request for "iph".
            timer.cancel()
            _query.value = query
            startTimerTask(query)
        } else {
            // Emptied text also cancels any pending search and clears the results immediately.
            timer.cancel()
            lastQuery = ""
            _query.value = null
            searchList.value = emptyList()
        }
    }

    /**
     * Unlike afterTextChanged this leaves any scheduled search in place; resetting lastQuery only
     * makes in-flight responses be discarded.
     */
    fun clearSearch() {
        lastQuery = ""
        _query.value = null
        searchList.value = emptyList()
    }

    override fun onCleared() {
        // Cancelling stops a pending task from calling into this view model after it is cleared.
        timer.cancel()
        super.onCleared()
    }
}
