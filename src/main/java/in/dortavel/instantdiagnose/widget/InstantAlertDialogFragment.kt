package `in`.dortavel.instantdiagnose.widget

import android.app.Dialog
import android.os.Bundle
import androidx.annotation.Keep
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * The alert a test shows when it needs the user (plug in earphones, turn off do-not-disturb,
 * allow a permission...): a title, a message and up to two buttons. The positive button hands
 * over to the listener and closes the alert; the negative button closes it when the listener
 * says so (onNegativeClick returns true).
 */
@Keep
class InstantAlertDialogFragment : DialogFragment() {

    interface ClickListener {
        fun onPositiveClick()

        fun onNegativeClick(): Boolean = true
    }

    /** Other names the tests use for the same listener. */
    interface OnClickListener : ClickListener
    interface OnDialogClickListener : ClickListener
    interface OnAlertActionListener : ClickListener

    private var listener: ClickListener? = null

    fun setOnClickListener(listener: ClickListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean(ARG_CANCELABLE, false)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
        args.getString(ARG_POSITIVE)?.takeIf { it.isNotEmpty() }?.let {
            builder.setPositiveButton(it) { _, _ ->
                listener?.onPositiveClick()
                dismissAllowingStateLoss()
            }
        }
        args.getString(ARG_NEGATIVE)?.takeIf { it.isNotEmpty() }?.let {
            builder.setNegativeButton(it, null)
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            // The negative button keeps the alert open unless the listener agrees to close it.
            dialog.getButton(AlertDialog.BUTTON_NEGATIVE)?.setOnClickListener {
                if (listener?.onNegativeClick() != false) dismissAllowingStateLoss()
            }
        }
        return dialog
    }

    companion object {
        private const val ARG_TITLE = "arg_title"
        private const val ARG_MESSAGE = "arg_message"
        private const val ARG_NEGATIVE = "arg_negative"
        private const val ARG_POSITIVE = "arg_positive"
        private const val ARG_CANCELABLE = "arg_cancelable"

        @JvmStatic
        fun newInstance(title: String?, message: String?, negativeText: String?, positiveText: String?,
                        cancelable: Boolean): InstantAlertDialogFragment {
            return InstantAlertDialogFragment().apply {
                arguments = Bundle().apply {
                    putString(ARG_TITLE, title)
                    putString(ARG_MESSAGE, message)
                    putString(ARG_NEGATIVE, negativeText)
                    putString(ARG_POSITIVE, positiveText)
                    putBoolean(ARG_CANCELABLE, cancelable)
                }
            }
        }

        @JvmStatic
        fun create(title: String?, message: String?, negativeText: String?, positiveText: String?,
                   cancelable: Boolean): InstantAlertDialogFragment =
            newInstance(title, message, negativeText, positiveText, cancelable)
    }
}
