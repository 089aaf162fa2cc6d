/*
 * Runs a touch calibration check for a TouchTestContext taken from the arguments under
 * "arg_touch_diagnose". If TouchCalibrator reports the device calibrated,
 * InstantTouchCalibrationActivity is launched with request code 8; otherwise the calibrator's
 * failure message is shown at once. The activity's integer score becomes result, where only 100
 * passes. onNext and onSkipToNext publish result, filling in default codes when none was recorded.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnostics.engine.core.tests.params.TouchTestContext
import diagnostics.engine.core.tests.touch.TouchCalibrator

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.widget.InstantTouchCalibrationActivity

class TouchDiagnoseFragment : SemiDiagnoseFragment() {
    private var testContext: TouchTestContext? = null
    private var result: DiagnoseResult? = null
    private var passed = false
    private val touchCalibrator = TouchCalibrator

    override fun getDiagnoseContext(): DiagnoseContext? = testContext

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result needs both RESULT_OK and a "result" extra. Otherwise result stays null,
        // because prepareCalibration cleared it, and onNext publishes 4005.
        if (requestCode == 8 && resultCode == Activity.RESULT_OK) {
            if (data != null && data.hasExtra("result")) {
                val result = data.getIntExtra("result", 0)
                val message = data.getStringExtra("msg")
                // Only exactly 100 passes. For example, a score of 99 is recorded as a failure
                // with 99 as its code.
                passed = result == 100
                this.result = DiagnoseResult(stateKey, result, passed)
                // A null "msg" falls back to the standard pass or fail string.
                showResult(passed, message)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            testContext = arguments!!.getParcelable("arg_touch_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setStartButtonEnabled(true)
    }

    override fun resetDiagnosis() {
        val context = context
        if (context != null && testContext != null) {
            if (touchCalibrator.isCalibrated(context, testContext!!)) {
                setStartButtonEnabled(false)
                prepareCalibration()
                val touchDiagnoseActivity =
                    Intent(lifecycleActivity, InstantTouchCalibrationActivity::class.java)
                touchDiagnoseActivity.putExtra("arg_context", testContext)
                startActivityForResult(
                    touchDiagnoseActivity,
                    8
                )
            } else {
                // When not calibrated, the result is code 0 with the last flag true, and the
                // message comes from the calibrator.
                result = DiagnoseResult(stateKey, 0, false, true)
                val errorMessage = touchCalibrator.getFailureMessage(testContext!!)
                showResult(false, errorMessage)
            }
        }
    }

    override fun onNext() {
        sendResult()
    }

    override fun onSkipToNext() {
        setStartButtonEnabled(false)
        if (result == null) {
            result = DiagnoseResult(stateKey, 4001, false, true)
        }
        // Only the skip path calls updateResultStatus("0") before publishing.
        updateResultStatus("0")
        publishResult(result)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    fun sendResult() {
        if (result == null) {
            // Code 4005 marks that no calibration result was ever recorded.
            result = DiagnoseResult(stateKey, 4005, false)
        }
        publishResult(result)
    }

    fun showResult(result: Boolean, wrongScreenMsg: String?) {
        if (lifecycleActivity != null) {
            showResult(
                result,
                wrongScreenMsg ?: mResourceProvider.getString(if (result) R.string.csh_diagno_screen_touch_pass_msg else R.string.csh_diagno_screen_test_fail_msg),
                false
            )
        }
    }

    /** A new calibration run starts from no result. */
    private fun prepareCalibration() {
        result = null
        passed = false
    }

    fun setStartButtonEnabled(isEnable: Boolean) {
        if (startButton != null) {
            startButton?.isEnabled = isEnable
        }
    }

    /**
     * Needs testContext to be non-null, which newInstance ensures through the arguments.
     * Calibration test ids map to "sdr" and all other ids to "sdrd".
     */
    val stateKey: String
        get() = if (testContext!!.id == DiagnoseTest.TOUCH_CALIBRATION.testId) "sdr" else "sdrd"

    companion object {
        fun newInstance(testContext: TouchTestContext): TouchDiagnoseFragment {
            val fragment = TouchDiagnoseFragment()
            val args = Bundle()
            args.putParcelable("arg_touch_diagnose", testContext)
            fragment.arguments = args
            return fragment
        }
    }
}
