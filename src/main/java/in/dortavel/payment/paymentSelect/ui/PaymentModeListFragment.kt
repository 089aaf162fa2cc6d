/*
 * Lists the payment modes of the group chosen earlier, sharing the activity-scoped
 * PaymentListViewModel with the other screens of the flow. Setup reads the source screen from the
 * arguments and the group from the view model. It then attaches the view model's adapter and loads
 * that group's modes. The adapter calls back here: a mode click stores the mode in the view model
 * and opens the account list, and a more-info click opens a terms screen. The adapter outlives
 * this view, so it is detached on view destruction.
 */
package `in`.dortavel.payment.paymentSelect.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.payment.R
import `in`.dortavel.payment.databinding.CshPaymentModeListFragmentBinding
import `in`.dortavel.payment.paymentSelect.data.PaymentListViewModel
import `in`.dortavel.payment.paymentSelect.data.PaymentModeClickListener
import `in`.dortavel.payment.paymentSelect.response.PaymentMode
import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup
import `in`.dortavel.core.util.lifecycleActivity

class PaymentModeListFragment : BaseFragment<CshPaymentModeListFragmentBinding>(),
    PaymentModeClickListener {
    /**
     * Copied from the view model in onCreateView; when null, no modes are loaded and the list
     * stays empty.
     */
    private var selectedGroup: PaymentModeGroup? = null
    private var paymentFrom = 0
    private lateinit var paymentListViewModel: PaymentListViewModel
    private lateinit var binding: CshPaymentModeListFragmentBinding

    override fun getLayoutResId(): Int {
        return R.layout.csh_payment_mode_list_fragment
    }

    companion object {
        /**
         * The value stored here is read back in onCreateView and passed on to the adapter and to
         * the account list fragment.
         */
        fun newInstance(paymentFrom: Int): PaymentModeListFragment {
            val args = Bundle()
            args.putInt(CommonConstant.KEY_PAYMENT_FROM, paymentFrom)
            val fragment = PaymentModeListFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        instance: Bundle?,
        binding: CshPaymentModeListFragmentBinding
    ) {
        binding.viewModel = getActivityViewModel(PaymentListViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        paymentListViewModel = binding.viewModel!!
        // All setup depends on arguments, so an instance not made through newInstance shows
        // nothing.
        if (arguments != null) {
            selectedGroup = paymentListViewModel.selectedGroup
            paymentFrom = arguments!!.getInt(CommonConstant.KEY_PAYMENT_FROM)
            // Requires hosting by PaymentListActivity; any other host makes this cast throw.
            val activity = lifecycleActivity as PaymentListActivity
            activity.supportActionBar
            setupPaymentModeList()
        }
    }

    private fun setupPaymentModeList() {
        val interestedDatesLayoutManager =
            LinearLayoutManager(
                lifecycleActivity,
                LinearLayoutManager.VERTICAL,
                false
            )
        binding.listPaymentMode.layoutManager = interestedDatesLayoutManager
        // The adapter belongs to the view model and outlives this view, which is why onDestroyView
        // detaches it.
        binding.listPaymentMode.adapter = paymentListViewModel.paymentModeAdapter
        paymentListViewModel.paymentModeAdapter.setListener(this)
        paymentListViewModel.paymentModeAdapter.setSourceScreen(paymentFrom)
        selectedGroup?.let {
            paymentListViewModel.loadPaymentModes(
                it
            )
        }
    }


    /**
     * Builds an action response of type TNC_SCREEN keyed by the voucher id; any exception from
     * running it is only printed, so the user stays on this list.
     */
    private fun showTnc(id: String) {
        val dataMap = HashMap<String, String>()
        dataMap[ActionDataMask.VOUCHER_ID.mask] = id
        dataMap[ActionDataMask.TITLE.mask] =
            "Acme"
        val response = ActionResponse()
        response.actionType = ActionType.TNC_SCREEN.`val`
        response.actionData = dataMap

        try {
            ActionType.executeAction(response, lifecycleActivity as BaseActivity)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDestroyView() {
        // Detaching stops the long-lived adapter from holding on to the destroyed RecyclerView.
        binding.listPaymentMode.adapter = null
        super.onDestroyView()
    }

    override fun onModeClicked(response: PaymentMode, position: Int) {
        // Stored before navigating so the account list can read the chosen mode from the shared
        // view model.
        paymentListViewModel.selectedPaymentMode = response
        val fragment: Fragment = PaymentAccountListFragment.newInstance(paymentFrom)
        mActivityHelper.replaceFragment(lifecycleActivity, fragment, R.id.container, true)
    }

    override fun onMoreInfoClicked(id: String, position: Int) {
        showTnc(id)
    }
}
