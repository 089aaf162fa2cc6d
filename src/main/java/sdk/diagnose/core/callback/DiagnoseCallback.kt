package sdk.diagnose.core.callback

/**
 * Hears a hardware check's outcome (the audio jack, headset, charger, OTG and microphone checks):
 * when the check starts, and its result code ("1" for a pass) with an optional note or data.
 */
interface DiagnoseCallback {
    fun onTestStarted() {}

    fun onResult(result: String?, info: String? = null)
}
