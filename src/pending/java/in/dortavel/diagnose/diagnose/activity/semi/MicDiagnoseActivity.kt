/*
 * Runs the semi-automatic microphone test. It records audio, draws the live level on a visualizer,
 * and when the timer ends compares the peak level with the MicTest threshold. onResume handles the
 * permission, startMicTest starts MicDiagnoseManager and the timer, and onTimerFinished either
 * finishes or shows a retry dialog whose action restarts recording. Each finish goes through
 * setResultAndFinish with a DiagnoseResult, imported as TestResult. The resultSent and resultBuilt
 * flags stop onTimerFinished from replacing a result that has already been set.
 */
package `in`.dortavel.diagnose.diagnose.activity.semi

import otex.sdk.core.TestItem
import alda.alda.alda.DiagnoseResult as TestResult
import otex.sdk.core.callback.TestCallback
import otex.sdk.core.dialog.ResultDialog
import otex.sdk.core.test.context.MicTest

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle

import `in`.dortavel.diagnose.R
import `in`.dortavel.diagnose.diagnose.manager.MicDiagnoseManager
import `in`.dortavel.diagnose.widget.VisualizerView

class MicDiagnoseActivity : SemiDiagnoseActivity(), MicDiagnoseManager.WaveFormListener, TestCallback {
    private var diagnoseManager: MicDiagnoseManager? = null
    private var visualizerView: VisualizerView? = null
    /**
     * Set once a permission or timeout result is chosen. onTimerFinished then skips the level
     * check and finishes with that result.
     */
    private var resultSent: Boolean = false
    /**
     * Keeps the first level-based result, so a later timer end reuses it instead of building a new
     * one.
     */
    private var resultBuilt: Boolean = false
    /**
     * Limits the runtime request to one. The next onResume without the permission finishes with a
     * failed result carrying code 4002.
     */
    private var permissionRequested: Boolean = false
    private var alertDialog: ResultDialog? = null
    private var result: TestResult? = null
    private var setup: MicTest? = null

    override val layoutResId: Int
        get() = R.layout.instant_activity_mic_semi_diagnose

    override fun getDiagnoseContext(): TestItem? {
        return this.setup
    }

    override fun onCreate(savedState: Bundle?) {
        // Read before super.onCreate, so getDiagnoseContext already returns it during the base
        // class's onCreate.
        setup = intent.getParcelableExtra("arg_context")
        super.onCreate(savedState)
        visualizerView = findViewById<VisualizerView>(R.id.visualizer_view)
        // The visualizer surface is drawn above the window and made transparent, so only the drawn
        // level shows.
        visualizerView!!.setZOrderOnTop(true)
        visualizerView!!.getHolder().setFormat(PixelFormat.TRANSPARENT)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the permission dialog.
        if (hasPermission("android.permission.RECORD_AUDIO")) {
            startMicTest()
            return
        }
        if (!permissionRequested) {
            requestMicPermission()
            permissionRequested = true
            return
        } else if (isAppOpAllowed(this, 27) || permissionRequested) {
            // Permission is still missing after the single request: finish with a failed result
            // and mark it sent.
            result = TestResult("me", 4002, false)
            resultSent = true
            setResultAndFinish(result)
            return
        } else {
            startPermissionActivity()
            permissionRequested = true
            return
        }
    }

    /**
     * Forwards each level from the recorder to the visualizer. It does nothing before onCreate has
     * set the view.
     */
    override fun onWaveFormUpdate(texLevel: Int) {
        visualizerView?.setLevel(texLevel)
    }

    override fun onStarted() {

    }

    override fun onResult(errorMessage: String) {

    }

    /**
     * Decides the outcome when the timer ends, and requires the MicTest extra. Example with
     * threshold 60: a peak of 75 passes and finishes. A peak of 40 opens the retry dialog. A peak
     * of -1 skips the retry and finishes with a failed result holding -1.
     */
    override fun onTimerFinished() {

        if (!resultSent) {
            if (diagnoseManager != null) {
                // Recording stops before the level is judged, so a retry restarts it through
                // startMicTest.
                diagnoseManager!!.cancelRecording()
                val threshold: Int = setup!!.getThreshold()
                val passed = diagnoseManager!!.getPeakLevel() >= threshold
                if (diagnoseManager!!.getPeakLevel() > -1 && !passed) {
                    showRetryAlert()
                    return
                }
                if (!resultBuilt) {
                    resultBuilt = true
                    result = TestResult("me", diagnoseManager!!.getPeakLevel(), passed)
                }
            }
        }
        // The result can still be null here when no manager exists and nothing was set earlier.
        this.setResultAndFinish(result)
    }

    /**
     * Called when an alert is dismissed or acknowledged. It finishes with a failed result of code
     * 4001 that also has its fourth constructor argument set.
     */
    private fun finishOnTimeout() {
        resultSent = true
        result = TestResult("me", 4001, false, true)
        setResultAndFinish(result)
    }

    private fun startMicTest() {
        // Created once and reused on every retry.
        if (diagnoseManager == null) {
            diagnoseManager = MicDiagnoseManager(this, this)
            diagnoseManager!!.setWaveFormListener(this)
        }

        // A true result from checkAudioRoute returns early, so neither recording nor the timer
        // starts.
        if (diagnoseManager!!.checkAudioRoute()) {
            return;
        }

        diagnoseManager!!.startRecording()
        var timeOut: Long = getDiagnoseContext()!!.timeoutMillis
        // A zero or negative timeout falls back to 10000 ms.
        if (timeOut <= 0) {
            timeOut = 10000L
        }
        startTimer(timeOut)
    }

    private fun requestMicPermission() {
        // Below API 23 permissions are granted at install, so no runtime request is made.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
        }
    }

    // Shown when the recorded level stays below the threshold; the action restarts the recording.
    private fun showRetryAlert() {
        // A dialog is built only when all three MicTest texts are non-null. Otherwise the activity
        // finishes at once with a failed result holding the peak level.
        val message = getDiagnoseContext()!!.failureMessage
        var dialog: ResultDialog? = null
        if (message != null) {
            val positive = getDiagnoseContext()!!.alertMessage
            if (positive != null) {
                val negative = getDiagnoseContext()!!.alertHint
                if (negative != null) {
                    dialog = ResultDialog.factory.create(getString(R.string.csh_otex_mic_alert_title),
                        message,
                        positive,
                        negative,
                        false
                    )
                }
            }
        }
        val retryDialog = dialog ?: run { setResultAndFinish(TestResult("me", diagnoseManager!!.getPeakLevel(), false)); return }
        retryDialog.setListener(object : ResultDialog.ResultDialogListener {
            // Dismissing without taking the action ends the test as a timeout failure.
            override fun onDismiss() {
                retryDialog.dismissAllowingStateLoss()
                finishOnTimeout()
            }

            override fun onAction(): Boolean {
                retryDialog.dismissAllowingStateLoss()
                // Restarts recording and the timer. resultBuilt is still false here, so the next
                // timer end judges the new peak.
                startMicTest()
                return true
            }
        })
        val transaction = supportFragmentManager.beginTransaction()
        // The dialog class's simple name serves as the fragment tag.
        transaction.add(retryDialog, retryDialog.javaClass.simpleName)
        transaction.commitAllowingStateLoss()
    }

    private fun showResultAlert() {
        // Dismisses any earlier alert before making a new one. Both outcomes of the new dialog end
        // the test through finishOnTimeout.
        alertDialog?.dismissAllowingStateLoss()
        alertDialog = ResultDialog.factory.create(getString(R.string.csh_otex_mic_alert_title),
            getString(R.string.csh_speaker_alert_headphone_connected),
            setup?.alertMessage,
            setup?.alertHint,
            false
        )
        alertDialog?.setListener(object : ResultDialog.ResultDialogListener {
            override fun onDismiss() {
                finishOnTimeout()
            }

            override fun onAction(): Boolean {
                dismissAlert()
                finishOnTimeout()
                return true
            }
        })
        val fragmentManager = supportFragmentManager
        val transaction = fragmentManager.beginTransaction()
        alertDialog?.let {
            transaction.add(it, "AlertDialogFragment")
            transaction.commitAllowingStateLoss()
        }


    }

    /**
     * Routes the base class's alert request to the result alert.
     */
    override fun showAlert() {
        showResultAlert()
    }

    override fun dismissAlert() {
        alertDialog?.dismissAllowingStateLoss()
    }

    /**
     * Every finish in this class passes through here. RESULT_OK is used even for failures, so
     * callers must read the result extra to learn whether the test passed.
     */
    private fun setResultAndFinish(result: TestResult?) {
        val data = Intent()
        data.putExtra("result", result)
        setResult(Activity.RESULT_OK, data)
        finish()
    }

}
