/*
 * Lists payment mode groups alongside the currently selected payment modes, and routes taps to the
 * next screen. onCreateView copies order details from arguments, restores any earlier
 * OPMSelectionData, and hands everything to the activity-scoped PaymentListViewModel before
 * loading the groups. Tapping a group or a mode stores it in that view model, then swaps the
 * container to the mode list or account list fragment, which reads the choice back from the same
 * view model. newInstance writes only non-null values into arguments.
 */
package `in`.dortavel.payment.paymentSelect.ui

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.data.OPMSelectionData
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.payment.R
import `in`.dortavel.payment.databinding.CshPaymentGroupListFragmentBinding
import `in`.dortavel.payment.paymentSelect.data.PaymentListViewModel
import `in`.dortavel.payment.paymentSelect.data.PaymentModeClickListener
import `in`.dortavel.payment.paymentSelect.data.PaymentModeGroupClickListener
import `in`.dortavel.payment.paymentSelect.response.PaymentMode
import `in`.dortavel.payment.paymentSelect.response.PaymentModeGroup
import `in`.dortavel.core.util.lifecycleActivity

class PaymentGroupListFragment : BaseFragment<CshPaymentGroupListFragmentBinding>(),
    PaymentModeGroupClickListener, PaymentModeClickListener {

    private lateinit var binding: CshPaymentGroupListFragmentBinding
    private lateinit var viewModel: PaymentListViewModel
    private var orderId: String? = null
    private var postalCode: String? = null
    /**
     * Bundle.getInt returns 0 for a missing key, so absent numbers reach setData as 0, never null.
     */
    private var quoteAmount: Int? = 0
    private var productLineId: Int? = 0
    private var gadgetImageCount: Int? = 0

    /**
     * Defines the view from which Fragment is called
     * CommonConstant.FROM_PROFILE - profile
     * CommonConstant.FROM_PAYMENT - Payment after Order
     * CommonConstant.FROM_CHANGE_MODE - Change payment mode or account
     */
    private var paymentFrom: Int = 0

    override fun onCreateView(bundle: Bundle?, binding: CshPaymentGroupListFragmentBinding) {
        binding.viewModel =
            getActivityViewModel(PaymentListViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = binding.viewModel!!

        arguments?.let {
            orderId = it.getString(CommonConstant.KEY_ORDER_ID)
            postalCode = it.getString(CommonConstant.KEY_SELECTED_POSTAL_CODE)
            gadgetImageCount = it.getInt(CommonConstant.GADGET_IMAGE_COUNT)
            productLineId = it.getInt(CommonConstant.KEY_ID_PRODUCT_LINE)
            quoteAmount = it.getInt(CommonConstant.KEY_QUOTE_AMOUNT)
            paymentFrom = it.getInt(CommonConstant.KEY_PAYMENT_FROM)
            // This fragment receives group callbacks from the view model before any data is
            // loaded.
            viewModel.groupClickListener = this
            applyOpmSelection()
            setupRecyclerViews()
        }
    }

    private fun applyOpmSelection() {
        arguments?.let {
            // getParcelable returns null when the key is absent, so opening without a selection
            // clears any earlier one held by the shared view model.
            viewModel.opmSelectionData = it.getParcelable(CommonConstant.KEY_OPM_SELECTION_DATA)
        }
    }

    private fun setupRecyclerViews() {
        binding.listPaymentGroup.layoutManager =
            LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        binding.listPaymentGroup.adapter = viewModel.paymentGroupAdapter
        binding.listSelectedPaymentMode.layoutManager =
            LinearLayoutManager(lifecycleActivity, LinearLayoutManager.VERTICAL, false)
        binding.listSelectedPaymentMode.adapter = viewModel.paymentModeAdapter
        // Both adapters report taps to this fragment, through onModeClicked and
        // onPaymentModeGroupClicked.
        viewModel.paymentModeAdapter.setListener(this)
        viewModel.paymentGroupAdapter.setListener(this)
        // The view model receives the order details before the group load starts.
        viewModel.setData(orderId, gadgetImageCount, productLineId, quoteAmount, paymentFrom, postalCode)
        viewModel.loadPaymentGroup(null)
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_payment_group_list_fragment
    }

    /**
     * The mode must be stored before the account fragment is created, because that fragment's
     * onCreateView reads it from the view model.
     */
    override fun onModeClicked(response: PaymentMode, position: Int) {
        viewModel.selectedPaymentMode = response
        mActivityHelper.replaceFragment(
            lifecycleActivity,
            PaymentAccountListFragment.newInstance(paymentFrom),
            R.id.container, true
        )
    }

    override fun onPaymentModeGroupClicked(
        response: PaymentModeGroup,
        position: Int
    ) {
        // The group is stored before navigation so PaymentModeListFragment can read it from the
        // shared view model.
        viewModel.selectedGroup = response
        mActivityHelper.replaceFragment(
            lifecycleActivity, PaymentModeListFragment.newInstance(paymentFrom),
            R.id.container, true
        )
    }

    /**
     * A tap on more info has no effect here.
     */
    override fun onMoreInfoClicked(groupName: String, position: Int) {
    }

    override fun onDestroyView() {
        // The adapters belong to the activity-scoped view model and outlive this view, so they are
        // detached from the RecyclerViews here.
        binding.listPaymentGroup.adapter = null
        binding.listSelectedPaymentMode.adapter = null
        super.onDestroyView()
    }

    companion object {

        /**
         * Null arguments are skipped. On the reading side, missing strings come back as null and
         * missing numbers as 0.
         */
        fun newInstance(
            orderId: String?,
            postalCode: String?,
            gadgetImageCount: Int?,
            productLineId: Int?,
            quoteAmount: Int?,
            paymentFrom: Int,
            opmSelectionData: OPMSelectionData?
        ): PaymentGroupListFragment {
            val args = Bundle()
            if (null != orderId) {
                args.putString(CommonConstant.KEY_ORDER_ID, orderId)
            }
            if (null != postalCode) {
                args.putString(CommonConstant.KEY_SELECTED_POSTAL_CODE, postalCode)
            }
            if (null != gadgetImageCount) {
                args.putInt(CommonConstant.GADGET_IMAGE_COUNT, gadgetImageCount)
            }
            if (null != productLineId) {
                args.putInt(CommonConstant.KEY_ID_PRODUCT_LINE, productLineId)
            }
            if (null != quoteAmount) {
                args.putInt(CommonConstant.KEY_QUOTE_AMOUNT, quoteAmount)
            }
            if (null != opmSelectionData) {
                args.putParcelable(CommonConstant.KEY_OPM_SELECTION_DATA, opmSelectionData)
            }
            args.putInt(CommonConstant.KEY_PAYMENT_FROM, paymentFrom)
            val fragment = PaymentGroupListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
