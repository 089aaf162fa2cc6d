package `in`.solralio.api.kotlin.service

import `in`.solralio.api.kotlin.callback.ICallback
import `in`.solralio.api.kotlin.response.IResponse
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

/**
 * Waits for the call and hands its outcome to the callback on the main thread: the response (a
 * success or an HTTP error) to onResponse, a failure to send or read it to onFailure.
 */
suspend fun <U, T : IResponse> awaitResult(deferred: Deferred<Response<T>>, callback: ICallback<U, T>) {
    val response: Response<T>
    try {
        response = deferred.await()
    } catch (e: Throwable) {
        withContext(Dispatchers.Main) {
            callback.onFailure(null, e)
        }
        return
    }
    withContext(Dispatchers.Main) {
        callback.onResponse(response)
    }
}
