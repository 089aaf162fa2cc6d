/*
 * Drives a fingerprint check through the SDK's FingerprintAuthenticator and reports a
 * DiagnoseResult tagged "fingerprint". The fragment is itself the FingerprintCallback:
 * startListening creates an authenticator bound to it, and the callbacks either submit a result
 * directly (success, hardware unavailable), store one for later (error codes 7 and 9), or open one
 * of three dialogs. Each dialog is kept in its own field so startListening and reportSuccess can
 * dismiss them all, and each show method replaces its previous instance. Dialog buttons submit a
 * failure, restart listening or open system Settings, and next and skip submit the stored result
 * or a 4001 default.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.sdk.core.test.context.FingerprintContext
import diagnose.sdk.core.test.fingerprint.FingerprintAuthenticator
import diagnose.sdk.core.callback.FingerprintCallback
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment

class FingerprintDiagnoseFragment : SemiDiagnoseFragment(), FingerprintCallback {

    /**
     * Read from the arguments in onCreate and only exposed through getDiagnoseContext.
     */
    private var fingerprintContext: FingerprintContext? = null
    /**
     * Set by onError codes 7 and 9 or by reportSuccess; onNext and onSkipToNext submit it when
     * present, otherwise a 4001 default.
     */
    private var result: DiagnoseResult? = null

    private var instructionDialog: InstantAlertDialogFragment? = null
    private var noEnrollDialog: InstantAlertDialogFragment? = null
    private var authErrorDialog: InstantAlertDialogFragment? = null

    companion object {
        fun newInstance(fingerprintContext: FingerprintContext): FingerprintDiagnoseFragment {
            val fpDiagnose = FingerprintDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_finger_diagnose_context", fingerprintContext)
            fpDiagnose.arguments = bundle
            return fpDiagnose
        }
    }

    private fun startListening() {
        // Does nothing when detached or when the activity is finishing.
        if (getLifecycleActivity()?.isFinishing == false) {
            // Dismiss any previously shown dialog first
            dismissDialogs()
            // Below API 23 no authenticator is started, so no callback ever arrives and only next
            // or skip can end the test.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // A new authenticator is built for each call, including each retry from the error
                // dialog.
                val auth = FingerprintAuthenticator(context, this)
                // A thrown exception is logged and the retry dialog is shown.
                try {
                    auth.authenticate()
                } catch (e: Exception) {
                    e.printStackTrace()
                    showAuthErrorDialog()
                }
            }
        }
    }

    /* ---------------- Callback handlers ---------------- */

    override fun onError(errMsgId: Int, errString: CharSequence?) {
        // Nothing is submitted here, so the stored code-0 result waits for next or skip; every
        // other code opens the retry dialog.
        when (errMsgId) {
            // These codes only record a failed result, without a dialog
            7, 9 -> {
                result = DiagnoseResult(
                    "fingerprint",
                    0,
                    false
                )
            }
            else -> showAuthErrorDialog()
        }
    }

    /**
     * Help, reset and sensor-lost callbacks are ignored.
     */
    override fun onHelp(helpMsgId: Int, helpString: CharSequence?) {}

    override fun onNoEnrollment() {
        showNoEnrollDialog()
    }

    override fun onAuthError() {
        showAuthErrorDialog()
    }

    override fun onReset() {}

    override fun onSuccess() {
        reportSuccess()
    }

    override fun onSensorLost() {}

    /**
     * Submits at once without storing the result or closing any open dialog.
     */
    override fun onHardwareUnavailable() {
        // Mark as not supported
        submitResult(DiagnoseResult("fingerprint", 4003, false, false))
    }

    override fun onInstructionRequired() {
        showInstructionDialog()
    }

    /* ---------------- Lifecycle and contract impls ---------------- */
    override fun getDiagnoseContext(): DiagnoseContext? = fingerprintContext

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            fingerprintContext = (arguments as Bundle).getParcelable("arg_finger_diagnose_context")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        startListening()
    }

    /**
     * Next and skip differ only in the fourth constructor argument of the 4001 default.
     */
    override fun onNext() {
        if (result == null) {
            result = DiagnoseResult("fingerprint", 4001, false)
        }
        submitResult(result!!)
    }

    override fun onSkipToNext() {
        if (result == null) {
            result = DiagnoseResult(
                "fingerprint",
                4001,
                false,
                true
            )
        }
        submitResult(result!!)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    /**
     * Nulling each field after dismissing keeps later show calls from dismissing the same instance
     * twice.
     */
    private fun dismissDialogs() {
        instructionDialog?.dismissAllowingStateLoss()
        instructionDialog = null
        noEnrollDialog?.dismissAllowingStateLoss()
        noEnrollDialog = null
        authErrorDialog?.dismissAllowingStateLoss()
        authErrorDialog = null
    }

    /**
     * Closes any open dialog, stores code 1 with pass and submits it; when detached or finishing
     * it records nothing.
     */
    private fun reportSuccess() {
        val activity = getLifecycleActivity()
        if (activity != null && !activity.isFinishing) {
            dismissDialogs()
            result = DiagnoseResult("fingerprint", 1, true)
            submitResult(result!!)
        }
    }

    private fun showAuthErrorDialog() {
        val activity = getLifecycleActivity()
        if (activity != null && !activity.isFinishing) {
            // Replaces any earlier error dialog, so only one is tracked.
            authErrorDialog?.dismissAllowingStateLoss()
            authErrorDialog = InstantAlertDialogFragment.newInstance(
                mResourceProvider!!.getString(R.string.csh_diagno_authentication_error),
                mResourceProvider!!.getString(R.string.csh_diagno_otex_fingerprint_auth_error),
                mResourceProvider!!.getString(R.string.csh_diagno_btn_text_retry),
                mResourceProvider!!.getString(R.string.csh_diagno_cancel_text),
                false
            )
            // A positive click gives up with a code-0 failure; a negative click closes the dialog
            // and starts a new attempt.
            authErrorDialog?.setOnClickListener(object : InstantAlertDialogFragment.OnClickListener {
                override fun onPositiveClick() {
                    authErrorDialog!!.dismissAllowingStateLoss()
                    submitResult(
                        DiagnoseResult(
                            "fingerprint",
                            0,
                            false,
                            false
                        )
                    )
                }

                override fun onNegativeClick(): Boolean {
                    authErrorDialog!!.dismissAllowingStateLoss()
                    startListening()
                    return true
                }
            })
            // Added to the activity's fragment manager rather than as a child of this fragment;
            // commitAllowingStateLoss allows adding it after state is saved.
            activity.supportFragmentManager.beginTransaction().add(authErrorDialog!!, "dialog_aedf").commitAllowingStateLoss()
        }
    }

    private fun showInstructionDialog() {
        val activity = getLifecycleActivity()
        if (activity != null && !activity.isFinishing) {
            instructionDialog?.dismissAllowingStateLoss()
            // Only a title and the positive text are given; the subtitle and the negative text are
            // empty.
            instructionDialog = InstantAlertDialogFragment.newInstance(
                mResourceProvider!!.getString(R.string.csh_diagno_otex_fingerprint_instruction),
                "",
                mResourceProvider!!.getString(R.string.csh_diagno_ok),
                "",
                false
            )
            // Either button only closes it, and listening is not restarted here.
            instructionDialog?.setOnClickListener(object : InstantAlertDialogFragment.OnClickListener {
                override fun onPositiveClick() {
                    instructionDialog!!.dismissAllowingStateLoss()
                }

                override fun onNegativeClick(): Boolean {
                    instructionDialog!!.dismissAllowingStateLoss()
                    return true
                }
            })
            activity.supportFragmentManager.beginTransaction().add(instructionDialog!!, "dialog_fdf").commitAllowingStateLoss()
        }
    }

    private fun showNoEnrollDialog() {
        val activity = getLifecycleActivity()
        if (activity != null && !activity.isFinishing) {
            noEnrollDialog?.dismissAllowingStateLoss()
            noEnrollDialog = InstantAlertDialogFragment.newInstance(
                mResourceProvider!!.getString(R.string.csh_diagno_otex_no_fingerprint_enrolled),
                "",
                mResourceProvider!!.getString(R.string.csh_diagno_settings),
                mResourceProvider!!.getString(R.string.csh_diagno_cancel_text),
                false
            )
            // A positive click submits a code-0 failure; a negative click opens system Settings
            // and records nothing, so the user must come back and retry or move on.
            noEnrollDialog?.setOnClickListener(object : InstantAlertDialogFragment.OnClickListener {
                override fun onPositiveClick() {
                    noEnrollDialog!!.dismissAllowingStateLoss()
                    submitResult(
                        DiagnoseResult(
                            "fingerprint",
                            0,
                            false,
                            false
                        )
                    )
                }

                override fun onNegativeClick(): Boolean {
                    noEnrollDialog!!.dismissAllowingStateLoss()
                    startActivity(Intent(Settings.ACTION_SETTINGS))
                    return true
                }
            })
            // Each dialog kind uses its own tag in the activity's fragment manager.
            activity.supportFragmentManager.beginTransaction().add(noEnrollDialog!!, "dialog_nfdf").commitAllowingStateLoss()
        }
    }
}
