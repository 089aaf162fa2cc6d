/*
 * Encrypts strings for sending. lockData makes a new 128-bit AES key and encrypts the UTF-8 text
 * with it. It then wraps that key with the RSA public key read from the constructor's stream, and
 * both results are stored as Base64 text in a SecureAPIData. enccryptData instead RSA-encrypts a
 * string directly, under a key passed as Base64 X.509 bytes.
 */
package `in`.dortavel.instantdiagnose.api.security

import android.util.Base64

import androidx.annotation.Keep

import java.io.ObjectInputStream
import java.io.InputStream
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec

import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey

@Keep
class SecureAPI(publicKey: InputStream) {

    /**
     * The stream must hold a Java-serialized PublicKey. Otherwise readObject or the cast throws,
     * so a bad key fails when SecureAPI is built.
     */
    private val PUBLIC_KEY: PublicKey = ObjectInputStream(publicKey).readObject() as PublicKey

    private fun encryptData(key: SecretKey, data: String): String {
        val cipher: Cipher = Cipher.getInstance("AES")
        cipher.init(Cipher.ENCRYPT_MODE, key)
        // Base64.DEFAULT inserts line breaks, so the result can span several lines.
        return String(android.util.Base64.encode(cipher.doFinal(data.toByteArray(charset("UTF8"))), Base64.DEFAULT))
    }

    private fun encryptKey(key: SecretKey): String {
        return String(android.util.Base64.encode(encrypt(key.encoded), Base64.DEFAULT)!!)
    }

    private fun generateKey(): SecretKey {
        val keyGen = KeyGenerator
            .getInstance("AES")
        keyGen.init(128)
        return keyGen.generateKey()
    }


    fun enccryptData(dataToEncrypt: String, publicKey: String): String {
        return try {
            val publicBytes: ByteArray = android.util.Base64.decode(publicKey, Base64.DEFAULT)
            val keySpec = X509EncodedKeySpec(publicBytes)
            val keyFactory = KeyFactory.getInstance("RSA")
            val pubKey = keyFactory.generatePublic(keySpec)
            // PKCS#1 padding limits the input size. For example, a 2048-bit key takes at most 245
            // bytes, and longer text makes doFinal throw.
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, pubKey)
            android.util.Base64.encodeToString(
                cipher.doFinal(dataToEncrypt.toByteArray()),
                Base64.DEFAULT
            )
        } catch (e: Exception) {
            // Any failure, including malformed key text or over-long data, is printed and produces
            // an empty string instead of an exception.
            e.printStackTrace()
            ""
        }
    }


    fun encrypt(text: ByteArray): ByteArray? {
        return try {
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, PUBLIC_KEY)
            cipher.doFinal(text)
        } catch (e: Exception) {
            // Failures are rethrown wrapped, so lockData throws rather than returning a
            // SecureAPIData with no key.
            throw IllegalStateException("RSA key wrapping failed", e)
        }
    }


    // Encrypts the data with a fresh AES key and that key with the RSA public key.
    fun lockData(data: String): SecureAPIData {
        // Each call makes a new key, so two calls on the same text give different outputs.
        val tSecretKey = generateKey()
        val tLockData = SecureAPIData()
        tLockData.data = encryptData(tSecretKey, data)
        tLockData.key = encryptKey(tSecretKey)
        return tLockData
    }

    companion object {
        private const val DATA_ALGORITHM = "AES"
        private const val KEY_ALGO = "RSA"
        private const val KEY_TRANSFORMATION = "RSA/ECB/PKCS1Padding"
    }

}
