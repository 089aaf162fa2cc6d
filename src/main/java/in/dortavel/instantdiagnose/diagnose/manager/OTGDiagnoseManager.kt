/*
 * Watches USB broadcasts while its fragment is started and reports the outcome through the
 * DiagnoseCallback. OTGMoniter listens for accessory-detached and device-attached actions. A
 * device-attached intent without the permission-granted extra reports "1", any other action
 * reports "0" with 4002, and each report unregisters the receiver. The monitor is created in
 * onStart, so the register and unregister calls in onResume, onPause and onStop act on that
 * instance.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import sdk.diagnose.core.callback.DiagnoseCallback
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

import androidx.fragment.app.Fragment

import com.google.gson.Gson

import java.util.HashMap

class OTGDiagnoseManager(
    fragment: Fragment,
    callback: DiagnoseCallback?
) : DiagnoseManager(fragment, callback) {
    override fun onPause() {
        val context = fragment.activity
        // The application context is used for both registering and unregistering, so the pair
        // matches; a fragment with no activity skips the call.
        monitor?.takeIf { context != null }?.unregister(context!!.applicationContext)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val context = fragment.activity
        monitor?.takeIf { context != null }?.register(context!!.applicationContext)
    }

    private var monitor: OTGMoniter? = null
    override fun onStart() {
        super.onStart()
        callback?.onTestStarted()
        monitor = OTGMoniter()
        fragment.activity?.let { monitor?.register(it.applicationContext) }
    }

    override fun onStop() {
        super.onStop()
        val context = fragment.activity
        monitor?.takeIf { context != null }?.unregister(context!!.applicationContext)
    }

    inner class OTGMoniter : BroadcastReceiver() {
        fun register(c: Context) {
            c.getSystemService(Context.USB_SERVICE)
            val filter = IntentFilter(UsbManager.ACTION_USB_ACCESSORY_DETACHED)
            filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED)
            c.registerReceiver(this, filter)
        }

        fun unregister(c: Context) {
            // The receiver can be unregistered from onReceive, onPause and onStop in turn, and
            // unregistering one that is not registered throws, so the error is swallowed.
            try {
                c.unregisterReceiver(this)
            } catch (_: Throwable) {
                // Ignored.
            }
        }

        override fun onReceive(arg0: Context, arg1: Intent) {
            if (UsbManager.ACTION_USB_DEVICE_ATTACHED == arg1.action) {
                synchronized(this) {
                    val usbDevice = arg1.getParcelableExtra<UsbDevice>(UsbManager.EXTRA_DEVICE)
                    // The extra defaults to false, so an attach intent without it counts as not
                    // granted.
                    if (!arg1.getBooleanExtra(UsbManager.EXTRA_PERMISSION_GRANTED, false)) {
                        val devices: HashMap<*, *> = HashMap<Any, Any>()
                        unregister(arg0)
                        // Gson serializes the Int as the JSON text 1.
                        callback?.onResult("1",  Gson().toJson(1))
                    }
                }
            } else {
                unregister(arg0)
                callback?.onResult("0", Gson().toJson(4002))
            }
        }
    }
}
