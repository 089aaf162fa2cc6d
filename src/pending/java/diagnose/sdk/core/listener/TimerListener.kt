package diagnose.sdk.core.listener

/** Hears a test's countdown: it ran out, or it was stopped before. */
interface TimerListener {
    fun onTimeout()

    fun onCancel()
}
