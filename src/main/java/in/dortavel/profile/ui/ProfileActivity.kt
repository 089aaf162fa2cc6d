/*
 * Profile host activity. ProfileBaseActivity reads its layoutResId and view model class. Its
 * onCreate stores the binding, titles the action bar and places a ProfileFragment into the
 * container view, whose id getContainerId also returns.
 */
package `in`.dortavel.profile.ui

import android.os.Bundle

import `in`.dortavel.profile.R
import `in`.dortavel.profile.base.ProfileBaseActivity
import `in`.dortavel.profile.databinding.CshActivityProfileBinding

/**
 * Hosts ProfileFragment in its container.
 */
class ProfileActivity : ProfileBaseActivity<MyProfileViewModel, CshActivityProfileBinding>() {

    lateinit var binding: CshActivityProfileBinding

    override val layoutResId: Int
        get() = R.layout.csh_activity_profile

    override val viewModel: Class<MyProfileViewModel>
        get() = MyProfileViewModel::class.java

    override fun onCreate(instance: Bundle?, viewModel: MyProfileViewModel, binding: CshActivityProfileBinding) {
        this.binding = binding
        binding.lifecycleOwner = this
        supportActionBar?.title = getString(R.string.csh_profile)
        mActivityHelper.replaceFragment(this, ProfileFragment(), binding.container.id, false)
    }

    /**
     * Reads the lateinit binding, so it must not be called before onCreate has stored it.
     */
    override fun getContainerId() = binding.container.id
}
