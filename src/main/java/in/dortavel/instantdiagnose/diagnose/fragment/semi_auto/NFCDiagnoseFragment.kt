/*
 * Runs the NFC check by launching NfcReaderActivity and turning the DiagnoseResult it sends back
 * into an on-screen verdict. The context travels in the arguments bundle written by newInstance,
 * is read back in onCreate, and is forwarded to the activity by resetDiagnosis. The returned
 * result is kept in nfcResult, which onNext and onSkipToNext later hand to the base class's
 * showResult. The start button is disabled while the reader activity runs and enabled again in
 * onResume.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnosis.engine.core.context.semiauto.NfcDiagnoseContext

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.NfcReaderActivity

/**
 * Tests the NFC hardware of the device through [NfcReaderActivity].
 * Args: [NfcDiagnoseContext]
 */
class NFCDiagnoseFragment : SemiDiagnoseFragment() {

    companion object {
        /**
         * The bundle key must match the one read in onCreate, or diagnoseContext stays null.
         */
        fun newInstance(arg: NfcDiagnoseContext): NFCDiagnoseFragment {
            return NFCDiagnoseFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("arg_nfc_diagnose", arg)
                arguments = bundle
            }
        }
    }

    private var diagnoseContext: NfcDiagnoseContext? = null
    /**
     * Stays null until the reader activity returns a result or a skip builds a default.
     */
    private var nfcResult: DiagnoseResult? = null

    override fun getDiagnoseContext(): DiagnoseContext? {
        return diagnoseContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request code 2351 pairs this handler with the launch in resetDiagnosis; cancelled or
        // data-less returns are ignored, leaving nfcResult unchanged.
        if (requestCode == 2351 && resultCode == Activity.RESULT_OK && data != null) {
            nfcResult = data.getParcelableExtra("result")
            showNfcResult(nfcResult)
        }
    }

    fun showNfcResult(result: DiagnoseResult?) {
        // Stops if the fragment is detached or the result is missing, so no message is shown.
        lifecycleActivity ?: return
        result ?: return

        // The pass flag comes from result.passed, while the message is picked from the code
        // string. For example, code "1" gives the pass message and any other unlisted code, such
        // as "2", gives the fail message.
        val isPass = result.passed
        val msg = when (result.code) {
            "1" -> mResourceProvider.getString(R.string.csh_diagno_nfc_pass_msg)
            // 4003 marks a feature the device does not support.
            "4003" -> mResourceProvider.getString(R.string.csh_diagno_feature_not_supported)
            else -> mResourceProvider.getString(R.string.csh_diagno_nfc_fail_msg)
        }
        showResult(isPass, msg)
    }

    fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            diagnoseContext = getParcelable("arg_nfc_diagnose")
        }
    }

    override fun onResume() {
        super.onResume()
        // Re-enables the start button once the fragment is visible again after the reader activity
        // closes.
        setButtonEnabled(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        // Disabled to block a second launch until onResume runs.
        setButtonEnabled(false)
        Intent(lifecycleActivity, NfcReaderActivity::class.java).let { intent ->
            intent.putExtra("arg_context", diagnoseContext)
            startActivityForResult(intent, 2351)
        }
    }

    override fun onNext() {
        showResult(nfcResult)
    }

    override fun onSkipToNext() {
        // A result already received is kept; only when none exists is this fixed default stored
        // and shown.
        nfcResult = (nfcResult ?: DiagnoseResult(
            "nfc",
            4001,
            false,
            true
        ))
        showResult(nfcResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }
}
