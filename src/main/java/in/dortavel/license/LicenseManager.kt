/*
 * Holds the app-wide license setup: the chosen license type, the group key prepared for the
 * server, and the preference names used to read back the stored user auth. initialize records the
 * type and, in user-auth and GEK modes, checks the group key and derives serverGroupKeyEncrypt
 * through getServerKeyEncrypt, which RSA-encrypts the key with the stored public key in GEK mode.
 * isInitialized reports readiness, and in user-auth mode it needs setUserAuthKeys to have run
 * first. getLicenseToken and getUserAuth read values back from SharedPreferences.
 */
package `in`.dortavel.license

import android.content.Context
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import `in`.dortavel.license.utils.PreferenceUtils
import `in`.dortavel.license.utils.SingletonHolder
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.service.APIService
import java.security.KeyFactory
import java.security.PublicKey
import java.security.spec.X509EncodedKeySpec
import java.util.Queue
import java.util.concurrent.LinkedBlockingQueue
import javax.crypto.Cipher

/**
 * The constructor is private, so instances come from the companion's getInstance(context).
 */
class LicenseManager private constructor(private val context: Context) {

    var licenseType: LicenseType? = null
    var clientKey: String? = null
    private var userAuth: String? = null

    /**
     * A LinkedBlockingQueue built without a capacity has no practical bound, so adding a listener
     * never blocks, and it can be shared across threads.
     */
    var licenseUnlockListeners: Queue<LicenseUnlockListener> = LinkedBlockingQueue<LicenseUnlockListener>()

    @Volatile
    var isEnterScreen: Boolean = false

    private var userAuthKey: String? = null

    /**
     * Starts as the package name, which is the same file getLicenseToken reads; setUserAuthKeys
     * can point it elsewhere, and that affects only getUserAuth.
     */
    private var preferenceKey: String = context.packageName

    var serverGroupKeyEncrypt: String? = null

    /**
     * Returns the group key as given for user auth, encrypted with the stored public key
     * for GEK encryption, and null otherwise
     */
    private fun getServerKeyEncrypt(
        type: LicenseType,
        groupKeyEncrypt: String?
    ): String? {
        // Stays null in client-code mode, and in GEK mode when the group key or the stored public
        // key is missing.
        var encryptKey: String? = null
        when (type) {

            LicenseType.LICENSE_USER_AUTH -> {
                encryptKey = groupKeyEncrypt
            }
            LicenseType.LICENSE_CLIENT_CODE_AUTH -> {
            }
            LicenseType.LICENSE_GEK_ENCRYPTED -> {
                if (groupKeyEncrypt != null) {
                    val publicKey = PreferenceUtils(context).getString(PUBLIC_KEY)
                    // Encrypts through the singleton instance rather than this.
                    encryptKey = publicKey?.let { getInstance(context).enccryptData(groupKeyEncrypt, it) }
                }
            }
        }
        return encryptKey
    }

    /**
     * Return an empty string in case of error
     */
    fun enccryptData(dataToEncrypt: String, publicKey: String): String {
        try {
            // Expects Base64 of an X.509 public key. PKCS#1 v1.5 padding caps the input at key
            // bytes minus 11, for example 245 bytes for a 2048-bit key, whose 256-byte output
            // becomes 344 Base64 characters, with line breaks added by Base64.DEFAULT.
            val keyBytes: ByteArray = Base64.decode(publicKey, Base64.DEFAULT)
            val spec = X509EncodedKeySpec(keyBytes)
            val keyFactory: KeyFactory = KeyFactory.getInstance("RSA")
            val key: PublicKey = keyFactory.generatePublic(spec)
            val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
            cipher.init(Cipher.ENCRYPT_MODE, key)
            return Base64.encodeToString(cipher.doFinal(dataToEncrypt.toByteArray()), Base64.DEFAULT)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // Reached after any failure, such as bad Base64, a wrong key format or oversized input,
        // once the stack trace is printed.
        return ""
    }

    fun getLicenseToken(): String? {
        // Always reads the package-name preference file, not preferenceKey, and expects the JSON
        // of a LicenseResponse.
        val token = context.getSharedPreferences(context.packageName, 0)
            .getString("__LICENSE__", null)
        if (TextUtils.isEmpty(token))
            return null
        val licenseResponse = APIService.gson.fromJson(token, LicenseResponse::class.java)
        // A response without a token counts as invalid and yields null; otherwise its token is
        // returned.
        if (licenseResponse !== null && !licenseResponse.isValid(null, false)) {
            return null
        } else {
            return licenseResponse.licenseToken
        }
    }

    fun getUserAuth(): String? {
        // Needs setUserAuthKeys first. A missing or empty value returns null and leaves the cached
        // userAuth unchanged.
        val authKey = context.getSharedPreferences(preferenceKey, 0)
            .getString(userAuthKey, null)
        if (TextUtils.isEmpty(authKey))
            return null
        userAuth = authKey
        return userAuth
    }

    fun initialize(
        licenseType: LicenseType,
        groupKeyEncrypt: String? = null
    ): SetupResult<Boolean> {
        // The type is recorded before any check, so a call that returns an error still changes
        // licenseType.
        this.licenseType = licenseType

        when (licenseType) {
            LicenseType.LICENSE_GEK_ENCRYPTED , LicenseType.LICENSE_USER_AUTH -> {

                // Both modes need a group key, and null fails with emptyEncryptedGEK.
                if ((groupKeyEncrypt == null)) {
                    return SetupResult.SetupError(
                        APIException(
                            kind = APIException.Kind.DORTAVEL_ALERT,
                            error = LicenseErrorCode.emptyEncryptedGEK
                        )
                    )
                }

                if (licenseType == LicenseType.LICENSE_GEK_ENCRYPTED) {
                    // Checked up front so that getServerKeyEncrypt finds a key; a null or blank
                    // key fails with emptyPublicKey.
                    val pulicKey = PreferenceUtils(context).getString(PUBLIC_KEY)
                    if ((pulicKey == null || pulicKey.isBlank())) {
                        return SetupResult.SetupError(
                            APIException(
                                kind = APIException.Kind.DORTAVEL_ALERT,
                                error = LicenseErrorCode.emptyPublicKey
                            )
                        )
                    }
                }

                val groupKeyEncryptServer = getServerKeyEncrypt(licenseType, groupKeyEncrypt)
                // Only a non-null result overwrites the stored value. In GEK mode a failed
                // encryption returns an empty string, and that is what gets stored.
                groupKeyEncryptServer?.let {
                    this.serverGroupKeyEncrypt = it
                }
            }

            else -> {
                // Only LICENSE_CLIENT_CODE_AUTH reaches this branch, so no group key is checked or
                // stored.
                this.licenseType = LicenseType.LICENSE_CLIENT_CODE_AUTH
            }
        }
        return SetupResult.SetupSuccess(true)
    }

    val isInitialized: Boolean get() {

        // Nothing counts as ready until initialize sets a type.
        val type = licenseType ?: return false

        return when (type) {
            LicenseType.LICENSE_CLIENT_CODE_AUTH -> {
                true
            }
            LicenseType.LICENSE_USER_AUTH -> {
                userAuthKey?.let {
                    true
                } ?: kotlin.run {
                    Log.d("LicenseManager", "User Auth Key is null or Preferences key and user key is not set")
                    false
                }
            }
            LicenseType.LICENSE_GEK_ENCRYPTED -> {
                true
            }
        }

    }

    fun setUserAuth(userAuth: String?) {
        // Updates only the cached value; nothing is written to preferences.
        this.userAuth = userAuth
    }

    fun setUserAuthKeys(userAuthKey: String, preferenceKey: String) {
        this.userAuthKey = userAuthKey
        this.preferenceKey = preferenceKey
    }

    companion object : SingletonHolder<LicenseManager, Context>(::LicenseManager) {
        const val TAG = "LicenseManager:"
        const val KEY_SOURCE_NAME = "key-source-name"
        const val KEY_LICENSE_TYPE = "key_license_type"
        const val PUBLIC_KEY = "public-key"
        const val USER_GROUP_ENCRYPT_KEY = "user-group-encrypt-key"
        const val USER_SUPP_MAIL_ID = "user-support-mail-id"
        const val USER_SUPP_MOB_NO = "user-support-mob-no"
    }
}
