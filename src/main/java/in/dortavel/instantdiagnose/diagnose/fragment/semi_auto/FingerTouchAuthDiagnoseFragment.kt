/*
 * Runs a fingerprint check through the AndroidX BiometricPrompt and turns its outcome into a
 * DiagnoseResult tagged "fp". The prompt and its PromptInfo are built in onViewCreated on a
 * single-thread executor, so the authentication callbacks arrive off the main thread, and
 * postResult moves them back with runOnUiThread before setResult stores the result and shows a
 * message. The start button is enabled in onResume, and resetDiagnosis disables it and calls
 * startAuthentication, which records a 4003 result when the device lacks the fingerprint feature.
 * Every path shares the result field, and next and skip only build a default when it is still
 * null, so an earlier outcome wins.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.FingerTouchAuthContext
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

class FingerTouchAuthDiagnoseFragment : SemiDiagnoseFragment() {

    /**
     * Created in onViewCreated and shut down in onDestroyView; the isInitialized guard there keeps
     * shutdown from throwing if it was never assigned.
     */
    private lateinit var executor: ExecutorService
    private lateinit var biometricPrompt: BiometricPrompt
    private var promptInfo: BiometricPrompt.PromptInfo? = null
    private var authContext: FingerTouchAuthContext? = null
    /**
     * Last outcome; it stays null until a callback, the missing-feature branch, skip or next fills
     * it, and those defaults never overwrite an existing value.
     */
    private var result: DiagnoseResult? = null

    companion object {

        /**
         * Stores the context in the fragment arguments under the same key onCreate reads, so it is
         * kept when the system recreates the fragment.
         */
        fun newInstance(authContext: FingerTouchAuthContext)  : FingerTouchAuthDiagnoseFragment {
            val authDiagnoseFragment = FingerTouchAuthDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_finger_touch_diagnose", authContext)
            authDiagnoseFragment.arguments = bundle
            return authDiagnoseFragment
        }
    }

    /**
     * Code 1 with pass on success, 0 otherwise; isPostInstant true submits at once, while false
     * only shows the message and leaves submission to next or skip. Every caller here passes
     * false.
     */
    private fun setResult(status: Boolean, isPostInstant: Boolean) {
        result = DiagnoseResult("fp", if (status) 1 else 0, status)
        if (isPostInstant) {
            submitResult(result!!)
        } else {
            showResultMessage(status)
        }
    }

    private fun setStartEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return authContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            authContext = (arguments as Bundle).getParcelable("arg_finger_touch_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        if (this::executor.isInitialized) {
            executor.shutdown()
        }
    }

    override fun onResume() {
        super.onResume()
        setStartEnabled(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The executor must exist before createPrompt, which hands it to the BiometricPrompt, so
        // keep this order.
        executor = Executors.newSingleThreadExecutor()
        createPrompt()
        promptInfo = buildPromptInfo()
        getLifecycleActivity()?.let {
            BiometricManager.from(it)
        }
    }

    override fun resetDiagnosis() {
        setStartEnabled(false)
        startAuthentication()
    }

    /**
     * Next submits the stored result, or a 4005 failure if nothing was recorded.
     */
    override fun onNext() {
        onFailed()
    }

    override fun onSkipToNext() {
        setStartEnabled(false)
        if (result == null) {
            result = DiagnoseResult("fp", 4001, false, true)
        }
        updateResultStatus("0")
        submitResult(result!!)
    }

    fun onFailed() {
        if (result == null) {
            result = DiagnoseResult("fp", 4005, false)
        }
        submitResult(result!!)
    }

    override fun onTryAgain() {
        resultBottomLayout?.visibility = View.GONE
        buttonLayout?.visibility = View.VISIBLE
        resetDiagnosis()
    }

    private fun createPrompt() {
        // Callbacks run on the executor thread, so UI work goes through postResult or
        // runOnUiThread.
        biometricPrompt = BiometricPrompt(requireActivity(), executor, object : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)

                when (errorCode) {
                    BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                        postResult(false, false)
                    }

                    BiometricPrompt.ERROR_HW_NOT_PRESENT -> {
                        postResult(false, false)
                    }

                    // No biometrics enrolled on the device
                    BiometricPrompt.ERROR_NO_BIOMETRICS -> {
                        // State 1 offers the setup dialog; any other state records code 0 and
                        // shows the failure message without submitting.
                        if (authContext!!.state == 1) {
                            showSetupDialog()
                        } else {
                            result = DiagnoseResult("fp", 0, false, false)
                            getLifecycleActivity()?.runOnUiThread {
                                showResultMessage(false)
                            }
                        }
                    }

                    else -> {
                        postResult(false, false)
                    }
                }
            }

            // A single unrecognised finger already records a failure; a later success in the same
            // prompt replaces it with code 1 through setResult.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                postResult(false, false)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                postResult(true, false)
            }
        })
    }

    private fun postResult(status: Boolean, isPostInstant: Boolean) {
        getLifecycleActivity()?.runOnUiThread {
            setResult(status, isPostInstant)
        }
    }

    /**
     * Show result message on diagnosis completed or failed
     *
     * @param isPass Boolean
     */
    private fun showResultMessage(isPass: Boolean) {
        // Returns silently when detached or when nothing has been recorded yet.
        if (getLifecycleActivity() == null || result == null) {
            return
        }

        // For example, the 4003 result from startAuthentication picks the not-supported text and a
        // code-1 success the pass text, while 0, 4001 and 4005 fall to the fail text.
        val resId: Int = when (result!!.code) {
            "1" -> {
                R.string.csh_diagno_fingerprint_auth_pass_msg
            }

            "4003" -> {
                R.string.csh_diagno_feature_not_supported
            }

            else -> {
                R.string.csh_diagno_fingerprint_auth_fail_msg
            }
        }
        mResourceProvider!!.getString(resId)?.let {
            showResult(isPass, it)
        }
    }

    /**
     * Returns null when the fragment has no activity; startAuthentication then does nothing.
     */
    private fun buildPromptInfo(): BiometricPrompt.PromptInfo? {
        return getLifecycleActivity()?.let {
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(it.getString(R.string.csh_diagno_fingerprint_pop_up_title))
                .setDescription(it.getString(R.string.csh_diagno_fingerprint_pop_up_description))
                .setNegativeButtonText(it.getString(R.string.csh_diagno_fingerprint_pop_up_cancel_button_text))
                .build()
        }
    }

    private fun startAuthentication() {
        // All three must be ready, or the call does nothing and the start button stays disabled
        // after resetDiagnosis.
        if (this::biometricPrompt.isInitialized && promptInfo != null && context != null) {
            if (context!!.packageManager.hasSystemFeature(PackageManager.FEATURE_FINGERPRINT)) {
                biometricPrompt.authenticate(promptInfo!!)
            } else {
                result = DiagnoseResult("fp", 4003, false, false)
                showResultMessage(result!!.isPass)
            }
        }
    }

    private fun showSetupDialog() {
        val alertDialogFragment = InstantAlertDialogFragment.newInstance(
            mResourceProvider!!.getString(R.string.csh_diagno_figer_print_setup_dialog_title),
            mResourceProvider!!.getString(R.string.csh_diagno_figer_print_setup_dialog_sub_title),
            mResourceProvider!!.getString(R.string.csh_diagno_set_up),
            mResourceProvider!!.getString(R.string.csh_diagno_instant_cancel),
            false
        )
        // A positive click skips the test through onSkipToNext, and a negative click opens system
        // Settings.
        alertDialogFragment.setOnClickListener(
            object : InstantAlertDialogFragment.OnClickListener {
                override fun onPositiveClick() {
                    onSkipToNext()
                }

                override fun onNegativeClick(): Boolean {
                    getLifecycleActivity()!!.startActivity(Intent(Settings.ACTION_SETTINGS))
                    return true
                }
            }
        )

        // Added to the child fragment manager; commitAllowingStateLoss lets this run even after
        // the activity state is saved.
        childFragmentManager.beginTransaction().apply {
            add(alertDialogFragment, "AlertDialogFragment")
            commitAllowingStateLoss()
        }
    }
}
