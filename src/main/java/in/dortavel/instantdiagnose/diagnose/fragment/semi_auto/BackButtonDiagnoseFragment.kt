/*
 * Runs the back-button check as one semi-automatic diagnose step. newInstance stores a
 * BackButtonContext in the arguments, and onCreate reads it back as the diagnose context.
 * resetDiagnosis disables the start button and launches BackButtonActivity with that context under
 * request code 2346. A RESULT_OK return stores the returned DiagnoseResult and shows a pass or
 * fail message. onNext and onSkipToNext then hand the stored or fallback result to showResult.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.sdk.core.context.model.BackButtonContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.BackButtonActivity

class BackButtonDiagnoseFragment : SemiDiagnoseFragment() {
    private var backButtonContext: BackButtonContext? = null
    private var backButtonResult:  DiagnoseResult? = null

    fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    fun showBackButtonResult(result: Boolean) {
        if (lifecycleActivity == null) {
            return
        }

        val message = if (result) R.string.csh_diagno_back_button_pass_msg else R.string.csh_diagno_back_button_fail_msg
        showResult(result, mResourceProvider.getString(message))
    }

    override fun getDiagnoseContext(): DiagnoseContext? = backButtonContext

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // The request code has to match the 2346 used in resetDiagnosis. A cancelled return or one
        // without data leaves backButtonResult unchanged.
        if (requestCode == 2346 && resultCode == Activity.RESULT_OK && data != null) {
            backButtonResult = data.getParcelableExtra("result")
            showBackButtonResult(backButtonResult!!.pass)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key has to match the one written in newInstance, or backButtonContext stays null.
        arguments?.let {
            backButtonContext = it.getParcelable(
                "arg_back_button_diagnose"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after BackButtonActivity closes, so this re-enables the button that
        // resetDiagnosis disabled.
        setButtonEnabled(true)
    }

    override fun resetDiagnosis() {
        setButtonEnabled(false)
        val intent = Intent(lifecycleActivity, BackButtonActivity::class.java)
        intent.putExtra("arg_context", backButtonContext)
        startActivityForResult(intent, 2346)
    }


    override fun onNext() {
        showResult(backButtonResult)
    }

    override fun onSkipToNext() {
        // A result already returned by the activity is kept. Only a missing one is replaced with
        // the fallback "bb", 4001, false, true.
        if(backButtonResult == null) {
            backButtonResult = DiagnoseResult("bb", 4001, false, true)
        }
        showResult(backButtonResult)
    }

    override fun onTryAgain() {
        // Trying again simply relaunches BackButtonActivity with the same context.
        resetDiagnosis()
    }

    companion object {
        fun newInstance(backButtonDiagnose: BackButtonContext): BackButtonDiagnoseFragment {
            val backButtonDiagnoseFragment = BackButtonDiagnoseFragment()
            val args = Bundle()
            args.putParcelable("arg_back_button_diagnose", backButtonDiagnose)
            backButtonDiagnoseFragment.arguments = args
            return backButtonDiagnoseFragment
        }
    }
}
