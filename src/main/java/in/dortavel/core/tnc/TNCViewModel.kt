/*
 * Exposes the page HTML, the loading state and the failure flag as LiveData for TNCFragment. load
 * picks one request, runs it through UserModuleService, and writes the outcome into those fields
 * from the callback.
 */
package `in`.dortavel.core.tnc

import android.content.Context
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.UserModuleService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.RawResponse
import kotlinx.coroutines.Deferred
import okhttp3.Response
import javax.inject.Inject

/**
 * Loads a T&C / about page: the HTML of a template, or the terms of a voucher (for the logged-in
 * user). [html] gets the page; [failed] is set when it could not be had.
 */
class TNCViewModel @Inject constructor() : BaseViewModel() {

    val html = MutableLiveData<String>()
    val failed = MutableLiveData<Boolean>()
    val loading = MutableLiveData<Boolean>()

    fun load(context: Context, template: String?, voucherId: String?) {
        // With neither key there is nothing to request, so failure is set at once and loading is
        // never switched on.
        if (TextUtils.isEmpty(template) && TextUtils.isEmpty(voucherId)) {
            failed.value = true
            return
        }
        loading.value = true
        UserModuleService<TNCApi, RawResponse>(TNCApi::class.java, context)
            .execute(object : BaseAPICallback<TNCApi, RawResponse>(null) {
                override fun getAPIAsync(api: TNCApi): Deferred<retrofit2.Response<RawResponse>> {
                    // A voucher id wins over a template, so with both set the voucher terms are
                    // fetched. The !! on template holds because the check above returned when both
                    // were empty.
                    return if (!TextUtils.isEmpty(voucherId)) api.getVoucherTerms(voucherId!!) else api.getPage(template!!)
                }

                override fun onSuccess(response: RawResponse, rawResponse: Response) {
                    super.onSuccess(response, rawResponse)
                    val page = response.jsonData
                    // An empty body counts as a failure, so the screen shows its no-result toast
                    // instead of a blank page.
                    if (page.isNullOrEmpty()) failed.value = true else html.value = page
                }

                override fun onFailure(e: APIException) {
                    super.onFailure(e)
                    failed.value = true
                }

                override fun onComplete() {
                    // Switches off the loader that was set before the request.
                    loading.value = false
                }
            })
    }
}
