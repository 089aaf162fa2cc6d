/*
 * Shows the OTP verification screen and sends its three taps to the activity's LoginViewModel or
 * to back navigation. The three taps are the otp_time text, resend and change mobile. The view
 * model is stored on the binding and observed with the view lifecycle. Its call text fills
 * otp_time, and its clickable flag switches the resend controls between cshCorePrimaryColor and
 * cshCoreTextColorOpacity40. onCreateView must run before onClick or updateResendOtpView, because
 * both read the lateinit binding.
 */
package `in`.dortavel.core.module.login.otp.ui

import android.os.Bundle
import android.view.View

import `in`.dortavel.core.R
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.databinding.CshCoreFragmentLoginOtpBinding
import `in`.dortavel.core.module.login.data.LoginViewModel
import `in`.dortavel.core.util.UIHelper

class LoginOtpVerificationFragment : BaseFragment<CshCoreFragmentLoginOtpBinding>(), View.OnClickListener {

    /**
     * Assigned in onCreateView; reading it before that throws.
     */
    lateinit var binding: CshCoreFragmentLoginOtpBinding

    override fun getLayoutResId(): Int {
        return R.layout.csh_core_fragment_login_otp
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshCoreFragmentLoginOtpBinding) {
        this.binding = binding
        // Every later call reaches the model through binding.loginModel, so this assignment must
        // come before the observers and clicks.
        binding.loginModel = getActivityViewModel(LoginViewModel::class.java)
        binding.otpTime.setOnClickListener(this)
        binding.resendOtp.setOnClickListener(this)
        binding.tvChangeMobile.setOnClickListener(this)
        if (binding.loginModel != null) {
            // Each emitted string replaces the otp_time text directly.
            binding.loginModel?.otpOnCallText?.observe(viewLifecycleOwner) { time: String? -> binding.otpTime.text = time }
            binding.loginModel?.isClickable?.observe(viewLifecycleOwner) { isClickable: Boolean ->
                if (isClickable) {
                    updateResendOtpView(true, R.color.cshCorePrimaryColor)
                } else {
                    updateResendOtpView(false, R.color.cshCoreTextColorOpacity40)
                }
            }
        }
        // Lets the layout's own binding expressions follow LiveData on the view lifecycle.
        binding.setLifecycleOwner(viewLifecycleOwner)
    }

    private fun updateResendOtpView(flag: Boolean, color: Int) {
        val activity = activity
        // If the fragment is detached, activity is null and the views stay unchanged.
        activity?.runOnUiThread {
            // otp_time follows the flag only when showOtpOnCall is true; otherwise its
            // clickability is left as it was.
            if (binding.loginModel!!.showOtpOnCall()) {
                binding.otpTime.isClickable = flag
            }
            binding.resendOtp.isClickable = flag
            binding.resendOtp.setTextColor(UIHelper.getColor(activity, color))
        }
    }

    override fun onClick(v: View?) {
        val id = v?.id
        when {
            id == R.id.otp_time -> {
                if (binding.loginModel != null) {
                    binding.loginModel?.otpOnCall()
                }
            }
            id == R.id.resend_otp -> {
                if (binding.loginModel != null) {
                    binding.loginModel?.resend()
                }
            }
            id == R.id.tv_change_mobile -> {
                // Change mobile goes back through the activity instead of calling the view model.
                activity?.onBackPressed()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
