/*
 * Runs the microphone check by launching MicDiagnoseActivity with the MicContext taken from the
 * fragment arguments, then turns the parcelable result it returns into a pass or fail message. The
 * start button is disabled while the activity is being launched and re-enabled in onResume when
 * the fragment returns to the foreground. The latest result is kept in a field, and next and skip
 * publish it.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult as TestResult
import alda.alda.alda.aldg.alda.MicContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.MicDiagnoseActivity

class MicDiagnoseFragment : SemiDiagnoseFragment() {

    /**
     * Set in onCreate from the arguments that newInstance puts in place; stays null when the
     * fragment was built without arguments.
     */
    private var micContext: MicContext? = null
    private var result: TestResult? = null

    override fun getDiagnoseContext(): DiagnoseContext? {
        return micContext
    }

    fun setStartButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    /**
     * Picks the pass or fail string and hands it to the activity's two-argument showResult;
     * nothing is shown while no activity is attached.
     */
    fun showResult(result: Boolean) {
        lifecycleActivity?.apply {
            showResult(
                result,
                mResourceProvider.getString(
                    if (result) R.string.csh_diagno_mic_pass_msg
                    else R.string.csh_diagno_mic_fail_msg
                )
            )
        }
    }

    override fun resetDiagnosis() {
        // Disabling first stops a second tap from launching another activity before this one
        // returns.
        setStartButtonEnabled(false)
        val intent = Intent(lifecycleActivity, MicDiagnoseActivity::class.java)
        intent.putExtra("arg_context", micContext)
        // Request code 2323 must match the check in onActivityResult, or the result is ignored.
        startActivityForResult(intent, 2323)

    }

    override fun onNext() {
        publishResult(result)
    }

    override fun onSkipToNext() {
        // A skip with no finished test publishes a default result with code 4001, while an earlier
        // real result is kept and published as is.
        if (result == null) result = TestResult(
            "me", 4001, false, true
        )
        publishResult(result)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    override fun onResume() {
        super.onResume()
        setStartButtonEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 2323) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // A missing "result" extra leaves the stored result and the screen unchanged.
                val testResult = data.getParcelableExtra<TestResult>("result") ?: return
                result = testResult
                val isNext = data.getBooleanExtra("is_next", false)
                showResult(testResult.isPassed)
                // With "is_next" true, a failed test advances at once, while a passed one waits
                // for the user; for example, passed=false with is_next=true shows the fail message
                // and then publishes the result.
                if (isNext && !testResult.isPassed) onNext()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            micContext = requireArguments().getParcelable(EXTRA_MIC_DIAGNOSE)
        }
    }

    companion object {
        const val EXTRA_MIC_DIAGNOSE = "arg_mic_diagnose"
        fun newInstance(micContext: MicContext): MicDiagnoseFragment {
            val fragment = MicDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_MIC_DIAGNOSE, micContext)
            fragment.arguments = bundle
            return fragment
        }
    }
}
