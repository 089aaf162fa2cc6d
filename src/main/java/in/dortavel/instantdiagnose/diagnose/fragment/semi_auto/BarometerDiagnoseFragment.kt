/*
 * Runs the barometer check by handing off to a separate pressure sensor activity and turning the
 * DiagnoseResult it returns into a pass or fail dialog. The BarometerContext is put in the
 * fragment arguments by create, read back in onCreate, and forwarded to the sensor activity under
 * "arg_context". resetDiagnosis disables the start button and launches the activity, and onResume
 * enables the button again when the fragment returns to the foreground. The latest result is kept
 * in lastResult so that onNext and onSkipToNext can publish it.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.BarometerContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.PressureSensorActivity

class BarometerDiagnoseFragment : SemiDiagnoseFragment() {

    /**
     * Read from the arguments in onCreate; it stays null if the fragment was made without create.
     */
    private var pressureContext: BarometerContext? = null
    /**
     * Null until the sensor activity returns a result or a skip fills in a default; onNext
     * publishes whatever is held, even null.
     */
    private var lastResult: DiagnoseResult? = null

    fun setStartButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    fun showResult(passed: Boolean) {
        lifecycleActivity?.let {
            showResult(
                    isPass = passed,
                    line2Msg = mResourceProvider.getString(if (passed) R.string.csh_diagno_light_pass_msg else R.string.csh_diagno_light_fail_msg),
            )
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return pressureContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when (requestCode) {
            REQUEST_PRESSURE_SENSOR -> {
                // A cancelled or dataless return leaves lastResult and the screen as they were.
                // The !! below throws if the activity returned OK without a "result" extra.
                if (resultCode == Activity.RESULT_OK && data != null) {
                    val result = data.getParcelableExtra<DiagnoseResult>("result")!!
                    lastResult = result
                    // An answer of "4003" is published at once with no dialog; every other answer
                    // only shows the pass or fail dialog and waits for the user to move on.
                    when (lastResult?.answer) {
                        "4003" -> publishResult(lastResult)
                        else -> showResult(result.isPass)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            pressureContext = it.getParcelable(ARG_PRESSURE_DIAGNOSE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * This also runs when the sensor activity finishes, so the start button that resetDiagnosis
     * disabled comes back on here.
     */
    override fun onResume() {
        super.onResume()
        setStartButtonEnabled(true)
    }

    override fun resetDiagnosis() {
        // Disabling first keeps a second tap from launching another sensor activity before this
        // one returns.
        setStartButtonEnabled(false)
        startActivityForResult(
                Intent(lifecycleActivity, PressureSensorActivity::class.java).apply {
                    putExtra("arg_context", pressureContext)
                }, REQUEST_PRESSURE_SENSOR
        )
    }

    override fun onNext() {
        publishResult(lastResult)
    }

    override fun onSkipToNext() {
        // A real sensor result recorded earlier is kept and published; the skipped default is used
        // only when nothing was recorded.
        if (lastResult == null)
            lastResult = DiagnoseResult("sbm", 4001, false, true)

        publishResult(lastResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    companion object {

        private const val ARG_PRESSURE_DIAGNOSE = "arg_pressure_diagnose"
        private const val REQUEST_PRESSURE_SENSOR = 2351

        fun create(context: BarometerContext): BarometerDiagnoseFragment {
            return BarometerDiagnoseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_PRESSURE_DIAGNOSE, context)
                }
            }
        }
    }
}
