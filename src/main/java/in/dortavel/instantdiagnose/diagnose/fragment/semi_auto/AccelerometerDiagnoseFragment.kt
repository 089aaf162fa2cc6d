/*
 * Runs the accelerometer check by launching AccelerometerSensorActivity and turning the
 * DiagnoseResult it returns into a pass or fail message. newInstance puts the AccelerometerContext
 * into the fragment arguments, onCreate reads it back, and resetDiagnosis forwards it to the
 * activity as "arg_context". resetDiagnosis turns the start button off and starts the activity
 * with request code 2344, and onResume turns the button back on. onActivityResult stores the
 * returned result. onNext or onSkipToNext then hands that result to publishResult.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.lib.core.context.semi.AccelerometerContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.AccelerometerSensorActivity

class AccelerometerDiagnoseFragment: SemiDiagnoseFragment() {

    /**
     * Read from the arguments in onCreate. It stays null if the fragment was created without
     * arguments.
     */
    private var accelerometerContext: AccelerometerContext? = null
    /**
     * Filled only from an activity result, so it stays null until a run comes back with RESULT_OK
     * and data.
     */
    private var diagnoseResult: DiagnoseResult? = null

    private fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    private fun showResult(result: Boolean) {
        lifecycleActivity?.let {

            showResult(result,
                    mResourceProvider.getString(if (result)
                        R.string.csh_diagno_accelerometer_pass_msg
                    else
                        R.string.csh_diagno_accelerometer_fail_msg)
            )
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return accelerometerContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only the request code used in resetDiagnosis counts, and only with RESULT_OK and a
        // non-null intent. A cancelled run leaves the earlier result and message as they were.
        if (requestCode == 2344
                && resultCode == Activity.RESULT_OK && data != null) {
            diagnoseResult = data.getParcelableExtra("result")
            showResult(diagnoseResult!!.pass)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            accelerometerContext = arguments!!.getParcelable("arg_accelerometer_diagnose")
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
        // The button stays off while the sensor activity is in front. onResume turns it back on
        // when this fragment resumes.
        setButtonEnabled(false)
        val intent = Intent(lifecycleActivity, AccelerometerSensorActivity::class.java)
        intent.putExtra("arg_context", accelerometerContext)
        startActivityForResult(intent, 2344)
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        // When no run has returned a result, a fallback with code 4001 is built, so publishResult
        // still gets a value. A result from a finished run is kept as it is.
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult("sacc", 4001, false, true)
        }
        publishResult(diagnoseResult) }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    companion object {

        fun newInstance(context: AccelerometerContext): AccelerometerDiagnoseFragment {
            val args = Bundle()
            args.putParcelable("arg_accelerometer_diagnose", context)
            val fragment = AccelerometerDiagnoseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
