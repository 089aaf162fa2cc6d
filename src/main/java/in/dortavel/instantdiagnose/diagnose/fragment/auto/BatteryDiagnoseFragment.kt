/*
 * Runs an automatic battery check. On each resume it reads battery properties from BatteryManager,
 * gated by API level, into a list of result items and starts the progress view with the success
 * state. submitResults hands that whole list on, while the next button submits a single "btl" item
 * instead. The BatteryContext comes from the fragment arguments set by newInstance and supplies
 * the page title, so createView needs onCreate to have found it first.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto

import alda.alda.alda.DiagnoseResult as DiagnoseItem
import instant.diagnose.core.model.context.BatteryContext
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import `in`.dortavel.instantdiagnose.widget.InstantCircleRoadProgress

internal class BatteryDiagnoseFragment : DiagnoseFragment() {
    /**
     * Read from the arguments in onCreate. If it is missing, the !! in createView throws.
     */
    private var batteryContext: BatteryContext? = null
    private var progress: InstantCircleRoadProgress? = null

    /**
     * Filled by collectBatteryInfo and passed on unchanged by submitResults.
     */
    private val results = ArrayList<DiagnoseItem>()

    override fun submitResults() {
        submitResults(results)
    }

    override fun onReset() {

    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return batteryContext
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // This relies on onCreate having read batteryContext from the arguments.
        pageTitle = batteryContext!!.title
        super.createView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.instant_auto_layout, container, false)
    }

    private fun collectBatteryInfo() {
        val filter = IntentFilter(Intent.ACTION_BATTERY_CHANGED)
        // If the fragment has no activity, nothing is added, and results stays empty after the
        // clear in onResume.
        val activity = lifecycleActivity ?: return
        // These checks are independent, so newer levels run every block. API 28 and up gives 8
        // items (1+1+5+1), 26–27 gives 7, 21–25 gives 6, and below 21 only the final "btl" item.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            val manager = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val time = manager.computeChargeTimeRemaining()
            results.add(DiagnoseItem("bptr", time, time == -1L))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val manager = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val status = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_STATUS)
            // This item passes unless the status reported is BATTERY_STATUS_UNKNOWN.
            results.add(DiagnoseItem("bps", status, status != BatteryManager.BATTERY_STATUS_UNKNOWN))
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val manager = activity.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
            val capacity = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
            val energy = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_ENERGY_COUNTER)
            val currentNow = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
            val currentAverage = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
            val chargeCounter = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER)
            // Capacity and charge counter must be positive to pass. Energy and both currents pass
            // when they are non-zero, so a negative current still passes.
            results.add(DiagnoseItem("bl", capacity, capacity > 0))
            results.add(DiagnoseItem("bpec", energy, energy != 0))
            results.add(DiagnoseItem("bpcn", currentNow, currentNow != 0))
            results.add(DiagnoseItem("bpca", currentAverage, currentAverage != 0))
            results.add(DiagnoseItem("bpcc", chargeCounter, chargeCounter > 0))
        }
        // Added last at every API level, with value 1 and passed set to true.
        results.add(DiagnoseItem("btl", 1, true))
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_next) {
            // Submits one item with code 4001 rather than the list collected in results.
            submitResult(DiagnoseItem("btl", 4001, false, true), false)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            batteryContext = arguments!!.getParcelable("arg_battery_diagnose_context")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        // Pairs with startProgress in onResume, so the animation runs only while the fragment is
        // resumed.
        stopProgress(progress)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the list is cleared first and holds one full set of items.
        results.clear()
        collectBatteryInfo()
        // successState is used whatever the pass flags of the collected items are.
        startProgress(progress, this.successState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.circleProgress)
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView?.setImageResource(R.drawable.csh_instant_auto_battery)
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.instant_primary_color), PorterDuff.Mode.MULTIPLY)
    }

    companion object {
        /**
         * The key must match the one onCreate reads.
         */
        fun newInstance(batteryContext: BatteryContext): BatteryDiagnoseFragment {
            val fragment = BatteryDiagnoseFragment()
            val args = Bundle()
            args.putParcelable("arg_battery_diagnose_context", batteryContext)
            fragment.arguments = args
            return fragment
        }
    }
}
