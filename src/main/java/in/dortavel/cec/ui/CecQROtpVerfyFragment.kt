/*
 * Collects a six-digit PIN through a PinEntryView, stores each change in a CecCViewModel obtained
 * with getBaseViewModel, and on button press verifies it at once or logs in first. The fragment
 * registers itself as the model's otpListener, so the model can call openQuotePage. That method
 * turns a non-empty quote id into a quote-page action run against the host activity. After a
 * login, verifyOtp runs from either the LoginRequestListener onSuccess callback or
 * onActivityResult when it sees the local REQUEST_CODE_LOGIN. The pin callbacks use the lateinit
 * binding, so onCreateView must run first.
 */
package `in`.dortavel.cec.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.cec.R
import `in`.dortavel.cec.api.CecDetaillData
import `in`.dortavel.cec.databinding.CshFragmentCecQrOtpBinding
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.util.UIHelper
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil

class CecQROtpVerfyFragment : BaseFragment<CshFragmentCecQrOtpBinding>(),
    CecCViewModel.OtpListener, PinEntryView.PinEntryListener {

    private var viewModel: CecCViewModel? = null
    lateinit var appInfoProvider: AppInfoProvider
    lateinit var binding: CshFragmentCecQrOtpBinding

    companion object Factory {
        /**
         * The value is passed to LoginManager.login in startLogin and matched in onActivityResult,
         * so both places must use the same constant.
         */
        private const val REQUEST_CODE_LOGIN = 1998

        fun createFragment() = CecQROtpVerfyFragment()
    }

    override fun onCreateView(instance: Bundle?, binding: CshFragmentCecQrOtpBinding) {
        viewModel = getBaseViewModel(CecCViewModel::class.java)
        viewModel?.let {
            it.activityListener = getActivityListener()
            it.otpListener = this
        }
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout binds to the model here, and it is null if getBaseViewModel returned null.
        binding.viewModel = viewModel
        appInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
        // Verify the OTP directly when the user is logged in, otherwise log in first

        binding.btnVerifyOtp.setOnClickListener {
            viewModel?.otpEntered?.value?.let { pin ->
                if (pin.toString().length == 6 && viewModel!!.validateQR() && viewModel!!.validateOtp()) {
                    // This is reached only for a six-character pin that passes validateQR and
                    // validateOtp; a shorter pin makes the click a silent no-op.
                    if (!NetworkUtil.isInternetConnected(context)) {
                        Toast.makeText(context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else if (appInfoProvider.isUserLogin) {
                        viewModel?.verifyOtp()
                    } else {
                        // The verification is deferred to onSuccess or onActivityResult.
                        startLogin()
                    }
                }
            }
        }
        // Each pin change calls onPinComplete or onPinIncomplete, which keep otpEntered current
        // for the click handler.
        binding.etPin.setOnPinEnteredListener(this)

        context?.let {
            binding.infoIcon.setColorFilter(
                    ContextCompat.getColor(it, R.color.cshCorePrimaryColor),
                    PorterDuff.Mode.MULTIPLY)
        }
    }

    private fun startLogin() {
        val loginManager = LoginManager()
        // The auth provider defaults to LoginType.Default when sdkConfig or its authProvider is
        // null.
        loginManager.login(activity, null, REQUEST_CODE_LOGIN, object :
                LoginManager.LoginRequestListener {
            override fun onSuccess() {
                viewModel?.verifyOtp()
            }

            override fun onFail(e: APIException) {
                // A fixed text is used when the exception has no error message.
                getActivityListener()?.showSnackbar(e.error?.message
                        ?: "Error in fetching user detail", Style.ALERT)
            }

            override fun onComplete() {
            }

        }, AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.authProvider ?: LoginManager.LoginType.Default)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
    }

    /**
     * The touch listener returns false, so the touch still reaches the view's normal click
     * handling.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupUI(view: View) {
        if (view !is EditText && view !is PinEntryView) {
            view.setOnTouchListener { _, _ ->
                UIHelper.hideSoftKeyboard(activity)
                false
            }
        }

        // The recursion reaches every descendant, so touching anywhere outside the text inputs and
        // the pin view hides the keyboard.
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_cec_qr_otp
    }

    /**
     * Full alpha marks a complete pin; the value is stored for the click handler either way.
     */
    override fun onPinComplete(view: View?, pin: String?) {
        binding.btnVerifyOtp.alpha = 1f
        viewModel?.otpEntered?.value = pin
    }

    /**
     * The button stays clickable while dimmed; the six-character check in the click handler
     * rejects short pins.
     */
    override fun onPinIncomplete(view: View?, pin: String?) {
        binding.btnVerifyOtp.alpha = 0.5f
        viewModel?.otpEntered?.value = pin
    }

    /**
     * The view model calls this through OtpListener.
     */
    override fun openQuotePage(cecData: CecDetaillData) {

        // If activity cannot be cast to BaseActivity, or anything else throws, the
        // exception is caught and nothing opens.
        try {
            val actionResponse = ActionResponse().apply {
                this.actionType = ActionType.QUOTE_PAGE.`val`
                this.actionData = hashMapOf(ActionDataMask.QUOTE_ID.mask to cecData.quoteId)
            }
            // A null or empty quoteId opens nothing and gives no feedback.
            if (TextUtils.isEmpty(cecData.quoteId)) {
                // Ignore
            } else {
                ActionType.executeAction(actionResponse, activity as BaseActivity)
            }
        } catch (e: Exception) {

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The request code and RESULT_OK must both match before verification runs; a cancelled
        // login does nothing.
        if (requestCode == REQUEST_CODE_LOGIN && resultCode == Activity.RESULT_OK) {
            // user logged in successfully
            // Back from login lets verify otp
            viewModel?.verifyOtp()
        }
    }
}
