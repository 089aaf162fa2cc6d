package sdk.diagnose.core.listener

import sdk.diagnose.core.battery.monitor.longrun.task.BatteryData

/** Hears each battery reading a BatteryTask takes. */
interface BatteryListener {
    fun onBatteryData(batteryData: BatteryData)
}
