package diagnose.sdk.core.callback

/**
 * Hears the fingerprint check: the sensor's errors and hints (with the system's codes and texts),
 * a finger that isn't recognised, a recognised one, no enrolled fingerprint, no sensor, the sensor
 * lost while listening, and when the user is to be told to touch the sensor.
 */
interface FingerprintCallback {
    fun onError(errMsgId: Int, errString: CharSequence?)

    fun onHelp(helpMsgId: Int, helpString: CharSequence?)

    fun onNoEnrollment()

    fun onAuthError()

    fun onSuccess()

    fun onSensorLost()

    fun onHardwareUnavailable()

    fun onInstructionRequired()
}
