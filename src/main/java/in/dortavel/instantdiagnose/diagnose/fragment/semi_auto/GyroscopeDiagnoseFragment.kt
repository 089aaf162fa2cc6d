/*
 * Drives the gyroscope test: newInstance stores the GyroscopeContext in the arguments and onCreate
 * reads it back. resetDiagnosis disables the start button and launches GyroscopeSensorActivity
 * with that context under request code 2345. onActivityResult keeps the returned result and shows
 * a pass or fail message, and onResume enables the button again on return. onTryAgain repeats the
 * launch, and the kept result is replaced only if a new one comes back.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.GyroscopeContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.GyroscopeSensorActivity

/**
 * Runs the gyroscope check in GyroscopeSensorActivity and keeps the DiagnoseResult it
 * returns. Results are submitted only by onNext or onSkipToNext.
 */
class GyroscopeDiagnoseFragment: SemiDiagnoseFragment() {

    private var gyroscopeContext: GyroscopeContext? = null
    private var diagnoseResult: DiagnoseResult? = null

    private fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    /**
     * Picks the pass or fail message from the result and shows it only while the fragment has an
     * activity; otherwise nothing is shown.
     */
    private fun showResult(result: Boolean) {
        lifecycleActivity?.let {

            showResult(result,
                    mResourceProvider.getString(if (result)
                        R.string.csh_diagno_gyroscope_pass_msg
                    else
                        R.string.csh_diagno_gyroscope_fail_msg)
            )
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return gyroscopeContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // 2345 must match the request code used in resetDiagnosis. A cancelled return or one
        // without data leaves diagnoseResult as it was, so onNext may still submit null.
        if (requestCode == 2345
                && resultCode == Activity.RESULT_OK && data != null) {
            diagnoseResult = data.getParcelableExtra("result")
            showResult(diagnoseResult!!.pass)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            gyroscopeContext = arguments!!.getParcelable("arg_gyroscope_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Re-enables the start button that resetDiagnosis disabled, because onResume runs again when
     * the sensor activity returns.
     */
    override fun onResume() {
        super.onResume()
        setButtonEnabled(true)
    }

    override fun resetDiagnosis() {
        setButtonEnabled(false)
        val intent = Intent(lifecycleActivity, GyroscopeSensorActivity::class.java)
        intent.putExtra("arg_context", gyroscopeContext)
        startActivityForResult(intent, 2345)
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    /**
     * A skip before any run has finished publishes a default result built here instead of null; a
     * result from a completed run is kept and published as it is.
     */
    override fun onSkipToNext() {
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult("sg", 4001, false, true)
        }
        publishResult(diagnoseResult) }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    companion object {

        /**
         * The argument key must match the one onCreate reads, or gyroscopeContext stays null and
         * the sensor activity gets no context.
         */
        fun newInstance(context: GyroscopeContext): GyroscopeDiagnoseFragment {
            val args = Bundle()
            args.putParcelable("arg_gyroscope_diagnose", context)
            val fragment = GyroscopeDiagnoseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
