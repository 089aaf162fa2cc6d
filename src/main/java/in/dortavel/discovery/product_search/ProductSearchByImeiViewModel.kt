package `in`.dortavel.discovery.product_search

import android.text.Editable
import androidx.lifecycle.MutableLiveData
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
    val _query = MutableLiveData<String>()
    val searchList = MutableLiveData<List<ProductDetailByImeiResponse>>()
    val loading = MutableLiveData<Boolean>()

    /** Looks the IMEI up; an IMEI shorter than 15 characters is not sent. */
    fun searchByImei(imei: String?) {
        _query.value = imei
        if (imei == null || imei.trim().length < 15) {
            searchList.value = emptyList()
            return
        }
        loading.value = true
        ProductDiscoveryService<BuyBackServiceAPI, ProductByImeiResponse>(BuyBackServiceAPI::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<BuyBackServiceAPI, ProductByImeiResponse>(apiException) {
                override fun getAPIAsync(api: BuyBackServiceAPI): Deferred<Response<ProductByImeiResponse>> =
                    api.getProductByImei(imei.trim())

                override fun onSuccess(response: ProductByImeiResponse, rawResponse: okhttp3.Response) {
                    super.onSuccess(response, rawResponse)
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
        _query.value = null
        searchList.value = emptyList()
    }
}
