/*
 * Tests the power button by launching PowerButtonActivity and showing a pass or fail message from
 * the result it returns. newInstance puts the context into the arguments, onCreate reads it back,
 * and resetDiagnosis forwards it to the activity under "arg_context". The result lands in
 * powerButtonResult through onActivityResult and is shown again by onNext or onSkipToNext. The
 * start button is disabled during the activity and re-enabled in onResume.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnosis.engine.core.context.semiauto.PowerButtonDiagnoseContext

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.PowerButtonActivity

/**
 * Tests the power button through [PowerButtonActivity].
 * Args: [PowerButtonDiagnoseContext]
 */
class PowerButtonDiagnoseFragment : SemiDiagnoseFragment() {

    companion object {
        fun newInstance(diagnoseContext: PowerButtonDiagnoseContext): PowerButtonDiagnoseFragment {
            val fragment = PowerButtonDiagnoseFragment()
            val args = Bundle()
            // The key must match the one read in onCreate.
            args.putParcelable("arg_power_button_diagnose", diagnoseContext)
            fragment.arguments = args
            return fragment
        }
    }

    private var diagnoseContext: PowerButtonDiagnoseContext? = null
    /**
     * Stays null until the activity returns or a skip stores a default.
     */
    private var powerButtonResult: DiagnoseResult? = null

    fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    fun showPowerButtonResult(isPass: Boolean) {
        // Nothing is shown when the fragment is no longer attached to an activity.
        lifecycleActivity ?: return
        val msg = mResourceProvider.getString(
            if (isPass) R.string.csh_diagno_power_button_pass_msg else R.string.csh_diagno_power_button_fail_msg
        )
        showResult(isPass, msg)
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return diagnoseContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2349 links this handler to the launch in resetDiagnosis; cancelled or
        // data-less returns leave the stored result as it was.
        if (requestCode == 2349 && resultCode == Activity.RESULT_OK && data != null) {
            powerButtonResult = data.getParcelableExtra("result")
            showPowerButtonResult(powerButtonResult!!.passed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            diagnoseContext = getParcelable("arg_power_button_diagnose")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the start button after the test activity closes and the fragment resumes.
        setButtonEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        // Kept disabled until onResume so the activity cannot be started twice.
        setButtonEnabled(false)
        Intent(lifecycleActivity, PowerButtonActivity::class.java).let { intent ->
            intent.putExtra("arg_context", diagnoseContext)
            startActivityForResult(intent, 2349)
        }
    }

    override fun onNext() {
        // Shows whatever is stored, which is null if no run has finished.
        showResult(powerButtonResult)
    }

    override fun onSkipToNext() {
        // An earlier result is kept; otherwise this fixed default is stored before it is shown.
        powerButtonResult = (powerButtonResult ?: DiagnoseResult(
            "pb", 4001, false, true
        ))
        showResult(powerButtonResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }
}
