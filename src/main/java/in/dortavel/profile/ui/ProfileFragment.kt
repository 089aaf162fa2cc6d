package `in`.dortavel.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.profile.R
import `in`.dortavel.profile.data.ProfileData
import `in`.dortavel.profile.databinding.CshFragmentProfileBinding

/**
 * The profile screen: the user header (name, mobile and email, or a login button), the edit link
 * to MyProfileActivity and the app version.
 */
class ProfileFragment : BaseFragment<CshFragmentProfileBinding>(), ProfileViewModel.ProfileDataUpdateListener {

    lateinit var appInfoProvider: AppInfoProvider
    private lateinit var viewModel: ProfileViewModel
    lateinit var binding: CshFragmentProfileBinding

    override fun getLayoutResId() = R.layout.csh_fragment_profile

    override fun onCreateView(instance: Bundle?, binding: CshFragmentProfileBinding) {
        viewModel = getBaseViewModel(ProfileViewModel::class.java)!!
        viewModel.profileDataUpdateListener = this
        appInfoProvider = AppInfoProvider.getInstance(mPreferenceUtils)
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        binding.setViewModel(viewModel)

        if (appInfoProvider.isUserLogin) {
            viewModel.getUserProfileData(1)
        }
        bindUserDetail()

        binding.edit.setOnClickListener {
            if (activity == null) return@setOnClickListener
            startActivityForResult(Intent(activity, MyProfileActivity::class.java), KEY_UPDATE_PROFILE)
        }
        binding.login.setOnClickListener {
            (activity as? BaseActivity)?.performLogin(KEY_LOGIN)
        }
        binding.appVersion.text = "v" + appInfoProvider.getAppVersion(mResourceProvider.mContext)
    }

    private fun bindUserDetail() {
        val login = appInfoProvider.isUserLogin
        viewModel.showEditProfile.value = login
        if (login) {
            binding.login.visibility = View.GONE
            binding.username.text = appInfoProvider.userName
            binding.mobileNo.text = "${appInfoProvider.userMobile}  ${appInfoProvider.getUserEmail()}"
        } else {
            binding.login.visibility = View.VISIBLE
            binding.username.text = getString(R.string.csh_text_hello)
            binding.mobileNo.text = getString(R.string.csh_please_login_signup)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == KEY_UPDATE_PROFILE && resultCode == Activity.RESULT_OK) {
            UIHelper.showSnackBar(activity, getString(R.string.csh_msg_prof_update), DortavelAlertStyle.SUCCESS)
            bindUserDetail()
        } else if (requestCode == KEY_LOGIN && resultCode == Activity.RESULT_OK) {
            viewModel.getUserProfileData(1)
            bindUserDetail()
        }
    }

    /** Only non-null fields are saved; the header is then bound again from storage. */
    override fun onProfileDataFetch(mProfileData: ProfileData) {
        mProfileData.userName?.let { appInfoProvider.saveUserName(it) }
        mProfileData.alternateMobile?.let { appInfoProvider.saveAlternateMobileNumber(it) }
        mProfileData.email?.let { appInfoProvider.saveEmail(it) }
        mProfileData.mobileNo?.let { appInfoProvider.saveMobileNumber(it) }
        bindUserDetail()
    }

    companion object {
        const val KEY_LOGIN = 1133
        const val KEY_UPDATE_PROFILE = 1233
    }
}
