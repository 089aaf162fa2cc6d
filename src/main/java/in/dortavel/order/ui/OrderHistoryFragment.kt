/*
 * Lists one tab's orders: newInstance puts the tab into the arguments, onCreateView reads it back,
 * and loadTabOrderHistory sets up the list and requests the first page. A scroll listener asks for
 * further pages as the end comes into view, and onRefresh starts again from page 0. The view model
 * belongs to this fragment, so each tab pages on its own. Taps go by the tab's serviceType: sell
 * orders open the order detail activity, repair orders hand a page address to the activity
 * listener.
 */
package `in`.dortavel.order.ui

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.Activities
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.intentTo
import `in`.dortavel.order.R
import `in`.dortavel.order.data.OrderDetailActionListener
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.databinding.CshOrderHistoryFragmentBinding
import `in`.dortavel.order.response.OrderDetailBaseResponse
import `in`.dortavel.order.response.OrderDetailResponse
import `in`.dortavel.order.response.OrderTabResponse
import `in`.dortavel.order.response.SpOrderDetailResponse

/**
 * One tab of the order history: the tab's orders, a page at a time as the list is scrolled to its
 * end, with pull to refresh. A sell order opens its detail screen.
 */
class OrderHistoryFragment : BaseFragment<CshOrderHistoryFragmentBinding>(),
    SwipeRefreshLayout.OnRefreshListener, OrderDetailActionListener {

    private lateinit var binding: CshOrderHistoryFragmentBinding
    /**
     * Null when the fragment was made without newInstance; then nothing loads and a refresh asks
     * for nothing.
     */
    var orderTabResponse: OrderTabResponse? = null

    override fun getLayoutResId(): Int = R.layout.csh_order_history_fragment

    override fun onCreateView(instance: Bundle?, binding: CshOrderHistoryFragmentBinding) {
        // Each tab keeps its own list and paging, so the view model is this fragment's.
        binding.viewModel = getBaseViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        binding.viewModel?.activityListener = getActivityListener()
        binding.orderHistoryListContainer.setOnRefreshListener(this)
        binding.back.setOnClickListener { activity?.onBackPressed() }
        // getParcelable returns null when the key is absent, so a fragment without the tab shows
        // an empty list.
        orderTabResponse = arguments?.getParcelable(KEY_TAB_RESPONSE)
        orderTabResponse?.let { loadTabOrderHistory(it) }
    }

    private fun loadTabOrderHistory(orderTabResponse: OrderTabResponse) {
        val viewModel = binding.viewModel ?: return
        // Kept as a local so the scroll listener can read positions from it.
        val orderListLayoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        binding.orderHistoryList.layoutManager = orderListLayoutManager
        binding.orderHistoryList.adapter = viewModel.orderHistoryAdapter
        // Rows the view model already holds show at once, before any new page arrives.
        viewModel.orderHistoryAdapter.setData(viewModel.orderList.value)
        viewModel.orderHistoryAdapter.setListener(this)
        binding.orderHistoryList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // The next page is asked for when the last row is on screen, a full page is
                // loaded, the server said there is more and no request is in flight.
                if (!viewModel.isLoadingOrderList &&
                    orderListLayoutManager.childCount + orderListLayoutManager.findFirstVisibleItemPosition() >= orderListLayoutManager.itemCount &&
                    orderListLayoutManager.findFirstVisibleItemPosition() >= 0 &&
                    orderListLayoutManager.itemCount >= viewModel.pageSize && viewModel.hasMore
                ) {
                    // With 8 rows on screen starting at position 12 and 20 loaded, 8 + 12 = 20
                    // reaches itemCount, so with pageSize 20 and hasMore the next page is asked
                    // for. An empty list gives a first visible position of -1 and blocks it, and a
                    // first page shorter than pageSize stops paging.
                    viewModel.showListLoading.value = true
                    // The same call as the first load; onRefresh resets pageNumber before it, so
                    // which page comes depends on the view model's state.
                    viewModel.loadOrderHistory(orderTabResponse)
                }
                // There is no first child while the list is empty; the refresh enable state then
                // stays as it was.
                if (recyclerView.getChildAt(0) != null) {
                    // Pull to refresh only while the list is at its top.
                    binding.orderHistoryListContainer.isEnabled = recyclerView.getChildAt(0).top >= 0
                }
            }
        })
        // The first request for this tab, made each time the view is created.
        viewModel.loadOrderHistory(orderTabResponse)
    }

    /**
     * An item action does the same as a tap.
     */
    override fun onItemAction(response: OrderDetailBaseResponse) {
        onItemClick(response)
    }

    /**
     * Each branch casts the item to its tab's response type: sell tabs expect OrderDetailResponse
     * and repair tabs SpOrderDetailResponse, and any other item type throws ClassCastException. A
     * sell order with no id, or a tab of another service type, does nothing.
     */
    override fun onItemClick(response: OrderDetailBaseResponse) {
        if (orderTabResponse?.serviceType == CommonConstant.SERVICE_TYPE_SELL) {
            val orderId = (response as OrderDetailResponse).orderId ?: return
            val orderDetailIntent: Intent = Activities.OrderDetail.intentTo()
            orderDetailIntent.putExtra(CommonConstant.KEY_ORDER_ID, orderId)
            orderDetailIntent.putExtra(CommonConstant.SERVICE_REQUEST_TYPE, CommonConstant.SERVICE_TYPE_SELL)
            orderDetailIntent.putExtra(CommonConstant.IS_NEW_ORDER, false)
            activity?.startActivity(orderDetailIntent)
        }
        if (orderTabResponse?.serviceType == CommonConstant.SERVICE_TYPE_REPAIR) {
            val spOrderDetailResponse = response as SpOrderDetailResponse
            // Nothing happens when the activity has no listener; the order id goes into the page
            // address.
            getActivityListener()?.resolveAction(
                "https://app.shop.example/repair/user/order/detail?oid=${spOrderDetailResponse.orderId}",
                "Order Detail"
            )
        }
    }

    override fun onRefresh() {
        val viewModel = binding.viewModel ?: return
        // Clears any earlier error state before reloading.
        viewModel.isIssueInOrderHistory.value = false
        // The swipe spinner stops at once and the list's own loading indicator takes over while
        // the page loads.
        binding.orderHistoryListContainer.isRefreshing = false
        // Back to the first page: the refresh replaces the list from the start.
        viewModel.pageNumber = 0
        viewModel.showListLoading.value = true
        orderTabResponse?.let { viewModel.loadOrderHistory(it) }
    }

    companion object {
        /**
         * The key newInstance writes and onCreateView reads.
         */
        const val KEY_TAB_RESPONSE = "key_tab_response"

        fun newInstance(orderTabResponse: OrderTabResponse): OrderHistoryFragment {
            val args = Bundle()
            args.putParcelable(KEY_TAB_RESPONSE, orderTabResponse)
            val fragment = OrderHistoryFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
