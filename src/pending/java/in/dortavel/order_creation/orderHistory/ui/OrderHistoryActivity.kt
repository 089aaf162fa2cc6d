/*
 * Hosts the order history screen. VMBaseActivity hands onCreate the OrderDetailViewModel and
 * binding, which are linked to each other and stored, and initData then puts a new
 * OrderHistoryTabFragment into the container.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.os.Bundle
import `in`.dortavel.core.common.VMBaseActivity
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshActivityOrderHistoryBinding
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel

class OrderHistoryActivity : VMBaseActivity<OrderDetailViewModel, CshActivityOrderHistoryBinding>() {
    lateinit var binding: CshActivityOrderHistoryBinding

    private fun initData() {
        mActivityHelper.replaceFragment(this, OrderHistoryTabFragment.newInstance(), binding.container.id, false)
    }

    override fun onCreate(savedInstanceState: Bundle?, viewModel: OrderDetailViewModel, binding: CshActivityOrderHistoryBinding) {
        binding.lifecycleOwner = this
        // Stored before initData runs, because initData reads binding.container.id to find where
        // to put the fragment.
        this.binding = binding
        binding.viewModel = viewModel
        binding.viewModel?.setActivityListener(this)
        initData()
    }

    override fun hasActionBar(): Boolean = false

    override fun getLayoutId(): Int = R.layout.csh_activity_order_history

    override fun getViewModelClass(): Class<OrderDetailViewModel> = OrderDetailViewModel::class.java
}
