/*
 * Tests the back key by wrapping the window callback. onCreate installs KeyInterceptCallback over
 * the original Window.Callback and starts the timer. Every key event passes through handleKey. A
 * back key restores the original callback, records code 1, stops the timer and completes, while
 * other keys continue to normal dispatch. onPause puts the original callback back, and onResume
 * reinstalls the wrapper only when the window holds the original. onComplete reports 4005 when no
 * back press was seen.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import diagnose.sdk.core.context.model.BackButtonContext
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.Window

import androidx.appcompat.view.WindowCallbackWrapper

import `in`.dortavel.instantdiagnose.DiagnoseContext

public class BackButtonActivity : SemiDiagnoseActivity() {
    private var backButtonContext: BackButtonContext? = null
    /**
     * Captured by installKeyCallback. It is used by restoreCallback and by onResume's identity
     * check.
     */
    private var originalCallback: Window.Callback? = null
    private var result: DiagnoseResult? = null


    override fun isAnimAllowed(): Boolean {
        return false;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        backButtonContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        installKeyCallback()
        startBackTimer()
    }

    fun startBackTimer(){
        startTimer(backButtonContext!!.testDurationInMillis);
    }

    fun installKeyCallback() {
        try {
            val window = this.window ?: return
            // If this ran while the wrapper was installed, the wrapper itself would be saved as
            // the original. onResume's check keeps that from happening.
            originalCallback = window.callback
            window.callback = KeyInterceptCallback(originalCallback, this)
        } catch (e: Throwable) {
            e.printStackTrace()
        }
    }

    override fun onPause() {
        // The wrapper is removed whenever the activity leaves the foreground, and it is
        // reinstalled on resume.
        restoreCallback()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        val window: Window? = window
        // On the first resume after onCreate the wrapper is already installed, so this skips
        // wrapping it twice.
        if (window != null && window.callback == originalCallback) installKeyCallback()
    }

    fun restoreCallback() {
        try {
            val window: Window? = window
            // Returns early when the original is already in place, so onPause's call after
            // handleKey does nothing.
            if (window == null || originalCallback == window.callback) return
            window.callback = originalCallback
        } catch (ignored: Throwable) {
        }
    }

    override fun onComplete() {
        if(result==null){
            result = DiagnoseResult("bb", 4005, false)
        }
        val intent = Intent()
        intent.putExtra("result", result)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return backButtonContext
    }

    // Wraps the window callback so the back key can be intercepted before normal dispatch.
    private class KeyInterceptCallback(
        callback: Window.Callback?,
        private val activity: BackButtonActivity
    ) :
        WindowCallbackWrapper(callback) {
        /**
         * Returning true consumes the event. Otherwise super forwards it to the original callback.
         */
        override fun dispatchKeyEvent(event: KeyEvent): Boolean {
            val keyCode = event.keyCode
            return activity.handleKey(keyCode) || super.dispatchKeyEvent(event)
        }
    }

    fun handleKey(keyCode: Int): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK) {
            // handleKey ignores the key action, so the down event triggers it. Restoring the
            // callback here sends the following up event to the original callback.
            restoreCallback()
            result =
                DiagnoseResult("bb", 1, true)
            stopTimer()
            onComplete()
            true
        } else false
    }

}
