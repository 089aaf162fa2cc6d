/*
 * Checks camera autofocus by starting a QR scanner and judging the scan by the length of the
 * captured text. resetDiagnosis and onTryAgain open ScanningActivity with request code 201 and
 * pass along the AutoFocusContext that onCreate read from the fragment arguments. onActivityResult
 * turns each result it receives into a pass or fail DiagnoseResult and shows the matching message.
 * onNext or onSkipToNext then hands that result to publishResult.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.lib.core.context.semi.AutoFocusContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.activity.semi.ScanningActivity
import kotlin.jvm.JvmStatic

class AutoFocusDiagnoseFragment : SemiDiagnoseFragment() {

    /**
     * Read from the arguments in onCreate. Its minBarcodeLength sets the shortest scan that counts
     * as a pass.
     */
    private var autoFocusContext: AutoFocusContext? = null
    private var diagnoseResult: DiagnoseResult? = null
    private fun setButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    private fun showResult(result: Boolean) {
        lifecycleActivity?.let {

            showResult(result,
                    mResourceProvider.getString(if (result)
                        R.string.csh_diagno_auto_focus_pass_msg
                    else
                        R.string.csh_diagno_auto_focus_fail_msg)
            )
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return autoFocusContext
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // A pass needs request code 201, RESULT_OK, and a non-empty scan at least minBarcodeLength
        // characters long. For example, with a minimum of 8, a 10-character code passes and a
        // 5-character code fails.
        if (requestCode == 201 && resultCode == Activity.RESULT_OK) {
            val rawQrCode = data!!.getStringExtra("key_captured_raw_barcode")
            if (rawQrCode != null && rawQrCode.isNotEmpty() && rawQrCode.length >= autoFocusContext!!.minBarcodeLength) {
                diagnoseResult = DiagnoseResult("af", 1, true)
                showResult(true)
                return
            }

        }
        // Every other case ends here, including a cancelled scan and results for other request
        // codes, and each is stored as a fail with code 0.
        diagnoseResult = DiagnoseResult("af", 0, false)
        showResult(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            autoFocusContext = arguments!!.getParcelable("arg_auto_focus_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        setButtonEnabled(true)
    }

    override fun resetDiagnosis() {
        startScanner()
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        // The start button is turned off before the result is handed on.
        setButtonEnabled(false)
        // A result from an earlier scan, pass or fail, is kept. The 4001 fallback is built only
        // when no scan has returned.
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult("af", 4001, false, true)
        }
        publishResult(diagnoseResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    private fun startScanner() {
        // The scanner gets a fixed title and an empty second argument, and the context is passed
        // under "ARG_CONTEXT_AUTO_FOCUS".
        val intent = ScanningActivity.newIntent(context, "Scan Qr Code", "")
        intent.putExtra("ARG_CONTEXT_AUTO_FOCUS", autoFocusContext)
        startActivityForResult(intent, 201)
    }

    companion object {
        @JvmStatic
        fun newInstance(autoFocusContext: AutoFocusContext?): AutoFocusDiagnoseFragment {
            val args = Bundle()
            args.putParcelable("arg_auto_focus_diagnose", autoFocusContext)
            val fragment = AutoFocusDiagnoseFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
