/*
 * Builds the score card's AlertDialog from texts that newInstance stores in the fragment's
 * arguments, so they survive recreation. The listener lives only in a field and must be set again
 * on a recreated fragment. The positive button's handler is installed after the dialog shows, so
 * the listener can keep the dialog open. The negative button and every dismissal are reported to
 * the listener.
 */
package `in`.dortavel.instantdiagnose.widget

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import `in`.dortavel.instantdiagnose.callback.InstantAlertTestDialogFragmentListener

/**
 * The score card's question dialog: a title (optional), a message, a positive and an optional
 * negative button. The listener's positive answer tells whether the dialog closes; the listener
 * hears of the dismissal too.
 */
class InstantAlertTestDialogFragment : DialogFragment() {

    private var listener: InstantAlertTestDialogFragmentListener? = null

    fun setOnClickListener(listener: InstantAlertTestDialogFragmentListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Missing arguments fall back to an empty bundle, which yields a non-cancelable dialog
        // with no title and no negative button.
        val args = arguments ?: Bundle()
        isCancelable = args.getBoolean(KEY_CANCELABLE, false)
        val builder = AlertDialog.Builder(requireContext())
        args.getString(KEY_TITLE)?.takeIf { it.isNotEmpty() }?.let { builder.setTitle(it) }
        builder.setMessage(args.getString(KEY_MESSAGE))
        builder.setPositiveButton(args.getString(KEY_POSITIVE), null)
        args.getString(KEY_NEGATIVE)?.takeIf { it.isNotEmpty() }?.let {
            // AlertDialog dismisses after this click as usual, so onDismiss also reaches the
            // listener.
            builder.setNegativeButton(it) { _, _ -> listener?.onNegativeButtonClick() }
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            // Replacing the button's handler after show bypasses AlertDialog's automatic dismiss.
            // If onPositiveButtonClick returns false the dialog stays open, and a null listener
            // lets it close.
            dialog.getButton(AlertDialog.BUTTON_POSITIVE)?.setOnClickListener {
                if (listener?.onPositiveButtonClick() != false) {
                    dismissAllowingStateLoss()
                }
            }
        }
        return dialog
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every close, whether by either button or by cancelling when that is allowed.
        listener?.onDismiss()
    }

    companion object {
        private const val KEY_TITLE = "key_title"
        private const val KEY_MESSAGE = "key_message"
        private const val KEY_POSITIVE = "key_button_positive"
        private const val KEY_NEGATIVE = "key_button_negative"
        private const val KEY_CANCELABLE = "key_cancelable"

        @JvmStatic
        fun newInstance(
            title: String?, message: String?, positiveText: String?, negativeText: String?,
            cancelable: Boolean
        ): InstantAlertTestDialogFragment {
            return InstantAlertTestDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_MESSAGE, message)
                    putString(KEY_POSITIVE, positiveText)
                    putString(KEY_NEGATIVE, negativeText)
                    putBoolean(KEY_CANCELABLE, cancelable)
                }
            }
        }
    }
}
