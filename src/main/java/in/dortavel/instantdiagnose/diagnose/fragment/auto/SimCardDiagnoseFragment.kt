/*
 * Runs an automatic SIM card check and turns what it reads into a list of diagnostic items for the
 * host diagnose screen. Each resume calls collectSimInfo. That call either asks for phone-state
 * and coarse-location permissions, records a failure once they were asked for and are still
 * missing, or builds a SimInfo snapshot and appends one item per reading. SimInfo gathers
 * everything in its constructor: per-slot SIM states, carrier names, signal readings from
 * registered cells and the last call date. The circular progress view is started on each
 * collection and reset on pause, and submitResults passes on whatever the latest collection left
 * in results.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto

import alda.alda.alda.DiagnoseResult as DiagnosticItem
import alda.alda.alda.aldg.alda.SimDiagnoseContext

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.PorterDuff
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.CallLog
import android.telephony.CellInfoCdma
import android.telephony.CellInfoGsm
import android.telephony.CellInfoLte
import android.telephony.SubscriptionManager
import android.telephony.TelephonyManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import `in`.dortavel.instantdiagnose.widget.InstantCircleRoadProgress

import java.lang.reflect.InvocationTargetException

class SimCardDiagnoseFragment : DiagnoseFragment() {

    /**
     * Restored in onCreate from the arguments written by newInstance; it supplies the page title
     * and is what getDiagnoseContext returns.
     */
    private var simDiagnoseContext: SimDiagnoseContext? = null
    /**
     * Looked up in onViewCreated, so collectSimInfo, running in onResume, can drive it after the
     * view exists.
     */
    private var circleProgress: InstantCircleRoadProgress? = null
    /**
     * Set once the permission dialog has been requested, so the next collection without permission
     * reports a failure instead of asking again.
     */
    private var permissionRequested = false
    /**
     * collectSimInfo clears the list and appends here on every call. submitResults hands
     * over whatever the latest call collected.
     */
    val results = ArrayList<DiagnosticItem>()

    override fun submitResults() {
        submitResults(results)
    }

    override fun onReset() {
        // not required
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return simDiagnoseContext
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        setPageTitle(simDiagnoseContext?.title)
        super.createView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.instant_auto_layout, container, false)
    }

    /**
     * Both permissions must be held; either one missing counts as no permission.
     */
    fun hasSimPermissions(): Boolean {

        return hasPermission(Manifest.permission.ACCESS_COARSE_LOCATION) &&
                hasPermission(Manifest.permission.READ_PHONE_STATE)
    }

    /**
     * Uses request code 0; no result callback is overridden here, so the outcome is picked up by
     * the recheck in the next onResume.
     */
    fun requestSimPermissions() {
        requestPermissions(arrayOf(Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_COARSE_LOCATION), 0)
    }

    /**
     * Three outcomes: a first run without permission requests it and adds nothing; a later run
     * still without permission adds a single failed ss1 item; with permission it adds items for
     * the call date, slot 1 and, when present, slot 2.
     */
    fun collectSimInfo() {
        results.clear()
        if (!hasSimPermissions()) {
            if (permissionRequested) {
                results.add(
                    DiagnosticItem(
                        "ss1",
                        4002,
                        false
                    )
                )
                startProgress(circleProgress, failureState)
            } else {
                requestSimPermissions()
                permissionRequested = true
            }
        } else {
            startProgress(circleProgress, successState)
            val simInfo = SimInfo(requireActivity())
            val lastDate = simInfo.lastCallDate()
            // lastCallDate returns -1 when no answered call was found, so cld is marked false only
            // in that case.
            results.add(DiagnosticItem("cld", lastDate, lastDate != -1L))
            val state = simInfo.simState
            // states 0 and 1 are unknown and absent
            val isSim1NetworkNotAvailable = (state != 0 && state != 1)
            results.add(DiagnosticItem("css1", simInfo.dBm1, isSim1NetworkNotAvailable))
            simInfo.mobileOperator1?.let {
                results.add(DiagnosticItem("con1", it, true))
            }
            results.add(DiagnosticItem("asu1", simInfo.asuLevel1, true))
            results.add(DiagnosticItem("ss1", state, isSim1NetworkNotAvailable))

            // True only when a reflective per-slot read gave slot 2 a nonzero state.
            if (simInfo.hasSecondSim()) {
                val state2 = simInfo.simState2
                val isSim2NetworkNotAvailable = (state2 != 0 && state2 != 1)
                results.add(DiagnosticItem("css2", simInfo.dBm2, true))
                // results.add returns a non-null Boolean, so the branch after ?: runs only when
                // mobileOperator2 is null. With a carrier name, ss2 is true only if both slots are
                // outside states 0 and 1. Without one, either slot is enough. For example, state 5
                // and state2 1 give ss2 false with a name and true without.
                simInfo.mobileOperator2?.let {
                    results.add(DiagnosticItem("con2", it, true))
                    results.add(DiagnosticItem("asu2", simInfo.asuLevel2, true))
                    results.add(DiagnosticItem("ss2", state2, isSim2NetworkNotAvailable && isSim1NetworkNotAvailable))
                }?: results.add(DiagnosticItem("ss2", state2, isSim2NetworkNotAvailable || isSim1NetworkNotAvailable))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // arguments are only set by newInstance; if the key holds null, simDiagnoseContext stays
        // null.
        if (arguments != null)
            simDiagnoseContext = requireArguments().getParcelable("arg_sim_diagnose_context")
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Resetting here lets the next onResume restart the progress from collectSimInfo.
     */
    override fun onPause() {
        resetProgress(circleProgress)
        super.onPause()
    }

    /**
     * Also runs after returning from the permission dialog, which is how a granted or denied
     * request gets rechecked.
     */
    override fun onResume() {
        super.onResume()
        collectSimInfo()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        circleProgress = view.findViewById(R.id.circleProgress)

        val image = view.findViewById<ImageView>(R.id.image)
        if (image != null) {
            image.setImageResource(R.drawable.instant_auto_sim_white)
        }
        image.setColorFilter(ContextCompat.getColor(image.context, R.color.instant_primary_color), PorterDuff.Mode.MULTIPLY)
    }

    /**
     * Reads all values once in its constructor. It is an inner class so lastCallDate can reach the
     * fragment's lifecycleActivity. Fields keep their defaults (-2 for ASU, 0 for states and dBm,
     * null carriers) for any reading that fails.
     */
    @SuppressLint("MissingPermission")
    inner class SimInfo(context: Context) {

        var asuLevel1 = -2
        var asuLevel2 = -2
        var simState = 0
        var simState2 = 0
        var mobileOperator1: String? = null
        var mobileOperator2: String? = null
        var dBm1: Int = 0
        var dBm2: Int = 0

        init {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            // Baseline from the public API; it is overwritten below only when a reflective
            // per-slot call returns a nonempty string.
            simState = telephonyManager.simState
            simState2 = 0
            try {
                // An empty result skips the assignment and keeps the earlier value. If the method
                // is missing or the text is not a number, the exception moves to the getSimState
                // attempt, and any slot 0 value already assigned is kept.
                var simStateGemini1: String? = invokeTelephonyString(context, "getSimStateGemini", 0)
                if (!TextUtils.isEmpty(simStateGemini1)) {
                    simState = Integer.valueOf(simStateGemini1!!)!!
                }
                simStateGemini1 = invokeTelephonyString(context, "getSimStateGemini", 1)
                if (!TextUtils.isEmpty(simStateGemini1)) {
                    simState2 = Integer.valueOf(simStateGemini1!!)!!
                }
            } catch (e: Exception) {
                // Same per-slot read through getSimState(int); if this also fails, simState keeps
                // the public value and simState2 stays 0.
                try {
                    var simSate: String? = invokeTelephonyString(context, "getSimState", 0)
                    if (!TextUtils.isEmpty(simSate)) {
                        simState = Integer.valueOf(simSate!!)!!
                    }
                    simSate = invokeTelephonyString(context, "getSimState", 1)
                    if (!TextUtils.isEmpty(simSate)) {
                        simState2 = Integer.valueOf(simSate!!)!!
                    }
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }

            }

            // SubscriptionManager is used from API level 22; older levels fall back to reflective
            // per-slot carrier names.
            if (Build.VERSION.SDK_INT >= 22) {
                val mgr = context.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE) as SubscriptionManager
                val subs = mgr.activeSubscriptionInfoList
                // A null list leaves both carriers null.
                if (subs != null) {
                    // Each carrier is stored by its physical SIM slot index, not its position in
                    // the active-subscription list.
                    for (i in 0 until subs.size) {
                        if (subs[i].simSlotIndex == 0) {
                            mobileOperator1 = subs[i].carrierName as String
                        } else if (subs[i].simSlotIndex == 1) {
                            mobileOperator2 = subs[i].carrierName as String
                        }
                    }
                }
            } else {
                try {
                    // A null result arrives as an empty string, so a con item with empty text can
                    // still be added.
                    mobileOperator1 = invokeTelephonyString(context, "getSimOperatorNameForPhone", 0)
                    mobileOperator2 = invokeTelephonyString(context, "getSimOperatorNameForPhone", 1)
                } catch (e: Exception) {
                    e.printStackTrace()
                }

            }
            try {
                // Cells are matched to slots by order, and unregistered cells are skipped. The
                // first registered cell fills the slot 1 fields and the second fills the slot 2
                // fields. Later registered cells hit continue without incrementing. A registered
                // cell of another type, such as WCDMA, records 0 for both values.
                val infos = telephonyManager.allCellInfo
                var simIndex = 0
                var asuLevel = 0
                var dBm = 0
                for (cellInfo in infos) {
                    if (cellInfo.isRegistered) {
                        if (cellInfo is CellInfoGsm) {
                            asuLevel = cellInfo.cellSignalStrength.asuLevel
                            dBm = cellInfo.cellSignalStrength.dbm
                        } else if (cellInfo is CellInfoCdma) {
                            asuLevel = cellInfo.cellSignalStrength.asuLevel
                            dBm = cellInfo.cellSignalStrength.dbm
                        } else if (cellInfo is CellInfoLte) {
                            asuLevel = cellInfo.cellSignalStrength.asuLevel
                            dBm = cellInfo.cellSignalStrength.dbm
                        } else {
                            asuLevel = 0
                            dBm = 0
                        }
                        if (simIndex == 0) {
                            asuLevel1 = asuLevel
                            dBm1 = dBm
                        } else if (simIndex == 1) {
                            asuLevel2 = asuLevel
                            dBm2 = dBm
                        } else {
                            continue
                        }
                        simIndex++
                    }
                }
            } catch (e: Exception) {
                // A failure anywhere in this block keeps whatever was assigned before it, with the
                // defaults otherwise.
                e.printStackTrace()
            }

        }

        // Calls a per-slot TelephonyManager method by reflection; empty string when it returns null
        @Throws(
            ClassNotFoundException::class,
            IllegalAccessException::class,
            NoSuchMethodException::class,
            InvocationTargetException::class
        )
        /**
         * Looks up a one-int-parameter method on the runtime class of the system TelephonyManager.
         * Reflection errors propagate to the caller, so each use above sits inside a try.
         */
        fun invokeTelephonyString(context: Context, methodName: String, index: Int): String {
            val telephonyManager = context.getSystemService(Context.TELEPHONY_SERVICE) as TelephonyManager
            val result = Class.forName(telephonyManager.javaClass.name)
                .getMethod(methodName, Integer.TYPE)
                .invoke(telephonyManager, index)
            return result?.toString() ?: ""
        }

        /**
         * Devices where neither reflective state method works always report no second SIM.
         */
        fun hasSecondSim(): Boolean = simState2 != 0

        /**
         * Walks rows newest first under CallLog.Calls.DEFAULT_SORT_ORDER and returns the DATE of
         * the first row with a positive duration, skipping unanswered calls. It returns -1 when
         * there is no such row, no activity, or the query fails.
         */
        fun lastCallDate(): Long {
            var date: Long = -1
            try {
                if (lifecycleActivity == null) {
                    return date
                }
                val contentForIntent = "content://call_log/calls"
                val pullInfoCallLog = Uri.parse(contentForIntent)
                val strColumnDation = arrayOf(CallLog.Calls.DURATION, CallLog.Calls.DATE)
                val cursor = lifecycleActivity?.contentResolver?.query(
                    pullInfoCallLog, strColumnDation, null, null, CallLog.Calls.DEFAULT_SORT_ORDER
                )
                // use closes the cursor on every exit, including the break and an exception.
                cursor?.use {
                    if (cursor.count > 0) {
                        val duration = cursor.getColumnIndex(CallLog.Calls.DURATION)
                        val dateLog = cursor.getColumnIndex(CallLog.Calls.DATE)
                        while (cursor.moveToNext()) {
                            // A missing value or a parse failure ends the search through the catch
                            // below, returning -1.
                            if (cursor.getString(duration).toLong() <= 0) {
                                continue
                            }
                            date = cursor.getString(dateLog).toLong()
                            break
                        }
                    }
                }
            } catch (e: Exception) {
                // call log not readable; report what was found so far
            }
            return date
        }

    }

    companion object {

        /**
         * The context is stored under the same key onCreate reads; a null context is allowed and
         * leaves simDiagnoseContext null.
         */
        fun newInstance(diagnoseContext: SimDiagnoseContext?): SimCardDiagnoseFragment {
            val fragment = SimCardDiagnoseFragment()
            val args = Bundle()
            args.putParcelable("arg_sim_diagnose_context", diagnoseContext)
            fragment.arguments = args
            return fragment
        }
    }

}
