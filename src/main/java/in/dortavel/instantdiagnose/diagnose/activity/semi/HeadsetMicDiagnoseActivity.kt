/*
 * Runs a timed microphone check through a headset and returns the outcome to the caller. On resume
 * it makes sure record-audio permission is held, then builds a MicDiagnoseManager that records
 * while its decibel updates drive the visualizer and the base class timer runs. At the end,
 * onComplete compares the peak decibel with the context's threshold, and a pass also needs the
 * headset to have stayed connected. Unplugging shows an alert whose buttons skip the test, and
 * pausing drops the manager so the next resume records afresh.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult
import sdk.diagnose.core.callback.DiagnoseCallback
import alda.alda.alda.aldg.alda.HeadsetMicContext
import android.Manifest
import android.content.Intent
import android.graphics.PixelFormat
import android.os.Build
import android.os.Bundle
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.manager.MicDiagnoseManager
import `in`.dortavel.instantdiagnose.widget.InstantAlertDialogFragment
import `in`.dortavel.instantdiagnose.widget.InstantVisualizerView

class HeadsetMicDiagnoseActivity : SemiDiagnoseActivity(), MicDiagnoseManager.Listener, DiagnoseCallback {
    /**
     * Null until startDiagnose creates it and again after onPause, so onComplete finds no manager
     * once the activity has been paused.
     */
    private var micManager: MicDiagnoseManager? = null
    private var headsetContext: HeadsetMicContext? = null
    private var visualizer: InstantVisualizerView? = null
    private var alertDialog: InstantAlertDialogFragment? = null
    /**
     * Cleared by onHeadsetDisconnected and set back by onAlertDismissed; onComplete fails the test
     * while it is false.
     */
    private var headsetConnected = true
    private var diagnoseResult: DiagnoseResult? = null
    override fun getLayoutId(): Int {
        return R.layout.instant_activity_mic_semi_diagnose
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return headsetContext
    }

    override fun onDecibelChanged(decibelPercentage: Int) {
        visualizer?.updateDecibel(decibelPercentage)
    }

    /**
     * Every exit goes through here, so the caller always gets RESULT_OK with the result (which may
     * be null) and the is_next flag, which is false unless given.
     */
    private fun finishWithResult(finalResult: DiagnoseResult?, isNext: Boolean = false) {
        val intent = Intent()
        intent.putExtra("result", finalResult)
        intent.putExtra("is_next", isNext)
        setResult(RESULT_OK, intent)
        finish()
    }

    override fun onResult(type: String?, data: String?) {
        // Not used for semi-diagnose
    }

    private var skipped = false
    private var resultSet = false
    private fun skipTest(isNext: Boolean) {
        // Set before finishing so that a later onComplete leaves the skip result in place.
        skipped = true
        diagnoseResult = DiagnoseResult("hsm", 4001, false, true)
        finishWithResult(diagnoseResult, isNext)
    }

    /**
     * Only starts a new run when an alert exists; alertDialog is cleared afterwards, so a repeat
     * call just resets headsetConnected.
     */
    override fun onAlertDismissed() {
        headsetConnected = true
        if (alertDialog != null) {
            startDiagnose()
        }
        alertDialog?.dismissAllowingStateLoss()
        alertDialog = null
    }

    /**
     * Called from onPause before the manager is stopped and cleared, so a recording that
     * onAlertDismissed starts here is stopped straight after.
     */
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


    private fun startDiagnose() {
        if (micManager == null) {
            micManager = MicDiagnoseManager(this, this, "hm")
            micManager?.setListener(this)
        }
        if (micManager?.isHeadsetActive() == true) return
        micManager?.startRecording()
        // A zero or negative context duration falls back to 10000 ms: 0 runs 10 s, while 15000
        // runs 15 s. headsetContext must already be set.
        startTimer(if (getDiagnoseContext()!!.testDurationInMillis <= 0) 10000L else getDiagnoseContext()!!.testDurationInMillis)
    }

    override fun onReset() {
    }

    override fun onHeadsetConnected() {
    }

    override fun onHeadsetDisconnected() {
        headsetConnected = false
        // Halts the base timer while the alert is shown; any earlier alert is dismissed and
        // replaced.
        stopTimer()
        alertDialog?.dismissAllowingStateLoss()
        alertDialog = InstantAlertDialogFragment.newInstance(mResourceProvider.getString(R.string.csh_diagno_otex_mic_alert_title), mResourceProvider.getString(R.string.csh_diagno_speaker_alert_headphone_disconnected), mResourceProvider.getString(R.string.csh_diagno_show_continue), mResourceProvider.getString(R.string.csh_diagno_skip_to_next_test), false)
        // Both buttons close the alert and end the test as skipped; the positive one passes
        // is_next true, the negative one false.
        alertDialog?.setOnClickListener(object : InstantAlertDialogFragment.ClickListener {
            override fun onPositiveClick() {
                onAlertDismissed()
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
        // A skipped run or a null manager, as after onPause, bypasses the measurement and returns
        // whatever diagnoseResult already holds.
        val micDiagnoseManager = micManager
        if (!skipped && micDiagnoseManager != null) {
            micDiagnoseManager.stopRecording()
            // With threshold 50, a peak of 60 passes only if the headset stayed connected, and a
            // peak of 40 fails either way.
            val success = micDiagnoseManager.peakDecibel() >= headsetContext!!.decibelThreshold() && headsetConnected
            if (!resultSet) {
                resultSet = true
                diagnoseResult = DiagnoseResult("hsm", micDiagnoseManager.peakDecibel(), success)
            }
        }
        finishWithResult(diagnoseResult)
    }

    override fun isAnimAllowed(): Boolean {
        return false
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Read before super.onCreate so that getDiagnoseContext is not null if the base class
        // calls it during setup.
        headsetContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        visualizer = findViewById(R.id.visualizer_view)
        visualizer?.setZOrderOnTop(true)
        visualizer?.holder?.setFormat(PixelFormat.TRANSPARENT)
    }

    override fun onPause() {
        dismissAlertIfAdded()
        super.onPause()
        // Stopped and dropped on pause, so the next startDiagnose builds a fresh manager.
        micManager?.stopRecording()
        micManager = null
    }

    override fun onResume() {
        super.onResume()
        // The first resume without permission requests it. The next one shows the app-op alert
        // once if that op is denied. Any later resume still without permission finishes as skipped
        // with 4002.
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
                diagnoseResult = DiagnoseResult("hsm", 4002, false)
                skipped = true
                finishWithResult(diagnoseResult)
                return
            }
        }
        if (!isFinishing) startDiagnose()
    }
}
