/*
 * Runs the headset microphone check. resetDiagnosis first confirms that no phone call is active,
 * clears the previous state and creates an AudioJackManager with this fragment. The jack callbacks
 * then arrive in onResult. When onResult gets code "1", the fragment launches
 * HeadsetMicDiagnoseActivity once. Any other code shows a disconnected alert. The activity's
 * answer comes back through onActivityResult and is stored in diagnoseResult, and onNext or
 * onSkipToNext publish that stored result.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.HeadsetMicContext
import sdk.diagnose.core.callback.DiagnoseCallback
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.telephony.TelephonyManager

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.HeadsetMicDiagnoseActivity
import `in`.dortavel.instantdiagnose.diagnose.manager.AudioJackManager
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment

class HeadsetMicDiagnoseFragment :
    SemiDiagnoseFragment(),
    DiagnoseCallback {

    private var diagnoseContext: HeadsetMicContext? = null
    private var alertDialog: InstantAlertDialogFragment? = null
    /**
     * Set once the headset activity returns a result or the user skips. While it is non-null,
     * onResult ignores every further jack callback until resetDiagnosis clears it.
     */
    private var diagnoseResult: DiagnoseResult? = null
    /**
     * Stops a second launch when consecutive callbacks both report code "1". It is cleared when
     * any other code arrives, and on reset.
     */
    private var launchedHeadsetActivity = false

    /**
     * Fetched lazily by isCallIdle and reused for later checks.
     */
    private var telephonyManager: TelephonyManager? = null

    companion object {
        /**
         * Stores the context under the key that onCreate reads back, so the two key strings must
         * stay identical.
         */
        fun newInstance(headsetMicDiagnose: HeadsetMicContext): HeadsetMicDiagnoseFragment {
            val fragment = HeadsetMicDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_headset_mic_diagnose", headsetMicDiagnose)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return this.diagnoseContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            diagnoseContext = requireArguments().getParcelable("arg_headset_mic_diagnose")
        }
    }

    override fun onResult(code: String?, message: String?) {
        if (diagnoseResult == null) {
            // "1" signals that a headset is plugged in
            if ("1" == code && !launchedHeadsetActivity) {
                // Disabled while the headset activity runs. onResume turns it back on when the
                // fragment returns to the foreground.
                setStartButtonEnabled(false)
                val headsetIntent = Intent(lifecycleActivity, HeadsetMicDiagnoseActivity::class.java).apply {
                    putExtra("arg_context", diagnoseContext)
                }
                // The request code must match the 2323 checked in onActivityResult.
                startActivityForResult(headsetIntent, 2323)
                launchedHeadsetActivity = true
            } else if ("1" != code) {
                // Clearing the flag lets a later re-plug launch the activity again.
                launchedHeadsetActivity = false
                showAlert(
                    mResourceProvider.getString(R.string.csh_diagno_headset_speaker_alert_title),
                    mResourceProvider.getString(R.string.csh_diagno_speaker_alert_headphone_disconnected)
                )
            }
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

    private fun showAlert(title: String, message: String) {
        // Dismissing the previous dialog first means only one alert is on screen when alerts
        // follow each other, for example on repeated unplug callbacks.
        alertDialog?.dismissAllowingStateLoss()
        alertDialog = InstantAlertDialogFragment.newInstance(
            title,
            message,
            mResourceProvider.getString(R.string.csh_diagno_show_continue),
            mResourceProvider.getString(R.string.csh_diagno_skip_to_next_test),
            false
        )
        alertDialog?.setOnClickListener(object : InstantAlertDialogFragment.OnClickListener {
            // The positive click skips the whole test through onSkipToNext. The negative click
            // only dismisses the dialog and returns true.
            override fun onPositiveClick() {
                onSkipToNext()
            }

            override fun onNegativeClick(): Boolean {
                alertDialog?.dismissAllowingStateLoss()
                return true
            }
        })

        // The dialog goes through the child fragment manager with state loss allowed, so the
        // commit does not throw after the state has been saved.
        childFragmentManager.beginTransaction().apply {
            alertDialog?.let {
                add(it, "AlertDialogFragment")
                commitAllowingStateLoss()
            }
        }
    }

    private fun showResult(pass: Boolean) {
        // The finished state is shown even when the fragment is detached. Only the pass or fail
        // message is skipped in that case.
        showState(finishedState())
        if (lifecycleActivity != null) {
            showResult(
                pass,
                mResourceProvider.getString(if (pass) R.string.csh_diagno_mic_pass_msg else R.string.csh_diagno_mic_fail_msg)
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A canceled or data-less return leaves diagnoseResult null, so onResult keeps reacting to
        // jack callbacks.
        if (requestCode == 2323 && resultCode == Activity.RESULT_OK && data != null) {
            diagnoseResult = data.getParcelableExtra("result")
            val isNext = data.getBooleanExtra("is_next", false)
            diagnoseResult?.let {
                showResult(it.isPass())
                // When is_next is set, a failing result is published at once through onNext. A
                // passing result waits for the user.
                if (isNext && !it.isPass()) {
                    onNext()
                }
            }
        }
    }

    fun onDiagnoseComplete() {
        // Not used
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        // No test starts while the call state is ringing or off-hook. Instead the alert offers to
        // skip.
        if (isCallIdle()) {
            // Both fields are cleared here so that onResult handles callbacks again and can
            // relaunch the activity.
            diagnoseResult = null
            launchedHeadsetActivity = false
            AudioJackManager(this, this)
            showState(runningState())
        } else {
            showAlert(
                mResourceProvider.getString(R.string.csh_diagno_call_in_progress_title),
                mResourceProvider.getString(R.string.csh_diagno_call_in_progress_msg)
            )
        }
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        // Skipping before any result exists publishes a failing "hsm" result with code 4001. A
        // result that already exists is published unchanged.
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult(
                "hsm",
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

    /**
     * Returns true only for CALL_STATE_IDLE.
     */
    private fun isCallIdle(): Boolean {
        if (telephonyManager == null) {
            telephonyManager = lifecycleActivity?.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
        }
        return telephonyManager!!.callState == TelephonyManager.CALL_STATE_IDLE
    }
}
