/*
 * Runs the login flow in one container, and the LoginViewModel scoped to this activity drives it.
 * The view model calls back here through the activity and login-process listeners, and each
 * callback swaps the fragment shown. The number form is the root, while the OTP and sign-up forms
 * go on the back stack, so Back returns to the number form. On completion the credentials are
 * stored twice through AppInfoProvider, as JSON and as an object, before the result is set and the
 * screen closes.
 */
package `in`.dortavel.core.module.login.ui

import android.app.Activity
import android.os.Bundle
import com.google.gson.Gson
import de.keyboardsurfer.android.widget.crouton.Style
import `in`.dortavel.core.R
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.core.databinding.CshCoreActivityLoginBinding
import `in`.dortavel.core.module.login.api.LoginUserDetailResponse
import `in`.dortavel.core.module.login.data.LoginProcessListener
import `in`.dortavel.core.module.login.data.LoginViewModel
import `in`.dortavel.core.module.login.data.UserCredentials
import `in`.dortavel.core.module.login.data.UserSignUpData
import `in`.dortavel.core.module.login.otp.data.OtpVerificationData
import `in`.dortavel.core.module.login.otp.ui.LoginOtpVerificationFragment

/**
 * Login by mobile number and OTP: the number form, then the OTP form, or the sign-up form when the
 * number is new. A completed login is saved and the screen finishes with RESULT_OK.
 */
class LoginActivity : VMBaseActivity<LoginViewModel, CshCoreActivityLoginBinding>(), LoginProcessListener {

    /**
     * Kept so performSignUp can store sign-up data on the same model that the fragments read.
     */
    private lateinit var loginViewModel: LoginViewModel

    override val layoutResId: Int
        get() = R.layout.csh_core_activity_login

    override val viewModel: Class<LoginViewModel>
        get() = LoginViewModel::class.java

    override fun getContainerId(): Int {
        return R.id.container
    }

    override fun onCreate(instance: Bundle?, viewModel: LoginViewModel, binding: CshCoreActivityLoginBinding) {
        loginViewModel = viewModel
        // The view model gets this activity and its helper so it can show the loader, errors and
        // the next form itself.
        viewModel.activityListener = this
        viewModel.loginProcessListener = this
        viewModel.activityHelper = mActivityHelper
        // This runs only on a fresh start. After recreation the fragment manager restores the
        // current form, and replacing it would send the user back to the number form.
        if (instance == null) {
            mActivityHelper.replaceFragment(this, LoginFragment(), R.id.container, false)
        }
    }

    override fun showLoader(loaderFlag: Boolean) {
        showLoading(loaderFlag)
    }

    override fun showError(error: String?) {
        showSnackbar(error, Style.ALERT)
    }

    override fun performVerification(otpVerificationData: OtpVerificationData) {
        // otpVerificationData is not used here; the OTP fragment is created without arguments.
        mActivityHelper.replaceFragment(this, LoginOtpVerificationFragment(), R.id.container, true)
    }

    override fun performSignUp(signUpData: UserSignUpData) {
        // Set before the swap so that SignUpFragment, which binds the same activity view model,
        // finds the data.
        loginViewModel.signUpData = signUpData
        mActivityHelper.replaceFragment(this, SignUpFragment(), R.id.container, true)
    }

    override fun onCompleteLogin(userCredentials: UserCredentials, loginUserDetail: LoginUserDetailResponse) {
        val appInfoProvider = AppInfoProvider.getInstance(this)
        appInfoProvider.saveLoginResponseJson(Gson().toJson(userCredentials))
        appInfoProvider.saveUserCredentials(userCredentials)
        setResult(Activity.RESULT_OK)
        finish()
    }
}
