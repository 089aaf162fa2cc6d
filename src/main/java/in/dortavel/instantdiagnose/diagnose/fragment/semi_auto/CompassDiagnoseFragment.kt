/*
 * Runs the compass check by launching a separate compass sensor activity and showing a pass or
 * fail dialog from the DiagnoseResult it returns. The CompassContext is put in the arguments by
 * create, read back in onCreate, and forwarded to the activity under "arg_context". The start
 * button is disabled while the activity is being launched and enabled again in onResume. The
 * latest result is kept in lastResult, and onNext and onSkipToNext publish it.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.CompassContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.CompassSensorActivity

class CompassDiagnoseFragment : SemiDiagnoseFragment() {

    private var compassContext: CompassContext? = null
    /**
     * Null until the compass activity returns OK with a result or a skip fills in a default;
     * onNext publishes whatever is held, even null.
     */
    private var lastResult: DiagnoseResult? = null

    fun setStartButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    fun showResult(passed: Boolean) {
        lifecycleActivity?.let {
            showResult(
                    isPass = passed,
                    line2Msg = mResourceProvider.getString(if (passed) R.string.csh_diagno_compass_pass_msg else R.string.csh_diagno_compass_fail_msg),
            )
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return compassContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_COMPASS_SENSOR -> {
                // Other request codes and cancelled returns are ignored. The !! below throws when
                // an OK return has no "result" extra.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<DiagnoseResult>("result")!!
                    lastResult = result
                    // This only shows the dialog; the result is published later, when onNext or
                    // onSkipToNext runs.
                    showResult(result.isPass)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            compassContext = it.getParcelable(ARG_COMPASS_DIAGNOSE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs again after the compass activity closes, which re-enables the button that
        // resetDiagnosis turned off.
        setStartButtonEnabled(true)
    }

    override fun resetDiagnosis() {
        setStartButtonEnabled(false)
        startActivityForResult(
                Intent(lifecycleActivity, CompassSensorActivity::class.java).apply {
                    putExtra("arg_context", compassContext)
                }, REQUEST_COMPASS_SENSOR
        )
    }

    override fun onNext() {
        publishResult(lastResult)
    }

    override fun onSkipToNext() {
        // A result returned by the activity is kept; the skipped default is used only when no test
        // has finished.
        if (lastResult == null)
            lastResult = DiagnoseResult("scom", 4001, false, true)

        publishResult(lastResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    companion object {

        private const val ARG_COMPASS_DIAGNOSE = "arg_compass_diagnose"
        /**
         * Matched in onActivityResult to pick out the return from this fragment's compass
         * activity.
         */
        private const val REQUEST_COMPASS_SENSOR = 2345

        fun create(context: CompassContext): CompassDiagnoseFragment {
            return CompassDiagnoseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_COMPASS_DIAGNOSE, context)
                }
            }
        }
    }
}
