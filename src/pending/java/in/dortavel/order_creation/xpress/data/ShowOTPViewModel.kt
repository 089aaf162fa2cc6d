/*
 * View model that requests the server time through HomeModuleApi and forwards it to a listener
 * supplied by the caller. getServerTime builds a ProductDiscoveryService with the resource
 * provider's context and executes a callback constructed with the view model's apiException. In
 * that callback, getApi selects the endpoint, and onSuccess runs the base handling before passing
 * the time value on.
 */
package `in`.dortavel.order_creation.xpress.data

import android.util.Log
import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.api.ProductDiscoveryService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.order_creation.base.OrderBaseViewModel
import `in`.dortavel.udid_core.otp.TimeUpdateListener
import javax.inject.Inject
import kotlinx.coroutines.Deferred
import retrofit2.Response

class ShowOTPViewModel @Inject constructor() : OrderBaseViewModel() {
    var activityListener: ActivityListener? = null

    fun getServerTime(timeUpdateListener: TimeUpdateListener?) {
        ProductDiscoveryService(HomeModuleApi::class.java, mResourceProvider.mContext).execute(object :
            BaseAPICallback<HomeModuleApi, ServerTimeResponse>(apiException) {
            override fun getApi(api: HomeModuleApi): Deferred<Response<ServerTimeResponse>> {
                return api.getServerTime()
            }

            override fun onSuccess(response: ServerTimeResponse, rawResponse: okhttp3.Response) {
                super.onSuccess(response, rawResponse)
                Log.d("","")

                // With a null listener, the time is still fetched but then dropped.
                timeUpdateListener?.onSuccess(response.time)
            }

            override fun onComplete() {
                Log.d("","")
            }
        })
    }

}
