/*
 * Builds an AlertDialog from its argument bundle each time the dialog is created. A negative click
 * calls onNegativeClick, and the builder's button then closes the dialog. The positive button gets
 * no builder handler; after the dialog shows, its click is replaced so the listener decides
 * whether to close.
 */
package diagno.sdk.core.common.dialog

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The diagnostics screens' question dialog. Its arguments: "key_title", "key_message",
 * "key_button_positive", "key_button_negative" (a button without text is not shown) and
 * "key_cancelable". The positive click's answer tells whether the dialog closes.
 */
class AlertDialogFragment : DialogFragment() {

    abstract class ClickListener {
        abstract fun onNegativeClick()

        abstract fun onPositiveClick(): Boolean
    }

    var clickListener: ClickListener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = arguments ?: Bundle()
        // A missing key leaves the dialog cancelable.
        isCancelable = args.getBoolean("key_cancelable", true)
        val builder = AlertDialog.Builder(requireContext())
        args.getString("key_title")?.takeIf { it.isNotEmpty() }?.let { builder.setTitle(it) }
        // The message is set even when absent or null.
        builder.setMessage(args.getString("key_message"))
        args.getString("key_button_positive")?.takeIf { it.isNotEmpty() }?.let {
            // A null handler here; the builder's own button would close the dialog on any click,
            // so the real handler is attached once the dialog shows.
            builder.setPositiveButton(it, null)
        }
        args.getString("key_button_negative")?.takeIf { it.isNotEmpty() }?.let {
            builder.setNegativeButton(it) { _, _ -> clickListener?.onNegativeClick() }
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                // No listener (null) or a true answer closes the dialog; only an explicit false
                // keeps it open.
                if (clickListener?.onPositiveClick() != false) {
                    dismissAllowingStateLoss()
                }
            }
        }
        return dialog
    }
}
