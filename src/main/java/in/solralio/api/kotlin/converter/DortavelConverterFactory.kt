/*
 * A Retrofit converter factory that wraps a Gson converter factory built from the given Gson. It
 * hands every conversion to that factory except responses declared as RawResponse. For those it
 * returns a converter that reads the whole body as text and stores it in jsonData without parsing
 * it. Instances come only from create, since the constructor is private.
 */
package `in`.solralio.api.kotlin.converter

import com.google.gson.Gson
import `in`.solralio.api.kotlin.response.RawResponse
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type

/**
 * Gson conversion for the API models; a [RawResponse] keeps the body's JSON text as it came.
 */
class DortavelConverterFactory private constructor(gson: Gson) : Converter.Factory() {

    private val gsonFactory: GsonConverterFactory = GsonConverterFactory.create(gson)

    override fun responseBodyConverter(
        type: Type,
        annotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<ResponseBody, *>? {
        // The match is on the exact class, so a subclass of RawResponse goes to Gson.
        if (type == RawResponse::class.java) {
            return Converter<ResponseBody, RawResponse> { body ->
                val raw = RawResponse()
                // body.string() reads the whole body into memory and closes it.
                raw.jsonData = body.string()
                raw
            }
        }
        return gsonFactory.responseBodyConverter(type, annotations, retrofit)
    }

    override fun requestBodyConverter(
        type: Type,
        parameterAnnotations: Array<out Annotation>,
        methodAnnotations: Array<out Annotation>,
        retrofit: Retrofit
    ): Converter<*, RequestBody>? {
        // Every request body is encoded by Gson, RawResponse or not.
        return gsonFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit)
    }

    companion object {
        @JvmStatic
        fun create(gson: Gson): DortavelConverterFactory {
            return DortavelConverterFactory(gson)
        }
    }
}
