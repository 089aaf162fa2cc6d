/*
 * Waits for a charger to be connected and reports "1" through the callback given to the
 * constructor. onStart reports the test as started and then picks the monitor. Instant apps poll
 * BatteryManager.isCharging once a second with a CountDownTimer kept in the manager. Other builds
 * register a receiver for the battery-changed broadcast and check the plug type. The monitor is
 * registered on start and resume and unregistered on pause and stop, each time with the
 * application context.
 */
package `in`.dortavel.diagnose.diagnose.manager

import sdk.diagnose.core.callback.DiagnoseCallback
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Build
import android.os.CountDownTimer
import androidx.fragment.app.Fragment

class ChargerDiagnoseManager(
    fragment: Fragment,
    private val callback: DiagnoseCallback?
) : DiagnoseManager(fragment) {
    /**
     * Chosen in onStart; the lifecycle methods register and unregister whichever monitor was
     * chosen there.
     */
    private var monitor: ChargingMonitor? = null
    /**
     * Used only by the polling monitor; null when no poll is running.
     */
    private var timer: CountDownTimer? = null

    override fun onPause() {
        val activity: Activity? = fragment.activity
        if (monitor != null && activity != null) {
            // Stops listening while paused; onResume registers the same monitor again.
            monitor!!.unregister(activity.applicationContext)
        }
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val activity: Activity? = fragment.activity
        if (monitor != null && activity != null) {
            monitor!!.register(activity.applicationContext)
        }
    }

    override fun onStart() {
        super.onStart()
        if (callback != null) {
            callback.onTestStarted()
        }
        // Instant apps poll BatteryManager, and other builds listen to the battery-changed
        // broadcast.
        monitor = if (isInstantApp) {
            PeriodicChargingMonitor()
        } else {
            ChargingMonitor()
        }
        if (fragment.activity != null) {
            monitor!!.register(fragment.activity!!.applicationContext)
        }
    }

    override fun onStop() {
        super.onStop()
        val activity: Activity? = fragment.activity
        if (monitor != null && activity != null) {
            monitor!!.unregister(activity.applicationContext)
        }
    }

    private inner class PeriodicChargingMonitor : ChargingMonitor() {
        override fun register(context: Context) {
            // Skips when a poll is already running, since onStart and onResume both call register.
            if (timer != null) {
                return;
            }
            timer = object : CountDownTimer(Long.MAX_VALUE, 1000) {
                override fun onFinish() {

                }

                override fun onTick(millisUntilFinished: Long) {
                    // BatteryManager is only fetched from API 21, so below that level no tick ever
                    // reports.
                    val batteryManager: BatteryManager? =
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            context.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
                        } else {
                            null
                        }
                    // Once charging is seen, reports "1", then cancels and clears the timer so
                    // that polling stops.
                    if (batteryManager != null && batteryManager.isCharging) {
                        if (callback != null) {
                            callback.onResult("1")
                        }
                        if (timer != null) {
                            timer!!.cancel();
                            timer = null
                        }
                    }
                }
            }

            timer!!.start()
        }

        override fun unregister(context: Context) {
            if (timer != null) {
                timer!!.cancel();
                timer = null
            }
        }
    }

    private open inner class ChargingMonitor : BroadcastReceiver() {
        open fun register(context: Context) {
            // ACTION_BATTERY_CHANGED is a sticky broadcast, so registering delivers the current
            // battery state at once and a charger that is already attached is reported right away.
            context.registerReceiver(
                this,
                IntentFilter(Intent.ACTION_BATTERY_CHANGED)
            );
        }

        open fun unregister(context: Context) {
            try {
                context.unregisterReceiver(this)
            } catch (error: Throwable) {
                //ignore
            }
        }

        override fun onReceive(context: Context, batteryStatus: Intent) {
            val action : String? = batteryStatus.action
            if (Intent.ACTION_BATTERY_CHANGED == action) {
                val chargingMethod: Int = batteryStatus.getIntExtra(
                    BatteryManager.EXTRA_PLUGGED,
                    -1
                )
                // Only AC and USB count as charging; any other plug value, including the -1 used
                // when the extra is missing, leaves the monitor waiting.
                if (chargingMethod == BatteryManager.BATTERY_PLUGGED_AC
                    || chargingMethod == BatteryManager.BATTERY_PLUGGED_USB)
                {
                    // Unregisters before reporting so that later battery broadcasts do not repeat
                    // the result, unless onResume registers the monitor again.
                    unregister(context)
                    if (callback != null) {
                        callback.onResult("1");
                    }
                }
            }
        }
    }
}
