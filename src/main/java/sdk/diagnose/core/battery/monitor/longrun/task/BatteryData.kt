package sdk.diagnose.core.battery.monitor.longrun.task

/**
 * One reading of the battery during the long battery test: level of scale, voltage (mV),
 * temperature (tenths of °C), health (BatteryManager.BATTERY_HEALTH_*), the current (µA, from
 * BatteryManager) and when it was taken. Equal readings are equal, so a set keeps one of each.
 */
data class BatteryData(private val reading: Reading) {

    data class Reading(
        private val level: Int,
        private val scale: Int,
        private val voltage: Int,
        private val temperature: Int,
        private val health: Int,
        private val current: Long,
        private val timeMillis: Long
    ) {
        fun level(): Int = level
        fun scale(): Int = scale
        fun voltage(): Int = voltage
        fun temperature(): Int = temperature
        fun health(): Int = health
        fun current(): Long = current
        fun timeMillis(): Long = timeMillis
    }

    fun reading(): Reading = reading
}
