package diagnose.core.common.listener

/**
 * Hears a hardware check's outcome (the audio jack and headset checks): when the check starts, and
 * its result code ("1" for a pass) with an optional note.
 */
interface ResultListener {
    fun onTestStarted() {}

    fun onResult(result: String?, info: String? = null)
}
