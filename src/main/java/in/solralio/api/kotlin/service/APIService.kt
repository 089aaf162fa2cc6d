/*
 * Builds Retrofit clients on a per-service copy of a shared OkHttp client and runs calls
 * asynchronously through a callback. The constructor copies the shared builder, clears its
 * interceptors, sets 30-second timeouts and wires the shared Gson converter and coroutine adapter.
 * Subclasses then add headers, queries or interceptors to that builder. Each client is built from
 * the builder and baseUrl as they stand at that moment, so additions and setBaseUrl must come
 * before execute or getService.
 */
package `in`.solralio.api.kotlin.service

import com.google.gson.GsonBuilder
import com.jakewharton.retrofit2.adapter.kotlin.coroutines.CoroutineCallAdapterFactory

import `in`.solralio.api.kotlin.callback.APICallback
import `in`.solralio.api.kotlin.converter.DortavelConverterFactory
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.response.IResponse
import `in`.solralio.api.kotlin.util.DateTimeAdapter
import `in`.solralio.api.kotlin.util.Defaults

import java.io.IOException
import java.util.Date
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit

abstract class APIService<U, L : IResponse> : IService<U, L>, Defaults {
    private var logLevel = HttpLoggingInterceptor.Level.BASIC
    private var logEnabled = true
    private var okHttpClientBuilder: OkHttpClient.Builder? = null
    private val retrofitBuilder: Retrofit.Builder
    /**
     * Must be set, through the two-argument constructor or setBaseUrl, before any client is built,
     * or the lateinit access throws.
     */
    private lateinit var baseUrl: String


    constructor() {
        okHttpClientBuilder = okHttpClient.newBuilder()
        // Clearing the copied list makes this builder start with no application interceptors,
        // whatever the shared client carries.
        okHttpClientBuilder!!.interceptors().clear()
        this.okHttpClientBuilder!!.connectTimeout(getConnectionTimeoutInSeconds(), TimeUnit.SECONDS)
                .readTimeout(getReadTimeoutInSeconds(), TimeUnit.SECONDS)
        retrofitBuilder = Retrofit.Builder()
        // Property initializers run before this body, so logEnabled is still true here and the
        // logging interceptor is always added; a later setLogEnable call does not remove it.
        if (logEnabled) {
            this.addInterceptor(loggingInterceptor)
        }
        retrofitBuilder.addConverterFactory(converterFactory)
                .addCallAdapterFactory(coroutineAdapter)
    }

    constructor(baseUrl: String, api: Class<U>) : this() {
        this.baseUrl = baseUrl
        setApi(api)
    }

    /**
     * Each access creates a new interceptor whose logger discards output and whose level is BASIC
     * regardless of logLevel.
     */
    private val loggingInterceptor: Interceptor
        get() {
            val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
                override fun log(message: String) {
                    // Log output is discarded.
                }
            })
            interceptor.level = HttpLoggingInterceptor.Level.BASIC
            return interceptor
        }

    private fun getHeaderInterceptor(headers: Map<String, String>): Interceptor {
        return Interceptor { chain ->
            val original = chain.request()
            val it = headers.keys
            val requestBuilder = original.newBuilder()

            for (key in it) {
                // Headers are appended, so a request that already carries a key sends both values;
                // addHeader replaces instead.
                requestBuilder.addHeader(key, headers[key]!!)
            }

            val request = requestBuilder.build()
            chain.proceed(request)
        }
    }

    protected abstract fun getApi(): Class<U>

    /**
     * Builds a new OkHttpClient from the builder on every call, so builder changes reach only
     * clients built afterwards.
     */
    private fun getRetrofitClient(): Retrofit {
        return retrofitBuilder
                .baseUrl(baseUrl)
                .client(okHttpClientBuilder!!.build())
                .build()
    }

    protected fun addHeader(headerKey: String, headerValue: String) {
        okHttpClientBuilder!!.addInterceptor(object : Interceptor {
            @Throws(IOException::class)
            override fun intercept(chain: Interceptor.Chain): okhttp3.Response {
                // Removing first makes this value replace any existing header of the same name
                // rather than repeat it.
                val request = chain.request().newBuilder()
                        .removeHeader(headerKey)
                        .addHeader(headerKey, headerValue)
                        .build()
                return chain.proceed(request)
            }
        })
    }

    protected fun addHeaders(headers: Map<String, String>) {
        okHttpClientBuilder!!.addInterceptor(this.getHeaderInterceptor(headers))
    }

    protected fun addInterceptor(interceptor: Interceptor) {
        okHttpClientBuilder!!.addInterceptor(interceptor)
    }

    protected fun addQuery(queryKey: String, queryValue: String) {
        okHttpClientBuilder!!.addInterceptor(Interceptor { chain ->
            val url = chain.request().url.newBuilder().addQueryParameter(queryKey, queryValue).build()
            val newRequest = chain.request().newBuilder().url(url).build()
            chain.proceed(newRequest)
        })
    }

    final override fun getConnectionTimeoutInSeconds(): Long {
        return 30
    }

    final override fun getReadTimeoutInSeconds(): Long {
        return 30
    }

    protected fun setBaseUrl(baseUrl: String) {
        this.baseUrl = baseUrl
    }

    @Throws(APIException::class)
    override fun execute(callback: APICallback<U, L>) {

        GlobalScope.launch {
            // The proxy is created inside the coroutine, so the client is built on that thread at
            // launch time.
            val deferredCall = callback.getAPIAsync(getRetrofitClient().create(getApi()))
            awaitResult(deferredCall, callback)
        }
    }


    fun handleFailure(callback: APICallback<U, L>, e: APIException) {
        // onComplete is signalled before onFailure.
        callback.onComplete()
        callback.onFailure(e)
    }

    override fun getLogLevel(): HttpLoggingInterceptor.Level {
        return logLevel
    }

    /**
     * This U is the method's own type parameter, not the class's, so any Retrofit interface can be
     * created with the same base URL and client setup.
     */
    fun <U> getService(api: Class<U>): U {
        return getRetrofitClient().create(api)
    }

    final override fun isLogEnable(): Boolean {
        return logEnabled
    }

    final override fun setLogEnable(isLogEnable: Boolean) {
        this.logEnabled = isLogEnable
    }

    protected abstract fun setApi(api: Class<U>)

    override fun setLogLevel(logLevel: HttpLoggingInterceptor.Level) {
        this.logLevel = logLevel
    }

    companion object {
        private val MAX_LOG_LENGTH = 500
        /**
         * Shared by all services; DateTimeAdapter handles every Date field.
         */
        val gson = GsonBuilder()
            .registerTypeAdapter(Date::class.java, DateTimeAdapter())
            .create()
        private val converterFactory = DortavelConverterFactory.create(gson)
        private val coroutineAdapter = CoroutineCallAdapterFactory()
        private val okHttpClient = OkHttpClient()
    }
}
