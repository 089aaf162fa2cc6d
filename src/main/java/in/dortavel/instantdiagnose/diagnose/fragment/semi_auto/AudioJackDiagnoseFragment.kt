/*
 * Checks the audio jack through callbacks from an AudioJackManager, which is built with this
 * fragment as both its host and its DiagnoseCallback. The isTesting flag decides how onResult is
 * read. While it is set, a result finishes the test and is stored and shown. While it is clear, a
 * result other than "1" opens an alert, and "1" closes any alert already open. onResume also
 * builds a manager, so results can arrive before the user starts the test. The stored result
 * reaches publishResult only through onNext or onSkipToNext.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.lib.core.context.semi.AudioJackContext
import sdk.diagnose.core.callback.DiagnoseCallback
import android.os.Bundle
import android.widget.Toast
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.manager.AudioJackManager
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment

class AudioJackDiagnoseFragment : SemiDiagnoseFragment(), DiagnoseCallback {

    private var audioContext: AudioJackContext? = null

    /**
     * Set by resetDiagnosis and cleared by the first onResult after it, so exactly one result
     * counts as the test outcome.
     */
    private var isTesting = false
    /**
     * Lets the first onNext press without a test result go by without publishing. See onNext.
     */
    private var nextPressed = false
    /**
     * Kept across recreation under "enable_request" by onSaveInstanceState and
     * onViewStateRestored.
     */
    private var enableRequested = false
    /**
     * Raw value from the last onResult during a test. Null means no test has finished, which
     * onNext checks.
     */
    private var lastResult: String? = null
    private var diagnoseResult: DiagnoseResult? = null
    private var alertDialog: InstantAlertDialogFragment? = null

    override fun onResult(result: String?, info: String?) {
        if (isTesting) {
            updateResultStatus(result)
            lastResult = result
            // The third argument is true only when result is exactly "1". For example, "0" or null
            // gives false.
            diagnoseResult = DiagnoseResult("aj", result, result == "1")

            // Any value other than "1", null included, shows the context's message as a short
            // toast.
            if (result != "1") {
                Toast.makeText(lifecycleActivity, audioContext?.message, Toast.LENGTH_SHORT).show()
            }

            diagnoseResult?.extra = info
            showResult("1".equals(result, ignoreCase = true))
            isTesting = false
        } else {
            // Outside a test, a failing value prompts the user with an alert, and a later "1"
            // dismisses that alert.
            if (result != "1") {
                lifecycleActivity?.let {
                    showAlert(mResourceProvider.getString(R.string.csh_diagno_audio_jack_alert_title),
                            mResourceProvider.getString(R.string.csh_diagno_audio_jack_alert_message))
                }
            } else {
                alertDialog?.dismissAllowingStateLoss()
            }
        }
    }

    private fun showResult(result: Boolean) {
        // Sets the finished state before the message is shown. The stored diagnoseResult itself
        // is sent only by onNext or onSkipToNext.
        showState(finishedState())
        lifecycleActivity?.let {
            showResult(result, mResourceProvider.getString(if (result) R.string.csh_diagno_audio_jack_pass_msg else R.string.csh_diagno_audio_jack_test_fail_msg))
        }
    }

    override fun onTestStarted() {

    }

    fun onTestFinished() {

    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return audioContext
    }

    /**
     * Returns early when the fragment is not attached, since childFragmentManager needs an
     * attached fragment. Any open dialog is dismissed first, so only one alert is shown at a time.
     */
    private fun showAlert(title: String, message: String) {
        if (!isAdded) {
            return
        }

        if (alertDialog != null) {
            alertDialog!!.dismissAllowingStateLoss()
        }

        alertDialog = InstantAlertDialogFragment.create(title, message,
                mResourceProvider.getString(R.string.csh_diagno_show_continue),
                audioContext?.positiveButtonText, false)
        alertDialog?.setOnClickListener(object : InstantAlertDialogFragment.ClickListener {
            override fun onPositiveClick() {
                // The positive button skips the test and publishes the stored result, or the 4001
                // fallback if there is none.
                onSkipToNext()
            }

            override fun onNegativeClick(): Boolean {
                alertDialog?.dismissAllowingStateLoss()
                return true
            }
        })

        val ft = childFragmentManager.beginTransaction()
        // The field is read into a local value so that add receives a non-null dialog. Committing
        // with state loss allowed lets the alert be added even after the state has been saved.
        val dialog = alertDialog ?: return
        ft.add(dialog, "AlertDialogFragment")
        ft.commitAllowingStateLoss()
    }

    // ------------------------ ------------------------ LIFECYCLE ------------------------ ------------------------

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            audioContext = requireArguments().getParcelable("arg_audio_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AudioJackManager(this, this)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("enable_request", enableRequested)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            enableRequested = savedInstanceState.getBoolean("enable_request")
        }
    }

    override fun resetDiagnosis() {
        AudioJackManager(this, this)
        // The next onResult is taken as the outcome, and the running state stays on screen until
        // it arrives.
        isTesting = true
        showState(runningState())
    }

    override fun onNext() {
        // The first press without a test result only stores the fallback. Press 1: lastResult is
        // null and nextPressed is false, so the 4001 result is stored and nothing is published.
        // Press 2: nextPressed is true, so the stored result is published.
        if (lastResult == null && !nextPressed) {
            nextPressed = true
            diagnoseResult = DiagnoseResult("aj", 4001, false)
        } else {
            if (diagnoseResult == null) {
                diagnoseResult = DiagnoseResult("aj", 4001, false)
            }
            publishResult(diagnoseResult)
        }
    }

    override fun onSkipToNext() {
        // A result from a finished test is kept, and the 4001 fallback is built only when none
        // exists.
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult("aj", 4001, false, true)
        }
        publishResult(diagnoseResult) }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    companion object {

        fun newInstance(audioJackContext: AudioJackContext): AudioJackDiagnoseFragment {
            val args = Bundle()
            args.putParcelable("arg_audio_diagnose", audioJackContext)
            val fragment = AudioJackDiagnoseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
