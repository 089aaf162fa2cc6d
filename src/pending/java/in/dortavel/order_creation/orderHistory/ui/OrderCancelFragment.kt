/*
 * Shows the reasons an order can be cancelled and sends the cancellation once the user confirms
 * it. The fragment takes OrderDetailViewModel from data binding and puts the view model's reason
 * adapter on the RecyclerView. It also registers itself as that adapter's click listener, so a tap
 * on a reason goes back to cancelReasonSelected. When the confirm button is pressed, the fragment
 * checks that a reason was selected and then asks for confirmation in a dialog before calling
 * confirmOrderCancel with the trimmed custom text. If no reason was selected, it only shows an
 * error snackbar.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshOrderCancelFragmentBinding
import `in`.dortavel.order_creation.orderHistory.data.CancelReasonClickListener
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.orderHistory.response.ReasonResponse

class OrderCancelFragment : BaseFragment<CshOrderCancelFragmentBinding>(),
    CancelReasonClickListener, View.OnClickListener {

    private lateinit var binding: CshOrderCancelFragmentBinding
    private lateinit var viewModel: OrderDetailViewModel

    companion object {
        fun newInstance(): OrderCancelFragment {
            val args = Bundle()
            val fragment = OrderCancelFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_order_cancel_fragment
    }

    override fun onCreateView(bundle: Bundle?, binding: CshOrderCancelFragmentBinding) {
        // The view model has to be on the binding first, because it is read back from the binding
        // with !! below and updateUI uses both fields.
        binding.viewModel = createViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = binding.viewModel!!
        // The cast assumes OrderDetailActivity hosts this fragment; any other host throws
        // ClassCastException.
        val actionBar = (activity as OrderDetailActivity).supportActionBar
        actionBar?.setTitle(R.string.csh_title_order_cancel)
        updateUI()
    }

    private fun updateUI() {
        val layoutManager = LinearLayoutManager(
            activity,
            RecyclerView.VERTICAL,
            false
        )

        binding.reasonViewCard.reasonList.adapter = viewModel.getCancelReasonAdapter()
        binding.reasonViewCard.reasonList.layoutManager = layoutManager

        binding.btnOrderCancelConfirm.setOnClickListener(this)

        // The listener is set before the list loads, so taps on the loaded reasons reach
        // onReasonClick.
        viewModel.getCancelReasonAdapter().setReasonClickListener(this)
        viewModel.loadCancelReasonList()
    }

    override fun onReasonClick(reason: ReasonResponse, position: Int) {
        viewModel.cancelReasonSelected(reason, position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_orderCancelConfirm -> {
                // The text is captured before the dialog opens; trimming removes spaces and
                // control characters at both ends, so "  damaged " becomes "damaged", and null
                // text becomes an empty string.
                val reasonText = binding.reasonViewCard.customReason.text?.toString()?.trim { it <= ' ' } ?: ""
                if (viewModel.isCancelReasonSelected()) {
                    val alertFragment = AlertDialogFragment.newInstance(
                        getString(R.string.csh_alert_confirm),
                        getString(R.string.csh_msg_canecl_order),
                        getString(R.string.csh_no),
                        getString(R.string.csh_yes),
                        false
                    )

                    alertFragment.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                        // This callback sends nothing; the cancel request is made only from
                        // onNegativeButtonClick below.
                        override fun onPositiveButtonClick(): Boolean {
                            return true
                        }

                        override fun onNegativeButtonClick() {
                            UIHelper.hideSoftKeyboard(activity)
                            viewModel.confirmOrderCancel(reasonText)
                        }
                    })
                    // The fragment manager is null once the fragment is detached, and then no
                    // dialog is shown.
                    val fragmentManager = fragmentManager
                    if (fragmentManager != null) {
                        alertFragment.show(fragmentManager, "")
                    }
                } else {
                    UIHelper.showSnackBar(
                        activity,
                        getString(R.string.csh_select_cancelation_reason),
                        DortavelAlertStyle.ERROR
                    )
                }
            }
        }

    }
}
