/*
 * Shows one order's details inside OrderDetailActivity, using the activity-level
 * OrderDetailViewModel through the data binding. onCreateView reads the order id, service type and
 * new-order flag from the arguments and registers itself as the view model's status listener. It
 * then starts a status load unless one is running, routes the card buttons to onClick, and
 * attaches the view model's status and service adapters. onClick either pushes a sub-screen into
 * R.id.container or runs a direct action: the OTP screen, a payment mode change, an invoice
 * download, a voucher resend or the progress view. The listener callbacks open the progress
 * dialog, colour the status text and hide feedback for a new order.
 */
package `in`.dortavel.order.ui

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.controller.ChangePaymentModeAction
import `in`.dortavel.core.common.api.DownloadHtmlService
import `in`.dortavel.core.common.api.DownloadService
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order.R
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.data.OrderStatusListener
import `in`.dortavel.order.data.ServiceClickListener
import `in`.dortavel.order.databinding.CshOrderDetailFragmentBinding
import `in`.dortavel.order.response.OrderStatusListResponse
import `in`.dortavel.order.response.OrderSubStatusResponse
import `in`.dortavel.order.xpress.ui.ShowOTPActivity
import `in`.solralio.api.kotlin.response.APIResponse

/**
 * Order summary screen: the status timeline, the order card with its price breakup, the pickup
 * card and the actions on the order (cancel, reschedule, show OTP, change payment mode, invoice,
 * voucher resend, device images).
 */
class OrderDetailFragment : BaseFragment<CshOrderDetailFragmentBinding>(), OrderStatusListener,
    View.OnClickListener, ServiceClickListener {

    /**
     * Filled from the arguments in onCreateView. It is false when the key is missing.
     */
    var isNewOrder = false
    /**
     * Assigned in onCreateView. onStatusListLoaded reads it, so that callback must not arrive
     * before the view is created.
     */
    lateinit var binding: CshOrderDetailFragmentBinding
    lateinit var viewModel: OrderDetailViewModel
    var orderId: String? = null
    var serviceType = 0

    /**
     * The base fragment inflates this layout and passes the binding into onCreateView.
     */
    override fun getLayoutResId(): Int = R.layout.csh_order_detail_fragment

    override fun onCreateView(instance: Bundle?, binding: CshOrderDetailFragmentBinding) {
        // The host must be OrderDetailActivity; its view model holds the loaded order.
        val supportActionBar = (activity as OrderDetailActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.setTitle(R.string.csh_title_order_details)
        }
        // The model comes from getActivityViewModel rather than being made here, so the binding
        // shows the same order state the host activity holds.
        binding.viewModel = getActivityViewModel(OrderDetailViewModel::class.java)
        // viewLifecycleOwner ties the layout's LiveData observers to this view, so they stop when
        // the view is destroyed, even if the fragment itself stays on the back stack.
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        // Reading it back from the binding returns the model just set above, so the !! holds here.
        viewModel = binding.viewModel!!
        // With no arguments the method stops here, so no status load, no click listeners and no
        // adapters are set up.
        val arguments = arguments ?: return
        orderId = arguments.getString(CommonConstant.KEY_ORDER_ID)
        // Missing keys give defaults: a null id, a type of 0 and a flag of false.
        serviceType = arguments.getInt(CommonConstant.SERVICE_REQUEST_TYPE)
        isNewOrder = arguments.getBoolean(CommonConstant.IS_NEW_ORDER)
        // This is registered before updateStatus, so callbacks from that request reach this
        // fragment.
        viewModel.updateStatusListener = this
        // A status request still loading is not asked for twice, as when the view is recreated.
        if (viewModel.loading.value != true) {
            viewModel.updateStatus()
        }
        // All of these taps go to onClick, which tells them apart by view id.
        binding.viewCardArrivalSchedule.orderBtnCancel.setOnClickListener(this)
        binding.viewCardArrivalSchedule.orderBtnFeedback.setOnClickListener(this)
        binding.viewCardArrivalSchedule.orderBtnReschedule.setOnClickListener(this)
        binding.viewCardOrderDetail.btnChangePaymentMode.setOnClickListener(this)
        binding.viewCardOrderDetail.btnDownloadInvoice.setOnClickListener(this)
        binding.viewCardOrderDetail.tvUploadedImages.setOnClickListener(this)
        binding.viewCardOrderDetail.tvResendVoucher.setOnClickListener(this)
        binding.showOtpCard.orderBtnShowOtp.setOnClickListener(this)
        binding.orderStatusView.tvSeeProgress.setOnClickListener(this)
        binding.viewCardNeedHelp.tvNeedHelp.setOnClickListener(this)
        loadStatus(binding, viewModel)
        loadServices(binding, viewModel)
    }

    override fun onClick(v: View?) {
        val fragment: BaseFragment<*>
        // Cases that assign fragment fall through to the push at the end. Every other case returns
        // early, and a null view or an unlisted id ends in else.
        when (v?.id) {
            R.id.order_btn_reschedule -> fragment = OrderRescheduleFragment.create()
            R.id.order_btn_cancel -> fragment = OrderCancelFragment.newInstance()
            R.id.order_btn_show_otp -> {
                val otpIntent = Intent(activity, ShowOTPActivity::class.java)
                otpIntent.putExtra(CommonConstant.KEY_ORDER_ID, orderId)
                // If the order detail is not loaded yet, these extras are null.
                otpIntent.putExtra(CommonConstant.KEY_ORDER_UDID, viewModel.mOrderDetailResponse?.udid)
                otpIntent.putExtra(CommonConstant.KEY_MODEL_NAME, viewModel.mOrderDetailResponse?.itemName)
                startActivity(otpIntent)
                return
            }
            R.id.btn_change_payment_mode -> {
                // With no order id there is nothing to change, so the tap is ignored.
                val id = orderId ?: return
                val params = HashMap<String, String>()
                params[ActionDataMask.ORDER_ID.mask] = id
                // If the response is not loaded, the ?. chain gives null, and toString turns that
                // into the text "null".
                params[ActionDataMask.QUOTE_AMOUNT.mask] = viewModel.mOrderDetailResponse?.itemPrice.toString()
                ChangePaymentModeAction(params, activity as BaseActivity).execute()
                return
            }
            R.id.btn_download_invoice -> {
                downloadInvoice()
                return
            }
            R.id.tv_resend_voucher -> {
                // A null or false flag allows a send, so taps made while a resend is in progress
                // are ignored.
                if (viewModel.isResendingVoucher.value != true) viewModel.sendVoucherCode()
                return
            }
            R.id.tv_see_progress -> {
                viewModel.seeDetailProgress()
                return
            }
            R.id.tv_uploaded_images -> fragment = OrderDeviceImagesFragment.newInstance()
            else -> return
        }
        // Back from the pushed screen returns here.
        mActivityHelper.replaceFragment(activity!!, fragment, R.id.container, true)
    }

    override fun onServiceClick(service: ServiceResponse, reasonPosition: Int) {
        // An inactive service only shows a toast and runs no action.
        if (service.isActive == CommonConstant.FALSE) {
            Toast.makeText(context, "Inactive product", Toast.LENGTH_SHORT).show()
        } else {
            // A service without an action does nothing.
            service.actionResponse?.let { (activity as BaseActivity).resolveAction(it) }
        }
    }

    override fun onSubStatusLoaded(response: ArrayList<OrderSubStatusResponse>?) {
        // A null or empty sub-status list opens no dialog.
        if (response == null || response.isEmpty()) return
        // The list goes to the dialog as its only data. The other two arguments are fixed as null
        // and false.
        val dialogFragment = OrderSeeProgressDialogFragment.newInstance(response, null, false)
        // The dialog is shown under the tag "progress_dialog".
        mActivityHelper.showAlertDialog(activity!!, dialogFragment, "progress_dialog")
    }

    override fun onStatusListLoaded(statusList: OrderStatusListResponse) {
        // The status text takes the colour of the current order track.
        binding.orderStatusView.tvStatusValue.setTextColor(
            ContextCompat.getColor(context!!, statusList.currentOrderTrack.color)
        )
    }

    override fun onRefresh() {
        // A new order has just been placed: nothing to rate yet.
        if (isNewOrder) viewModel.showFeedback.value = false
    }

    /**
     * Hands the receipt's URL to the activity (the view model's download listener), which
     * downloads it with the user's auth header.
     */
    private fun downloadInvoice() {
        // If the fragment is detached, or the activity has set no download listener, nothing
        // happens.
        val context = context ?: return
        val listener = viewModel.downloadManagerListener ?: return
        // The base URL is read from the download service setup, and the receipt path is added to
        // it.
        val baseUrl = DownloadHtmlService<DownloadService, APIResponse>(DownloadService::class.java, context).newUrl
        // For an order id "A12", the file name becomes "A12_" followed by the current epoch
        // milliseconds, with the type "pdf".
        listener.onOrderAction(
            baseUrl + "/v1/order/detail/download-receipt?oid=" + orderId,
            orderId + "_" + System.currentTimeMillis(), "pdf"
        )
    }

    private fun loadStatus(binding: CshOrderDetailFragmentBinding, orderDetailViewModel: OrderDetailViewModel) {
        val recyclerView = binding.orderStatusView.recyclerOrderStatus
        // The status timeline is a vertical list.
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        // The adapter is owned by the view model, which fills the status list.
        recyclerView.adapter = orderDetailViewModel.orderStatusAdapter
    }

    private fun loadServices(binding: CshOrderDetailFragmentBinding, orderDetailViewModel: OrderDetailViewModel) {
        val recyclerView = binding.viewOtherServices.recyclerOtherServices
        // Other services scroll horizontally, and this fragment is set as the adapter's listener
        // before the adapter is attached, so taps reach onServiceClick.
        recyclerView.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        orderDetailViewModel.serviceAdapter.listener = this
        recyclerView.adapter = orderDetailViewModel.serviceAdapter
        // viewLifecycleOwner scopes the service loading to this view's lifetime.
        orderDetailViewModel.loadServices(viewLifecycleOwner)
    }

    companion object {
        /**
         * The keys match the ones onCreateView reads, so any argument left out here falls back to
         * its default there.
         */
        fun newInstance(orderId: String, serviceType: Int, isNewOrder: Boolean): OrderDetailFragment {
            val args = Bundle()
            args.putString(CommonConstant.KEY_ORDER_ID, orderId)
            args.putInt(CommonConstant.SERVICE_REQUEST_TYPE, serviceType)
            args.putBoolean(CommonConstant.IS_NEW_ORDER, isNewOrder)
            val fragment = OrderDetailFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
