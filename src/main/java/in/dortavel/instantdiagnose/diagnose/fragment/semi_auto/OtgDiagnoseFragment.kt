/*
 * Checks USB host (OTG) support and reports the outcome through the DiagnoseCallback interface
 * that this fragment implements. onCreate reads the context from the arguments and at once records
 * an unsupported result if the package manager lacks the USB host feature. An OTGDiagnoseManager
 * is created lazily in onResume or resetDiagnosis, with this fragment passed as both of its
 * arguments. Results come back through onResult, which fills lastResult and otgResult. onNext,
 * onSkipToNext and checkOtgSupport all hand otgResult to showResult.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnosis.engine.core.context.semiauto.OtgDiagnoseContext
import sdk.diagnose.core.callback.DiagnoseCallback

import android.os.Bundle
import android.widget.Toast

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.manager.OTGDiagnoseManager

/**
 * Tests OTG (On The Go) support of the device.
 * Args: [OtgDiagnoseContext]
 */
class OtgDiagnoseFragment : SemiDiagnoseFragment(), DiagnoseCallback {

    companion object {
        fun newInstance(args: OtgDiagnoseContext): OtgDiagnoseFragment {
            return OtgDiagnoseFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in onCreate.
                    putParcelable("arg_charger_diagnose", args)
                }
            }
        }
    }

    /**
     * The raw code from the last onResult; while it is null, onNext takes its first-press path.
     */
    private var lastResult: String? = null
    /**
     * Set by the first onNext press when no result exists, so that a second press goes on to show
     * otgResult.
     */
    private var flag: Boolean = false
    private var otgResult: DiagnoseResult? = null
    private var diagnoseContext: OtgDiagnoseContext? = null
    private var diagnoseManager: OTGDiagnoseManager? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            diagnoseContext = getParcelable("arg_charger_diagnose")
        }
        checkOtgSupport()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Created only once and reused across later resumes.
        if (diagnoseManager == null) {
            diagnoseManager = OTGDiagnoseManager(this, this)
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return diagnoseContext
    }

    override fun resetDiagnosis() {
        // Also created here in case a reset comes before any onResume has built the manager.
        if (diagnoseManager == null) {
            diagnoseManager = OTGDiagnoseManager(this, this)
        }
        // Shows the context's help text as a short toast, then switches the view to the running
        // state.
        Toast.makeText(lifecycleActivity, diagnoseContext?.help, Toast.LENGTH_SHORT).show()
        showState(runningState())
    }

    override fun onResult(result: String?, extra: String?) {
        updateResultStatus(result)
        lastResult = result
        // Passed only when the code is exactly "1": "1" passes, while null or "0" fail, and extra
        // is attached to the stored result.
        otgResult = DiagnoseResult("otg_s", result, "1" == result).also {
            it.extra = extra
        }
        // This comparison ignores case, but for the codes above it matches the pass flag stored in
        // otgResult.
        showChargerResult("1".equals(result, true))
    }

    override fun onTestStarted() {

    }

    fun showChargerResult(result: Boolean) {
        // The finished state is shown before the detach check, so the state changes even when no
        // message can be shown.
        showState(finishedState())
        lifecycleActivity ?: return
        val msg = mResourceProvider.getString(
            if (result) R.string.csh_diagno_charger_pass_msg else R.string.csh_diagno_charger_test_fail_msg
        )
        showResult(result, msg)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    override fun onNext() {
        // Without any result yet, the first press only prepares a skip result.
        if (lastResult == null && !flag) {
            flag = true
            otgResult = DiagnoseResult("otg_s", 4001, false)
            return
        }
        // On a second press with no result, the default stored by the first press is reused and
        // shown.
        otgResult = (otgResult ?: DiagnoseResult(
            "otg_s", 4001, false
        ))
        showResult(otgResult)
    }

    override fun onSkipToNext() {
        otgResult = (otgResult ?: DiagnoseResult(
            "otg_s", 4001, false, true
        ))
        showResult(otgResult)
    }

    /**
     * Reports the test as unsupported when the device cannot act as a USB host.
     */
    fun checkOtgSupport() {
        // This string is the platform's USB host feature name (PackageManager.FEATURE_USB_HOST).
        if (!requireContext().packageManager.hasSystemFeature("android.hardware.usb.host")) {
            otgResult = DiagnoseResult(
                "otg_s", 4003, false
            )
            showResult(otgResult)
        }
    }
}
