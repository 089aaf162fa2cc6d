/*
 * Runs the infrared check inside the fragment itself. resetDiagnosis asks ConsumerIrManager for an
 * emitter and its carrier frequency ranges, then transmits a fixed pattern at the first range's
 * maximum frequency. It also builds a passing result whose extra holds the reported range as JSON.
 * Any exception along the way, including a missing emitter or an empty range list, becomes a
 * failing result with code 4003. Each result is shown, and onNext or onSkipToNext publish it.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.InfraRedContext
import android.content.Context
import android.hardware.ConsumerIrManager
import android.os.Bundle

import com.google.gson.Gson

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R

class InfraRedDiagnoseFragment : SemiDiagnoseFragment() {
    private var diagnoseContext: InfraRedContext? = null
    private var diagnoseResult: DiagnoseResult? = null
    private var consumerIrManager: ConsumerIrManager? = null
    /**
     * Filled by transmitPattern. transmitIrPattern reads only its first entry.
     */
    private var carrierFrequencies: Array<ConsumerIrManager.CarrierFrequencyRange>? = null
    /**
     * Holds mMinFreq and mMaxFreq. Each loop pass in transmitPattern overwrites both keys, so with
     * several ranges the map ends up holding the last one.
     */
    private val frequencyValues = HashMap<String, Any>()

    companion object {

        // Test signal: alternating on/off durations in microseconds
        private val irPattern = intArrayOf(
            1901, 4453, 625, 1614, 625, 1588, 625, 1614, 625, 442, 625, 442, 625,
            468, 625, 442, 625, 494, 572, 1614, 625, 1588, 625, 1614, 625, 494, 572, 442, 651, 442, 625, 442, 625, 442,
            625, 1614, 625, 1588, 651, 1588, 625, 442, 625, 494, 598, 442, 625, 442, 625, 520, 572, 442, 625, 442, 625,
            442, 651, 1588, 625, 1614, 625, 1588, 625, 1614, 625, 1588, 625, 48958
        )

        fun newInstance(infraRedDiagnose: InfraRedContext): InfraRedDiagnoseFragment {
            val instantDiagnoseFragment = InfraRedDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable("arg_infra_red_diagnose", infraRedDiagnose)
            instantDiagnoseFragment.arguments = bundle
            return instantDiagnoseFragment
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return this.diagnoseContext
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            diagnoseContext = requireArguments().getParcelable("arg_infra_red_diagnose")
        }
    }

    override fun onResume() {
        super.onResume()
        setStartButtonEnabled(true)
    }

    private fun setStartButtonEnabled(isEnable: Boolean) {
        startButton?.isEnabled = isEnable
    }

    private fun showInfraResult(infraDiagnoseResult: DiagnoseResult?) {
        if (lifecycleActivity != null) {
            // Only code "1" selects the pass message. For example, the 4003 failure result gets
            // the not-available message. A null result shows nothing.
            val code = infraDiagnoseResult?.code() == "1"
            val message = mResourceProvider.getString(
                if (code) R.string.csh_diagno_ir_pass_msg else R.string.csh_diagno_ir_not_avail_msg
            )
            if (infraDiagnoseResult != null) {
                showResult(infraDiagnoseResult.isPass(), message)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun resetDiagnosis() {
        transmitPattern()
    }

    override fun onNext() {
        publishResult(diagnoseResult)
    }

    override fun onSkipToNext() {
        if (diagnoseResult == null) {
            diagnoseResult = DiagnoseResult(
                "inf",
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

    private fun transmitPattern() {
        try {
            consumerIrManager = lifecycleActivity?.getSystemService(Context.CONSUMER_IR_SERVICE) as ConsumerIrManager
            val hasIrEmitter = consumerIrManager!!.hasIrEmitter()
            try {
                // A missing emitter jumps to the inner catch, so carrierFrequencies is never
                // queried and the check below decides the outcome.
                if (!hasIrEmitter) {
                    throw Exception()
                }
                carrierFrequencies = consumerIrManager?.carrierFrequencies
            } catch (e: Exception) {
                e.printStackTrace()
            }
            if (carrierFrequencies == null || carrierFrequencies?.isEmpty() != false) {
                // This exception lands in the outer catch and becomes the 4003 failing result.
                throw SecurityException("error communicating with the Consumer IR Service")
            }
            // For each range the map is updated, the pattern is sent, and a new pass result is
            // built and shown. With several ranges this happens once per range.
            carrierFrequencies?.forEach {
                frequencyValues["mMinFreq"] = it.minFrequency
                frequencyValues["mMaxFreq"] = it.maxFrequency
                reportCarrierFrequencies()
            }
        } catch (e: Exception) {
            // Any exception from the lookup or from transmitting ends here, including a null
            // system service that fails the cast.
            diagnoseResult = DiagnoseResult(
                "inf",
                4003,
                false,
                true
            )
            showInfraResult(diagnoseResult)
        }
    }

    private fun reportCarrierFrequencies() {
        transmitIrPattern()
        // The result uses code 1, so showInfraResult picks the pass message. Its extra is JSON of
        // the form {"CarrierFrequencyRange":{"mMinFreq":…,"mMaxFreq":…}}.
        diagnoseResult = DiagnoseResult(
            "inf",
            1,
            true,
            false
        ).apply {
            val data = HashMap<String, Any>()
            data["CarrierFrequencyRange"] = frequencyValues
            extra = Gson().toJson(data)
        }
        showInfraResult(diagnoseResult)
    }

    private fun transmitIrPattern() {
        // Relies on transmitPattern having already rejected a null or empty carrierFrequencies.
        val cfr = carrierFrequencies!![0]
        consumerIrManager!!.transmit(cfr.maxFrequency, irPattern)
    }
}
