/*
 * Collects a six-digit PIN through a PinEntryView, copies each change into the activity-scoped
 * CecCViewModel, and on button press either verifies it at once or runs a login flow first. The
 * fragment registers itself as the view model's otpListener, so the model can call back into
 * openQuotePage. That method builds a quote-page action from the quote id and runs it against the
 * host activity. A login finishes through either the LoginRequestListener onSuccess callback or
 * onActivityResult with the profile-login request code, and both paths call verifyOtp. The pin
 * callbacks use the lateinit binding, so they must not fire before onCreateView has stored it.
 */
package `in`.dortavel.cec.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.PorterDuff
import android.os.Bundle
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.Toast

import androidx.core.content.ContextCompat

import de.keyboardsurfer.android.widget.crouton.Style

import `in`.dortavel.cec.R
import `in`.dortavel.cec.api.CecDetaillData
import `in`.dortavel.cec.databinding.CshFragmentCecOtpBinding
import `in`.dortavel.core.LoginManager
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.solralio.api.kotlin.exception.APIException
import `in`.solralio.api.kotlin.util.NetworkUtil

class CecOtpVerfyFragment : BaseFragment<CshFragmentCecOtpBinding>(),
    CecCViewModel.OtpListener, PinEntryView.PinEntryListener {

    /**
     * Taken from the activity scope in onCreateView, so other fragments of the same activity share
     * it; it stays null until then.
     */
    private var viewModel: CecCViewModel? = null
    lateinit var appInfoProvider: AppInfoProvider
    lateinit var binding: CshFragmentCecOtpBinding

    companion object Factory {
        fun createFragment() = CecOtpVerfyFragment()
    }

    override fun onCreateView(instance: Bundle?, binding: CshFragmentCecOtpBinding) {

        // Because the model is activity-scoped, otpEntered and the other model state outlive a
        // replacement of this fragment.
        viewModel = getActivityViewModel(CecCViewModel::class.java)
        viewModel?.let {
            it.activityListener = getActivityListener()
            it.otpListener = this
        }
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel

        appInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
        // Verify the OTP directly when the user is logged in, otherwise log in first

        binding.btnVerifyOtp.setOnClickListener { _ ->

            viewModel?.otpEntered?.value?.let { pin ->
                if (pin.toString().length == 6 && viewModel!!.validateQR() && viewModel!!.validateOtp()) {
                    // This is reached only when the pin has exactly six characters and both model
                    // validations pass; for example, "12345" makes the click do nothing and shows
                    // no message.
                    if (!NetworkUtil.isInternetConnected(context)) {
                        Toast.makeText(context, R.string.csh_errror_no_internet, Toast.LENGTH_SHORT).show()
                        return@setOnClickListener
                    } else if (appInfoProvider.isUserLogin) {
                        viewModel?.verifyOtp()
                    } else {
                        // Verification follows later from onSuccess or onActivityResult, not from
                        // this branch.
                        startLogin()
                    }
                }
            }
        }
        binding.etPin.setOnPinEnteredListener(this)

        // Tapping the inner EditText explicitly takes focus and asks the input method to show the
        // soft keyboard.
        binding.etPin.editText?.setOnClickListener {
            binding.etPin.editText?.requestFocus()
            binding.etPin.editText?.isFocusableInTouchMode = true
            val imm = activity?.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.etPin.editText, InputMethodManager.SHOW_FORCED)
        }

        context?.let {
            binding.infoIcon.setColorFilter(
                    ContextCompat.getColor(it, R.color.cshCorePrimaryColor),
                    PorterDuff.Mode.MULTIPLY)
        }

        // Focus the PIN field and show the keyboard shortly after the view is set up
        Handler().postDelayed({
            // performClick runs the EditText click listener set above, which is what focuses the
            // field and opens the keyboard.
            binding.etPin.editText?.performClick()
        }, 50)

    }

    private fun startLogin() {
        val loginManager = LoginManager()
        // The request code must match the one checked in onActivityResult. The auth provider falls
        // back to LoginType.Default when sdkConfig or its authProvider is null.
        loginManager.login(activity, null, CommonConstant.REQUEST_CODE_PROFILE_LOGIN, object :
                LoginManager.LoginRequestListener {
            override fun onSuccess() {
                viewModel?.verifyOtp()
            }

            override fun onFail(e: APIException) {
                // A fixed text is shown when the exception carries no error message.
                getActivityListener()?.showSnackbar(e.error?.message
                        ?: "Error in fetching user detail", Style.ALERT)
            }

            override fun onComplete() {
            }

        }, AppInfoProvider.getInstance(mPreferenceUtils).sdkConfig?.authProvider ?: LoginManager.LoginType.Default)
    }

    /**
     * Recurses through the whole view tree, so that touching any view other than a text input or
     * the pin view hides the keyboard. Returning false leaves the touch unconsumed, so normal
     * clicks still work.
     */
    override fun setupUI(view: View) {
        if (view !is EditText && view !is PinEntryView) {
            view.setOnTouchListener { _, _ ->
                UIHelper.hideSoftKeyboard(activity)
                false
            }
        }

        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupUI(innerView)
            }
        }
    }


    override fun onDestroyView() {
        // The listener is cleared only while it still points to this instance, so a fragment that
        // later registered on the shared model keeps its registration.
        if (viewModel?.otpListener === this) {
            viewModel?.otpListener = null
        }
        super.onDestroyView()
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_fragment_cec_otp
    }

    override fun onPinComplete(view: View?, pin: String?) {
        // The pin is stored on every change, so the click handler always reads the latest value.
        binding.btnVerifyOtp.alpha = 1f
        viewModel?.otpEntered?.value = pin
    }

    override fun onPinIncomplete(view: View?, pin: String?) {
        // Dimming is only visual: the button stays clickable, and the click handler's length check
        // is what blocks short pins.
        binding.btnVerifyOtp.alpha = 0.5f
        viewModel?.otpEntered?.value = pin
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {

    }

    /**
     * The view model calls this through OtpListener once it has quote data.
     */
    override fun openQuotePage(cecData: CecDetaillData) {

        // If activity cannot be cast to BaseActivity, or anything else throws, the page
        // stays unopened and an alert is shown.
        try {
            val actionResponse = ActionResponse().apply {
                this.actionType = ActionType.QUOTE_PAGE.`val`
                this.actionData = hashMapOf(ActionDataMask.QUOTE_ID.mask to cecData.quoteId)
            }
            // A null or empty quoteId opens nothing and shows no message.
            if (TextUtils.isEmpty(cecData.quoteId)) {
                // Ignore
            } else {
                ActionType.executeAction(actionResponse, activity as BaseActivity)
            }
        } catch (e: Exception) {
            getActivityListener()?.showSnackbar(e.message
                    ?: "Unable to open quote page", Style.ALERT)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // This is the second way back from login, keyed on the same request code that startLogin
        // passes.
        if (requestCode == CommonConstant.REQUEST_CODE_PROFILE_LOGIN && resultCode == Activity.RESULT_OK) {
            // user logged in successfully
            // Back from login lets verify otp
            viewModel?.verifyOtp()
        }
    }
}
