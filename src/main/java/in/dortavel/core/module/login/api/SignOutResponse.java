/*
 * Sign-out reply whose boolean status Gson fills from the JSON key "s"; its validity check accepts
 * every response.
 */
package in.dortavel.core.module.login.api;

import com.google.gson.annotations.SerializedName;

import in.dortavel.core.common.api.BaseResponse;

public class SignOutResponse extends BaseResponse {

  @SerializedName("s")
  private boolean status;

  public boolean getStatus() {
    return status;
  }

  /**
   * Returns true whatever the operation or OTP flag, so status is never consulted here.
   */
  @Override public boolean isValid(String operation, boolean isOtpEnabled) {
    return true;
  }
}
