/*
 * Hosts the profile editor behind a login gate. A logged-in user gets EditProfileFragment placed
 * in the container at once. Otherwise login is started with request code 123, and the fragment is
 * loaded only when that flow returns RESULT_OK.
 */
package `in`.dortavel.order_creation.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshActivityMyProfileBinding

class MyProfileActivity : OrderBaseActivity<ProfileViewModel, CshActivityMyProfileBinding>() {
    override fun getLayoutResId() = R.layout.csh_activity_my_profile

    override fun getViewModel(): Class<ProfileViewModel> = ProfileViewModel::class.java

    /**
     * Assigned at the start of onCreate; getContainerId reads it, so it must not be called
     * earlier.
     */
    lateinit var binding: CshActivityMyProfileBinding
    override fun getContainerId(): Int = binding.container.id

    override fun onCreate(
        savedInstanceState: Bundle?,
        viewModel: ProfileViewModel,
        binding: CshActivityMyProfileBinding
    ) {
        this.binding = binding
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setTitle(getString(R.string.csh_title_personal_detail))
        }
        // 123 is the request code of the login flow, checked in onActivityResult
        if (AppInfoProvider.getInstance(this).isUserLogin)
            loadEditFrgment(binding)
        else
            performLogin(123)
    }

    private fun loadEditFrgment(binding: CshActivityMyProfileBinding) {
        mActivityHelper.replaceFragment(
            this,
            EditProfileFragment(), binding.container.id, false
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled or failed login loads nothing, and the container stays empty.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            loadEditFrgment(binding)
        }
    }
}
