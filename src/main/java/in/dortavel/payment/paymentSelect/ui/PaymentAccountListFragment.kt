/*
 * Shows the accounts saved under one payment mode and lets the user pick, add or delete one, with
 * action buttons that depend on where the screen was opened from. onCreateView takes the mode
 * already held by the activity-scoped PaymentListViewModel and binds the list to that view model's
 * adapter. applyPaymentMode then pushes price, add-button and empty-list state into the view model
 * before loading accounts. Picking an account stores an OPMSelectionData in the view model, and
 * the get-paid and change-payment buttons both hand off to viewModel.proceed(). While the device
 * is offline, button clicks only show a toast.
 */
package `in`.dortavel.payment.paymentSelect.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import `in`.dortavel.core.common.BaseActivity
import `in`.dortavel.core.common.BaseFragment
import `in`.dortavel.core.common.action.ActionDataMask
import `in`.dortavel.core.common.action.ActionType
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.data.OPMSelectionData
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.core.util.MathUtil
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.payment.R
import `in`.dortavel.payment.databinding.CshPaymentAccountListFragmentBinding
import `in`.dortavel.payment.paymentSelect.data.AccountSelectionListener
import `in`.dortavel.payment.paymentSelect.data.PaymentListViewModel
import `in`.dortavel.payment.paymentSelect.response.AddedAccount
import `in`.dortavel.payment.paymentSelect.response.PaymentMode
import `in`.solralio.api.kotlin.util.NetworkUtil
import `in`.dortavel.core.util.lifecycleActivity

class PaymentAccountListFragment : BaseFragment<CshPaymentAccountListFragmentBinding>(),
    AccountSelectionListener, View.OnClickListener {
    private lateinit var binding: CshPaymentAccountListFragmentBinding
    private lateinit var viewModel: PaymentListViewModel
    /**
     * Stays null until an account is picked, so the delete confirmation does nothing before that.
     */
    private var selectedAccountId: Int? = null
    /**
     * Starts from the view model's mode in onCreateView and is replaced on every mode selection or
     * click.
     */
    private var selectedPaymentMode: PaymentMode? = null

    /**
     * Defines the view from which Fragment is called
     * CommonConstant.FROM_PROFILE - profile
     * CommonConstant.FROM_PAYMENT - Payment after Order
     * CommonConstant.FROM_CHANGE_MODE - Change payment mode or account
     */
    private var paymentFrom: Int = 0

    /**
     * The add button shows only while activated accounts are fewer than maxAccountLimit. For
     * example, a limit of 3 with two activated accounts and one inactive one gives a count of 2,
     * so the button shows. The empty flag counts every account, activated or not. A null account
     * list leaves both flags unchanged.
     */
    private fun updateAccountState(paymentMode: PaymentMode) {
        paymentMode.addedAccounts?.let {
            val count = it.count { account -> account.isActivated }
            viewModel.isShowAddNewButton.value = count < paymentMode.maxAccountLimit
            viewModel.isListEmpty.value = it.isEmpty()
        }
    }

    /**
     * Nothing is shown when fragmentManager is null, because the elvis operator returns early.
     */
    private fun showDeleteConfirmation() {
        AlertDialogFragment.newInstance(
            "",
            mResourceProvider.getString(R.string.csh_delete_account_text),
            mResourceProvider.getString(R.string.csh_delete),
            mResourceProvider.getString(R.string.csh_text_cancel), true
        ).apply {
            setOnClickListener(object : AlertDialogFragment.OnClickListener {
                override fun onPositiveButtonClick(): Boolean {
                    // Deletion runs only when both an account and a mode have been chosen.
                    if (null != selectedAccountId && null != selectedPaymentMode) {
                        viewModel.deleteAccount(selectedAccountId!!, selectedPaymentMode!!)
                    }
                    return true
                }

                override fun onNegativeButtonClick() {
                    UIHelper.hideSoftKeyboard(this@PaymentAccountListFragment.lifecycleActivity)
                }
            })
        }.show(fragmentManager ?: return, "")
    }

    /**
     * A null mode is still stored, which clears the selection but leaves the view model's price,
     * flags and list as they were.
     */
    private fun applyPaymentMode(paymentMode: PaymentMode?) {
        selectedPaymentMode = paymentMode
        paymentMode?.apply {
            viewModel.quotePrice.value = MathUtil.formatAmount(offerAmount, context)
            updateAccountState(this)
            // Passing this fragment as the listener routes account taps back to
            // onAddedAccountSelected.
            viewModel.loadAccounts(this, this@PaymentAccountListFragment)
        }
    }

    /**
     * The view model is scoped to the activity, so it is the same instance on which
     * PaymentGroupListFragment set selectedPaymentMode before opening this screen. The list is
     * wired only when arguments exist, and newInstance always sets them.
     */
    override fun onCreateView(bundle: Bundle?, binding: CshPaymentAccountListFragmentBinding) {
        binding.viewModel =
            getActivityViewModel(PaymentListViewModel::class.java)
        binding.lifecycleOwner = viewLifecycleOwner
        this.binding = binding
        viewModel = binding.viewModel!!
        binding.btnChangePayment.setOnClickListener(this)
        binding.btnDeleteAcc.setOnClickListener(this)
        binding.btnGetPaid.btnGetPaid.setOnClickListener(this)
        binding.addNewCard.tvAddNew.setOnClickListener(this)
        binding.addNewCardCenter.tvAddNew.setOnClickListener(this)

        arguments?.let {
            selectedPaymentMode = viewModel.selectedPaymentMode
            paymentFrom = it.getInt(CommonConstant.KEY_PAYMENT_FROM)
            resetButtons()
            binding.listPaymentAccount.layoutManager =
                LinearLayoutManager(
                    lifecycleActivity,
                    LinearLayoutManager.VERTICAL,
                    false
                )
            binding.listPaymentAccount.adapter = viewModel.paymentAccountAdapter
            applyPaymentMode(selectedPaymentMode)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.csh_payment_account_list_fragment
    }

    fun getSelectedPaymentMode() = selectedPaymentMode

    override fun onPaymentModeSelected(position: Int, paymentMode: PaymentMode?) {
        resetButtons()
        applyPaymentMode(paymentMode)
    }

    override fun onAddedAccountSelected(
        response: AddedAccount,
        position: Int
    ) {
        // selectedPaymentMode and its id and title must be non-null here, because the !! operators
        // throw otherwise.
        selectedAccountId = response.id
        viewModel.selectAccount(response, selectedPaymentMode!!)
        val opmSelectionData = OPMSelectionData()
        opmSelectionData.accountId = response.id
        opmSelectionData.modeId = (selectedPaymentMode?.id)!!
        opmSelectionData.paymentMode = selectedPaymentMode?.title!!
        viewModel.opmSelectionData = opmSelectionData
        // Each origin shows exactly one action: delete from the profile, get paid after an order,
        // or change payment from the order summary. Any other value leaves the buttons as they
        // were.
        when (paymentFrom) {
            //Payment From profile
            CommonConstant.FROM_PROFILE -> {
                binding.btnDeleteAcc.visibility = View.VISIBLE
                binding.btnChangePayment.visibility = View.GONE
                viewModel.isShowGetPaid.value = false
            }

            //Payment After order
            CommonConstant.FROM_PAYMENT -> {
                binding.btnDeleteAcc.visibility = View.GONE
                binding.btnChangePayment.visibility = View.GONE
                viewModel.isShowGetPaid.value = true
            }

            //Payment Changed from order summary
            CommonConstant.FROM_CHANGE_MODE -> {
                viewModel.isShowGetPaid.value = false
                binding.btnDeleteAcc.visibility = View.GONE
                binding.btnChangePayment.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Unlike onPaymentModeSelected, this does not reset the buttons first.
     */
    override fun onPaymentModeClicked(paymentMode: PaymentMode?) {
        applyPaymentMode(paymentMode)
    }

    /**
     * Hides every account action until an account is picked again.
     */
    fun resetButtons() {
        binding.btnDeleteAcc.visibility = View.GONE
        binding.btnChangePayment.visibility = View.GONE
        viewModel.isShowGetPaid.value = false
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful return from the add-account flow reloads the accounts of the current
        // mode.
        if (requestCode == CommonConstant.REQUEST_CODE_ADD_PAYMENT) {
            if (resultCode == Activity.RESULT_OK) {
                selectedPaymentMode?.let {
                    viewModel.updateAccountList(it)
                }
            }
        }
    }

    override fun onClick(v: View?) {
        // The offline check is skipped when the activity is null or finishing, so the click then
        // falls through to the normal handling.
        if (lifecycleActivity != null && !lifecycleActivity!!.isFinishing && !NetworkUtil.isInternetConnected(
                lifecycleActivity!!
            )
        ) {
            Toast.makeText(
                lifecycleActivity,
                R.string.csh_errror_no_internet,
                Toast.LENGTH_SHORT
            ).show()
            return
        }
        when (v?.id) {
            R.id.btn_delete_acc -> showDeleteConfirmation()
            R.id.btn_get_paid,
            R.id.btn_change_payment -> viewModel.proceed()
            // Both add-new views share this id. Each key is added only when its value is present,
            // and the id is stored as text.
            R.id.tv_add_new -> {
                val data = HashMap<String, String?>()
                if (null != selectedPaymentMode?.title) {
                    data[ActionDataMask.TITLE.mask] = selectedPaymentMode?.title
                }
                if (null != selectedPaymentMode?.type) {
                    data[ActionDataMask.ACCOUNT_TYPE.mask] = selectedPaymentMode?.type
                }
                if (null != selectedPaymentMode) {
                    data[ActionDataMask.PAYMENT_MODE_ID.mask] =
                        selectedPaymentMode?.id.toString()
                }

                val actionResponse = ActionResponse()
                // No null values are put into the map, so the cast leaves no null entries.
                actionResponse.actionData = data as HashMap<String, String>
                actionResponse.actionType = ActionType.ADD_ACCOUNT.`val`
                // The hosting activity must be a BaseActivity, or this cast throws.
                ActionType.executeAction(actionResponse, lifecycleActivity as BaseActivity)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * The origin is passed through arguments and read back in onCreateView to pick which
         * buttons appear.
         */
        fun newInstance(from: Int): PaymentAccountListFragment {
            val args = Bundle()
            args.putInt(CommonConstant.KEY_PAYMENT_FROM, from)
            val fragment = PaymentAccountListFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
