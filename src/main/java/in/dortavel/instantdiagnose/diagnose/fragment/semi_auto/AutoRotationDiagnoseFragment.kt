/*
 * Checks auto-rotation by launching AutoRotationSensorActivity when the system setting is on.
 * Otherwise an alert asks the user to turn the setting on or skip the test. The
 * AutoRotationContext comes from the fragment arguments and is forwarded to the activity as
 * "arg_context". The activity returns a DiagnoseResult under "result" for request code 2344. Its
 * pass flag and errorCode choose one of three messages: a pass message, a hardware failure message
 * for errorCode "4003", or a general failure message. onNext or onSkipToNext passes the stored
 * result to publishResult.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.lib.core.context.semi.AutoRotationContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.AutoRotationSensorActivity
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment

class AutoRotationDiagnoseFragment : SemiDiagnoseFragment() {
    private var autoRotationContext: AutoRotationContext? = null
    private var diagnoseResult: DiagnoseResult? = null
    private var alertDialog: InstantAlertDialogFragment? = null

    /**
     * A pass shows the pass message. A fail with value "4003" shows the hardware fail message. A
     * fail with any other value, null included, shows the general fail message.
     */
    private fun showResult(result: Boolean, value: String?) {
        lifecycleActivity?.let {
            showResult(result,
                    mResourceProvider.getString(
                            if(result) {
                                R.string.csh_diagno_auto_rotation_pass_msg
                            }else {
                                // errorCode is compared as a string, so 4003 is turned into "4003"
                                // first.
                                if (value == 4003.toString()) {
                                    R.string.csh_diagno_auto_rotation_hardware_fail_msg
                                } else {
                                    R.string.csh_diagno_auto_rotation_fail_msg
                                }
                            }
                    ))
        }
    }
    private fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return autoRotationContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only results from the sensor activity that come with RESULT_OK and data are used. Any
        // other result leaves the earlier result and message as they were.
        if (requestCode == 2344
                && resultCode == Activity.RESULT_OK && data != null) {
            diagnoseResult = data.getParcelableExtra("result")
            showResult(diagnoseResult!!.pass, diagnoseResult!!.errorCode)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            autoRotationContext = arguments!!.getParcelable("arg_autorotation_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setButtonEnabled(true)
    }

    override fun resetDiagnosis() {
        // The button stays off during the check. onResume, or the alert's negative button, turns
        // it back on.
        setButtonEnabled(false)
        // The sensor activity starts only when isAutoRotationEnabled returns 1. Any other value
        // shows the alert instead. With no activity attached, the call chain gives null, which
        // also leads to the alert.
        if(lifecycleActivity?.contentResolver?.let { AutoRotationSensorActivity.isAutoRotationEnabled(it) } == 1) {
            val intent = Intent(lifecycleActivity, AutoRotationSensorActivity::class.java)
            intent.putExtra("arg_context", autoRotationContext)
            startActivityForResult(intent, 2344)

        }else {
            showRotationAlert()
        }
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        if (diagnoseResult == null) {
            // A returned result, pass or fail, is kept. The 4001 fallback is built only when no
            // run has returned.
            diagnoseResult = DiagnoseResult("ar", 4001, false, true)
        }

        publishResult(diagnoseResult)
    }

    private fun showRotationAlert() {
        // Returns early when the fragment is not attached, since the alert is added through
        // childFragmentManager.
        if (!isAdded) {
            return
        }

        alertDialog = InstantAlertDialogFragment.create(
                mResourceProvider.getString(R.string.csh_diagno_auto_rotation_alert_title),
                mResourceProvider.getString(R.string.csh_diagno_auto_rotation_suggestion),
                mResourceProvider.getString(R.string.csh_diagno_show_continue),
                mResourceProvider.getString(R.string.csh_diagno_skip_to_next_test), false)

        // A positive click skips and publishes. A negative click only closes the alert and turns
        // the start button back on, so the user can change the setting and start again.
        alertDialog?.setOnClickListener(object : InstantAlertDialogFragment.ClickListener {
            override fun onPositiveClick() {
                onSkipToNext()
            }

            override fun onNegativeClick(): Boolean {
                alertDialog?.dismissAllowingStateLoss()
                setButtonEnabled(true)
                return true
            }
        })

        val ft = childFragmentManager.beginTransaction()
        val dialog = alertDialog ?: return
        ft.add(dialog, "AlertDialogFragment")
        // Committing with state loss allowed lets the alert be added even after the state has been
        // saved.
        ft.commitAllowingStateLoss()
    }

    override fun onTryAgain() {
        // The result area is hidden and the buttons are shown again before rerunning, so the
        // screen returns to its starting layout whether the run opens the activity or the alert.
        resultBottomLayout?.visibility = View.GONE
        buttonLayout?.visibility = View.VISIBLE
        resetDiagnosis()
    }



    companion object {

        fun newInstance(autoRotateContext: AutoRotationContext): AutoRotationDiagnoseFragment {
            val args = Bundle()
            args.putParcelable("arg_autorotation_diagnose", autoRotateContext)
            val fragment = AutoRotationDiagnoseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
