package diagnose.sdk.core.listener

/** Hears a system key test: it started listening, and the key was pressed. */
interface ButtonCallback {
    fun onStart()

    fun onDone()
}
