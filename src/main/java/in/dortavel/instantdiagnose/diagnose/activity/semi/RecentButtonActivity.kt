/*
 * Passes when the recent-apps key is seen. onCreate reads the context, registers a
 * SystemDialogWatcher whose listener records a pass on the first onRecentAppsKey, and starts a
 * timer for the context's duration. The recorded pass is sent on the next onResume, which stops
 * the timer and calls onComplete. onComplete fills in 4005 if nothing was recorded, unregisters
 * and drops the watcher, then sends the result and finishes. onDestroy does the same cleanup.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult as TestResult
import alda.alda.alda.alde.SystemDialogListener
import diagnosis.engine.core.context.semiauto.RecentButtonDiagnoseContext
import alda.alda.alda.aldm.SystemDialogWatcher
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext

class RecentButtonActivity : SemiDiagnoseActivity() {

    private var testResult: TestResult? = null
    private var recentButtonTest: SystemDialogWatcher? = null
    private var testContext: RecentButtonDiagnoseContext? = null




    override fun isAnimAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        testContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        beginSystemDialogWatcher()
    }

    fun beginSystemDialogWatcher(){
        // The watcher is registered before the timer starts.
        startRecentTest()

        // The !! throws if the intent carried no "arg_context" extra.
        val testDurationInMillis =  testContext!!.testDurationInMillis
        startTimer(testDurationInMillis)
    }

    fun startRecentTest(){
            // A new watcher bound to this activity is created on each call.
            recentButtonTest = SystemDialogWatcher(this@RecentButtonActivity)
            recentButtonTest?.let {
                it.setListener(object : SystemDialogListener {
                    // Home key events are ignored, so only the recent-apps key or the timer
                    // decides the outcome.
                    override fun onHomeKey() {

                    }

                    override fun onRecentAppsKey() {
                        // The first onRecentAppsKey wins. Later calls keep the existing result.
                        if(testResult == null) {
                            testResult = TestResult(
                                "rb",
                                1,
                                true,
                                false
                            )
                        }
                    }
                })
                it.register()
            }

    }


    override fun onResume() {
        super.onResume()
        // A pass recorded by onRecentAppsKey is reported on the next resume: the timer is stopped
        // first, then the result is sent.
        if(testResult != null){
            stopTimer()
            onComplete()
        }
    }



    override fun onDestroy() {
        // After onComplete has already cleared recentButtonTest, this unregister is skipped.
        recentButtonTest?.unregister()
        recentButtonTest = null
        super.onDestroy()
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun onComplete() {
        if (testResult == null) {
            testResult = TestResult("rb", 4005, false)
        }
        // Clearing the field after unregistering stops onDestroy from unregistering the same
        // watcher again.
        recentButtonTest?.unregister()
        recentButtonTest = null
        val intent = Intent()
        intent.putExtra("result", testResult)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }


}
