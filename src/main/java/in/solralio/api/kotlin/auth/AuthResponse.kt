/*
 * Models a token response that Gson fills, including tokens, lifetime, service groups and a public
 * flag held as an int. isValid accepts it only if the group array is non-empty and every group has
 * a name and identifier, all three token strings are non-empty, the public flag equals 1 and
 * expiresIn is positive.
 */
package `in`.solralio.api.kotlin.auth

import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import `in`.solralio.api.kotlin.response.APIResponse

class AuthResponse : APIResponse() {

  @SerializedName("access_token")
  private val accessToken: String? = null

  @SerializedName("token_type")
  val tokenType: String? = null

  @SerializedName("expires_in")
  val expiresIn: Int = 0

  @SerializedName("refresh_token")
  val refreshToken: String? = null

  @SerializedName("ser")
  val serviceGroups: Array<ServiceGroup>? = null

  @SerializedName("isp")
  private val isPublic: Int = 0

  /**
   * This field has no SerializedName, so Gson can fill it only from a key with its own field name;
   * otherwise it stays 0 until setExpiryTime.
   */
  private var expiryTime: Long = 0

  class ServiceGroup : APIResponse() {

    @SerializedName("si")
    val identifier: String? = null

    @SerializedName("key")
    val name: String? = null

    @SerializedName("is")
    private val isSecure: Int = 0

    fun getIsSecure(): Boolean {
      // Only 1 means secure; 0 or any other number gives false.
      return isSecure == 1
    }

    internal fun isValid(): Boolean {
      return !TextUtils.isEmpty(name) && !TextUtils.isEmpty(identifier)
    }
  }

  fun getAccessToken(): String? {
    return accessToken
  }

  fun getIsPublic(): Boolean {
    return isPublic == 1
  }

  fun getExpiryTime(): Long {
    return expiryTime
  }

  fun setExpiryTime(expiryTime: Long) {
    this.expiryTime = expiryTime
  }

  override fun isValid(condition: String?, isStrict: Boolean): Boolean {
    return if (serviceGroups == null) {
      false
    } else {
      // any() on an empty array is false, so the isNotEmpty check is what rejects an empty group
      // list. The condition and isStrict arguments are not used.
      !(serviceGroups.any { !it.isValid() }) && !TextUtils.isEmpty(accessToken)
          && !TextUtils.isEmpty(refreshToken)
          && !TextUtils.isEmpty(tokenType) && serviceGroups.isNotEmpty() && isPublic == 1
          && expiresIn > 0
    }
  }
}
