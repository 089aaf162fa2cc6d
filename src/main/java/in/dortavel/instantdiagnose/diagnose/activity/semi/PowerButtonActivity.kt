/*
 * Runs the power-button check. onCreate reads the context extra, registers a PowerButtonTest
 * listener and starts a timer for the context's duration. A press followed by a release records a
 * passing result and unregisters the listener. That result is reported on the next onResume, which
 * stops the timer and calls onComplete. A null testResult marks the listener as still registered,
 * so onComplete and onDestroy unregister only in that case.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult as TestResult
import diagnose.sdk.core.listener.PowerButtonListener
import diagnosis.engine.core.context.semiauto.PowerButtonDiagnoseContext
import diagnose.sdk.core.button.PowerButtonTest
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext

class PowerButtonActivity : SemiDiagnoseActivity(),
    PowerButtonListener {


    private var powerButtonTest: PowerButtonTest? = null
    private var testResult: TestResult? = null
    private var testContext: PowerButtonDiagnoseContext? = null
    private var pressed = false

    override fun isAnimAllowed(): Boolean {
        return false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The context is read before super.onCreate, so getDiagnoseContext already returns it if
        // the base onCreate asks for it.
        testContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
       startPowerTest()
    }

    fun startPowerTest() {
        initPowerTest()
        // The !! throws if the intent carried no "arg_context" extra.
        startTimer(testContext!!.testDurationInMillis)
    }

    fun initPowerTest() {
        // An existing PowerButtonTest is reused, but setListener and register run on every call.
        if (powerButtonTest == null) {
            powerButtonTest = PowerButtonTest(this)
        }
        powerButtonTest?.let {
            it.setListener(this)
            it.register()
        }
    }

    fun stopPowerTest(){
        // An earlier result is kept, so repeated releases do not replace it, though unregister
        // still runs each time.
        if(testResult == null){
            testResult =
                TestResult("pb", 1, true, false)
        }
        powerButtonTest?.unregister()
    }

    override fun onResume() {
        super.onResume()
        if(testResult != null ){
            stopTimer()
            onComplete()
        }
    }

    override fun onDestroy() {
        // Still registered only while no result is set, e.g. when the user leaves with back.
        if (testResult == null) powerButtonTest?.unregister()
        super.onDestroy()
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun onComplete() {
        // With no result yet, the listener was never unregistered, so that happens here together
        // with recording the 4005 result.
        if (testResult == null) {
            testResult = TestResult("pb", 4005, false)
            powerButtonTest?.unregister()
        }
        val intent = Intent()
        intent.putExtra("result", testResult)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onPowerButtonPressed() {
        // pressed is set once and never cleared, so after the first press every later release
        // reaches stopPowerTest.
        if(!pressed){
            pressed = true
        }
    }


    override fun onPowerButtonReleased() {
        // A release with no press seen first, for example when the button was already down at
        // registration, is ignored.
        if(pressed){
            stopPowerTest()
        }
    }

}
