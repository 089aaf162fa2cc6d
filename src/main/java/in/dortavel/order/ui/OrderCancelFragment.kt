/*
 * Lets the user pick a cancellation reason from a list, optionally type one, and confirm
 * cancelling the order. It shares the activity-scoped OrderDetailViewModel, which owns the reason
 * adapter, the current selection and the cancel request. setupViews wires the list to that adapter
 * and then asks the view model to load the reasons. On confirm, a reason must already be selected,
 * and then a confirmation dialog opens. onDestroyView unhooks the adapter and listener because the
 * view model outlives this view.
 */
package `in`.dortavel.order.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order.R
import `in`.dortavel.order.data.CancelReasonClickListener
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.databinding.CshOrderCancelFragmentBinding
import `in`.dortavel.order.response.ReasonResponse

class OrderCancelFragment : BaseFragment<CshOrderCancelFragmentBinding>(), CancelReasonClickListener, View.OnClickListener {

    private lateinit var binding: CshOrderCancelFragmentBinding
    private lateinit var viewModel: OrderDetailViewModel

    companion object {
        fun newInstance(): OrderCancelFragment {
            val bundle = Bundle()
            val fragment = OrderCancelFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshOrderCancelFragmentBinding) {
        // The view model is activity-scoped, so the adapter and selection are shared with
        // OrderDetailActivity and survive this fragment's view being rebuilt.
        binding.viewModel = getActivityViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = this@OrderCancelFragment.binding.viewModel!!
        //Set Title
        val activityRef = activity as OrderDetailActivity
        val actionBar = activityRef.supportActionBar
        actionBar?.setTitle(R.string.csh_title_order_cancel)
        setupViews()
    }

    private fun setupViews() {
        val layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        binding.reasonViewCard.reasonList.adapter = viewModel.cancelReasonAdapter
        binding.reasonViewCard.reasonList.layoutManager = layoutManager
        binding.btnOrderCancelConfirm.setOnClickListener(this)
        // The listener routes row clicks back to onReasonClick, which records the choice in the
        // view model.
        viewModel.cancelReasonAdapter.setListener(this)
        viewModel.loadCancelReasonList()
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_order_cancel_fragment

    }

    override fun onReasonClick(cancelReason: ReasonResponse, reasonPos: Int) {
        viewModel.cancelReasonSelected(cancelReason, reasonPos)
    }

    override fun onClick(view: View?) {
        if (view?.id == R.id.btn_orderCancelConfirm) {
            // The custom text is trimmed of spaces and control characters (everything at or below
            // ' '), and falls back to "" when the field text is null.
            val cancelReason = binding.reasonViewCard.customReason.text?.toString()?.trim { it <= ' ' } ?: ""
            // When no list reason is selected, a snackbar error is shown and no dialog opens,
            // whatever custom text was typed.
            if (!viewModel.isCancelReasonSelected()) {
                UIHelper.showSnackBar(
                    activity,
                    mResourceProvider.getString(R.string.csh_select_cancelation_reason),
                    DortavelAlertStyle.ERROR
                )
                return
            }
             AlertDialogFragment.newInstance(mResourceProvider.getString(R.string.csh_alert_confirm), mResourceProvider.getString(R.string.csh_msg_canecl_order), mResourceProvider.getString(R.string.csh_no), mResourceProvider.getString(R.string.csh_yes), false
            ).apply {
                setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    // Only the negative button callback runs the cancel; this one does nothing
                    // besides returning true.
                    override fun onPositiveButtonClick(): Boolean {
                        return true
                    }

                    override fun onNegativeButtonClick() {
                        UIHelper.hideSoftKeyboard(this@OrderCancelFragment.activity)
                        // The cancelReason text was captured when the confirm button was clicked,
                        // not when the dialog button is pressed.
                        viewModel.confirmOrderCancel(cancelReason)
                    }
                })
                val fragmentManager = this@OrderCancelFragment.fragmentManager
                // If this fragment has no fragmentManager (for example when detached), the dialog
                // is simply not shown.
                fragmentManager?.run { this@apply.show(this, "") }
            }
        }
    }

    override fun onDestroyView() {
        // Clearing the adapter detaches the RecyclerView from the adapter that the view model
        // keeps alive.
        binding.reasonViewCard.reasonList.adapter = null
        // A no-op listener replaces this fragment so that the long-lived adapter no longer calls
        // into a destroyed view.
        viewModel.cancelReasonAdapter.setListener(object : CancelReasonClickListener {
            override fun onReasonClick(cancelReason: ReasonResponse, reasonPos: Int) {}
        })
        super.onDestroyView()
    }

}
