/*
 * Tests the proximity sensor by launching ProximitySensorActivity and showing a pass or fail
 * message based on the returned result's passed flag. The context goes into the arguments in
 * newInstance, is restored in onCreate, and is sent to the activity in resetDiagnosis. The
 * returned DiagnoseResult is held in proximityResult for later display by onNext or onSkipToNext.
 * The start button is disabled during the activity run and enabled again in onResume.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnosis.engine.core.context.semiauto.ProximityDiagnoseContext

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.ProximitySensorActivity

/**
 * Tests the proximity sensor through [ProximitySensorActivity].
 * Args: [ProximityDiagnoseContext]
 */
class ProximitySensorFragment : SemiDiagnoseFragment() {

    companion object {
        fun newInstance(diagnoseContext: ProximityDiagnoseContext): ProximitySensorFragment {
            val fragment = ProximitySensorFragment()
            val args = Bundle()
            // The key must match the one read in onCreate.
            args.putParcelable("arg_proximity_diagnose", diagnoseContext)
            fragment.arguments = args
            return fragment
        }
    }

    private var diagnoseContext: ProximityDiagnoseContext? = null
    /**
     * Stays null until the activity returns or a skip stores a default.
     */
    private var proximityResult: DiagnoseResult? = null

    fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    fun showProximityResult(isPass: Boolean) {
        // Skips the message when the fragment is detached.
        lifecycleActivity ?: return
        val msg = mResourceProvider.getString(
            if (isPass) R.string.csh_diagno_proximity_pass_msg else R.string.csh_diagno_proximity_fail_msg
        )
        showResult(isPass, msg)
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return diagnoseContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2343 ties this handler to the launch in resetDiagnosis; any other return
        // leaves proximityResult unchanged.
        if (requestCode == 2343 && resultCode == Activity.RESULT_OK && data != null) {
            proximityResult = data.getParcelableExtra("result")
            showProximityResult(proximityResult!!.passed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            diagnoseContext = getParcelable("arg_proximity_diagnose")
        }
    }

    override fun onResume() {
        super.onResume()
        // Enables the start button again once the sensor activity has closed.
        setButtonEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        // Disabled so that a second launch is blocked until onResume.
        setButtonEnabled(false)
        Intent(lifecycleActivity, ProximitySensorActivity::class.java).let { intent ->
            intent.putExtra("arg_context", diagnoseContext)
            startActivityForResult(intent, 2343)
        }
    }

    override fun onNext() {
        // Shows the stored result, which is null if no run has completed.
        showResult(proximityResult)
    }

    override fun onSkipToNext() {
        // A result already received is kept; only when none exists is this fixed default stored
        // and shown.
        proximityResult = (proximityResult ?: DiagnoseResult(
            "ps", 4001, false, true
        ))
        showResult(proximityResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }
}
