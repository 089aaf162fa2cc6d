/*
 * Holds the two Base64 strings from SecureAPI.lockData: the RSA-wrapped AES key and the
 * AES-encrypted text.
 */
package `in`.dortavel.instantdiagnose.api.security

import androidx.annotation.Keep

@Keep
class SecureAPIData {
    var key: String? = null
    var data: String? = null


    override fun toString(): String {
        return "SecureAPIData{" +
                "key='" + key + '\'' +
                ", data='" + data + '\'' +
                '}'
    }
}
