/*
 * Hosts a timed touch calibration and returns its score as an int result extra. onCreate reads the
 * test context, gives its duration to the timer controller and registers for the calibration
 * view's callbacks. The timer is shown and started on the first host reset. Running out of time
 * reports 100, finishing calibration reports the view's completion percent, and a failed validator
 * check in onResume reports 0 with a message.
 */
package `in`.dortavel.instantdiagnose.widget

import diagnostics.engine.core.tests.params.TouchTestContext
import sdk.core.base.model.validation.TouchCalibrationValidator
import sdk.core.base.timer.TouchTimerController

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import `in`.dortavel.instantdiagnose.R

class InstantTouchCalibrationActivity : AppCompatActivity(), InstantCalibrationView.CalibrationListener, TouchTimerController.Listener, InstantCalibrationView.HostResetListener {

    private var testContext: TouchTestContext? = null
    private var calibrationView: InstantCalibrationView? = null
    private var subtitleText: TextView? = null
    private var touchTimerText: TextView? = null
    private var helpLayout: View? = null

    private val timerController = TouchTimerController(this)
    /**
     * Checked against the test context on every resume.
     */
    private var validator: TouchCalibrationValidator = TouchCalibrationValidator.DEFAULT
    private var timerSuspended = false

    override fun onCalibrationStart() {
        subtitleText?.setVisibility(View.GONE)
    }

    override fun onHostReset() {
        helpLayout?.setVisibility(View.GONE)
        showTimer()
    }

    /**
     * Time running out is reported as 100, not as the view's completion percent.
     */
    override fun onTimeUp() {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("result", 100) })
        finish()
    }

    override fun onCalibrationDone() {
        setResult(Activity.RESULT_OK, Intent().apply { putExtra("result", completionPercent()) })
        finish()
    }

    /**
     * 0 when the layout has no calibration view.
     */
    private fun completionPercent(): Int {
        val view = calibrationView
        return if (view != null) view.completionPercent else 0
    }

    private fun showTimer() {
        val timer = touchTimerText ?: return
        // Only the first call, while the timer text is still hidden, starts the controller; later
        // host resets leave the running timer alone.
        if (timer.getVisibility() == View.GONE) {
            timer.setVisibility(View.VISIBLE)
            timerController.start()
        }
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        val densityDpi = newConfig.densityDpi
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.instant_activity_touch_calibration)
        testContext = getIntent().getParcelableExtra("arg_context")
        touchTimerText = findViewById(R.id.touchTimer)
        helpLayout = findViewById(R.id.layout_help)
        // Without a test context no time limit is set here.
        testContext?.let { timerController.setTimeLimit(it.testDurationInMillis) }
        timerController.setTimerView(touchTimerText)
        timerController.setListener(this)
        calibrationView = findViewById(R.id.touchCalibrationView)
        // The subtitle is looked up only when the calibration view exists, so onCalibrationStart
        // has nothing to hide otherwise.
        calibrationView?.let {
            it.setOnCalibrationDoneListener(this)
            subtitleText = findViewById(R.id.test_touch_sub_title)
        }
    }

    override fun onPause() {
        super.onPause()
        if (!timerSuspended) {
            timerController.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (!timerSuspended) {
            timerController.resume()
        }
        val context = testContext
        // Runs on every resume, so a check that fails after leaving and returning still ends the
        // test with 0.
        if (context != null && !validator.isValid(this, context)) {
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra("result", 0)
                putExtra("msg", validator.getMessage(context))
            })
            finish()
        }
    }
}
