/*
 * Runs an automatic Bluetooth check. Each resume calls checkBluetoothState, which checks in turn
 * permission, an app-op, whether an adapter exists and whether it is enabled. It sets one "btd"
 * result and drives the progress view to success or failure. When the adapter is on, it stores the
 * adapter name and enabled flag and starts discovery, and a receiver collects the names of found
 * devices. submitResults and the next button stop discovery first; submitResults also attaches the
 * stored map and the device names as JSON.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.auto

import alda.alda.alda.DiagnoseResult as DiagnoseItem
import instant.diagnose.core.model.context.BluetoothContext
import android.Manifest
import android.annotation.SuppressLint
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.PorterDuff
import android.os.Bundle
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

internal class BluetoothDiagnoseFragment : DiagnoseFragment() {
    private var bluetoothContext: BluetoothContext? = null
    private var progress: InstantCircleRoadProgress? = null
    /**
     * Set once a result for REQUEST_ENABLE_BT arrives, whatever its resultCode, and after that the
     * enable prompt is not shown again. It survives recreation through the "enable_request" key.
     */
    private var enableRequested = false
    /**
     * Set after the first permission request or app-op alert. On a later resume, a still-missing
     * BLUETOOTH permission gives code 4002 instead of asking again.
     */
    private var permissionRequested = false
    /**
     * Stays null until checkBluetoothState reaches an outcome. submitResults and onClick fill in
     * their own codes when it is still null.
     */
    private var result: DiagnoseItem? = null
    private val resultMap: HashMap<String, Any?> = HashMap()
    /**
     * Kept as a set, so a device found repeatedly, or two devices with the same name, appear once.
     * Devices without a name are skipped.
     */
    private val discoveredDevices = HashSet<String>()
    /**
     * Ensures cancel and unregister run only after a start. Unregistering a receiver that is not
     * registered throws IllegalArgumentException.
     */
    private var discoveryStarted = false

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val action = intent.action
            if (BluetoothDevice.ACTION_FOUND == action) {
                // Discovery has found a device. Get the BluetoothDevice
                // object and its info from the Intent.
                val device: BluetoothDevice? = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE)
                val name = device?.name
                if (name != null) {
                    discoveredDevices.add(name)
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun startDiscovery(adapter: BluetoothAdapter) {
        val filter = IntentFilter(BluetoothDevice.ACTION_FOUND)
        // Registered before startDiscovery so no ACTION_FOUND broadcast is missed.
        context?.registerReceiver(receiver, filter)
        discoveryStarted = true
        adapter.startDiscovery()
    }

    private fun saveAdapterState(adapter: BluetoothAdapter) {
        resultMap["name"] = adapter.name
        resultMap["isEnable"] = adapter.isEnabled
    }

    override fun submitResults() {
        if (result == null) {
            result = DiagnoseItem("btd", 4005, false)
        }
        // Stops discovery first so no names are added while the set is joined; devices "A" and "B"
        // become "A,B".
        stopDiscovery()
        resultMap["con_devices"] = discoveredDevices.joinToString(",")
        // "name" and "isEnable" are in the map only when the enabled-adapter branch ran.
        result?.extra = Gson().toJson(resultMap)
        submitResult(result!!, result!!.isPassed)
    }

    override fun onReset() {

    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return bluetoothContext
    }

    override fun createView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        pageTitle = mResourceProvider.getString(R.string.csh_diagno_title_diagnose_test_page)
        super.createView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.instant_auto_layout, container, false)
    }

    private fun requestBluetoothPermissions() {
        requestPermissions(
                arrayOf(Manifest.permission.BLUETOOTH_ADMIN, Manifest.permission.BLUETOOTH),
                0
        )
    }

    @SuppressLint("MissingPermission")
    private fun checkBluetoothState() {
        // The first time the permission is missing, this requests it and returns. The check runs
        // again on the resume that follows the permission dialog.
        if (!hasPermission(Manifest.permission.BLUETOOTH)) {
            if (permissionRequested) {
                result = DiagnoseItem("btd", 4002, false)
                startProgress(progress, failureState)
                return
            }
            requestBluetoothPermissions()
            permissionRequested = true
            return
        }
        // The alert is shown at most once. Once permissionRequested is true, a failing check no
        // longer stops the flow here.
        if (!checkOp(lifecycleActivity, 39) && !permissionRequested) {
            showOperationAlert()
            permissionRequested = true
            return
        }
        val adapter = BluetoothAdapter.getDefaultAdapter()
        if (adapter == null) {
            result = DiagnoseItem("btd", 4003, false)
            startProgress(progress, failureState)
            return
        }
        // Success is shown as soon as an adapter exists. The branches below that fail restart the
        // progress with failureState.
        startProgress(progress, successState)
        if (!adapter.isEnabled) {
            if (hasPermission(Manifest.permission.BLUETOOTH_ADMIN)) {
                // The value of enable() decides both the result value and the pass flag, then
                // disable() is called. Discovery is not started on this path.
                val enabled = adapter.enable()
                result = DiagnoseItem("btd", if (enabled) 1 else 0, enabled)
                adapter.disable()
            } else {
                // The enable prompt is launched at most once. After its result, enableRequested is
                // true, so the next resume falls to the failure with code 0.
                if (bluetoothContext != null && bluetoothContext!!.canRequestEnable() && !enableRequested) {
                    if (isAdded) {
                        val enableBtIntent = Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE)
                        enableBtIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT)
                    }
                } else {
                    result = DiagnoseItem("btd", 0, false)
                    startProgress(progress, failureState)
                }
            }
        } else {
            saveAdapterState(adapter)
            result = DiagnoseItem("btd", 1, true)
            startDiscovery(adapter)
        }
    }

    @SuppressLint("MissingPermission")
    private fun stopDiscovery() {
        if (discoveryStarted) {
            discoveryStarted = false
            // getDefaultAdapter can return null on devices without Bluetooth, so the call is
            // skipped then.
            BluetoothAdapter.getDefaultAdapter()?.cancelDiscovery()
            context?.unregisterReceiver(receiver)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only REQUEST_ENABLE_BT sets the flag to true, and any other request code sets it to
        // false. Because resultCode is ignored, a refused prompt also counts as requested.
        enableRequested = requestCode == REQUEST_ENABLE_BT
    }

    override fun onClick(view: View) {
        if (view.id == R.id.btn_next) {
            // Code 4001 is used only when no outcome was reached yet.
            if (result == null) {
                result = DiagnoseItem("btd", 4001, false, true)
            }
            stopDiscovery()
            submitResult(result!!)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            bluetoothContext = arguments!!.getParcelable("arg_bluetooth_diagnose")
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        stopProgress(progress)
        // Stops discovery and unregisters the receiver while paused. discoveredDevices is not
        // cleared, so names from before the pause remain.
        stopDiscovery()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        checkBluetoothState()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("enable_request", enableRequested)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        progress = view.findViewById(R.id.circleProgress)
        val imageView = view.findViewById<ImageView>(R.id.image)
        imageView?.setImageResource(R.drawable.csh_instant_auto_bluetooth)
        imageView.setColorFilter(ContextCompat.getColor(imageView.context, R.color.instant_primary_color), PorterDuff.Mode.MULTIPLY)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        if (savedInstanceState != null) {
            // Restores the flag so a recreated fragment does not show the enable prompt again.
            enableRequested = savedInstanceState.getBoolean("enable_request")
        }
    }

    companion object {
        fun newInstance(bluetoothContext: BluetoothContext): BluetoothDiagnoseFragment {
            val fragment = BluetoothDiagnoseFragment()
            val args = Bundle()
            // The key must match the one onCreate reads.
            args.putParcelable("arg_bluetooth_diagnose", bluetoothContext)
            fragment.arguments = args
            return fragment
        }

        private const val REQUEST_ENABLE_BT = 1
    }
}
