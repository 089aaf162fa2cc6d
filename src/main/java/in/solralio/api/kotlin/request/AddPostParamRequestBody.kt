/*
 * Builds the bytes to send once, on first use, with the extra parameter added. contentLength and
 * writeTo both read those cached bytes, so the length given always matches what is written. The
 * wrapped body's content type is passed through unchanged.
 */
package `in`.solralio.api.kotlin.request

import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.RequestBody
import okio.Buffer
import okio.BufferedSink

/**
 * A request body with one more parameter: a form body gets one more field, any other body is sent
 * as it is with "&key=value" appended.
 */
class AddPostParamRequestBody(
    private val body: RequestBody,
    private val paramKey: String,
    private val paramValue: String
) : RequestBody() {

    private val content: ByteArray by lazy {
        val buffer = Buffer()
        if (body is FormBody) {
            // Copies the existing fields in their encoded form so they aren't encoded twice, while
            // add encodes the new pair.
            val builder = FormBody.Builder()
            for (i in 0 until body.size) {
                builder.addEncoded(body.encodedName(i), body.encodedValue(i))
            }
            builder.add(paramKey, paramValue)
            builder.build().writeTo(buffer)
        } else {
            body.writeTo(buffer)
            // The "&" goes only between existing content and the new pair, so an empty body
            // becomes just "key=value".
            if (buffer.size > 0) {
                buffer.writeUtf8("&")
            }
            // A one-field FormBody serves only to form-encode the key and value, so an "&" inside
            // them is escaped.
            buffer.writeUtf8(FormBody.Builder().add(paramKey, paramValue).build().let {
                it.encodedName(0) + "=" + it.encodedValue(0)
            })
        }
        // Kotlin's default lazy is synchronized, so the body is built only once even if several
        // threads ask for it.
        buffer.readByteArray()
    }

    override fun contentType(): MediaType? {
        return body.contentType()
    }

    override fun contentLength(): Long {
        return content.size.toLong()
    }

    override fun writeTo(sink: BufferedSink) {
        sink.write(content)
    }
}
