package sdk.diagnose.core.battery.monitor.longrun.task

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import sdk.diagnose.core.listener.BatteryListener

/**
 * Takes one battery reading, from the system's last battery broadcast and BatteryManager's
 * current, and hands it to the listener. Nothing is reported while no battery broadcast exists.
 */
class BatteryTask(private val context: Context, private val listener: BatteryListener?) {

    fun execute() {
        val status: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return
        val manager = context.getSystemService(Context.BATTERY_SERVICE) as? BatteryManager
        val reading = BatteryData.Reading(
            level = status.getIntExtra(BatteryManager.EXTRA_LEVEL, -1),
            scale = status.getIntExtra(BatteryManager.EXTRA_SCALE, -1),
            voltage = status.getIntExtra(BatteryManager.EXTRA_VOLTAGE, 0),
            temperature = status.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0),
            health = status.getIntExtra(BatteryManager.EXTRA_HEALTH, BatteryManager.BATTERY_HEALTH_UNKNOWN),
            current = manager?.getLongProperty(BatteryManager.BATTERY_PROPERTY_CURRENT_NOW) ?: 0L,
            timeMillis = System.currentTimeMillis()
        )
        listener?.onBatteryData(BatteryData(reading))
    }
}
