/*
 * Builds the payment confirmation dialog from its arguments bundle, showing the rounded amount,
 * and forwards button clicks to its parent fragment. onAttach requires the parent fragment to
 * implement ReportPaymentListener and keeps it as the callback. onCreateDialog then reads the
 * amount, gateway URL, transaction id and cancelable flag from the arguments and wires both
 * buttons to onClick. Pay passes the gateway URL and transaction id to the callback only when both
 * are present, and cancel calls onCancelClicked. The dialog has to be added as a child fragment
 * with arguments set, as PaymentResultListener2 does.
 */
package device.check.app.modules.certificate.ui

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import sdk.core.ui.databinding.PaymentDialogBinding
import diagnostics.sdk.core.modules.certificate.listener.ReportPaymentListener
import `in`.dortavel.diagno.R
import `in`.dortavel.instantdiagnose.Util
import kotlin.math.roundToInt
import `in`.dortavel.core.util.lifecycleActivity

/**
 * Dialog fragment showing the report amount with pay and cancel actions
 */

class PaymentDialogFragment : DialogFragment(), View.OnClickListener {

    var amount: Double? = null

    var gatewayUrl: String? = null

    var transactionId: String? = null

    var callback: ReportPaymentListener? = null

    var binding: PaymentDialogBinding? = null

    override fun onAttach(context: Activity) {
        super.onAttach(context)
        // A dialog added straight to an activity has no parent fragment, so it fails here at
        // attach time rather than on a later click.
        if (parentFragment !is ReportPaymentListener) {
            throw RuntimeException(this.context.toString() + " must implement ExchangeManager.OnExchangeCallback")
        }
        callback = parentFragment as ReportPaymentListener?
    }

    override fun onClick(v: View) {
        val id = v.id
        // Matches the clicked view by id against the bound buttons; comparing with true makes a
        // null binding count as no match.
        if (binding?.payButton?.let { id == it.id } == true) {
            if (gatewayUrl != null && transactionId != null) callback?.onProceedToPayment(
                gatewayUrl!!,
                transactionId!!
            )
        } else if (binding?.cancelButton?.let { id == it.id } == true) {
            callback?.onCancelClicked()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // The arguments carry every value the dialog shows, so a dialog created without them is
        // rejected.
        if (arguments == null)
            throw IllegalStateException("Use newInstance method to create Dialog")

        val builder: AlertDialog.Builder = AlertDialog.Builder(lifecycleActivity)

        lifecycleActivity!!.run {
            this.layoutInflater
        }

        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.diagno_layout_payment_dialog,
            null,
            false
        )
        builder.setView(binding?.root)
        val dialog = builder.create()

        arguments?.run {
            // With the false value that PaymentResultListener2 stores here, back presses and
            // outside taps do not close the dialog.
            isCancelable = getBoolean(KEY_CANCELABLE)
            // getDouble yields 0.0 when the key is missing.
            amount = getDouble(KEY_AMOUNT)
            gatewayUrl =  getString(KEY_GATEWAY_URL)
            transactionId = getString(KEY_TRANSACTION_ID)
        }

        dialog.window?.run {
            requestFeature(Window.FEATURE_ACTION_BAR)
            setBackgroundDrawable(
                ColorDrawable(Util.getColor(requireContext(), android.R.color.transparent))
            )
        }

        binding?.payButton?.setOnClickListener(this)
        binding?.cancelButton?.setOnClickListener(this)

        // roundToInt rounds to the nearest integer with halves going up, so 199.5 shows as 200; a
        // null amount passes null to the format.
        val amountText = amount?.roundToInt()
        val amountString = getString(R.string.csh_certificate_payment_dialog)
        val finalString = String.format(amountString, amountText)
        binding?.amountText?.text = finalString
        return dialog
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val KEY_AMOUNT: String = "key_amount"
        const val KEY_GATEWAY_URL: String = "key_gateway_url"
        const val KEY_TRANSACTION_ID: String = "key_transaction_id"
        const val KEY_CANCELABLE: String = "key_cancelable"
    }

}
