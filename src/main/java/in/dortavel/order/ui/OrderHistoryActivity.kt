/*
 * Hosts the order history: onCreate wires the binding to the activity's OrderDetailViewModel,
 * registers itself as that model's activity listener, and then places OrderHistoryTabFragment in
 * the container.
 */
package `in`.dortavel.order.ui

import android.os.Bundle
import `in`.dortavel.order.R
import `in`.dortavel.order.base.OrderBaseActivity
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.databinding.CshActivityOrderHistoryBinding

/**
 * The order history: hosts OrderHistoryTabFragment, which shows one tab per kind of order.
 */
class OrderHistoryActivity : OrderBaseActivity<OrderDetailViewModel, CshActivityOrderHistoryBinding>() {
    lateinit var binding: CshActivityOrderHistoryBinding

    override fun onCreate(instance: Bundle?, viewModel: OrderDetailViewModel, binding: CshActivityOrderHistoryBinding) {
        binding.lifecycleOwner = this
        // Stored before the fragment goes in, which reads binding.container.
        this.binding = binding
        binding.viewModel = viewModel
        viewModel.activityListener = this
        mActivityHelper.replaceFragment(this, OrderHistoryTabFragment.create(), binding.container.id, false)
    }

    /**
     * The activity asks for no action bar of its own.
     */
    override fun hasActionBar(): Boolean = false

    override val layoutResId: Int
        get() = R.layout.csh_activity_order_history

    /**
     * Names OrderDetailViewModel as this activity's view model type, the type onCreate receives.
     */
    override val viewModel: Class<OrderDetailViewModel>
        get() = OrderDetailViewModel::class.java
}
