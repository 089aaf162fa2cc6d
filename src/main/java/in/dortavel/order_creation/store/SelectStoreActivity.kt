/*
 * Hosts store selection: onCreate puts a new SelectStoreFragment into R.id.container, and that
 * fragment sets this activity's result and finishes it.
 */
package `in`.dortavel.order_creation.store

import android.os.Bundle
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.base.OrderBaseActivity
import `in`.dortavel.order_creation.databinding.CshActivitySchedulePickupBinding

class SelectStoreActivity : OrderBaseActivity<SelectStoreViewModel, CshActivitySchedulePickupBinding>() {

    override fun onCreate(
        instance: Bundle?,
        viewModel: SelectStoreViewModel,
        binding: CshActivitySchedulePickupBinding
    ) {
        binding.setLifecycleOwner(this)
        val fragment = SelectStoreFragment.newInstance()
        // commitNow runs the replace synchronously, so the fragment is attached before onCreate
        // returns, and it replaces whatever the container already holds.
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commitNow()
    }

    override fun getContainerId(): Int {
        return R.id.container
    }

    override val layoutResId: Int
        get() = R.layout.csh_activity_schedule_pickup

    override val viewModel: Class<SelectStoreViewModel>
        get() = SelectStoreViewModel::class.java

    override fun hasActionBar(): Boolean {
        return true
    }
}
