package `in`.dortavel.exchange.home.ui

import android.app.Dialog
import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import app.home.listener.DialogDismissHandler

/**
 * The home screen's notice dialog: title, message and buttons from its arguments ("key_title",
 * "key_message", "key_button_positive", "key_button_negative", "key_cancelable"). The positive
 * button hands the dismissal to the handler; a back press goes to the handler too.
 */
class AlertTestDialog : DialogFragment() {

    private var listener: DialogDismissHandler? = null

    fun setOnClickListener(listener: DialogDismissHandler?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        isCancelable = args.getBoolean("key_cancelable", true)
        val builder = AlertDialog.Builder(requireContext())
        args.getString("key_title")?.let { builder.setTitle(it) }
        builder.setMessage(args.getString("key_message"))
        builder.setPositiveButton(args.getString("key_button_positive")) { _, _ -> listener?.onDismiss() }
        args.getString("key_button_negative")?.let { builder.setNegativeButton(it) { _, _ -> dismissAllowingStateLoss() } }
        builder.setOnKeyListener { _, keyCode, event ->
            keyCode == KeyEvent.KEYCODE_BACK && event.action == KeyEvent.ACTION_UP && listener?.onBackPressed() == true
        }
        return builder.create()
    }
}
