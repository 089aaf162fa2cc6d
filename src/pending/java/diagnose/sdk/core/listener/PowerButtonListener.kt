package diagnose.sdk.core.listener

/** Hears the power button test: the button pressed (screen off) and released (screen on). */
interface PowerButtonListener {
    fun onPowerButtonPressed()

    fun onPowerButtonReleased()
}
