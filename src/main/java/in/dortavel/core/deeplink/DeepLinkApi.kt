package `in`.dortavel.core.deeplink

import kotlinx.coroutines.Deferred
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query

/** Resolves a link (a web or deep link) to the action that the app runs for it. */
interface DeepLinkApi {

    /** [url] comes already URL-encoded. */
    @GET("v1/deeplink/resolve")
    fun sendUrl(@Query(value = "url", encoded = true) url: String): Deferred<Response<DeepLinkResponse>>
}
