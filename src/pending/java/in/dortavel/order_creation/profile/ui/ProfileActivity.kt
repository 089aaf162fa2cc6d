/*
 * Sets up the profile screen: the action bar gets an up button and the profile title, then a new
 * ProfileFragment fills the container.
 */
package `in`.dortavel.order_creation.profile.ui

import android.os.Bundle

import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshActivityProfileBinding

/**
 * Hosts ProfileFragment inside R.id.container.
 */
class ProfileActivity : OrderBaseActivity<MyProfileViewModel, CshActivityProfileBinding>() {
    override fun getLayoutResId() = R.layout.csh_activity_profile

    override fun getViewModel(): Class<MyProfileViewModel> = MyProfileViewModel::class.java

    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: CshActivityProfileBinding

    override fun onCreate(
        savedInstanceState: Bundle?,
        viewModel: MyProfileViewModel,
        binding: CshActivityProfileBinding
    ) {
        // Lets LiveData-bound expressions in the layout update while this activity is active.
        binding.setLifecycleOwner(this)
        this.binding = binding
        // Without a support action bar the up button and title are skipped, and the fragment is
        // still added.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setTitle(getString(R.string.csh_profile))
        }
        // commitNow attaches the fragment before onCreate returns. On recreation it replaces any
        // restored instance with a new one.
        supportFragmentManager.beginTransaction().replace(
            R.id.container,
            ProfileFragment.newInstance()
        ).commitNow()
    }
}
