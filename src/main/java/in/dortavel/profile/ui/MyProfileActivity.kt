/*
 * Hosts EditProfileFragment in the binding's container. When the user is logged in, the fragment
 * is placed at once. When not, login is started with request code 123. onActivityResult places the
 * fragment only when that same code returns RESULT_OK. A cancelled login leaves the container
 * empty.
 */
package `in`.dortavel.profile.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.profile.R
import `in`.dortavel.profile.base.ProfileBaseActivity
import `in`.dortavel.profile.databinding.CshActivityMyProfileBinding

class MyProfileActivity : ProfileBaseActivity<ProfileViewModel, CshActivityMyProfileBinding>() {

    lateinit var binding: CshActivityMyProfileBinding

    override val layoutResId: Int
        get() = R.layout.csh_activity_my_profile

    override val viewModel: Class<ProfileViewModel>
        get() = ProfileViewModel::class.java

    override fun onCreate(instance: Bundle?, viewModel: ProfileViewModel, binding: CshActivityMyProfileBinding) {
        // Stored first because getContainerId and onActivityResult read the lateinit binding
        // later.
        this.binding = binding
        if (AppInfoProvider.getInstance(this).isUserLogin) {
            showProfileFragment(binding)
        } else {
            (performLogin(123))
        }
    }

    override fun getContainerId() = binding.container.id 

    private fun showProfileFragment(binding: CshActivityMyProfileBinding) {
        val fragment: Fragment = EditProfileFragment()
        // The final false is passed to mActivityHelper.replaceFragment as it is.
        mActivityHelper.replaceFragment(this, fragment, binding.container.id, false)
    }
    /**
     * Result of the Login activity
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, result: Intent?) {
        super.onActivityResult(requestCode, resultCode, result)
        // 123 must match the code given to performLogin. A different code, or a result other than
        // RESULT_OK, shows nothing.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            showProfileFragment(binding)
        } 
    }


}
