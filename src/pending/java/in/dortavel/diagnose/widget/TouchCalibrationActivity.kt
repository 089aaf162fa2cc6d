package `in`.dortavel.diagnose.widget

import diagnostics.sdk.core.tests.args.TestArguments
import diagnostics.sdk.core.ui.ResultDialog
import diagnostics.sdk.core.ui.TouchTimer
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import `in`.dortavel.diagnose.R

class TouchCalibrationActivity : AppCompatActivity(), CalibrationView.OnTestStartListener,
    TouchTimer.TimerListener, CalibrationView.OnCalibrationListener {

    private var calibrationView: CalibrationView? = null
    private var testArgs: TestArguments? = null
    private var subTitle: TextView? = null
    private var finished = false
    private val timer = TouchTimer(this)
    private var timerView: TextView? = null
    private var helpLayout: View? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instant_activity_touch_calibration)
        // Retrieve bundle arguments from calling activity
        testArgs = intent.getParcelableExtra("arg_context")

        timerView = findViewById(R.id.touchTimer)
        helpLayout = findViewById(R.id.layout_help)

        testArgs?.let { timer.setDuration(it.getDuration()) }
        timer.setView(timerView!!)
        timer.setListener(this)

        calibrationView = findViewById(R.id.touchCalibrationView)
        calibrationView?.let {
            it.setOnCalibrationDoneListener(this)
            // Sub-title is also removed when the view notifies us that the initial touch has occurred.
            subTitle = findViewById(R.id.test_touch_sub_title)
        }
    }

    override fun onPause() {
        super.onPause()
        // Once finished, the timer stays stopped across pause and resume until a retry restarts
        // it.
        if (!finished) {
            timer.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!finished) {
            timer.resume()
        }
    }

    override fun onTimerFinished() {
        // Guards against a second time-out while the dialog is showing.
        if (finished) return
        finished = true
        timer.stop()
        // Without arguments the test stops here: finished stays true and no result is set.
        if (testArgs == null) return
        // Launch dialog to notify of timer finish.
        val resultDialog = testArgs?.getFirstMessage()?.let { firstMessage ->
            testArgs?.getSecondMessage()?.let { secondMessage ->
                ResultDialog.factory.create(resources.getString(R.string.csh_otex_touch_alert_title), testArgs?.getSubtitle(), firstMessage, secondMessage, false)
            }
        }
        // The dialog exists only when both messages are present. Otherwise nothing is shown and
        // the screen stays open.
        resultDialog?.let {
            it.setListener(object : ResultDialog.ResultDialogListener {
                override fun onResultConfirmed() {
                    // Close result dialog
                    it.dismiss()
                    // Return the recorded result of the test
                    val intent = Intent()
                    // Partial coverage is returned as the truncated percentage of selected cells.
                    intent.putExtra("result", resultPercent)
                    setResult(RESULT_OK, intent)
                    finish()
                    finished = false
                }

                override fun onResultRetry(): Boolean {
                    // Clear the touch tracking and restart the timer
                    resetCalibration()
                    timer.start()
                    finished = false
                    return true
                }
            })
        }
        supportFragmentManager.beginTransaction().run {
            resultDialog?.let { add(it, it.javaClass.simpleName) }
            // commitAllowingStateLoss lets this run after state is saved, at the cost that the
            // dialog may not be restored.
            commitAllowingStateLoss()
        }
    }

    /**
     * Hides the sub-title.
     * Called from CalibrationView when the first screen touch event occurs.
     */
    override fun onTouchStarted() {
        subTitle?.let { it.visibility = View.GONE }
    }

    /**
     * Hides the help layout and starts the timer.
     * Called from CalibrationView when a screen touch down event occurs.
     */
    override fun onTestStart() {
        // Runs on every touch down. startTimer only starts the timer while its text is hidden, so
        // the timer starts once here; a retry restarts it directly.
        helpLayout?.visibility = View.GONE
        startTimer()
    }

    override fun onCalibrationDone() {
        // The test is complete and full coverage was found.

        // Return a successful result to calling activity
        val intent = Intent()
        // Always 100, since the view only reports completion when every cell is selected.
        intent.putExtra("result", 100)
        setResult(RESULT_OK, intent)
        finish()
    }

    val resultPercent: Int
        get() = calibrationView?.getCompletionPercent() ?: 0

    fun resetCalibration() {
        calibrationView?.reset()
    }

    fun startTimer() {
        timerView?.let { tview ->
            if (tview.visibility == View.GONE) {
                tview.visibility = View.VISIBLE
                timer.start()
            }
        }
    }
}
