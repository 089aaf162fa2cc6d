/*
 * Runs the charger check by reacting to charging callbacks from ChargerDiagnoseManager rather than
 * launching a separate activity. resetDiagnosis builds a fresh manager with this fragment as its
 * callback, shows a hint toast when the device is not charging, and switches to the running state.
 * The first onResult after that stores the outcome, shows the pass or fail dialog, and registers a
 * charging monitor. awaitingResult makes later callbacks be ignored until the next reset. onNext
 * and onSkipToNext publish the stored lastResult or a default.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.ChargerContext
import sdk.diagnose.core.callback.DiagnoseCallback
import android.os.Bundle
import android.widget.Toast
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.manager.ChargerDiagnoseManager

class ChargerDiagnoseFragment : SemiDiagnoseFragment(), DiagnoseCallback {

    private var chargerManager: ChargerDiagnoseManager? = null
    private var chargerContext: ChargerContext? = null
    private var lastResult: DiagnoseResult? = null
    /**
     * Set by the first onNext made before any charger result arrives, so that call returns without
     * publishing and the next onNext publishes.
     */
    private var requested: Boolean = false
    /**
     * Raw result string from the last handled callback; null means no charger result has arrived
     * yet.
     */
    private var lastChargeResult: String? = null
    /**
     * True from resetDiagnosis until the first onResult it lets through, which keeps repeated
     * callbacks from being handled twice.
     */
    private var awaitingResult = false

    fun showResult(passed: Boolean) {
        // The finished state is set before the dialog appears, so the dialog only informs the user.
        showState(finishedState())
        lifecycleActivity?.let {
            showResult(
                    isPass = passed,
                    line2Msg = mResourceProvider.getString(if (passed) R.string.csh_diagno_charger_pass_msg else R.string.csh_diagno_charger_test_fail_msg),
            )
        }
    }

    override fun onTestStarted() {

    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return chargerContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            chargerContext = it.getParcelable(ARG_CHARGER_DIAGNOSE)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun resetDiagnosis() {
        awaitingResult = true
        // Each reset builds a new manager that replaces any earlier one; onResult depends on this
        // field being set here.
        chargerManager = ChargerDiagnoseManager(this, this)

        lifecycleActivity?.let {
            if (!ChargerDiagnoseManager.isCharging(it))
                // The context's message is shown as a hint only when the device reports it is not
                // charging; the test still starts either way.
                Toast.makeText(lifecycleActivity, chargerContext?.message, Toast.LENGTH_SHORT).show()
        }

        // The running state is set straight away, before any charger callback.
        showState(runningState())
    }

    override fun onNext() {
        // Example: with no charger result yet, the first tap records a failing "bp" result and
        // returns; a second tap publishes that result.
        if (lastChargeResult == null && !requested) {
            requested = true
            lastResult = DiagnoseResult("bp", 4001, false)
            return
        }

        if (lastResult == null)
            lastResult = DiagnoseResult("bp", 4001, false)

        publishResult(lastResult)
    }

    override fun onSkipToNext() {
        // A charger result already recorded is kept; the skipped default is used only when nothing
        // was recorded.
        if (lastResult == null)
            lastResult = DiagnoseResult("bp", 4001, false, true)

        publishResult(lastResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    override fun onResult(result: String?, extra: String?) {
        // Only the first callback after a reset is handled. A result of "1" counts as a pass; any
        // other value, including null, counts as a fail.
        if (awaitingResult) {
            lastChargeResult = result
            lastResult = DiagnoseResult("bp", result, "1".equals(result)).apply {
                this.extra = extra
            }
            showResult("1".equals(result, true))

            // The !! cannot fail here, since awaitingResult is only set by resetDiagnosis right
            // before it builds the manager.
            chargerManager!!.ChargingMonitor()
                    .register(requireContext())

            awaitingResult = false
        }

    }

    companion object {
        private const val ARG_CHARGER_DIAGNOSE = "arg_charger_diagnose"

        fun create(context: ChargerContext): ChargerDiagnoseFragment {
            return ChargerDiagnoseFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_CHARGER_DIAGNOSE, context)
                }
            }
        }
    }
}
