/*
 * Shows the order history as tabs on a ViewPager, with pages built by OrderTabAdapter and tab data
 * held in OrderDetailViewModel's tabList. On view creation it binds the view model, wires the back
 * button, links the tab strip to the pager, installs a new adapter and asks the view model to load
 * the tabs. While the user pages, the selected-tab indicator takes the primary colour of the theme
 * for that tab's serviceType. A cancel or reschedule result from WebViewActivity rebuilds the
 * adapter and loads the tabs again.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.viewpager.widget.ViewPager

import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.ThemeManager
import `in`.dortavel.core.webview.WebViewActivity
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshOrderHistoryTabFragmentBinding
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel

class OrderHistoryTabFragment : BaseFragment<CshOrderHistoryTabFragmentBinding>() {

    /**
     * Set in onCreateView. onActivityResult reads it through safe calls, so while it is null the
     * adapter reset there is skipped.
     */
    var binding: CshOrderHistoryTabFragmentBinding? = null
    private lateinit var viewModel: OrderDetailViewModel

    override fun getLayoutResId(): Int {
        return R.layout.csh_order_history_tab_fragment
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshOrderHistoryTabFragmentBinding) {
        this.binding = binding
        binding.lifecycleOwner = viewLifecycleOwner
        // The !! and the cast make a null or differently typed view model throw here.
        viewModel = obtainViewModel(OrderDetailViewModel::class.java)!! as OrderDetailViewModel
        binding.viewModel = viewModel
        (activity as BaseActivity).supportActionBar?.setTitle(R.string.csh_orders)
        binding.back.setOnClickListener {
            activity?.onBackPressed()
        }
        // TabLayout follows adapter changes on the linked pager, so assigning the adapter on the
        // next line still fills the tabs.
        binding.orderTabLayout.setupWithViewPager(binding.viewPager)
        binding.viewPager.adapter = OrderTabAdapter(childFragmentManager)
        viewModel.loadTab()
        binding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
                enableDisableSwipeRefresh(state == ViewPager.SCROLL_STATE_IDLE)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                // This fires repeatedly during a drag, with position as the leftmost visible page.
                // A tab whose serviceType is null keeps the current indicator colour.
                viewModel.tabList.value?.get(position)?.serviceType?.let { it ->
                    binding.orderTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context!!, ThemeManager.getTheme(viewModel.tabList.value?.get(position)?.serviceType!!).colorPrimary))
                }
            }

            override fun onPageSelected(position: Int) {
                // Repeats the colour update for the settled page, so a selection without a drag
                // also recolours the indicator.
                viewModel.tabList.value?.get(position)?.serviceType?.let { it ->
                    binding.orderTabLayout.setSelectedTabIndicatorColor(ContextCompat.getColor(context!!, ThemeManager.getTheme(viewModel.tabList.value?.get(position)?.serviceType!!).colorPrimary))
                }
            }

        })
    }

    private fun enableDisableSwipeRefresh(b: Boolean) {

    }

    companion object {

        fun newInstance(): OrderHistoryTabFragment {
            return OrderHistoryTabFragment()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result for WebViewActivity.REQUEST_CODE reloads the tabs, and only when
        // its status is "cancel" or "reschedule". The match is case-sensitive.
        if (requestCode == WebViewActivity.REQUEST_CODE && resultCode == Activity.RESULT_OK && data != null) {
            if (!(data.getStringExtra(CommonConstant.KEY_STATUS_JS).isNullOrEmpty()) && (data.getStringExtra(CommonConstant.KEY_STATUS_JS).equals("cancel", false) || data.getStringExtra(CommonConstant.KEY_STATUS_JS).equals("reschedule", false))) {
                // Assigning a new adapter instance makes the pager rebuild every page from scratch
                // before loadTab refreshes the tab data.
                binding?.viewPager?.adapter = OrderTabAdapter(childFragmentManager)
                viewModel.loadTab()
            }
        }
    }
}
