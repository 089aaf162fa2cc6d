/*
 * Tests auto-rotation by relying on recreation when the device rotates. onCreate reads the context
 * and finishes with code 0 if the context is supported and the system auto-rotate setting is off.
 * It then records the display rotation and starts the timer. onSaveInstanceState stores that
 * rotation and the remaining millis. In the new instance, onRestoreInstanceState restarts the
 * timer with the remainder and sets a pass (code 1) when the stored rotation differs from the
 * freshly read one. onComplete finishes with that result, or with 4005.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import diagnose.lib.core.context.semi.AutoRotationContext
import android.app.Activity
import android.content.ContentResolver
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.util.Log

import `in`.dortavel.instantdiagnose.DiagnoseContext

public class AutoRotationSensorActivity : SemiDiagnoseActivity() {
    private var rotationContext: AutoRotationContext? = null
    private var result: DiagnoseResult? = null;
    /**
     * Surface rotation of the default display, read in onCreate.
     */
    private var rotation = 0

    fun restartTimer(restMillis:Long){
        // Stops the full-length timer that onCreate started before starting one with the remaining
        // time.
        stopTimer()
        startTimer(restMillis)
    }
    fun startRotationTimer(){
        startTimer(rotationContext!!.testDurationInMillis);
    }
    override fun isAnimAllowed(): Boolean {
        return false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        Log.d("DORTAVEL_API_Auto","onCreate" + savedInstanceState)
        rotationContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        checkAutoRotation()
        readRotation()
        startRotationTimer()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        Log.d("DORTAVEL_API_Auto","onRestoreInstanceState" + savedInstanceState.toString())
        // getInt returns 0 when the key is absent.
        val _oldRotation = savedInstanceState.getInt("OLD_ROTATION")
        mRestMilliSecond = savedInstanceState.getLong("REST_TIME")
        // A saved remainder of zero or less leaves the full-length timer from onCreate running.
        if(mRestMilliSecond>0){
            restartTimer(mRestMilliSecond)
        }
        // a changed rotation after recreation means the device rotated
        if (_oldRotation != rotation) {
            // For example, a saved ROTATION_0 (0) against a current ROTATION_90 (1) yields a pass.
            result = DiagnoseResult("ar", 1, true)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putInt("OLD_ROTATION", rotation)
        outState.putLong("REST_TIME", mRestMilliSecond)
        super.onSaveInstanceState(outState)
        Log.d("DORTAVEL_API_Auto","onSaveInstanceState" + outState.toString())
    }

    fun checkAutoRotation() {
        val currentContext = rotationContext
        // A null or unsupported context skips the setting check entirely.
        if (currentContext != null && currentContext.isSupported) {

            val autoRotationOn = isAutoRotationEnabled(contentResolver)
            if (autoRotationOn == 0) {
                result = DiagnoseResult("ar", 0, false)
                finishWithResult(result)
            }
        }
    }

    /**
     * A null result does nothing, so the activity and its timer keep running.
     */
    fun finishWithResult(result: DiagnoseResult?) {
        if (result != null) {
            val intent = Intent()
            intent.putExtra("result", result)
            setResult(Activity.RESULT_OK, intent)
            stopTimer()
            finish()
        }
    }

    fun readRotation() {
        rotation = windowManager.defaultDisplay.rotation
    }

    override fun onComplete() {
        if(result==null){
            result = DiagnoseResult("ar", 4005, false)
        }
        finishWithResult(result)
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return rotationContext
    }

    companion object {

        fun isAutoRotationEnabled(contentResolver: ContentResolver): Int {
            // The default of 0 covers an absent setting, and any value other than 1 maps to 0.
            val autoRotationEnabled = Settings.System.getInt(contentResolver,
                Settings.System.ACCELEROMETER_ROTATION, 0)
            return if(autoRotationEnabled == 1) 1
                else 0
        }
    }
}
