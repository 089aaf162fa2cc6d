package diagnose.sdk.core.util

import alda.alda.alda.alde.alde
import alda.alda.alda.aldm.SystemDialogWatcher
import android.content.Context
import android.os.CountDownTimer

import diagnose.sdk.core.listener.TimerListener

/**
 * The home button test's countdown: once the home key closes the system dialogs
 * (SystemDialogWatcher), a short countdown runs while the app goes to the background, and its end
 * is the timeout the listener hears. Stopping before that cancels it.
 */
class DiagnoseTimer(context: Context) {
    private val watcher = SystemDialogWatcher(context.applicationContext)
    private var listener: TimerListener? = null
    private var countdown: CountDownTimer? = null
    private var started = false
    private var timedOut = false

    fun setListener(listener: TimerListener) {
        this.listener = listener
    }

    fun start() {
        if (started) return
        watcher.setListener(object : alde {
            override fun alda() {
                if (countdown != null || timedOut) return
                countdown = object : CountDownTimer(COUNTDOWN_MILLIS, COUNTDOWN_MILLIS) {
                    override fun onTick(millisUntilFinished: Long) {}

                    override fun onFinish() {
                        timedOut = true
                        listener?.onTimeout()
                    }
                }.start()
            }

            override fun aldb() {}
        })
        watcher.register()
        started = true
    }

    fun stop() {
        if (!started) return
        started = false
        watcher.unregister()
        countdown?.cancel()
        countdown = null
        if (!timedOut) listener?.onCancel()
    }

    companion object {
        private const val COUNTDOWN_MILLIS = 500L
    }
}
