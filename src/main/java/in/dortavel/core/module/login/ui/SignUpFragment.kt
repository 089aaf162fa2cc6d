package `in`.dortavel.core.module.login.ui

import android.os.Bundle
import `in`.dortavel.core.R
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.databinding.CshCoreFragmentSignupBinding
import `in`.dortavel.core.module.login.data.LoginViewModel

/**
 * The sign-up form of a new number: name, email and an optional referral code; Continue signs up
 * (LoginViewModel.requestSignUp) and an OTP follows.
 */
class SignUpFragment : BaseFragment<CshCoreFragmentSignupBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.csh_core_fragment_signup
    }

    override fun onCreateView(instance: Bundle?, binding: CshCoreFragmentSignupBinding) {
        binding.loginModel = getActivityViewModel(LoginViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.tvChangeMobile.setOnClickListener { activity?.onBackPressed() }
    }
}
