/*
 * Hosts the address list behind the same login check. When the user is logged in, it puts
 * AddressListFragment in the container at once. Otherwise it waits for the login result with
 * request code 123 and shows the list only on RESULT_OK.
 */
package `in`.dortavel.order_creation.address.ui

import android.content.Intent
import android.os.Bundle
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.address.data.AddressListActivityViewModel
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshActivityAddressListBinding

class AddressListActivity :
    OrderBaseActivity<AddressListActivityViewModel, CshActivityAddressListBinding>() {

    override val layoutResId: Int
        get() = R.layout.csh_activity_address_list

    override val viewModel: Class<AddressListActivityViewModel>
        get() = AddressListActivityViewModel::class.java

    override fun hasActionBarLayout(): Boolean {

        return true
    }

    override fun onCreate(
        savedInstanceState: Bundle?,
        viewModel: AddressListActivityViewModel,
        binding: CshActivityAddressListBinding
    ) {
        binding.lifecycleOwner = this

        // Skipped after recreation, because the restored fragment is already in the container.
        if (savedInstanceState == null) {

            // 123 is the login request code, handled in onActivityResult
            if (AppInfoProvider.getInstance(this).isUserLogin)
                showAddressList()
            else
                performLogin(123)

        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Any result other than a successful login leaves the screen without a list.
        if(requestCode == 123 && resultCode == RESULT_OK) {
            showAddressList()
        }
    }
    /**
     * replace keeps a single list fragment in the container even if this runs more than once.
     * commitNow applies the change before returning.
     */
    private fun showAddressList() {

        val listFragment: AddressListFragment = AddressListFragment.createInstance()
        supportFragmentManager.beginTransaction().replace(R.id.container, listFragment).commitNow()
    }


}
