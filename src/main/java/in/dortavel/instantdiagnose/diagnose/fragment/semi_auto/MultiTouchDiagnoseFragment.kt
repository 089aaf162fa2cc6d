/*
 * Runs the multi-touch check by launching MultiTouchActivity with the MultiTouchContext from the
 * fragment arguments, then shows a pass or fail message for the parcelable result it returns. The
 * start button is disabled during the launch and enabled again in onResume. The result is kept in
 * a field, and next and skip publish it; unlike an automatic advance, the user always moves on by
 * hand.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult as TestResult
import alda.alda.alda.aldg.alda.MultiTouchContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.MultiTouchActivity

class MultiTouchDiagnoseFragment : SemiDiagnoseFragment() {

    /**
     * Filled in onCreate from the arguments set by newInstance; null if the fragment was created
     * without them.
     */
    private var multiTouchContext: MultiTouchContext? = null
    private var result: TestResult? = null

    override fun getDiagnoseContext(): DiagnoseContext? {
        return multiTouchContext
    }

    fun setStartButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    /**
     * Maps the pass flag to one of two strings for the activity's showResult; skipped when no
     * activity is attached.
     */
    fun showResult(result: Boolean) {
        lifecycleActivity?.apply {
            showResult(
                result,
                mResourceProvider.getString(
                    if (result) R.string.csh_diagno_multi_touch_pass_msg
                    else R.string.csh_diagno_multi_touch_fail_msg
                )
            )
        }
    }

    override fun resetDiagnosis() {
        // Disabling the button before launching keeps repeated taps from starting several
        // activities.
        setStartButtonEnabled(false)
        val intent = Intent(lifecycleActivity, MultiTouchActivity::class.java)
        intent.putExtra("arg_context", multiTouchContext)
        // Request code 2360 is matched in onActivityResult; any other code is ignored there.
        startActivityForResult(intent, 2360)

    }

    override fun onNext() {
        publishResult(result)
    }

    override fun onSkipToNext() {
        // Skipping with no test run yet publishes a result with code 4001 under type "mt"; an
        // existing result is published unchanged.
        if (result == null) result =
            TestResult("mt", 4001, false, true)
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
        if (requestCode == 2360) {
            if (resultCode == Activity.RESULT_OK && data != null) {
                // Without a "result" extra the method returns early and keeps the previous result.
                val testResult = data.getParcelableExtra<TestResult>("result") ?: return
                result = testResult
                showResult(testResult.isPassed)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            multiTouchContext = requireArguments().getParcelable(EXTRA_MULTI_TOUCH_DIAGNOSE)
        }
    }

    companion object {
        const val EXTRA_MULTI_TOUCH_DIAGNOSE = "arg_multi_touch_diagnose"
        fun newInstance(multiTouchContext: MultiTouchContext): MultiTouchDiagnoseFragment {
            val fragment = MultiTouchDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_MULTI_TOUCH_DIAGNOSE, multiTouchContext)
            fragment.arguments = bundle
            return fragment
        }
    }
}
