package diagnose.sdk.core.util

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import diagnose.sdk.core.listener.TimerListener

/**
 * The home button test's timer. Between start and stop it runs only while the activity is in the
 * background: staying away for AWAY_MILLIS times out (the home key took the user out of the
 * test); coming back earlier cancels it, and the next time away starts it again.
 */
class DiagnoseTimer(private val owner: LifecycleOwner) {
    private val handler = Handler(Looper.getMainLooper())
    private var listener: TimerListener? = null
    private var running = false

    private val timeout = Runnable {
        running = false
        listener?.onTimeout()
    }

    private val observer = LifecycleEventObserver { _, event ->
        when (event) {
            Lifecycle.Event.ON_STOP -> {
                running = true
                handler.postDelayed(timeout, AWAY_MILLIS)
            }
            Lifecycle.Event.ON_START -> if (running) {
                running = false
                handler.removeCallbacks(timeout)
                listener?.onCancel()
            }
            else -> {}
        }
    }

    fun setListener(listener: TimerListener?) {
        this.listener = listener
    }

    fun start() {
        owner.lifecycle.addObserver(observer)
    }

    fun stop() {
        handler.removeCallbacks(timeout)
        running = false
        owner.lifecycle.removeObserver(observer)
    }

    companion object {
        const val AWAY_MILLIS = 1000L
    }
}
