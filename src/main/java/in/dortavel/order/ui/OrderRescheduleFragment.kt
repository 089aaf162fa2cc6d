/*
 * Runs the reschedule screen on the activity-scoped OrderDetailViewModel. setupViews attaches the
 * view model's reason, date and time adapters to their lists and registers this fragment for
 * clicks. It then asks the view model to load cancel reasons and reschedule data. Reason, date and
 * time clicks go straight to the view model's selection methods. The reschedule button needs a
 * selected reason, then shows a yes/no dialog whose positive button calls schedulePickUp with the
 * trimmed custom reason text. When the view is destroyed, the reason adapter's listener is swapped
 * for a no-op.
 */
package `in`.dortavel.order.ui

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager

import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.DortavelAlertStyle
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.order.R
import `in`.dortavel.order.data.CancelReasonClickListener
import `in`.dortavel.order.data.OrderDetailViewModel
import `in`.dortavel.order.data.PickupSlotClickListener
import `in`.dortavel.order.data.TimeSlotClickListener
import `in`.dortavel.order.databinding.CshOrderRescheduleFragmentBinding
import `in`.dortavel.order.response.PickupSlotResponse
import `in`.dortavel.order.response.PickupTimeSlot
import `in`.dortavel.order.response.ReasonResponse
import `in`.dortavel.core.util.lifecycleActivity

class OrderRescheduleFragment : BaseFragment<CshOrderRescheduleFragmentBinding>(),
    CancelReasonClickListener, View.OnClickListener,
    PickupSlotClickListener, TimeSlotClickListener {

    /**
     * Set in onCreateView before setupViews, and onClick uses it only while the view exists.
     */
    private lateinit var binding: CshOrderRescheduleFragmentBinding
    private lateinit var viewModel: OrderDetailViewModel

    override fun getLayoutResId(): Int = R.layout.csh_order_reschedule_fragment

    override fun onCreateView(
        savedInstanceState: Bundle?,
        binding: CshOrderRescheduleFragmentBinding
    ) {
        // The view model is set on the binding first and then read back with !!, so a null from
        // getActivityViewModel throws at the next assignment.
        binding.viewModel = getActivityViewModel(OrderDetailViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = this.binding.viewModel!!
        (lifecycleActivity as OrderDetailActivity).supportActionBar?.setTitle(R.string.csh_title_order_reschedule)
        setupViews()
    }

    private fun setupViews() {
        binding.reasonViewCard.reasonList.adapter = viewModel.cancelReasonAdapter
        val layoutManager = LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        binding.reasonViewCard.reasonList.layoutManager = layoutManager
        binding.btnReschedule.setOnClickListener(this)
        // The listener is registered before the reasons load, so clicks on the first rows already
        // reach onReasonClick.
        viewModel.cancelReasonAdapter.setListener(this)
        viewModel.loadCancelReasonList()
        // Dates fill three columns and times two, so for example seven dates take three rows and
        // five times take three rows.
        binding.dateList.layoutManager = GridLayoutManager(lifecycleActivity, 3)
        binding.dateList.adapter = viewModel.dateAdapter
        binding.timeListMain.layoutManager = GridLayoutManager(lifecycleActivity, 2)
        binding.timeListMain.adapter = viewModel.timeAdapter
        // This fragment is passed for both listeners, and Kotlin picks the onSlotClick overload by
        // slot type: PickupSlotResponse for dates and PickupTimeSlot for times.
        viewModel.getRescheduleData(this, this)
    }

    override fun onDestroyView() {
        // The adapter belongs to the view model, which can outlive this view, so a no-op listener
        // stops reason clicks from reaching a fragment without a view.
        viewModel.cancelReasonAdapter.setListener(object : CancelReasonClickListener {
            override fun onReasonClick(reason: ReasonResponse, position: Int) {
            }
        })
        super.onDestroyView()
    }

    override fun onReasonClick(reason: ReasonResponse, position: Int) {
        viewModel.rescheduleReasonSelected(reason, position)
    }

    override fun onSlotClick(slot: PickupSlotResponse, position: Int) {
        viewModel.dateSelected(slot, position)
    }

    override fun onSlotClick(slot: PickupTimeSlot, position: Int) {
        viewModel.timeSelected(slot, position)
    }

    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.btn_Reschedule -> {
                UIHelper.hideSoftKeyboard(lifecycleActivity)
                // Stays empty when the custom reason text is null, and "  late " becomes "late".
                // It is captured at tap time, so the dialog sends this value even if the field is
                // edited later.
                var confirmationMessage = ""
                binding.reasonViewCard.customReason.text?.let {
                    confirmationMessage = it.toString().trim()
                }
                // Without a selected reason only the error snackbar appears, and no dialog is
                // shown.
                if (!viewModel.isRescheduleReasonSelected()) {
                    UIHelper.showSnackBar(
                        lifecycleActivity,
                        mResourceProvider.getString(R.string.csh_select_reschedule_reason),
                        DortavelAlertStyle.ERROR
                    )
                    return
                }
                if (!canReschedule()) {
                    return
                }
                val dialog = AlertDialogFragment.newInstance(
                    mResourceProvider.getString(R.string.csh_alert_confirm),
                    mResourceProvider.getString(R.string.csh_msg_rechedule),
                    mResourceProvider.getString(R.string.csh_yes),
                    mResourceProvider.getString(R.string.csh_no),
                    false
                )
                dialog.setOnClickListener(object : AlertDialogFragment.OnClickListener {
                    override fun onNegativeButtonClick() {
                    }

                    override fun onPositiveButtonClick(): Boolean {
                        // Only the yes button reschedules, using the message captured above.
                        viewModel.schedulePickUp(confirmationMessage)
                        return true
                    }
                })
                // The dialog is shown only if the fragment still has a fragment manager.
                fragmentManager?.let { dialog.show(it, "") }
            }
        }
    }

    private fun canReschedule(): Boolean {
        return true
    }

    companion object Factory {
        fun create(): OrderRescheduleFragment {
            // Arguments are set but empty, so create needs no input.
            val args = Bundle()

            val fragment = OrderRescheduleFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
