/*
 * Fetches the server's current time through CasApiService and passes it to a caller-supplied
 * TimeUpdateListener.
 */
package `in`.dortavel.order.xpress.data

import `in`.dortavel.core.common.ActivityListener
import `in`.dortavel.core.common.api.CasApiService
import `in`.dortavel.core.common.api.callback.BaseAPICallback
import `in`.dortavel.order.base.OrderHistoryBaseViewModel
import `in`.dortavel.udid_core.otp.TimeUpdateListener

import javax.inject.Inject

/**
 * An extension of OrderHistoryBaseViewModel to fetch server time
 */
class ShowOTPViewModel @Inject constructor() : OrderHistoryBaseViewModel() {

    var activityListener: ActivityListener? = null

    /**
     * Each call makes a new CasApiService request for /v1/time. On success the base callback runs
     * first, then the listener receives the `et` value as a Long. A null listener discards the
     * result, and failures are left to BaseAPICallback with apiException.
     */
    fun getServerTime(timeUpdateListener: TimeUpdateListener?) {
        CasApiService<ServerTimeService, ServerTimeResponse>(ServerTimeService::class.java, mResourceProvider.mContext)
            .execute(object : BaseAPICallback<ServerTimeService, ServerTimeResponse>(
                apiException
            ) {
                override fun getAPIAsync(service: ServerTimeService) = service.fetchServerTime()
                override fun onSuccess(
                    response: ServerTimeResponse,
                    okHttpResponse: okhttp3.Response
                ) {
                    super.onSuccess(response, okHttpResponse)
                    timeUpdateListener?.onSuccess(response.time)
                }

                // Empty, so nothing extra happens after the request finishes.
                override fun onComplete() {}
            })
    }
}
