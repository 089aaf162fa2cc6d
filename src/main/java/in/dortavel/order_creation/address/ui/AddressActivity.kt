/*
 * Hosts the add-or-edit address screen behind a login gate. On a fresh start, a logged-in user
 * gets AddAddressFragment straight away. Otherwise performLogin runs, and onActivityResult adds
 * the fragment only when that login returns RESULT_OK. The fragment is built from the address and
 * action extras of the launching intent.
 */
package `in`.dortavel.order_creation.address.ui

import android.content.Intent
import android.os.Bundle
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.data.AddressViewModel
import `in`.dortavel.order_creation.address.response.AddressResponse
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshActivityAddressBinding

class AddressActivity: OrderBaseActivity<AddressViewModel, CshActivityAddressBinding>() {
    override val layoutResId: Int
        get() = R.layout.csh_activity_address

    override val viewModel: Class<AddressViewModel>
        get() = AddressViewModel::class.java

    override fun hasActionBar(): Boolean {
        return false
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
        viewModel: AddressViewModel,
        binding: CshActivityAddressBinding
    ) {
        // Setting a lifecycle owner lets the layout's bound observable data refresh while this
        // activity is active.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        // The title and up navigation are set only when a support action bar is present.
        if (supportActionBar != null) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setTitle(mResourceProvider.getString(R.string.csh_address))
        }

        // On recreation the fragment manager restores the fragment, so adding it again would stack
        // a duplicate.
        if (savedInstanceState != null) return
        // 123 is the login request code, handled in onActivityResult
        if (AppInfoProvider.getInstance(this).isUserLogin) {
            addAddressFragment()
        } else {
            performLogin(123)
        }
    }
    private fun addAddressFragment() {

        // The address is null when no edit extra was sent, and the action falls back to 0 when its
        // extra is missing.
        val address = intent.getParcelableExtra<AddressResponse>(CommonConstant.KEY_EDIT_ADDRESS)
        val actionStatus = intent.getIntExtra(CommonConstant.KEY_ADDRESS_ACTION, 0)

        mActivityHelper.addFragment(this,AddAddressFragment.newInstance(address,actionStatus
        ), R.id.container, false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A cancelled or failed login adds nothing and leaves the container empty.
        if(requestCode == 123 && resultCode == RESULT_OK) {
            addAddressFragment()
        }
    }

}
