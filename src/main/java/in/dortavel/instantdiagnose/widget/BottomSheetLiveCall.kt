/*
 * Shows a dialog anchored to the bottom of the screen that takes a phone number for a live call
 * test and passes it to a Listener. The number field keeps a fixed prefix. The call button
 * forwards the number only when it is exactly 13 characters long. The cancel icon tells the
 * listener to finish the call and then dismisses the dialog. The host drives the countdown through
 * updateTimer, which also disables the call button. The button is enabled again when the view is
 * created or on cancel. Placement, animation and a transparent background are set in
 * onActivityCreated and again in onStart.
 */
package `in`.dortavel.instantdiagnose.widget

import sdk.diagnose.core.LiveCallHelper.Listener
import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.Editable
import android.text.Selection
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.DialogFragment
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.Util
import java.text.MessageFormat
import java.util.HashMap
import `in`.dortavel.core.util.lifecycleActivity

class BottomSheetLiveCall(val listener: Listener) : DialogFragment(), View.OnClickListener {

    private var cache: HashMap<*, *>? = null
    private var callButton: Button? = null

    /**
     * Stays null until bindViews runs, so timer updates sent before the view exists change
     * nothing.
     */
    private var timerText: TextView? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        val window = dialog.window
        // The title must be removed before the dialog's content is set, and DialogFragment sets
        // that content later.
        window?.requestFeature(Window.FEATURE_NO_TITLE)

        return dialog
    }

     /**
      * Integer division drops the fraction: 4999 ms shows "timer - 4s". MessageFormat groups
      * thousands, so 1234000 ms shows "timer - 1,234s".
      */
     fun updateTimer(millisec: Long) {
        setCallEnabled(false)
        timerText?.text = "timer - " + MessageFormat.format("{0}s", millisec / 1000)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.instant_live_call_test_bottom_dialog, container, false)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

     fun clearCache() {
        cache?.clear()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bindViews(view)
        // Every new view starts with the button enabled, so a recreated view loses a disabled
        // state set earlier by updateTimer.
        setCallEnabled(true)
    }

     fun bindViews(view: View) {
        val phoneNumber = view.findViewById<EditText>(R.id.et_phone_number);

        timerText = view.findViewById<TextView>(R.id.tv_timer)

        phoneNumber.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            // If an edit removes the prefix, the whole field is reset to the prefix alone and any
            // typed digits are lost. The setText call fires this method again, but the prefix then
            // matches, so the loop stops.
            override fun afterTextChanged(p0: Editable?) {
                // Keep the number prefix in place and move the cursor to the end
                val no = p0.toString()
                if (!no.startsWith(getString(R.string.csh_diagno_instant_no_prefix))) {
                    phoneNumber.setText(getString(R.string.csh_diagno_instant_no_prefix))
                    Selection.setSelection(phoneNumber.text, phoneNumber.text.length)
                }
            }

        })

        view.findViewById<ImageView>(R.id.iv_cancel).setOnClickListener(object: View.OnClickListener{
            override fun onClick(p0: View?) {
                // The listener is told first, then the button is enabled again for the next time
                // the dialog is shown, and only then is the dialog dismissed.
                listener.finishCall()
                setCallEnabled(true)
                dismiss()
            }
        })
        callButton = view.findViewById<Button>(R.id.btn_call)

        callButton?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                val no = phoneNumber?.text
                // The check runs on the whole field text, so the 13 characters include the prefix.
                if (no != null && isValidNumber(no.toString())) {
                    listener.onPhoneNumber(no.toString())
                } else {
                    Toast.makeText(lifecycleActivity, getString(R.string.csh_diagno_instant_invalid_no), Toast.LENGTH_SHORT).show()
                }
            }

        })
    }

    override fun onClick(p0: View?) {

    }

    /**
     * The enabled state always changes. The color changes only while an activity is available to
     * resolve it.
     */
    private fun setCallEnabled(isEnabled: Boolean) {
        callButton?.isEnabled = isEnabled
        val context = lifecycleActivity
        if (context != null) {
            // An enabled button uses the primary color and a disabled one uses the lighter
            // variant.
            var resId = if (isEnabled) R.color.instant_primary_color else R.color.instant_primary_color_light

            callButton?.setBackgroundColor(Util.getColor(context, resId))
        }
    }

    private fun isValidNumber(no: String): Boolean {
        return no.isNotEmpty() && no.length == 13
    }


    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
    }

    override fun onStart() {
        // Only this method sets the width to fill the screen and the height to wrap the content.
        // It runs on every start, after onActivityCreated.
        super.onStart()
        val dialog = getDialog()

        if (dialog != null) {
            val window = dialog.getWindow()
            if (window != null) {
                window.setGravity(Gravity.BOTTOM)
                window.attributes?.windowAnimations = R.style.DialogUpDownAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            }
        }
    }

    override fun onActivityCreated(arg0: Bundle?) {
        super.onActivityCreated(arg0)
        if (dialog != null) {
            val window = dialog!!.window
            if (window != null) {
                // Back presses and taps outside do not close the dialog, so the cancel icon's
                // dismiss is the way out that the user sees.
                setCancelable(false)
                window.setGravity(Gravity.BOTTOM)
                window.attributes?.windowAnimations = R.style.DialogUpDownAnimation
                window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
    }

}}
