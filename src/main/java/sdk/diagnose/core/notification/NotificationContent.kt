package sdk.diagnose.core.notification

/**
 * The five lines of a background test's notification (NotificationUtil lays them into the
 * notification's views in this order). The battery test fills them with its reading: current,
 * temperature, voltage, health and scale.
 */
class NotificationContent {
    private var current: String? = null
    private var temperature: String? = null
    private var voltage: String? = null
    private var health: String? = null
    private var scale: String? = null

    fun setCurrent(text: String?) { current = text }
    fun setTemperature(text: String?) { temperature = text }
    fun setVoltage(text: String?) { voltage = text }
    fun setHealth(text: String?) { health = text }
    fun setScale(text: String?) { scale = text }

    fun getCurrent(): String? = current
    fun getTemperature(): String? = temperature
    fun getVoltage(): String? = voltage
    fun getHealth(): String? = health
    fun getScale(): String? = scale
}
