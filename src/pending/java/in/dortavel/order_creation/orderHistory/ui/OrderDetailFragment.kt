/*
 * Shows the detail screen for one order and routes the user's actions on it. newInstance packs the
 * order id, service type and new-order flag into the arguments, and onCreateView reads them back,
 * binds an OrderDetailViewModel and attaches click listeners. Each click either swaps in a
 * sub-screen through mActivityHelper, starts an activity or action, or calls the view model. The
 * view model reports back through the UpdateStatusListener callbacks. Its mOrderDetailResponse
 * supplies the feedback token, udid, item name and price. onCreateView must run before any click
 * or callback because binding and viewModel are lateinit.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.controller.ChangePaymentModeAction
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshOrderDetailFragmentBinding
import `in`.dortavel.order_creation.orderHistory.data.DownloadInvoiceManager
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.orderHistory.data.OtherServicesClickListener
import `in`.dortavel.order_creation.orderHistory.data.UpdateStatusListener
import `in`.dortavel.order_creation.orderHistory.response.OrderStatusListResponse
import `in`.dortavel.order_creation.orderHistory.response.OrderSubStatusResponse
import `in`.dortavel.order_creation.xpress.ui.ShowOTPActivity

/**
 * Order summary screen
 */
class OrderDetailFragment : BaseFragment<CshOrderDetailFragmentBinding>(), UpdateStatusListener, View.OnClickListener, OtherServicesClickListener {

    /**
     * When true, updateStatus sets showFeedback to false and never opens the feedback popup.
     */
    var isNewOrder = false
    /**
     * Assigned in onCreateView; updateStatusValue reads it, so a callback before that point throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: CshOrderDetailFragmentBinding
    lateinit var viewModel: OrderDetailViewModel
    var orderId: String? = null
    var serviceType = 0
    override fun getLayoutResId(): Int {
        return R.layout.csh_order_detail_fragment
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshOrderDetailFragmentBinding) {
        // The host must be an OrderDetailActivity, since the cast throws for any other activity.
        val supportActionBar = (activity as OrderDetailActivity).supportActionBar
        if (supportActionBar != null) {
            supportActionBar.setDisplayHomeAsUpEnabled(true)
            supportActionBar.setDisplayShowHomeEnabled(true)
            supportActionBar.setTitle(R.string.csh_title_order_details)
        }
        binding.viewModel = obtainViewModel(OrderDetailViewModel::class.java)
        // Lets LiveData-backed layout bindings follow the view's lifecycle rather than the
        // fragment's.
        binding.setLifecycleOwner(viewLifecycleOwner)
        this.binding = binding
        // Safe to assert here because the view model was assigned two lines above.
        viewModel = binding.viewModel!!
        val arguments = arguments
        // All wiring below runs only with arguments, so a fragment built without newInstance gets
        // no listeners and no status list.
        if (arguments != null) {
            // Missing keys fall back to null, 0 and false respectively.
            orderId = arguments.getString(CommonConstant.KEY_ORDER_ID)
            serviceType = arguments.getInt(CommonConstant.SERVICE_REQUEST_TYPE)
            isNewOrder = arguments.getBoolean(CommonConstant.IS_NEW_ORDER)
            // The listener is registered before updateStatus so that the view model's callbacks
            // reach this fragment.
            binding.viewModel?.setUpdateStatusListener(this)
            // A status request goes out only when loading holds false, and a null loading value
            // makes the assertion throw.
            if (!binding.viewModel?.loading?.value!!) {
                binding.viewModel?.updateStatus()
            }
            binding.viewCardArrivalSchedule.orderBtnCancel.setOnClickListener(this)
            binding.viewCardArrivalSchedule.orderBtnFeedback.setOnClickListener(this)
            binding.viewCardArrivalSchedule.orderBtnReschedule.setOnClickListener(this)
            binding.viewCardOrderDetail.btnChangePaymentMode.setOnClickListener(this)
            binding.viewCardOrderDetail.btnDownloadInvoice.setOnClickListener(this)
            binding.viewCardOrderDetail.tvUploadedImages.setOnClickListener(this)
            binding.viewCardOrderDetail.tvResendVoucher.setOnClickListener(this)
            binding.showOtpCard.orderBtnShowOtp.setOnClickListener(this)
            // Greys the resend link while a resend runs and makes it teal otherwise; onClick
            // checks the same flag.
            viewModel.isResendingVoucher.observe(viewLifecycleOwner, object : Observer<Boolean> {
                override fun onChanged(resending: Boolean) {
                    binding.viewCardOrderDetail.tvResendVoucher.setTextColor(ContextCompat.getColor(context!!, if (resending) R.color.grey else R.color.teal))
                }
            })
            binding.viewCardNeedHelp.tvNeedHelp.setOnClickListener(this)
            loadStatus(binding, binding.viewModel!!)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Navigation ids assign fragment and fall through to the replace call at the end, action ids
     * return early, and unknown ids return without doing anything.
     */
    override fun onClick(v: View?) {
        val fragment: BaseFragment<*>
        when (v?.id) {
            R.id.order_btn_reschedule -> fragment = OrderRescheduleFragment.newInstance()
            R.id.order_btn_cancel -> fragment = OrderCancelFragment.newInstance()
            R.id.order_btn_feedback -> {
                // The popup opens only for a non-empty token, so the assertion cannot fail once
                // isEmpty has ruled out null.
                if (!TextUtils.isEmpty(viewModel.mOrderDetailResponse?.feedbackToken)) showFeedbackPopup((if (viewModel.mOrderDetailResponse != null) viewModel.mOrderDetailResponse!!.feedbackToken else null)!!)
                return
            }
            R.id.order_btn_show_otp -> {
                val otpIntent = Intent(activity, ShowOTPActivity::class.java)
                otpIntent.putExtra(CommonConstant.KEY_ORDER_ID, orderId)
                otpIntent.putExtra(CommonConstant.KEY_ORDER_UDID, viewModel.mOrderDetailResponse?.udid)
                otpIntent.putExtra(CommonConstant.KEY_MODEL_NAME,
                        if (viewModel.mOrderDetailResponse != null) viewModel.mOrderDetailResponse!!.itemName else null)
                startActivity(otpIntent)
                return
            }
            R.id.btn_change_payment_mode -> {
                if (orderId == null) return
                val params = HashMap<String, String>()
                params[ActionDataMask.ORDER_ID.mask] = orderId!!
                // The price goes in as its string form, for example 499 becomes "499". With no
                // response loaded, the value is the string "null".
                params[ActionDataMask.QUOTE_AMOUNT.mask] = (if (viewModel.mOrderDetailResponse != null) viewModel.mOrderDetailResponse!!.itemPrice else null).toString()
                ChangePaymentModeAction(params, activity as BaseActivity).execute()
                return
            }
            R.id.btn_download_invoice -> {
                downloadInvoice()
                return
            }
            R.id.tv_need_help -> {
                launchNeedHelp()
                return
            }
            R.id.tv_resend_voucher -> {
                // Starts a resend only when none is running; isResendingVoucher must already hold
                // a value for the assertion.
                if (!viewModel.isResendingVoucher.value!!) viewModel.sendVoucherCode()
                return
            }
            R.id.tv_uploaded_images -> // uploaded image tab clicked
                fragment = OrderDeviceImagesFragment.newInstance()
            else -> return
        }
        // Only the reschedule, cancel and uploaded-images ids reach this call, each with its own
        // new fragment.
        mActivityHelper.replaceFragment(activity!!, fragment, R.id.container, true)
    }

    override fun onServiceClick(service: ServiceResponse, position: Int) {
        // Inactive services only show a toast.
        if (service.isActive == CommonConstant.FALSE) {
            Toast.makeText(context, "Inactive product", Toast.LENGTH_SHORT).show()
        } else {
            service.actionResponse
        }
    }

    override fun seeDetailProgress(subStatusList: ArrayList<OrderSubStatusResponse>?) {
        // A null or empty sub-status list opens no dialog.
        if (subStatusList == null || subStatusList.isEmpty()) return
        val dialogFragment = OrderSeeProgressDialogFragment.newInstance(subStatusList, null, false)
        mActivityHelper.showAlertDialog(activity!!, dialogFragment, "haggling_dialog")
    }

    override fun updateStatusValue(orderStatusResponse: OrderStatusListResponse) {
        // The current track's color is used as a color resource id.
        binding.orderStatusView.tvStatusValue.setTextColor(ContextCompat.getColor(context!!, orderStatusResponse.currentOrderTrack.color))
    }

    /**
     * For an existing order with a feedback token, the popup opens only while showFeedback is
     * false, and the flag is then set to true. For example, the first callback finds false, shows
     * the popup and sets true, so a second callback shows nothing. An existing order with no token
     * returns before the flag is touched.
     */
    override fun updateStatus() {
        if (isNewOrder) viewModel.showFeedback.setValue(false) else {
            if (TextUtils.isEmpty(viewModel.mOrderDetailResponse?.feedbackToken)) return
            if (!viewModel.showFeedback.value!!) {
                showFeedbackPopup((if (viewModel.mOrderDetailResponse != null) viewModel.mOrderDetailResponse!!.feedbackToken else null)!!)
            }
            viewModel.showFeedback.setValue(true)
        }
    }

    /**
     * Requests the order receipt as a PDF through the view model's download listener
     */
    private fun downloadInvoice() {
        // A detached fragment has no context, so no download is attempted.
        if (context == null) return
        val downloadManager = DownloadInvoiceManager(context!!)
        // Without a download listener on the view model, the click does nothing.
        if (viewModel.downloadManagerListener != null) {
            try {
                // For order id A12 at time 1700000000000, the file name is "A12_1700000000000" and
                // the type is "pdf". Any exception from the listener becomes a toast.
                viewModel.downloadManagerListener!!.downloadDocument(downloadManager.newUrl + "/v1/order/detail/download-receipt?oid=" + orderId, orderId + "_" + System.currentTimeMillis(), "pdf")
            } catch (e: Exception) {
                Toast.makeText(context, "Unable to download invoice", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun launchNeedHelp() {
        if (activity == null || (if (viewModel.mOrderDetailResponse != null) viewModel.mOrderDetailResponse!!.orderId else null) == null) return
    }

    private fun loadStatus(binding: CshOrderDetailFragmentBinding, orderDetailViewModel: OrderDetailViewModel) {
        // Vertical, non-reversed list for the order status rows.
        val linearLayoutManager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        val recyclerView = binding.orderStatusView.recyclerOrderStatus
        recyclerView.setLayoutManager(linearLayoutManager)
        recyclerView.setAdapter(orderDetailViewModel.orderStatusAdapter)
    }

    /**
     * On success, sets isRefreshDetails to true and shows a success snackbar; a failed submission
     * leaves the screen unchanged.
     */
    private fun showFeedbackPopup(feedbackToken: String) {
        val feedbackDialog = FeedbackDialog.newInstance(feedbackToken)
        feedbackDialog.setFeedbackListener(object : FeedbackDialog.OnFeedbackListener {
            override fun onSuccess() {
                viewModel.isRefreshDetails.value = true
                UIHelper.showSnackBar(activity, "Feedback submitted", DortavelAlertStyle.SUCCESS)
            }

            override fun fail() {}
        })
        mActivityHelper.showAlertDialog(activity!!, feedbackDialog, "Feedback dialog")
    }

    companion object {
        /**
         * Writes the same three argument keys that onCreateView reads back.
         */
        fun newInstance(orderId: String, serviceType: Int, isNewOrder: Boolean): OrderDetailFragment {
            val args = Bundle()
            args.putString(CommonConstant.KEY_ORDER_ID, orderId)
            args.putInt(CommonConstant.SERVICE_REQUEST_TYPE, serviceType)
            args.putBoolean(CommonConstant.IS_NEW_ORDER, isNewOrder)
            val fragment = OrderDetailFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
