/*
 * Runs the home button check by handing it to HomeButtonActivity. resetDiagnosis disables the
 * start button and launches that activity with the HomeButtonContext under request code 2348.
 * onActivityResult stores the returned "result" and shows the matching pass or fail message.
 * onNext publishes the stored result, onSkipToNext publishes a failing one if none exists, and
 * onResume re-enables the start button.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.HomeButtonContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.HomeButtonActivity

class HomeButtonDiagnoseFragment : SemiDiagnoseFragment() {

    private var homeButtonDiagnose: HomeButtonContext? = null
    private var diagnoseResult: DiagnoseResult? = null

    companion object {
        /**
         * The argument key must match the one that onCreate reads.
         */
        fun newInstance(homeButtonDiagnose: HomeButtonContext): HomeButtonDiagnoseFragment {
            val instantDiagnoseFragment = HomeButtonDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_home_button_diagnose", homeButtonDiagnose)
            instantDiagnoseFragment.arguments = bundle
            return instantDiagnoseFragment
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return this.homeButtonDiagnose
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            homeButtonDiagnose = requireArguments().getParcelable("arg_home_button_diagnose")
        }
    }

    override fun onResume() {
        super.onResume()
        setStartButtonEnabled(true)
    }

    private fun setStartButtonEnabled(isEnable: Boolean) {
        if (startButton != null) {
            startButton?.isEnabled = isEnable
        }
    }

    private fun showResult(pass: Boolean) {
        // When the fragment is detached from its activity, the result is stored but not shown.
        if (lifecycleActivity != null) {
            showResult(
                pass,
                mResourceProvider.getString(if (pass) R.string.csh_diagno_home_button_pass_msg else R.string.csh_diagno_home_button_fail_msg)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK return that carries data is accepted. A canceled run leaves any earlier
        // result untouched.
        if (requestCode == 2348 && resultCode == Activity.RESULT_OK && data != null) {
            diagnoseResult = data.getParcelableExtra("result")
            showResult(diagnoseResult!!.isPass())
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        setStartButtonEnabled(false)
        val homeButtonIntent = Intent(lifecycleActivity, HomeButtonActivity::class.java).apply {
            putExtra("arg_context", homeButtonDiagnose)
        }
        // The request code must match the 2348 checked in onActivityResult.
        startActivityForResult(homeButtonIntent, 2348)
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        // If the user skips before the activity returns, a failing "hb" result with code 4001 is
        // published.
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult(
                "hb",
                4001,
                false,
                true
            )
        }
        publishResult(diagnoseResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }
}
