/*
 * Runs an automatic Wi-Fi check inside a diagnosis screen, collecting DiagnoseItem entries in
 * results and a details map that is serialised to JSON. Each resume clears results and picks one
 * of two paths. A device without the Wi-Fi feature only checks whether its active network uses
 * Wi-Fi. Other devices read signal, link speed, frequency, capability flags and scanned SSIDs. If
 * Wi-Fi is off, below Q the fragment switches it on, waits for the scan broadcast, reads the scan
 * and switches Wi-Fi off again; otherwise it may send the user to Wi-Fi settings once.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto

import alda.alda.alda.DiagnoseResult as DiagnoseItem
import alda.alda.alda.aldg.alda.TestContextX2

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat

import com.google.gson.Gson

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import `in`.dortavel.instantdiagnose.widget.InstantCircleRoadProgress

class WifiDiagnoseFragment : DiagnoseFragment() {
    /**
     * Read from the arguments in onCreate; createView dereferences it with !!, so the fragment
     * must be built through newInstance.
     */
    private var testContext: TestContextX2? = null
    /**
     * Set by onActivityResult so that a second pass with Wi-Fi still off records a failure instead
     * of reopening settings.
     */
    private var returnedFromSettings: Boolean = false
    /**
     * Never reset, so the permission dialog is shown at most once for this fragment instance.
     */
    private var permissionRequested: Boolean = false
    private var circleProgress: InstantCircleRoadProgress? = null
    val results = ArrayList<DiagnoseItem>()
    /**
     * Never cleared, so keys from an earlier run stay until addScanResults overwrites them.
     */
    val details: HashMap<String, Any?> = HashMap()

    /**
     * Each read has its own try, so one failing read still leaves the other items; a null manager
     * adds nothing. A read that throws records -1, or -127 for wss, and still counts as passing.
     */
    fun addConnectionInfo(wifiManager: WifiManager?) {
        wifiManager?.run {
            try {
                val rssi = connectionInfo.rssi
                // The item passes unless rssi equals -127, so -60 passes.
                results.add(DiagnoseItem("wss", rssi, rssi != -127))
            } catch (ex: Exception) {
                results.add(DiagnoseItem("wss", -127, true))
            }

            try {
                val linkSpeedInMbps = connectionInfo.linkSpeed
                results.add(DiagnoseItem("wls", linkSpeedInMbps, true))
            } catch (ex: Exception) {
                results.add(DiagnoseItem("wls", -1, true))
            }

            try {
                // Frequency is read only on Lollipop and later; older versions record -1.
                results.add(if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                    val wifiFrequencyInMhz = connectionInfo.frequency
                    DiagnoseItem("wfq", wifiFrequencyInMhz, true)
                } else {
                    DiagnoseItem("wfq", -1, true)
                })
            } catch (ex: Exception) {
                results.add(DiagnoseItem("wfq", -1, true))
            }
        }

    }

    /**
     * Fills details before building the wf item, so its extra JSON holds the flags and the scan
     * list, then appends the connection items.
     */
    fun addScanResults(wifiManager: WifiManager) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            details["5 GHz Band Supported"] = wifiManager.is5GHzBandSupported
            details["P2p Supported"] = wifiManager.isP2pSupported
            details["Tunnel link Supported"] = wifiManager.isTdlsSupported
            details["Enhanced Power Reporting Supported"] =
                wifiManager.isEnhancedPowerReportingSupported
        }

        // SSIDs are joined with commas, so two networks give "home,cafe".
        wifiManager.scanResults.map {
            it.SSID
        }
            .joinToString(separator = ",")
            .run {
                details["Scanned List"] = this
            }
        DiagnoseItem("wf", 1, true).apply {
            this.extra = Gson().toJson(this@WifiDiagnoseFragment.details)
        }.run {
            results.add(this)
        }
        addConnectionInfo(wifiManager)
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun onReset() {
    }

    /** The Wi-Fi that the test switched on, while it waits for its first scan. */
    private var scanningWifi: WifiManager? = null
    /**
     * Registered only while a scan started by diagnoseWifi is pending.
     */
    private val scanReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            readScanAndSwitchOff()
        }
    }

    /**
     * Reads the Wi-Fi that the test switched on, then switches it off again to restore the user's
     * state. It runs when the scan is done, or at the latest when the test ends or pauses.
     */
    private fun readScanAndSwitchOff() {
        // A null scanningWifi makes this a no-op, so the broadcast, onPause and submitResults can
        // all call it and only the first unregisters, reads and disables.
        scanningWifi?.run {
            context?.unregisterReceiver(scanReceiver)
            addScanResults(this)
            setWifiEnabled(false)
        }
        scanningWifi = null
    }

    override fun submitResults() {
        // Finishes a pending scan first, so its items are in results before they are published.
        readScanAndSwitchOff()
        publishResults(results)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        if (arguments != null) {
            testContext = arguments!!.getParcelable(ARG_WIFI_DIAGNOSE)
        }
    }

    override fun onPause() {
        // Ending the scan here keeps Wi-Fi from staying on and the receiver from staying
        // registered while the screen is away.
        readScanAndSwitchOff()
        stopProgress(circleProgress)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Each resume rebuilds results from scratch, so returning from settings or the permission
        // dialog does not duplicate items.
        results.clear()
        if (useNetworkDiagnosis()) {
            diagnoseNetwork()
        } else {
            diagnoseWifi()
        }
    }

    override fun createView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        setPageTitle(testContext!!.title)
        super.createView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.instant_auto_layout, container, false)
    }

    private fun requestWifiPermissions() {
        requestPermissions(
            arrayOf(
                Manifest.permission.CHANGE_WIFI_STATE,
                Manifest.permission.ACCESS_WIFI_STATE
            ), 0
        )
    }

    /**
     * With ACCESS_WIFI_STATE missing, the first call asks for permission and returns. A later
     * resume reruns the check, and with permissionRequested set it records failure 4002 instead of
     * asking again.
     */
    private fun diagnoseWifi() {
        if (!hasPermission(Manifest.permission.ACCESS_WIFI_STATE)) {
            if (!permissionRequested) {
                permissionRequested = true
                requestWifiPermissions()
            } else {
                results.add(DiagnoseItem("wf", 4002, false))
                startProgress(circleProgress, success())
            }
            return
        }
        var wifiManager: WifiManager? = null
        try {
            // Without an activity the method returns with no item and no progress change.
            val lifecycleActivity = getLifecycleActivity() ?: return
            wifiManager = lifecycleActivity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
        } catch (e: Exception) {
        }
        wifiManager?.run {
            startProgress(circleProgress, diagnosing())
            // With Wi-Fi already on, the scan and connection info are read at once.
            if (!isWifiEnabled) {
                // Below Q the app can switch Wi-Fi itself. It turns Wi-Fi on only long enough to
                // scan (readScanAndSwitchOff), then switches it off again.
                if (hasPermission(Manifest.permission.CHANGE_WIFI_STATE) && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                    if (setWifiEnabled(true)) {
                        // Assigned before the receiver is registered, so a broadcast arriving
                        // right away finds the manager to read.
                        scanningWifi = this
                        context?.registerReceiver(scanReceiver, IntentFilter(WifiManager.SCAN_RESULTS_AVAILABLE_ACTION))
                        startScan()
                    } else {
                        // Settings are opened only when the context allows it and the user has not
                        // already come back from them; otherwise failure 0 is recorded.
                        if (testContext == null || !testContext!!.canOpenSettings() || returnedFromSettings) {
                            results.add(
                                DiagnoseItem(
                                    "wf",
                                    0,
                                    false
                                ))
                        } else {
                            // startActivityForResult needs the fragment attached to an activity.
                            if (!isAdded) {
                                return
                            }
                            // Wi-Fi could not be switched on here, so the user is sent to the system settings
                            Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                                addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                            }.run {
                                startActivityForResult(this, REQUEST_FOR_WIFI_SETTINGS)
                            }
                        }
                    }
                } else {
                    // && binds tighter than ||, so on Q or later a false canOpenSettings alone
                    // does not record failure: the user is sent to settings unless testContext is
                    // null or they already returned.
                    if (testContext == null || !testContext!!.canOpenSettings() && Build.VERSION.SDK_INT < Build.VERSION_CODES.Q || returnedFromSettings) {
                        results.add(
                            DiagnoseItem("wf", 4002, false))
                        updateProgressState(circleProgress, success())
                    } else {
                        if (!isAdded) {
                            return
                        }
                        Intent(Settings.ACTION_WIFI_SETTINGS).apply {
                            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        }.run {
                            startActivityForResult(this, REQUEST_FOR_WIFI_SETTINGS)
                        }
                    }
                }
            } else {
                addScanResults(this)
            }
        } ?: run {
            // Reached when no WifiManager could be obtained, including when the cast or lookup
            // threw.
            results.add(DiagnoseItem("wf", 4003, false))
            startProgress(circleProgress, success())
        }
    }

    /** A phone without Wi-Fi hardware has its network connection checked instead. */
    private fun useNetworkDiagnosis(): Boolean =
        context?.packageManager?.hasSystemFeature(android.content.pm.PackageManager.FEATURE_WIFI) == false

    /**
     * Records wf 1 and passing when the active network uses the Wi-Fi transport; otherwise it
     * records wf 0 and failing.
     */
    private fun diagnoseNetwork() {
        if (!hasPermission(Manifest.permission.ACCESS_NETWORK_STATE)) {
            if (!permissionRequested) {
                permissionRequested = true
                requestWifiPermissions()
            } else {
                results.add(DiagnoseItem("wf", 4002, false))
                startProgress(circleProgress, success())
            }
            return
        }
        // Without an activity it records failure 4004 rather than reaching the !! below.
        if (getLifecycleActivity() == null) {
            results.add(DiagnoseItem("wf", 4004, false))
            startProgress(circleProgress, success());
            return
        }
        val connectivityManager =
            getLifecycleActivity()!!.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val isWifiConnected: Boolean
        startProgress(circleProgress, diagnosing())
        // Below M the type of activeNetworkInfo is checked; from M the capabilities of
        // activeNetwork are used, and a null network or capabilities counts as not connected.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            val networkInfo = connectivityManager.activeNetworkInfo
            isWifiConnected = networkInfo != null && networkInfo.type == ConnectivityManager.TYPE_WIFI
        } else {
            val network = connectivityManager.activeNetwork
            val networkCapabilities = if (network != null) {
                connectivityManager.getNetworkCapabilities(network)
            } else {
                null
            }
            isWifiConnected = networkCapabilities != null &&
                networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
        }

        if (isWifiConnected) {
            results.add(DiagnoseItem("wf", 1, true))
        } else {
            results.add(DiagnoseItem("wf", 0, false))
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The progress calls in onResume use this view, which is found here before the fragment
        // resumes.
        circleProgress = view.findViewById(R.id.circleProgress);
        Log.e("dimen", resources.getDimension(R.dimen.instant_space_197dp).toString())
        val imageView = view.findViewById<ImageView?>(R.id.image)
        imageView?.setImageResource(R.drawable.csh_instant_auto_wifi)
        imageView!!.setColorFilter(
            ContextCompat.getColor(imageView.context, R.color.instant_primary_color),
            PorterDuff.Mode.MULTIPLY
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Any other request code clears the flag, so only a return from Wi-Fi settings counts.
        returnedFromSettings = requestCode == REQUEST_FOR_WIFI_SETTINGS
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_next) {
            // Tapping next passes one failing wf item with code 4001 to submitResult instead of
            // the collected results.
            submitResult(
                DiagnoseItem("wf",
                    4001,
                    false,
                    true
                ),
                false
            )
        }
    }

    companion object {

        /**
         * The only place the argument is put, which onCreate reads back under the same key.
         */
        fun newInstance(testContext: TestContextX2): WifiDiagnoseFragment {
            val fragment = WifiDiagnoseFragment()
            val args = Bundle()
            args.putParcelable(ARG_WIFI_DIAGNOSE, testContext)
            fragment.arguments = args
            return fragment
        }


        const val ARG_WIFI_DIAGNOSE = "arg_wifi_diagnose"

        /**
         * Matched in onActivityResult to detect a return from Wi-Fi settings.
         */
        private const val REQUEST_FOR_WIFI_SETTINGS: Int = 2
    }

}
