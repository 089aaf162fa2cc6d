package diagnose.sdk.core.listener

/** Hears the home button test's timer: the time away ran out, or the user came back before it. */
interface TimerListener {
    fun onTimeout()

    fun onCancel()
}
