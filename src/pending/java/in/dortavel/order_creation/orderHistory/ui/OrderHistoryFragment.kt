/*
 * Shows a paged order history list for one tab, whose OrderTabResponse comes in through the
 * fragment arguments set by newInstance. onCreateView wires the view model, pull-to-refresh and
 * back button, then reads the tab and calls loadTabOrderHistory. That method sets up the
 * RecyclerView and adapter, adds a scroll listener that asks the view model for the next page near
 * the end, and requests the first page. Adapter clicks come back through OrderHistoryClickListener
 * and are routed by the tab's service type. Pull-to-refresh resets paging and reloads.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshOrderHistoryFragmentBinding
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.orderHistory.data.OrderHistoryClickListener
import `in`.dortavel.order_creation.orderHistory.response.OrderDetailBaseResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderDetailResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderTabResponse
import `in`.dortavel.order_creation.orderHistory.response.SpOrderDetailResponse

class OrderHistoryFragment : BaseFragment<CshOrderHistoryFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener, OrderHistoryClickListener {

    /**
     * Set in onCreateView; every other method reads it, so calling them before onCreateView throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CshOrderHistoryFragmentBinding
    /**
     * Stays null when there are no arguments; then both click handlers do nothing and onRefresh
     * skips the load.
     */
    var orderTabResponse: OrderTabResponse? = null

    override fun getLayoutResId(): Int = R.layout.csh_order_history_fragment

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshOrderHistoryFragmentBinding) {
        binding.viewModel = obtainViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        // Must be assigned before loadOrderHistory below, because loadTabOrderHistory reads this
        // field rather than the parameter.
        this.binding = binding
        binding.viewModel?.activityListener = getActivityListener()
        binding.orderHistoryListContainer.setOnRefreshListener(this)
        binding.orderHistoryListContainer.setColorSchemeResources(R.color.teal)
        binding.back.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                activity?.onBackPressed()
            }
        })
        // Without arguments no layout manager, adapter or scroll listener is set up and nothing
        // loads.
        if (arguments != null) {
            orderTabResponse = arguments?.getParcelable<OrderTabResponse>(KEY_TAB_RESPONSE)
            loadOrderHistory(orderTabResponse)
        }
    }

    private fun loadOrderHistory(orderTabResponse: OrderTabResponse?) {
        orderTabResponse ?: return

        loadTabOrderHistory(orderTabResponse)
    }

    /**
     * @param orderId order id
     * @param isExpress whether the order is an express order
     */
    private fun launchNeedHelp(orderId: String?, isExpress: Boolean) {
    }

    /**
     * Load tab order history
     *
     */
    fun loadTabOrderHistory(orderTabResponse: OrderTabResponse) {
        // Throws if the fragment is not attached.
        val context = context ?: throw NullPointerException()
            val orderListLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            binding.orderHistoryList.layoutManager = orderListLayoutManager
        binding.orderHistoryList.adapter = binding.viewModel?.orderHistoryAdapter
        // Seeds the adapter with the view model's current list value, which may still be null
        // before the first load.
        binding.viewModel?.orderHistoryAdapter?.setData(binding.viewModel?.orderList?.value)
        binding.viewModel?.orderHistoryAdapter?.setServicesClickListener(this@OrderHistoryFragment)
        // Each call adds another listener without removing earlier ones.
        binding.orderHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Skips paging while a request is in flight; throws if the view model is null.
                if ((binding.viewModel?.isLoadingOrderList ?: throw NullPointerException()) == false) {
                    // Bottom check: with 5 children shown, first visible position 15 and 20 items,
                    // 5 + 15 >= 20 so the end is reached; position -1 (no items laid out) is
                    // excluded.
                    if (orderListLayoutManager.childCount + orderListLayoutManager.findFirstVisibleItemPosition() >= orderListLayoutManager.itemCount
                        && orderListLayoutManager.findFirstVisibleItemPosition() >= 0) {
                        // A list shorter than one page means the first page came back short, so no
                        // further page is asked for; e.g. pageSize 10 with 7 items stops here.
                        if (orderListLayoutManager.itemCount >= (binding.viewModel?.pageSize ?: throw NullPointerException())) {
                            if (binding.viewModel?.hasMore ?: throw NullPointerException()) {
                                binding.viewModel?.showListLoading?.value = true
                                binding.viewModel?.loadOrderHistory(orderTabResponse)
                            }
                        }
                    }
                }
                if (recyclerView.getChildAt(0) != null) {
                    // Pull-to-refresh is enabled only while the first laid-out child's top edge is
                    // not above the list's top.
                    binding.orderHistoryListContainer.isEnabled = recyclerView.getChildAt(0).top >= 0
                }
            }
        })
        binding.viewModel?.loadOrderHistory(orderTabResponse)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * The response cast depends on the tab type: sell expects OrderDetailResponse, repair expects
     * SpOrderDetailResponse, and a mismatch throws ClassCastException; other types are ignored.
     */
    override fun onNeedHelpClick(response: OrderDetailBaseResponse) {
        if (orderTabResponse?.serviceType != null) {
            if (orderTabResponse?.serviceType != null && orderTabResponse?.serviceType == CommonConstant.SERVICE_TYPE_SELL) {
                val orderDetailResponse = response as OrderDetailResponse
                launchNeedHelp(orderDetailResponse.orderId, orderDetailResponse.isDortavelExpressOrder)
            }
            if (orderTabResponse?.serviceType != null && orderTabResponse?.serviceType == CommonConstant.SERVICE_TYPE_REPAIR) {
                val spOrderDetailResponse = response as SpOrderDetailResponse
                launchNeedHelp(spOrderDetailResponse.orderId, false)
            }
        }
    }

    /**
     * Routed by the tab's service type, not the clicked order's.
     */
    override fun onOrderClick(response: OrderDetailBaseResponse) {
        if (orderTabResponse?.serviceType != null && orderTabResponse?.serviceType == CommonConstant.SERVICE_TYPE_SELL) {
            val orderDetailResponse = response as OrderDetailResponse
            // A missing order id or service type throws before any intent is built.
            val orderId = orderDetailResponse.orderId ?: throw NullPointerException()
            if (orderDetailResponse.serviceType == null) {
                throw NullPointerException()
            }
            val orderDetailIntent: Intent
            orderDetailIntent = Activities.OrderDetail.intentTo()
            orderDetailIntent.putExtra(CommonConstant.KEY_ORDER_ID, orderId)
            // The request type is always sell in this branch, whatever value the order's own
            // serviceType holds.
            orderDetailIntent.putExtra(CommonConstant.SERVICE_REQUEST_TYPE, CommonConstant.SERVICE_TYPE_SELL)
            orderDetailIntent.putExtra(CommonConstant.IS_NEW_ORDER, false)
            activity?.startActivity(orderDetailIntent)
        }
        if (orderTabResponse?.serviceType != null && orderTabResponse?.serviceType == CommonConstant.SERVICE_TYPE_REPAIR) {
            val spOrderDetailResponse = response as SpOrderDetailResponse
            // A null orderId is interpolated as the text "null".
            val spOrderDetailBaseUrl = "https://app.shop.example/repair/user/order/detail?oid=${spOrderDetailResponse.orderId}"
            try {
                // Any exception from resolveAction is caught and dropped here.
                getActivityListener()?.resolveAction(spOrderDetailBaseUrl, "Order Detail")
            } catch (e: Exception) {
            }
        }
    }

    override fun onRefresh() {
        binding.viewModel?.isIssueInOrderHistory?.value = false
        // The swipe spinner is hidden at once; showListLoading carries the progress instead.
        binding.orderHistoryListContainer.isRefreshing = false
        // Reset to 0 before the load below, so paging starts over.
        binding.viewModel?.pageNumber = 0
        binding.viewModel?.showListLoading?.value = true
        if (orderTabResponse != null) {
            binding.viewModel?.loadOrderHistory(orderTabResponse ?: throw NullPointerException())
        }
    }

    companion object {
        const val KEY_TAB_RESPONSE = "key_tab_response"

        /**
         * Puts the tab into the arguments bundle under KEY_TAB_RESPONSE, where onCreateView reads
         * it back.
         */
        fun newInstance(orderTabResponse: OrderTabResponse): OrderHistoryFragment {
            val args = Bundle()
            args.putParcelable(KEY_TAB_RESPONSE, orderTabResponse)
            val fragment = OrderHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
