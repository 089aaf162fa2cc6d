/*
 * Starts a DiagnoseTimer and the base timer together on create; the DiagnoseTimer's timeout
 * records a pass. The test ends through onComplete when the base timer finishes, when back is
 * pressed (always a failure), or on a resume after a result exists. onComplete stops the
 * DiagnoseTimer and returns the result, using 4005 and failure when none was recorded.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import diagnose.sdk.core.listener.TimerListener
import alda.alda.alda.aldg.alda.HomeButtonContext
import diagnose.sdk.core.util.DiagnoseTimer
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext

class HomeButtonActivity : SemiDiagnoseActivity() {
    private var homeContext: HomeButtonContext? = null
    private var timer: DiagnoseTimer? = null
    private var result: DiagnoseResult? = null

    override fun getDiagnoseContext(): DiagnoseContext? {
        return homeContext
    }

    override fun isAnimAllowed(): Boolean {
        return false
    }

    private fun startCountdown() {
        timer = DiagnoseTimer(this)
        timer?.setListener(object : TimerListener{
            override fun onTimeout() {
                // Only sets the pass when no result exists yet, so an earlier result is kept.
                result =  if (result == null) DiagnoseResult("hb", 1, true, false) else result
            }

            override fun onCancel() {
            }
        })
        timer?.start()
    }

    private fun startTest() {
        startCountdown()
        startTimer(homeContext!!.testDurationInMillis)
    }

    override fun onBackPressed() {
        result = DiagnoseResult("hb", 4005, false)
        onComplete()
        return
    }

    override fun onComplete() {
        if (result == null) result = DiagnoseResult("hb", 4005, false)
        timer?.stop()
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(RESULT_OK, intent)
        finish()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        homeContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        startTest()
    }

    public override fun onResume() {
        super.onResume()
        // A result recorded while the activity was away ends the test on return; the base timer is
        // halted first.
        if (result != null) {
            stopTimer()
            onComplete()
        }
    }
}
