/*
 * Binds the number form to the activity's LoginViewModel, so this form and the later OTP and
 * sign-up forms share one model instance.
 */
package `in`.dortavel.core.module.login.ui

import android.os.Bundle
import `in`.dortavel.core.R
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.databinding.CshCoreFragmentLoginBinding
import `in`.dortavel.core.module.login.data.LoginViewModel

/**
 * The mobile number form; Continue asks for an OTP (LoginViewModel.clickContinue).
 */
class LoginFragment : BaseFragment<CshCoreFragmentLoginBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.csh_core_fragment_login
    }

    override fun onCreateView(instance: Bundle?, binding: CshCoreFragmentLoginBinding) {
        binding.loginModel = getActivityViewModel(LoginViewModel::class.java)
        // The binding needs a lifecycle owner to observe LiveData, and the view's owner stops
        // observation once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
    }
}
