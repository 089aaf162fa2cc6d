package `in`.dortavel.instantdiagnose.widget

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.DialogFragment
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.callback.DialogListener

/**
 * Asked when Back is pressed while a test run is under way: the run's progress is lost if the
 * user leaves. The positive button tells the listener (the engine leaves the run); the other one
 * closes this and the run goes on. Placed in the engine's container it shows in the page, shown
 * on its own it is a dialog.
 */
class InstantTestProgressLostDialog : DialogFragment() {

    private var listener: DialogListener? = null

    fun setListener(listener: DialogListener?) {
        this.listener = listener
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return AlertDialog.Builder(requireContext())
            .setMessage(R.string.csh_certificate_progress_lost)
            .setPositiveButton(R.string.csh_diagno_ok) { _, _ -> listener?.positiveClick() }
            .setNegativeButton(R.string.csh_diagno_cancel_text) { _, _ -> dismissAllowingStateLoss() }
            .create()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        if (showsDialog) return null
        val context = inflater.context
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER
            addView(TextView(context).apply { setText(R.string.csh_certificate_progress_lost) })
            addView(Button(context).apply {
                setText(R.string.csh_diagno_ok)
                setOnClickListener { listener?.positiveClick() }
            })
            addView(Button(context).apply {
                setText(R.string.csh_diagno_cancel_text)
                setOnClickListener { dismissAllowingStateLoss() }
            })
        }
    }
}
