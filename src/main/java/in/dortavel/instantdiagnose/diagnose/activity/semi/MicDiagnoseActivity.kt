/*
 * Runs a timed microphone check and returns the outcome to the caller. On resume it makes sure
 * record-audio permission is held, then builds a MicDiagnoseManager set up with the context's mic
 * config; after a 200 ms delay it starts recording and the base timer, while decibel updates feed
 * the visualizer. When the test ends, onComplete compares the peak decibel with the context's
 * threshold, and a low but valid peak opens a help dialog to retry or skip instead of failing at
 * once. Connecting a headset shows an alert whose buttons skip the test, and pausing drops the
 * manager so each resume starts fresh.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import sdk.diagnose.core.callback.DiagnoseCallback
import alda.alda.alda.aldg.alda.MicContext
import android.Manifest
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import android.os.Handler
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.manager.MicDiagnoseManager
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment
import `in`.dortavel.instantdiagnose.widget.InstantVisualizerView

class MicDiagnoseActivity : SemiDiagnoseActivity(), MicDiagnoseManager.Listener, DiagnoseCallback {
    private var micManager: MicDiagnoseManager? = null
    private var micContext: MicContext? = null
    private var visualizer: InstantVisualizerView? = null
    private var alertDialog: InstantAlertDialogFragment? = null
    private var diagnoseResult: DiagnoseResult? = null
    override fun getLayoutId(): Int {
        return R.layout.instant_activity_mic_semi_diagnose
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return micContext
    }

    override fun onDecibelChanged(decibelPercentage: Int) {
        visualizer?.updateDecibel(decibelPercentage)
    }

    private fun finishWithResult(finalResult: DiagnoseResult?, isNext: Boolean) {
        val intent = Intent()
        intent.putExtra("result", finalResult)
        intent.putExtra("is_next", isNext)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onResult(type: String?, data: String?) {
        // Not used for semi-diagnose
    }

    /**
     * skipped makes onComplete bypass measuring, and resultSet keeps the first computed result.
     */
    private var skipped = false
    private var resultSet = false

    private fun skipTest(isNext: Boolean) {
        skipped = true
        diagnoseResult = DiagnoseResult("me", 4001, false, true)
        finishWithResult(diagnoseResult, isNext)
    }

    /**
     * Restarts the diagnose only when an alert exists; clearing alertDialog afterwards turns a
     * repeat call into a no-op.
     */
    override fun onAlertDismissed() {
        if (alertDialog != null) {
            startDiagnose()
        }
        alertDialog?.dismissAllowingStateLoss()
        alertDialog = null
    }

    private fun dismissAlertIfAdded() {
        if (alertDialog?.isAdded == true) {
            onAlertDismissed()
        }
    }

    private var permissionRequested = false
    private var operationAlertShown = false

    private fun requestMicPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            requestPermissions(arrayOf(Manifest.permission.RECORD_AUDIO), 0)
    }

    /**
     * The dialog is built only when help text and both button labels come from the context. The
     * positive click skips with is_next true, and the negative click runs startDiagnose again with
     * the existing manager. micManager must be non-null here, as it is when called from
     * onComplete.
     */
    private fun showHelpDialog() {
        val help = getDiagnoseContext()!!.help
        val negativeText = getDiagnoseContext()!!.negativeButtonText
        val positiveText = getDiagnoseContext()!!.positiveButtonText
        var dialog: InstantAlertDialogFragment? = null
        if (help != null && negativeText != null && positiveText != null) {
            dialog = InstantAlertDialogFragment.newInstance(
                mResourceProvider.getString(R.string.csh_diagno_otex_mic_alert_title),
                help, negativeText, positiveText, false)
        }
        if (dialog == null) {
            // If any of the three texts is missing, the test fails at once with the peak decibel
            // as its value.
            diagnoseResult = DiagnoseResult("me", micManager!!.peakDecibel(), false)
            finishWithResult(diagnoseResult, false)
            return
        }
        dialog!!.setOnClickListener(object : InstantAlertDialogFragment.ClickListener{
            override fun onPositiveClick() {
                dialog?.dismissAllowingStateLoss()
                skipTest(true)
            }

            override fun onNegativeClick(): Boolean {
                dialog?.dismissAllowingStateLoss()
                startDiagnose()
                return true
            }
        })
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(dialog!!, InstantAlertDialogFragment::class.java.simpleName)
        fragmentTransaction.commitAllowingStateLoss()
    }

    /**
     * applyMicConfig runs once for each new manager. Nothing starts while the manager reports
     * active; otherwise beginTest is posted 200 ms later on the looper of the calling thread.
     */
    private fun startDiagnose() {
        if (micManager == null) {
            micManager = MicDiagnoseManager(this, this, "whm")
            micContext?.let { micManager?.applyMicConfig(it.micConfig()) }
            micManager?.setListener(this)
        }
        if (micManager?.isActive() == true) return
        Handler().postDelayed(object: Runnable{
            override fun run() {
                beginTest()
            }

        }, 200L)
    }

    private fun beginTest() {
        micManager?.startRecording()
        // A zero or negative context duration falls back to 10000 ms: 0 runs 10 s, while 15000
        // runs 15 s.
        startTimer(if (getDiagnoseContext()!!.testDurationInMillis <= 0) 10000L else getDiagnoseContext()!!.testDurationInMillis)
    }

    override fun onReset() {
    }

    override fun onHeadsetDisconnected() {
    }

    override fun onHeadsetConnected() {
        // Halts the base timer and replaces any earlier alert. The positive click skips with
        // is_next true, and the negative click first runs onAlertDismissed, then skips with false.
        stopTimer()
        alertDialog?.dismissAllowingStateLoss()
        alertDialog = InstantAlertDialogFragment.newInstance(
            mResourceProvider.getString(R.string.csh_diagno_otex_mic_alert_title),
            mResourceProvider.getString(R.string.csh_diagno_speaker_alert_headphone_connected),
            mResourceProvider.getString(R.string.csh_diagno_show_continue),
            mResourceProvider.getString(R.string.csh_diagno_skip_to_next_test), false)
        alertDialog?.setOnClickListener(object : InstantAlertDialogFragment.ClickListener {
            override fun onPositiveClick() {
                skipTest(true)
            }

            override fun onNegativeClick(): Boolean {
                onAlertDismissed()
                skipTest(false)
                return true
            }

        })
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        fragmentTransaction.add(alertDialog ?: return, "AlertDialogFragment")
        fragmentTransaction.commitAllowingStateLoss()
    }

    override fun onComplete() {
        val micDiagnoseManager = micManager
        if (!skipped && micDiagnoseManager != null) {
            micDiagnoseManager.stopRecording()
            // With threshold 50, a peak of 60 passes, a peak of 30 opens the help dialog without
            // recording a result, and a peak of -1 records failure with -1.
            val success = micDiagnoseManager.peakDecibel() >= micContext!!.decibelThreshold()
            if (micDiagnoseManager.peakDecibel() > -1 && !success) {
                showHelpDialog()
                return
            }
            if (!resultSet) {
                resultSet = true
                diagnoseResult = DiagnoseResult("me", micDiagnoseManager.peakDecibel(), success)
            }
        }
        finishWithResult(diagnoseResult, false)
    }

    override fun isAnimAllowed(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that getDiagnoseContext is not null if the base class
        // calls it during setup.
        micContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        visualizer = findViewById(R.id.visualizer_view)
        visualizer?.setZOrderOnTop(true)
        visualizer?.holder?.setFormat(PixelFormat.TRANSPARENT)
    }

    override fun onPause() {
        // An open alert is closed first; because its dismissal may start a recording, stopping and
        // clearing the manager afterwards ends that recording too.
        dismissAlertIfAdded()
        super.onPause()
        micManager?.stopRecording()
        micManager = null
    }

    override fun onResume() {
        super.onResume()
        // Same sequence as the headset test: one permission request, then one app-op alert, then
        // any later resume without permission finishes as skipped with 4002.
        if (!hasPermission(Manifest.permission.RECORD_AUDIO)) {
            if (!permissionRequested) {
                requestMicPermission()
                permissionRequested = true
                return
            } else if (!checkOp(this, 27) && !operationAlertShown) {
                // 27 is the record-audio app op
                showOperationAlert()
                operationAlertShown = true
                permissionRequested = true
                return
            } else {
                diagnoseResult = DiagnoseResult("me", 4002, false)
                skipped = true
                finishWithResult(diagnoseResult, false)
                return
            }
        }
        startDiagnose()
    }
}
