/*
 * Runs a touch check on the base activity's diagnose icon, which is shown as a fingerprint image.
 * Dragging a finger on it counts as a pass and stores result dp code 1. If no pass happens,
 * onComplete falls back to code 4005. Either way the result goes back through setResult and
 * finish.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import diagnose.core.model.context.semi.DeepPressContext

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.View

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R

class DeepPressActivity : SemiDiagnoseActivity(), View.OnTouchListener {

    private var result: DiagnoseResult? = null
    private var argContext: DeepPressContext? = null
    override fun getDiagnoseContext(): DiagnoseContext? = argContext

    override fun isAnimAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.onCreate here, so getDiagnoseContext returns null while the base
        // onCreate runs.
        argContext = intent.getParcelableExtra("arg_context")
        mIvDiagnoseIcon?.apply {
            setImageResource(R.drawable.instant_fingerprint)
            setOnTouchListener(this@DeepPressActivity)
        }
    }

    private fun startTimerFromContext() {
        // Throws if the arg_context extra was missing.
        startTimer(argContext!!.testDurationInMillis)
    }

    override fun onResume() {
        super.onResume()
        // Starts the timer on every resume with the context duration.
        startTimerFromContext()
    }

    override fun onTouch(v: View?, motionEvent: MotionEvent?): Boolean {
        if (v!!.id == mIvDiagnoseIcon.id) {
            // Only ACTION_MOVE passes; a tap without movement only sends DOWN and UP and is
            // ignored.
            if (motionEvent!!.action == MotionEvent.ACTION_MOVE) {
                result =
                    DiagnoseResult("dp", 1, true)
                onComplete()
            }
        }
        // Returning true consumes every touch on the icon, so later MOVE events of the same
        // gesture keep arriving here.
        return true
    }

    override fun onComplete() {
        // Default when the timer ends before any move was seen.
        if (result == null) result =
            DiagnoseResult("dp", 4005, false)
        val data = Intent()
        data.putExtra("result", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
