/*
 * OkHttp interceptor that wraps the outgoing body in AddPostParamRequestBody with one key/value
 * pair and resends it as a POST to the unchanged URL.
 */
package `in`.solralio.api.kotlin.service

import `in`.solralio.api.kotlin.request.AddPostParamRequestBody

import okhttp3.Interceptor
import okhttp3.RequestBody
import okhttp3.Response

class AddBodyParamInterceptor(private val paramKey: String, private val paramValue: String) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()
        val url = request.url.newBuilder().build()
        val body: RequestBody? = request.body
        // Requires a request body; a body-less request fails the !! check with a
        // NullPointerException.
        val postBody = AddPostParamRequestBody(body!!, paramKey, paramValue)
        request = request.newBuilder().post(postBody).url(url).build()

        return chain.proceed(request)
    }
}
