/*
 * Tests the recent-apps button by launching RecentButtonActivity and showing a pass or fail
 * message from the DiagnoseResult it returns. The context is stored in the arguments by
 * newInstance, restored in onCreate, and forwarded to the activity in resetDiagnosis. The result
 * is kept in recentButtonResult so that onNext and onSkipToNext can pass it to showResult. The
 * start button is disabled while the activity runs and re-enabled in onResume.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnosis.engine.core.context.semiauto.RecentButtonDiagnoseContext

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.RecentButtonActivity

/**
 * Tests the recent button through [RecentButtonActivity].
 * Args: [RecentButtonDiagnoseContext]
 */

class RecentButtonDiagnoseFragment : SemiDiagnoseFragment() {

    companion object {
        fun newInstance(diagnoseContext: RecentButtonDiagnoseContext): RecentButtonDiagnoseFragment {
            val fragment = RecentButtonDiagnoseFragment()
            val args = Bundle()
            // This key is shared with onCreate; both must use the same string or the context is
            // lost.
            args.putParcelable("arg_home_button_diagnose", diagnoseContext)
            fragment.arguments = args
            return fragment
        }
    }

    private var diagnoseContext: RecentButtonDiagnoseContext? = null
    /**
     * Stays null until the activity returns or a skip stores a default.
     */
    private var recentButtonResult: DiagnoseResult? = null

    fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    fun showRecentButtonResult(isPass: Boolean) {
        // Nothing is shown once the fragment has no host activity.
        lifecycleActivity ?: return
        val msg = mResourceProvider.getString(
            if (isPass) R.string.csh_diagno_recent_button_pass_msg
            else R.string.csh_diagno_recent_button_fail_msg
        )
        showResult(isPass, msg)
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return diagnoseContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2350 matches the launch in resetDiagnosis; cancelled or data-less returns
        // leave the stored result untouched.
        if (requestCode == 2350 && resultCode == Activity.RESULT_OK && data != null) {
            recentButtonResult = data.getParcelableExtra("result")
            showRecentButtonResult(recentButtonResult!!.passed)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            diagnoseContext = getParcelable("arg_home_button_diagnose")
        }
    }

    override fun onResume() {
        super.onResume()
        // Enables the start button again after the test activity finishes.
        setButtonEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        // Disabled until onResume so a second launch cannot start meanwhile.
        setButtonEnabled(false)
        Intent(lifecycleActivity, RecentButtonActivity::class.java).let { intent ->
            intent.putExtra("arg_context", diagnoseContext)
            startActivityForResult(intent, 2350)
        }
    }

    override fun onNext() {
        // Shows the stored result, which is null if no run has finished.
        showResult(recentButtonResult)
    }

    override fun onSkipToNext() {
        // An earlier result is kept; otherwise this fixed default is stored before it is shown.
        recentButtonResult = (recentButtonResult ?: DiagnoseResult(
            "rb", 4001, false, true
        ))
        showResult(recentButtonResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

}
