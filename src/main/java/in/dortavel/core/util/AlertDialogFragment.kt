/*
 * Builds an AlertDialog from its arguments bundle. The click listener is set separately and is not
 * in the bundle, so after recreation it is null until it is set again. The positive button is
 * wired after the dialog is shown, so the dialog can stay open when the listener says no.
 */
package `in`.dortavel.core.util

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment

/**
 * A question with a positive and an optional negative button. The positive listener returns
 * whether the dialog is dismissed.
 */
class AlertDialogFragment : DialogFragment() {

    interface OnClickListener {
        fun onPositiveButtonClick(): Boolean

        fun onNegativeButtonClick()
    }

    private var listener: OnClickListener? = null

    fun setOnClickListener(listener: OnClickListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        // The dialog is cancelable when the key is absent; the short newInstance always passes
        // true.
        isCancelable = args.getBoolean(KEY_CANCELABLE, true)
        val builder = AlertDialog.Builder(requireContext())
        val title = args.getString(KEY_TITLE)
        // A blank title is skipped, and the short newInstance relies on this by passing "".
        if (!title.isNullOrEmpty()) {
            builder.setTitle(title)
        }
        builder.setMessage(args.getString(KEY_MESSAGE))
        // No listener is set here, because a builder listener would dismiss the dialog on any
        // click. The real handling is attached in the show listener below.
        builder.setPositiveButton(args.getString(KEY_POSITIVE), null)
        val negative = args.getString(KEY_NEGATIVE)
        // The negative button is added only when it has text, and it dismisses the dialog by
        // itself.
        if (!negative.isNullOrEmpty()) {
            builder.setNegativeButton(negative) { _, _ ->
                listener?.onNegativeButtonClick()
            }
        }
        val dialog = builder.create()
        dialog.setOnShowListener {
            dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener {
                // With no listener the check is null != false, which is true, so the dialog still
                // dismisses; only an explicit false keeps it open.
                if (listener?.onPositiveButtonClick() != false) {
                    dismissAllowingStateLoss()
                }
            }
        }
        return dialog
    }

    companion object {
        private const val KEY_TITLE = "title"
        private const val KEY_MESSAGE = "message"
        private const val KEY_POSITIVE = "positive"
        private const val KEY_NEGATIVE = "negative"
        private const val KEY_CANCELABLE = "cancelable"

        @JvmStatic
        fun newInstance(message: String?, positive: String?, negative: String?): AlertDialogFragment {
            return newInstance("", message, positive, negative, true)
        }

        @JvmStatic
        fun newInstance(
            title: String?,
            message: String?,
            positive: String?,
            negative: String?,
            cancelable: Boolean
        ): AlertDialogFragment {
            val fragment = AlertDialogFragment()
            val args = Bundle()
            args.putString(KEY_TITLE, title)
            args.putString(KEY_MESSAGE, message)
            args.putString(KEY_POSITIVE, positive)
            args.putString(KEY_NEGATIVE, negative)
            args.putBoolean(KEY_CANCELABLE, cancelable)
            fragment.arguments = args
            return fragment
        }
    }
}
