/*
 * Hosts the payment selection flow and returns the chosen account and payment mode to its caller.
 * On creation it registers itself as the view model's dialog and finish listener and stores the
 * quote id. It then shows the payment group list at once for a logged-in user, or first starts
 * login for a result. A successful login shows the list, and any other login result goes to the
 * home screen. A dialog result writes its values into this activity's own launch intent and
 * finishes with RESULT_OK.
 */
package `in`.dortavel.payment.paymentSelect.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.data.OPMSelectionData
import `in`.dortavel.core.module.login.ui.LoginActivity
import `in`.dortavel.core.util.AlertDialogFragment
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.payment.R
import `in`.dortavel.payment.base.PaymentBaseActivity
import `in`.dortavel.payment.databinding.CshPaymentListActivityBinding
import `in`.dortavel.payment.paymentSelect.data.AlertDialogListener
import `in`.dortavel.payment.paymentSelect.data.PaymentListViewModel

class PaymentListActivity : PaymentBaseActivity<PaymentListViewModel, CshPaymentListActivityBinding>(),
    AlertDialogListener {
    /**
     * Builds the group list from launch extras, falling back to -1 for the product line, 0 for the
     * numeric amounts and FROM_PROFILE for the payment source; runs only after login is confirmed.
     */
    private fun launchPaymentGroupList() {
        val orderId = intent.getStringExtra(CommonConstant.KEY_ORDER_ID)
        val pincode = intent.getStringExtra(CommonConstant.KEY_SELECTED_POSTAL_CODE)
        val productPriceBreakUpId = intent.getIntExtra(CommonConstant.GADGET_IMAGE_COUNT, 0)
        val idProductLine = intent.getIntExtra(CommonConstant.KEY_ID_PRODUCT_LINE, -1)
        val quoteAmount = intent.getIntExtra(CommonConstant.KEY_QUOTE_AMOUNT, 0)
        val paymentFrom = intent.getIntExtra(CommonConstant.KEY_PAYMENT_FROM, CommonConstant.FROM_PROFILE)
        val opmSelectionData = intent.getParcelableExtra<OPMSelectionData>(CommonConstant.KEY_OPM_SELECTION_DATA)
        val paymentGroupListFragment = PaymentGroupListFragment
            .newInstance(
                orderId,
                pincode,
                productPriceBreakUpId,
                idProductLine,
                quoteAmount,
                paymentFrom,
                opmSelectionData
            )
        mActivityHelper.replaceFragment(
            this,
            paymentGroupListFragment,
            R.id.container,
            false
        )
    }

    override fun onCreate(instance: Bundle?, viewModel: PaymentListViewModel, binding: CshPaymentListActivityBinding) {
        binding.lifecycleOwner = this
        // The same object serves as both listeners, so alerts and the final result raised in the
        // view model come back to onAlertDialogAction and onAlertDialogResult.
        viewModel.activityListener = this
        viewModel.activityFinishListener = this
        // Set before any fragment is shown, so fragments sharing this activity-scoped view model
        // already see the quote id.
        viewModel.quoteId.value = intent.getStringExtra(CommonConstant.KEY_QUOTE_ID)
        if (AppInfoProvider.getInstance(this).isUserLogin) {

            launchPaymentGroupList()
        } else {
            val loginIntent = Intent(this, LoginActivity::class.java)
            // REORDER_TO_FRONT brings an existing LoginActivity forward instead of stacking a
            // second one.
            loginIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT)
            startActivityForResult(loginIntent, CommonConstant.REQUEST_CODE_USER_LOGIN)
        }
    }

    override fun getContainerId() = R.id.container
    override val layoutResId: Int
        get() = R.layout.csh_payment_list_activity

    override val viewModel: Class<PaymentListViewModel>
        get() = PaymentListViewModel::class.java

    override fun onAlertDialogAction(alertDialog: AlertDialogFragment) {
        mActivityHelper.showAlertDialog(this, alertDialog, "alert")
    }

    /**
     * Reuses the incoming intent as result data, so the caller gets its original extras back plus
     * these two; a null argument leaves that extra unchanged, and an account id of 42 is stored as
     * the string "42".
     */
    override fun onAlertDialogResult(accountId: Int?, paymentModeFirstLine:String?) {
        if(accountId!=null) {
            intent.putExtra(CommonConstant.ACCOUNT_ID, accountId.toString())
        }
        if (paymentModeFirstLine != null) {
            intent.putExtra(CommonConstant.PAYMENT_MODE, paymentModeFirstLine)
        }

        setResult(Activity.RESULT_OK, intent)
        finish()
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == CommonConstant.REQUEST_CODE_USER_LOGIN) {
            //If login was not completed return to home screen
            if (resultCode != Activity.RESULT_OK) {
                // Any login result other than RESULT_OK, including a back-press cancel, leaves the
                // payment flow.
                launchHomeScreen()
            } else {
                launchPaymentGroupList()
            }
        } else {
            // Other request codes are handed to whichever fragment is in the container; with none
            // there, the result is dropped.
            val fragment = supportFragmentManager.findFragmentById(R.id.container)
            fragment?.onActivityResult(requestCode, resultCode, data)
        }
    }
}
