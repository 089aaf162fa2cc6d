/*
 * Runs a semi-automatic battery stress test: it makes sure Wi-Fi, GPS and Bluetooth are on,
 * launches InstantStressTestBatteryActivity, and turns the activity's pass/fail flag into a
 * published DiagnoseResult. The StressTestDiagnoseData arrives in the arguments under
 * "stress_test_diagnose" and is forwarded to the activity under the same key. Control runs
 * resetDiagnosis → enableRequiredServices → launchStressTest → onActivityResult(1234) →
 * showResult, and onNext or onSkipToNext then publish stressResult. The three service flags are
 * shared by enableRequiredServices and onActivityResult (settings request codes 1111 and 2222),
 * and every onStart clears them and asks for permissions.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.StressTestDiagnoseData
import alda.alda.alda.aldl.ColorTintHelper

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.widget.InstantStressTestBatteryActivity

import kotlin.jvm.JvmStatic

class StressTestBatteryDiagnoseFragment : SemiDiagnoseFragment() {
    /**
     * Becomes true only from the value returned by BluetoothAdapter.enable(). Together with
     * wifiEnabled and isGpsEnabled, it decides whether the stress test may launch.
     */
    private var mBluetoothEnabled = false
    private var mStressTestLayout: View? = null
    private var wifiManager: WifiManager? = null
    private var locationManager: LocationManager? = null
    private var mBluetoothAdapter: BluetoothAdapter? = null
    private var diagnoseData: StressTestDiagnoseData? = null
    /**
     * Stays null until the activity returns a result or the user skips. onNext publishes it
     * exactly as it is, even when null.
     */
    private var stressResult: DiagnoseResult? = null
    private var wifiEnabled = false
    private var isGpsEnabled = false
    /**
     * Filled once by ensurePermissions, so repeated onStart calls never add the same entries
     * again.
     */
    private val mPermissions = ArrayList<String>()

    override fun getDiagnoseContext(): DiagnoseContext? = diagnoseData

    /**
     * Request code 1234 is the stress activity. Codes 1111 and 2222 are the Wi-Fi and location
     * settings screens, whose flags are re-read from the live service whatever resultCode says.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A missing intent or "result" extra counts as a failure. A result other than RESULT_OK
        // leaves stressResult and the layout unchanged.
        if (requestCode == 1234 && resultCode == Activity.RESULT_OK) {
            var bResult = false
            if (data != null)
                bResult = data.getBooleanExtra("result", false)
            showResult(bResult)
            mStressTestLayout?.visibility = View.GONE
        }
        if (requestCode == 1111) {
            if (wifiManager != null)
                wifiEnabled = wifiManager!!.isWifiEnabled
        }
        if (requestCode == 2222) {
            if (locationManager != null)
                isGpsEnabled =
                    locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            diagnoseData = arguments!!.getParcelable("stress_test_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode == 1010) {
            for (i in grantResults) {
                if (i != PackageManager.PERMISSION_GRANTED) {
                    break
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Turns the start button back on after launchStressTest disabled it, for example on
        // returning from the test activity.
        setStartButtonEnabled(true)
    }

    override fun onStart() {
        super.onStart()
        // Clearing the flags after the permission check makes the next resetDiagnosis query every
        // service again, instead of trusting state from before the fragment stopped.
        ensurePermissions()
        wifiEnabled = false
        isGpsEnabled = false
        mBluetoothEnabled = false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // All five rows use one item layout with tv_test and iv_icon. Each row gets a label, an
        // icon and the primary tint, and a missing include makes every later lookup a no-op
        // through ?.
        mStressTestLayout = view.findViewById<View>(R.id.include_stress_test_layout)

        val lyBluetooth = mStressTestLayout?.findViewById<View>(R.id.ly_bluetooth)
        val lyVibration = mStressTestLayout?.findViewById<View>(R.id.ly_vibration)
        val lyWifi = mStressTestLayout?.findViewById<View>(R.id.ly_wifi)
        val lyLocation = mStressTestLayout?.findViewById<View>(R.id.ly_location)
        val lyFlashlight =
            mStressTestLayout?.findViewById<View>(R.id.ly_flashlight)

        lyVibration?.findViewById<TextView>(R.id.tv_test)?.text =
            mResourceProvider.getString(R.string.csh_diagno_param_vibration)

        lyVibration?.findViewById<ImageView>(R.id.iv_icon)?.setImageResource(R.drawable.instant_stress_vibrator)

        ColorTintHelper.INSTANCE.tintPrimary(
            lyVibration?.findViewById<ImageView>(R.id.iv_icon),
            context
        )

        lyWifi?.findViewById<TextView>(R.id.tv_test)?.text =
            mResourceProvider.getString(R.string.csh_diagno_param_wifi)
        lyWifi?.findViewById<ImageView>(R.id.iv_icon)
            ?.setImageResource(R.drawable.instant_stress_wifi)

        ColorTintHelper.INSTANCE.tintPrimary(lyWifi?.findViewById<ImageView>(R.id.iv_icon), context)

        lyLocation?.findViewById<TextView>(R.id.tv_test)?.text =
            mResourceProvider.getString(R.string.csh_diagno_param_location)
        lyLocation?.findViewById<ImageView>(R.id.iv_icon)
            ?.setImageResource(R.drawable.instant_stress_location)

        ColorTintHelper.INSTANCE.tintPrimary(lyLocation?.findViewById<ImageView>(R.id.iv_icon), context)

        lyFlashlight?.findViewById<TextView>(R.id.tv_test)?.text =
            mResourceProvider.getString(R.string.csh_diagno_param_flash_light)
        lyFlashlight?.findViewById<ImageView>(R.id.iv_icon)
            ?.setImageResource(R.drawable.instant_stress_flash)

        ColorTintHelper.INSTANCE.tintPrimary(
            lyFlashlight?.findViewById<ImageView>(R.id.iv_icon),
            context
        )

        lyBluetooth?.findViewById<TextView>(R.id.tv_test)?.text =
            mResourceProvider.getString(R.string.csh_diagno_param_bluetooth)
        lyBluetooth?.findViewById<ImageView>(R.id.iv_icon)
            ?.setImageResource(R.drawable.instant_stress_bluetooth)

        ColorTintHelper.INSTANCE.tintPrimary(
            lyBluetooth?.findViewById<ImageView>(R.id.iv_icon),
            context
        )
        mStressTestLayout?.visibility = View.VISIBLE
    }

    override fun resetDiagnosis() {
        // The test starts only when all three flags are true in this call. Otherwise a settings
        // screen may have opened, and the user must press start or try again afterwards.
        if (enableRequiredServices()) {
            launchStressTest()
        }
    }

    override fun onNext() {
        publishResult(stressResult)
    }

    override fun onSkipToNext() {
        setStartButtonEnabled(false)
        if (stressResult == null)
            // A skip without an earlier result publishes code 4001 with the last flag true. A
            // result that already exists is published unchanged.
            stressResult = DiagnoseResult("stb", 4001, false, true)
        publishResult(stressResult)
    }

    override fun onTryAgain() {
        resetDiagnosis()
    }

    // Publishes a 4003 result when a required system service is unavailable
    fun reportIfMissing(result: Any?): Boolean {
        // Any non-null service returns true so the caller goes on. In one enableRequiredServices
        // call, a publish can happen once for each missing service.
        if (result != null)
            return true
        publishResult(DiagnoseResult("stb", 4003, false, false))
        return false
    }

    fun launchSettings(type: String, request_code: Int) {
        // Errors such as no activity handling the action are printed and swallowed. The related
        // flag then stays false, and the launch does not happen.
        try {
            val intent = Intent(type)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivityForResult(intent, request_code)
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    fun setStartButtonEnabled(isEnable: Boolean) {
        if (startButton != null) {
            startButton?.isEnabled = isEnable
        }
    }

    /**
     * True maps to code 1 (passed) and false to code 0 (failed). stressResult is set even when no
     * activity is attached, and only the on-screen message is skipped then.
     */
    fun showResult(result: Boolean) {
        if (result) {
            stressResult =
                DiagnoseResult("stb", 1, true)
        } else {
            stressResult =
                DiagnoseResult("stb", 0, false)
        }
        if (lifecycleActivity != null) {
            // Calls the base class's three-argument overload with the battery pass or fail text.
            showResult(
                result,
                mResourceProvider.getString(if (result) R.string.csh_diagno_stress_battery_pass_msg else R.string.csh_diagno_stress_battery_fail_msg),
                false
            )
        }
    }

    /**
     * Returns true when every listed permission is already granted, and false after issuing
     * request 1010.
     */
    fun ensurePermissions(): Boolean {
        if (mPermissions.isEmpty()) {
            mPermissions.add(Manifest.permission.ACCESS_WIFI_STATE)
            mPermissions.add(Manifest.permission.CAMERA)
            mPermissions.add(Manifest.permission.BLUETOOTH)
            mPermissions.add(Manifest.permission.ACCESS_FINE_LOCATION)
        }
        return requestMissingPermissions()
    }

    fun requestMissingPermissions(): Boolean {
        val missing = ArrayList<String>()
        for (permission in mPermissions) {
            if (!hasPermission(permission)) {
                missing.add(permission)
            }
        }
        if (missing.isEmpty()) {
            return true
        }
        // The request passes the full list, not only the missing entries.
        requestPermissions(mPermissions.toTypedArray(), 1010)
        return false
    }

    /**
     * Checks Wi-Fi, then GPS, then Bluetooth, each only while its flag is false, and returns their
     * AND. With no activity attached, it just returns the current flags.
     */
    fun enableRequiredServices(): Boolean {
        val activity = lifecycleActivity
        if (activity != null) {
            if (!wifiEnabled) {
                wifiManager = activity.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager?
                if (reportIfMissing(wifiManager)) {
                    if (wifiManager != null) {
                        wifiEnabled = wifiManager!!.isWifiEnabled
                        if (!wifiEnabled) {
                            // On Android 10 and later the user is sent to Wi-Fi settings, and code
                            // 1111 re-reads the state. Older versions switch Wi-Fi on directly,
                            // but in both cases wifiEnabled stays false for this call.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                launchSettings(Settings.ACTION_WIFI_SETTINGS, 1111)
                            } else
                                wifiManager!!.isWifiEnabled = true
                        }
                    }
                }
            }
            if (!isGpsEnabled) {
                locationManager =
                    context!!.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (reportIfMissing(locationManager)) {
                    if (locationManager != null) {
                        isGpsEnabled =
                            locationManager!!.isProviderEnabled(LocationManager.GPS_PROVIDER)
                        if (!isGpsEnabled) {
                            // isGpsEnabled is updated only when the settings screen returns with
                            // code 2222, so this call returns false.
                            launchSettings(Settings.ACTION_LOCATION_SOURCE_SETTINGS, 2222)
                        }
                    }
                }
            }
            if (!mBluetoothEnabled) {
                mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
                if (reportIfMissing(mBluetoothAdapter)) {
                    // enable() returns true once turning on has begun or the adapter is already
                    // on, so the flag can be true before the radio is fully up.
                    mBluetoothEnabled = mBluetoothAdapter!!.enable()
                }
            }
        }
        // Example: Wi-Fi on, GPS off and Bluetooth on opens location settings and returns false,
        // so no test launches.
        return mBluetoothEnabled && isGpsEnabled && wifiEnabled
    }

    fun launchStressTest() {

        val intent = Intent(lifecycleActivity, InstantStressTestBatteryActivity::class.java)
        intent.putExtra("stress_test_diagnose", diagnoseData)
        // Code 1234 is the one onActivityResult treats as the stress test's result. The button
        // stays disabled until onResume.
        startActivityForResult(intent, 1234)
        setStartButtonEnabled(false)
    }

    companion object {
        @JvmStatic
        fun newInstance(diagnoseData: StressTestDiagnoseData?): StressTestBatteryDiagnoseFragment {
            val fragment = StressTestBatteryDiagnoseFragment()
            val args = Bundle()
            args.putParcelable("stress_test_diagnose", diagnoseData)
            fragment.arguments = args
            return fragment
        }
    }
}
