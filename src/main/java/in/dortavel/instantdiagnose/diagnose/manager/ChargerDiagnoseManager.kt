/*
 * Runs a charger test that waits until the device is plugged in and then reports a result of "1"
 * through the callback. onStart picks a monitor and registers it against the application context:
 * a battery-changed broadcast receiver, or, when running as an instant app, a timer that polls
 * BatteryManager every second. onPause and onStop unregister it and onResume registers it again,
 * so it listens only while the host fragment is active. The inner monitors share the outer
 * chargingMonitor and timer fields, and clear chargingMonitor on success so later lifecycle events
 * find nothing to register.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import sdk.diagnose.core.callback.DiagnoseCallback

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.CountDownTimer

import androidx.fragment.app.Fragment

import com.google.gson.Gson
import `in`.dortavel.core.util.lifecycleActivity

@Suppress("DEPRECATION")
class ChargerDiagnoseManager(fragment: Fragment, callback: DiagnoseCallback?) :
  DiagnoseManager(fragment, callback) {

  companion object {
    /**
     * Passing a null receiver returns the last sticky battery-changed intent without registering
     * anything. A null intent or a missing plugged extra (-1) gives false, and only the AC, USB or
     * wireless plugged values give true.
     */
    fun isCharging(context: Context): Boolean {
      with(context.registerReceiver(
        null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)
      )) {
        val status = this?.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)
        return status == BatteryManager.BATTERY_PLUGGED_AC || status == BatteryManager.BATTERY_PLUGGED_USB || status == BatteryManager.BATTERY_PLUGGED_WIRELESS
      }
    }
  }

  /**
   * Null before onStart and after a successful result; every lifecycle hook checks it before
   * touching the monitor.
   */
  private var chargingMonitor: ChargingMonitor? = null
  /**
   * Used only by the instant-app monitor; non-null means a polling timer is already running.
   */
  private var timer: CountDownTimer? = null

  override fun onPause() {
    val activity = fragment.lifecycleActivity
    if (chargingMonitor != null && activity != null) {
      // Unregistering uses the application context, the same one registration uses, so the
      // receiver can be matched.
      chargingMonitor!!.unregister(activity.applicationContext)
    }

    super.onPause()
  }

  override fun onResume() {
    super.onResume()

    val activity = fragment.lifecycleActivity
    if (chargingMonitor != null && activity != null) {
      chargingMonitor!!.register(activity.applicationContext)
    }
  }

  override fun onStart() {
    super.onStart()

    callback?.onTestStarted()

    // A fresh monitor is built on each start; the one from the previous start was unregistered in
    // onStop.
    chargingMonitor = if (isInstantApp()) {
      PeriodicChargingMonitor()
    } else {
      ChargingMonitor()
    }
    val activity = fragment.lifecycleActivity
    if (activity != null) {
      chargingMonitor!!.register(activity.applicationContext)
    }
  }

  override fun onStop() {
    super.onStop()

    val activity = fragment.lifecycleActivity
    if (chargingMonitor != null && activity != null) {
      chargingMonitor!!.unregister(activity.applicationContext)
    }
  }

  private inner class PeriodicChargingMonitor : ChargingMonitor() {

    override fun register(context: Context) {

      // Keeps onStart followed by onResume from starting two polling timers.
      if (timer != null) {
        return
      }
      // A Long.MAX_VALUE duration means the timer stops only when cancelled, ticking once per
      // second until then.
      timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
        override fun onFinish() {

        }

        override fun onTick(millisUntilFinished: Long) {
          val manager = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
          } else {
            null
          }
          val isCharging =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
              manager != null && manager.isCharging
            } else {
              throw NotImplementedError("An operation is not implemented: VERSION.SDK_INT < M")
            }
          // On the first tick that sees charging, the result carries no extra data and the timer
          // cancels itself so no further result is sent.
          if (isCharging) {
            callback?.onResult("1", null)
            chargingMonitor = null
            if (timer != null) {
              timer!!.cancel()
              timer = null
            }
          }
        }
      }
      timer!!.start()
    }

    override fun unregister(context: Context) {
      if (timer != null) {
        timer!!.cancel()
        timer = null
      }
    }
  }

  open inner class ChargingMonitor : BroadcastReceiver() {

    open fun register(context: Context) {
      context.registerReceiver(this, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
    }

    open fun unregister(context: Context) {
      // onPause and onStop both unregister, so the second call finds the receiver already gone and
      // its exception is swallowed.
      try {
        context.unregisterReceiver(this)
      } catch (e: Throwable) {
        // Ignored when the receiver is not registered.
      }
    }

    override fun onReceive(context: Context, intent: Intent) {
      if (Intent.ACTION_BATTERY_CHANGED == intent.action) {

        val status = intent.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1)

        val usbCharge = status == BatteryManager.BATTERY_PLUGGED_USB

        val acCharge = status == BatteryManager.BATTERY_PLUGGED_AC

        // Gson turns this map into a JSON object with keys usb_charge and ac_charge, plus avg_crt
        // and crt_now current readings only on Lollipop and above.
        val params = HashMap<String, Any>()
        params["usb_charge"] = usbCharge
        params["ac_charge"] = acCharge
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
          val manager = context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
          params["avg_crt"] = manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_AVERAGE)
          params["crt_now"] = manager.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW)
        }

        // Only USB or AC ends the test; a wireless plugged value matches neither flag, so the
        // receiver keeps waiting. It unregisters before reporting so no second result follows.
        if (usbCharge || acCharge) {
          unregister(context)
          chargingMonitor = null
          callback?.onResult("1", Gson().toJson(params))
        }

      }
    }
  }
}
