/*
 * Handles the result of the view model's payment URL request by showing the payment dialog. On a
 * true result it takes the amount from the fragment, and the gateway list URL and transaction id
 * from the view model's payment response. If the result is false or any of these values is null,
 * nothing happens. Otherwise it adds one non-cancelable PaymentDialogFragment to the fragment's
 * child manager. It also stores the dialog in the fragment's paymentDialog field, so the fragment
 * can dismiss it later.
 */
package device.check.app.modules.certificate.ui

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import `in`.dortavel.diagno.common.api.OnResult

class PaymentResultListener2(fragment: LockedReportFragment) :
    OnResult<Boolean> {

    val fragment: LockedReportFragment

    init {
        this.fragment = fragment
    }

    override fun onResultAvailable(result: Boolean) {
        if (result) {
            val amount: Double? = fragment.amount?.toDouble()

            val gatewayListUrl =
                fragment.viewModel?.paymentResponse?.gatewayListUrl

            val transactionId = fragment.viewModel?.paymentResponse?.transactionId
            if (amount != null && gatewayListUrl != null && transactionId != null) {
                // Retrieve the payment dialog fragment if it exists
                val paymentDialog =
                    fragment.childFragmentManager.findFragmentByTag(
                        PaymentDialogFragment::class.java.simpleName
                    )

                // Do nothing if the dialog is already added
                if (paymentDialog != null && paymentDialog.isAdded) return

                val newPaymentDialog = PaymentDialogFragment()
                // Theme 0 lets the dialog keep its default theme while dropping the title.
                newPaymentDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
                val args = Bundle()
                args.putBoolean(PaymentDialogFragment.KEY_CANCELABLE, false)
                args.putDouble(PaymentDialogFragment.KEY_AMOUNT, amount)
                args.putString(PaymentDialogFragment.KEY_GATEWAY_URL, gatewayListUrl)
                args.putString(PaymentDialogFragment.KEY_TRANSACTION_ID, transactionId)

                newPaymentDialog.arguments = args
                fragment.paymentDialog = newPaymentDialog
                fragment.childFragmentManager.beginTransaction()?.run {
                    // Added under the class's simple name, the same tag the lookup above searches
                    // for, so a repeated result does not stack a second dialog.
                    add(newPaymentDialog, newPaymentDialog.javaClass.simpleName)
                   // Allowing state loss keeps this from throwing when the result arrives after
                   // the fragment's state was saved.
                   commitAllowingStateLoss()
                }
            }
        }
    }

}
