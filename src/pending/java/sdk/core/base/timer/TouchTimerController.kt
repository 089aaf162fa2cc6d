package sdk.core.base.timer

import android.content.Context
import android.os.CountDownTimer
import android.widget.TextView

import java.text.MessageFormat

/**
 * The touch test's countdown: counts down the time limit once started, showing whole seconds left
 * in the timer view ("12s"), keeps the time left across pause and resume, and tells the listener
 * when the time is up.
 */
class TouchTimerController(context: Context?) {

    interface Listener {
        fun onTimeUp()
    }

    private var timeLimitMillis = DEFAULT_LIMIT_MILLIS
    private var remainingMillis = -1L
    private var timerView: TextView? = null
    private var listener: Listener? = null
    private var timer: CountDownTimer? = null

    fun setTimeLimit(millis: Long) {
        if (millis > 0) timeLimitMillis = millis
    }

    fun setTimerView(view: TextView?) {
        timerView = view
    }

    fun setListener(listener: Listener) {
        this.listener = listener
    }

    fun start() {
        run(timeLimitMillis)
    }

    /** Stops the countdown, keeping the time left. */
    fun pause() {
        timer?.cancel()
        timer = null
    }

    /** Goes on with the time left, once started. */
    fun resume() {
        if (timer == null && remainingMillis > 0) run(remainingMillis)
    }

    private fun run(millis: Long) {
        timer?.cancel()
        remainingMillis = millis
        timer = object : CountDownTimer(millis, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                remainingMillis = millisUntilFinished
                timerView?.text = MessageFormat.format("{0}s", millisUntilFinished / 1000)
            }

            override fun onFinish() {
                remainingMillis = 0
                timer = null
                timerView?.text = MessageFormat.format("{0}s", 0)
                listener?.onTimeUp()
            }
        }.start()
    }

    companion object {
        private const val DEFAULT_LIMIT_MILLIS = 30000L
    }
}
