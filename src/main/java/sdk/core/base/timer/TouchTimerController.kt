package sdk.core.base.timer

import android.os.CountDownTimer
import android.widget.TextView
import java.text.MessageFormat

/**
 * The touch test's countdown: shows the seconds left in the timer view and tells the listener when
 * the time is up. Pausing keeps the time left; resuming goes on from it (only once started).
 */
class TouchTimerController(private var listener: Listener?) {

    interface Listener {
        fun onTimeUp()
    }

    private var timeLimit = DEFAULT_LIMIT
    private var remaining = -1L
    private var timerView: TextView? = null
    private var timer: CountDownTimer? = null

    fun setTimeLimit(millis: Long) {
        timeLimit = millis
    }

    fun setTimerView(view: TextView?) {
        timerView = view
    }

    fun setListener(listener: Listener?) {
        this.listener = listener
    }

    fun start() {
        run(timeLimit)
    }

    fun pause() {
        timer?.cancel()
        timer = null
    }

    fun resume() {
        if (timer == null && remaining > 0) run(remaining)
    }

    private fun run(millis: Long) {
        timer?.cancel()
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(left: Long) {
                remaining = left
                timerView?.text = MessageFormat.format("{0}s", left / 1000)
            }

            override fun onFinish() {
                remaining = -1
                timer = null
                timerView?.text = MessageFormat.format("{0}s", 0)
                listener?.onTimeUp()
            }
        }.also { it.start() }
    }

    companion object {
        const val DEFAULT_LIMIT = 30000L
    }
}
