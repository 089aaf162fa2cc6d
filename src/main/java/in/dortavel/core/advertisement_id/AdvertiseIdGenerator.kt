/*
 * Gets the Google Play advertising ID on a background thread and passes it to the listener on the
 * main thread. If the lookup throws or returns no ID, a fallback made from the current time and
 * random letters is sent instead.
 */
package `in`.dortavel.core.advertisement_id

import android.content.Context
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import android.os.AsyncTask

import java.lang.ref.WeakReference
import java.security.SecureRandom
import java.util.Locale

class AdvertiseIdGenerator(context: Context, private val listener: AdvertiseIdGenerateListener?) : AsyncTask<Void, Void, String?>() {
    /**
     * A weak reference keeps the task from holding the context alive while the lookup runs.
     */
    private val context: WeakReference<Context?> = WeakReference(context)
    private val CHAR_LOWER = "abcdefghijklmnopqrstuvwxyz"
    private val CHAR_UPPER = CHAR_LOWER.uppercase(Locale.getDefault())
    /**
     * The pool holds 52 letters, lower case followed by upper case.
     */
    private val DATA_FOR_RANDOM_STRING = CHAR_LOWER + CHAR_UPPER

    override fun doInBackground(vararg params: Void?): String? {
        return try {
            if (context == null) return null
            val adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.get()!!)
            adInfo?.id
        } catch (e: Exception) {
            null
        }
    }

    override fun onPostExecute(advertId: String?) {
        if (advertId == null) {
            // The timestamp is in milliseconds, so the fallback looks like "12345|qWeRt": the
            // time, a pipe, then five random letters.
            val deviceId = generateRandomString(5, System.currentTimeMillis().toString())
            listener?.onDeviceIdGenerate(deviceId)
        } else {
            listener?.onDeviceIdGenerate(advertId)
        }
    }

    fun generateRandomString(length: Int, timeStamp: String): String {
        // Each letter is picked with SecureRandom as a uniform index into the 52-letter pool.
        val random = SecureRandom()
        val ran = StringBuilder(length)
        for (n in 0 until length) {
            val char = random.nextInt(DATA_FOR_RANDOM_STRING.length)
            ran.append(DATA_FOR_RANDOM_STRING[char])
        }
        return timeStamp + "|" + ran.toString()
    }
}
