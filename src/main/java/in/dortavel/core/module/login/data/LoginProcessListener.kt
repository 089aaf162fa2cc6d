/*
 * Callbacks the login screens use to drive their host: toggle the loader, show errors, move on to
 * OTP verification or sign-up, and finish login with credentials and user details.
 */
package `in`.dortavel.core.module.login.data

import `in`.dortavel.core.module.login.api.LoginUserDetailResponse
import `in`.dortavel.core.module.login.otp.data.OtpVerificationData

interface LoginProcessListener {
    fun showLoader(loaderFlag: Boolean)
    fun showError(error: String?)
    fun performVerification(otpVerificationData: OtpVerificationData)
    fun performSignUp(signUpData: UserSignUpData)
    fun onCompleteLogin(
        userCredentials: UserCredentials,
        loginUserDetail: LoginUserDetailResponse
    )
}
