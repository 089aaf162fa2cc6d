/*
 * Runs an auto-rotation check as a semi-automatic step, with the BatteryContext from newInstance
 * serving as the diagnose context. resetDiagnosis disables the start button. It launches
 * AutoRotationSensorActivity under request code 2344 only when isAutoRotationEnabled reports 1;
 * otherwise it shows an alert whose buttons either skip the test or re-enable the start button. A
 * RESULT_OK return stores the DiagnoseResult and chooses a message from its pass flag and code.
 * onResume re-enables the start button after the activity closes, and onNext or onSkipToNext pass
 * the stored or fallback result on.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.BatteryContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.AutoRotationSensorActivity
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment

class BackgroundTestDiagnoseFragment : SemiDiagnoseFragment() {

    private var connectivityContext: BatteryContext? = null
    private var backgroundResult:  DiagnoseResult? = null

    private var alertDialog: InstantAlertDialogFragment? = null

    override fun getLayoutResId(): Int = R.layout.instant_fragment_long_running_test

    fun showAutoRotationResult(result: Boolean, code: String?) {
        if (lifecycleActivity == null) {
            return
        }

        // A pass wins over the code. A failure with code "4003" gets the hardware message. Any
        // other failure, for example code "4001", gets the generic fail message.
        val message = when {
            (result) -> R.string.csh_diagno_auto_rotation_pass_msg
            code == "4003" -> R.string.csh_diagno_auto_rotation_hardware_fail_msg
            else -> R.string.csh_diagno_auto_rotation_fail_msg
        }
        showResult(result, mResourceProvider.getString(message))
    }

    fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }


    override fun getDiagnoseContext(): DiagnoseContext? = connectivityContext

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code has to match the 2344 used in resetDiagnosis. Other returns, or a
        // return without data, leave backgroundResult as it was.
        if (requestCode == 2344 && resultCode == Activity.RESULT_OK && data != null) {
            backgroundResult = data.getParcelableExtra("result")
            backgroundResult!!.let{showAutoRotationResult(it.pass,it.code)}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key "arg_backgroud_diagnose" has to match the spelling used in newInstance exactly.
        arguments?.let {
            connectivityContext = it.getParcelable(
                "arg_backgroud_diagnose"
            )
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
        setButtonEnabled(false)
        // When lifecycleActivity is null, the let yields null, which is not 1, so the alert path
        // is taken.
        if (lifecycleActivity?.contentResolver?.let { AutoRotationSensorActivity.isAutoRotationEnabled(it) } == 1) {
            val intent = Intent(lifecycleActivity, AutoRotationSensorActivity::class.java)
            intent.putExtra("arg_context", connectivityContext)
            startActivityForResult(intent, 2344)
        } else {
            showRotationAlert()
        }
    }

    override fun onNext() {
        showResult(backgroundResult)
    }

    override fun onSkipToNext() {
        // The fallback "ar", 4001, false, true is built only when no result came back from the
        // activity.
        if(backgroundResult == null) {
            backgroundResult = DiagnoseResult("ar", 4001, false, true)
        }
        showResult(backgroundResult)
    }

    override fun onTryAgain() {
        // The result area is hidden and the button area shown before relaunching, so the new run
        // starts from the button layout.
        resultBottomLayout?.visibility = View.GONE
        buttonLayout?.visibility = View.VISIBLE
        resetDiagnosis()
    }

    fun showRotationAlert() {
        // The alert is added through childFragmentManager, which needs this fragment to be
        // attached.
        if (!isAdded) {
            return
        }

        alertDialog = InstantAlertDialogFragment.newInstance(
            mResourceProvider.getString(R.string.csh_diagno_auto_rotation_alert_title),
            mResourceProvider.getString(R.string.csh_diagno_auto_rotation_suggestion),
            mResourceProvider.getString(R.string.csh_diagno_show_continue),
            mResourceProvider.getString(R.string.csh_diagno_skip_to_next_test),
                false)
        alertDialog?.setOnClickListener(object : InstantAlertDialogFragment.ClickListener{
            // This click records the fallback result through onSkipToNext rather than relaunching
            // the test.
            override fun onPositiveClick() {
                onSkipToNext()
            }

            override fun onNegativeClick(): Boolean {
                alertDialog?.dismissAllowingStateLoss()
                // The start button was disabled in resetDiagnosis; enabling it here lets
                // resetDiagnosis be triggered again.
                setButtonEnabled(true)
                return true
            }
        })
        val ft = childFragmentManager.beginTransaction()
        ft.add(alertDialog ?: return, "AlertDialogFragment")
        // commitAllowingStateLoss lets the dialog be added even after the host state has been
        // saved.
        ft.commitAllowingStateLoss()
    }

    companion object {
        fun newInstance(connectivityContext: BatteryContext): BackgroundTestDiagnoseFragment {
            val backgroundTestDiagnoseFragment = BackgroundTestDiagnoseFragment()
            val args = Bundle()
            args.putParcelable("arg_backgroud_diagnose", connectivityContext)
            backgroundTestDiagnoseFragment.arguments = args
            return backgroundTestDiagnoseFragment
        }
    }
}
