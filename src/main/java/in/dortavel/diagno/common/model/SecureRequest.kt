/*
 * Passes a payload to SecureAPI.lockData at construction, using a public key resource picked by
 * KeyType, and keeps the SecureAPIData result; getKey and getData only read its fields.
 */
package `in`.dortavel.diagno.common.model

import android.content.Context

import androidx.annotation.Keep

import `in`.dortavel.diagno.R
import `in`.dortavel.instantdiagnose.api.security.SecureAPI
import `in`.dortavel.instantdiagnose.api.security.SecureAPIData

@Keep
open class SecureRequest(context: Context, payload: String, val encryptKey: KeyType) {
    /**
     * Runs during construction, after encryptKey is set, so a bad resource id fails the
     * constructor.
     */
    private val lockData = lockData(context, payload)


    private fun lockData(context: Context, payload: String): SecureAPIData {
        val stream = context.resources.openRawResource(encryptKey.type)
        val result = SecureAPI(stream).lockData(payload)
        stream.close()
        return result
    }

    fun getKey(): String? {
        return lockData.key
    }

    fun getData(): String? {
        return lockData.data
    }

    @Keep
    enum class KeyType(var type: Int){
        SM_PBLIC(R.raw.sm_public),
        OTEX_PUBLIC(R.raw.otex_public);
    }
}
