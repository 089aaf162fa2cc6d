/*
 * Runs the light sensor check in LightSensorActivity and shows the pass or fail message it
 * returns. resetDiagnosis disables the start button and launches the activity with request code
 * 2351. The DiagnoseResult in the reply's "result" extra is kept in lightResult and then published
 * by onNext. onResume enables the start button again once the activity returns. Skipping publishes
 * either that result or a fallback made here.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.LightContext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.LightSensorActivity

class LightDiagnoseFragment : SemiDiagnoseFragment() {


    /**
     * Read from the arguments in onCreate; reportLightResult dereferences it with !!.
     */
    private var lightContext: LightContext? = null
    private var lightResult: DiagnoseResult? = null

    fun setStartEnabled(isEnable: Boolean) {
        if (startButton != null) {
            startButton!!.isEnabled = isEnable
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // The key matches the one written in newInstance.
            lightContext = arguments!!.getParcelable<Parcelable>(
                "arg_light_diagnose"
            ) as LightContext?
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return lightContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2351 matches resetDiagnosis; without RESULT_OK and data, lightResult keeps
        // its earlier value.
        if (requestCode == 2351 && resultCode == Activity.RESULT_OK && data != null) {
            lightResult = data.getParcelableExtra("result")
            // The reply must carry a DiagnoseResult under "result" for the !! to succeed.
            reportLightResult(lightResult!!.passed)
        }
    }

    fun reportLightResult(result: Boolean) {
        // Stores the pass flag on the shared context before the message is shown.
        lightContext!!.allowAnimResource = result
        // showResult runs only while attached to an activity; the flag above is stored either way.
        if (lifecycleActivity != null) {
            showResult(
                result,
                mResourceProvider.getString(if (result) R.string.csh_diagno_light_pass_msg else R.string.csh_diagno_light_fail_msg)
            )
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables start after returning from LightSensorActivity, since resetDiagnosis disabled
        // it.
        setStartEnabled(true)
    }

    override fun resetDiagnosis() {
        setStartEnabled(false)
        val intent = Intent(lifecycleActivity, LightSensorActivity::class.java)
        intent.putExtra("arg_context", lightContext)
        startActivityForResult(intent, 2351)
    }

    override fun onNext() {
        // Publishes whatever the last run produced, which is null if no run has returned OK.
        publishResult(lightResult)
    }

    override fun onSkipToNext() {
        // A result from a finished run is kept; otherwise skipping publishes code 4001.
        if (lightResult == null) {
            lightResult =
                DiagnoseResult("sl", 4001, false, true)
        }
        publishResult(lightResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    companion object {
        fun newInstance(context: LightContext): LightDiagnoseFragment {
            val fragment = LightDiagnoseFragment()
            val args = Bundle()
            args.putParcelable(
                "arg_light_diagnose",
                context
            )
            fragment.arguments = args
            return fragment
        }
    }
}
