/*
 * Lets the user reschedule an order by choosing a reason, a date and a time slot, and then
 * confirming. OrderDetailViewModel owns the adapters for reasons, dates and time slots. The
 * fragment attaches them to RecyclerViews and registers itself as their click listener. Each click
 * is forwarded to the matching selection method on the view model. Pressing reschedule first
 * checks that a reason is selected, then shows a yes/no dialog whose positive button passes the
 * trimmed custom reason text to schedulePickUp.
 */
package `in`.dortavel.order_creation.orderHistory.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.databinding.CshOrderRescheduleFragmentBinding
import `in`.dortavel.order_creation.orderHistory.data.CancelReasonClickListener
import `in`.dortavel.order_creation.orderHistory.data.DateClickListener
import `in`.dortavel.order_creation.orderHistory.data.OrderDetailViewModel
import `in`.dortavel.order_creation.orderHistory.data.TimeClickListener
import `in`.dortavel.order_creation.orderHistory.response.ReasonResponse
import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse
import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot

class OrderRescheduleFragment : BaseFragment<CshOrderRescheduleFragmentBinding>(), CancelReasonClickListener, View.OnClickListener, DateClickListener, TimeClickListener {

    private lateinit var binding: CshOrderRescheduleFragmentBinding
    private lateinit var viewModel: OrderDetailViewModel

    override fun onCreateView(savedInstanceState: Bundle?, binding: CshOrderRescheduleFragmentBinding) {
        binding.setViewModel(createViewModel(OrderDetailViewModel::class.java))
        binding.setLifecycleOwner(viewLifecycleOwner)
        this.binding = binding
        // Reads back the instance set on the binding two lines above. The !! throws only if
        // createViewModel returned null.
        viewModel = binding.viewModel!!
        (activity as OrderDetailActivity).supportActionBar?.setTitle(R.string.csh_title_order_reschedule)
        updateUI()
    }

    /**
     * Each adapter is attached before its data load starts, so loaded items appear in lists that
     * are already set up. Reasons use a vertical list, dates a three-column grid and time slots a
     * two-column grid.
     */
    private fun updateUI() {
        val manager = LinearLayoutManager(activity, RecyclerView.VERTICAL, false)
        binding.reasonViewCard.reasonList.adapter = viewModel.cancelReasonAdapter
        binding.reasonViewCard.reasonList.setLayoutManager(manager)
        binding.btnReschedule.setOnClickListener(this)
        // The listener is registered before loadCancelReasonList, so taps on the loaded reasons
        // reach onReasonClick.
        viewModel.cancelReasonAdapter.setReasonClickListener(this)
        viewModel.loadCancelReasonList()
        val manager1 = GridLayoutManager(activity, 3)
        binding.dateList.setLayoutManager(manager1)
        binding.dateList.adapter = viewModel.dateAdapter
        binding.timeListMain.setLayoutManager(GridLayoutManager(activity, 2))
        binding.timeListMain.adapter = viewModel.timeAdapter
        // The fragment is passed twice, once as DateClickListener and once as TimeClickListener.
        viewModel.getRescheduleData(this, this)
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_order_reschedule_fragment
    }

    override fun onClick(v: View?) {
        if (v?.id == R.id.btn_Reschedule) {
            UIHelper.hideSoftKeyboard(activity)
            var reason = ""
            if (binding.reasonViewCard.customReason.text != null)
                // The trim drops spaces and control characters at both ends, so "  late  " becomes
                // "late". An empty field yields "".
                reason = binding.reasonViewCard.customReason.text.toString().trim { it <= ' ' }
            // The reason text is captured now, when the button is clicked. Edits made while the
            // dialog is open are not sent to schedulePickUp. The selection flag lives in the view
            // model and is updated through onReasonClick.
            if (!viewModel.isRescheduleReasonSelected) {
                UIHelper.showSnackBar(
                    activity, getString(R.string.csh_select_reschedule_reason), DortavelAlertStyle.ERROR)
            } else if (validateData()) {
                val alertDialog = AlertDialogFragment.newInstance(getString(R.string.csh_alert_confirm), getString(R.string.csh_msg_rechedule), getString(R.string.csh_yes), getString(R.string.csh_no), false)
                alertDialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onNegativeButtonClick() {
                        //no need to implement
                    }

                    override fun onPositiveButtonClick(): Boolean {
                        // Scheduling starts only from the dialog's yes button. Choosing no leaves
                        // all selections in place.
                        viewModel.schedulePickUp(reason)
                        return true
                    }

                })
                // When the fragment has no fragment manager, the click does nothing and no dialog
                // is shown. The dialog is shown with an empty tag.
                if (fragmentManager != null)
                    alertDialog.show(fragmentManager!!, "")
            }
        }
    }

    private fun validateData(): Boolean {
        return true
    }

    override fun onReasonClick(reason: ReasonResponse, position: Int) {
        viewModel.rescheduleReasonSelected(reason, position)
    }

    companion object {

        fun newInstance(): OrderRescheduleFragment {

            // The arguments bundle is empty, so the fragment takes all its order state from the
            // view model.
            val args = Bundle()
            val fragment = OrderRescheduleFragment()
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Date and time taps pass both the item and its adapter position, which lets the view model
     * track which entry is selected.
     */
    override fun onDateClick(response: PickupSlotResponse, position: Int) {
        viewModel.dateSelected(response, position)
    }

    override fun onTimeClick(response: PickupTimeSlot, position: Int) {
        viewModel.timeSelected(response, position)
    }

}
