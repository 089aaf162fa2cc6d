/*
 * Shows a barcode scanner with up to two optional message lines and an optional countdown, then
 * returns whatever it captured to the caller as a RESULT_OK result. The scanner fragment is added
 * once in onResume and reports back through the listener callbacks. A successful scan, a scan
 * error, a denied camera permission or the countdown running out in onComplete all end in
 * finishWithResult. The countdown comes from the AutoFocusContext extra: only a
 * testDurationInMillis above -1 shows the timer text and starts the timer on each resume.
 */
package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import diagnose.lib.core.context.semi.AutoFocusContext

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.SparseArray
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import com.google.android.gms.vision.barcode.Barcode

import `in`.dortavel.barcode_scanner.BarcodeReaderFragment
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R

class ScanningActivity : SemiDiagnoseActivity(), BarcodeReaderFragment.BarcodeReaderListener {

    private var barcodeReaderFragment: BarcodeReaderFragment? = null
    /**
     * Value handed back when the activity ends without a fresh scan; it stays empty until
     * onScanned accepts a non-empty value.
     */
    private var lastScannedValue: String = ""
    private var contextArg: AutoFocusContext? = null

    companion object {

        /**
         * Either message may be null, and onCreate shows only a line whose text is non-empty. This
         * method does not set the AutoFocusContext extra, so an intent built only here gets no
         * timer.
         */
        fun newIntent(context: Context?, msgLine1: String?, msgLine2: String?): Intent {
            val intent = Intent(context, ScanningActivity::class.java)
            intent.putExtra("msg_line_1", msgLine1)
            intent.putExtra("msg_line_2", msgLine2)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Replaces the layout the base onCreate set, which is why the timer view is looked up
        // again from this layout.
        setContentView(R.layout.activity_scanning)
        val tvMsgLine1: TextView = findViewById(R.id.tv_msg_line1)
        val tvMsgLine2: TextView = findViewById(R.id.tv_msg_line2)
        mTvTimerTextView = findViewById(R.id.tv_timer)

        if (intent != null) {
            val msgLine1 = intent.getStringExtra("msg_line_1")
            val msgLine2 = intent.getStringExtra("msg_line_2")
            if (!TextUtils.isEmpty(msgLine1)) {
                tvMsgLine1.visibility = View.VISIBLE
                tvMsgLine1.text = msgLine1
            }
            if (!TextUtils.isEmpty(msgLine2)) {
                tvMsgLine2.visibility = View.VISIBLE
                tvMsgLine2.text = msgLine2
            }
            contextArg = intent.getParcelableExtra<AutoFocusContext>("ARG_CONTEXT_AUTO_FOCUS")
            // A duration of -1 or less means no timer; a duration of 0 still shows the timer view.
            if (contextArg != null && (contextArg!!.testDurationInMillis > -1)) {
                mTvTimerTextView!!.visibility = View.VISIBLE
            } else {
                mTvTimerTextView!!.visibility = View.GONE
            }
        }

        supportActionBar?.let { actionBar ->
            actionBar.title = "Scan"
            actionBar.setDisplayHomeAsUpEnabled(true)
            actionBar.setDisplayShowHomeEnabled(true)
        }
    }

    override fun getDiagnoseContext(): DiagnoseContext? = contextArg

    override fun isAnimAllowed(): Boolean = false

    override fun onComplete() {
        finishWithResult(lastScannedValue)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    // onResume below starts the timer anew, so the base class must not start one of its own.
    override fun getStartTimerInOnResume() = false

    override fun onResume() {
        super.onResume()
        // The null check keeps later resumes from adding a second fragment.
        // commitAllowingStateLoss lets the add go through even after state has been saved.
        if (barcodeReaderFragment == null) {
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            barcodeReaderFragment = BarcodeReaderFragment.newInstance(true, false)
            barcodeReaderFragment?.setListener(this)
            fragmentTransaction.add(R.id.frame_scanner, barcodeReaderFragment!!)
            fragmentTransaction.commitAllowingStateLoss()
        }
        // Restarts from the full duration on every resume, because the base onPause cancels the
        // running timer.
        contextArg?.takeIf { it.testDurationInMillis > -1 }?.let { startTimer(it.testDurationInMillis) }
    }

    override fun onScanError(errorMessage: String) {
        finishWithResult(lastScannedValue)
    }

    override fun onScanned(barcode: Barcode) {
        // Scanning is paused so no further results arrive while this one is handled. It resumes
        // only when the value is empty.
        barcodeReaderFragment?.pauseScanning()
        val displayValue = barcode.displayValue
        if (TextUtils.isEmpty(displayValue)) {
            Toast.makeText(this, "Please scan valid qr-code/barcode", Toast.LENGTH_SHORT).show()
            barcodeReaderFragment?.resumeScanning()
            return
        }
        lastScannedValue = displayValue!!

        finishWithResult(displayValue)
    }

    override fun onScannedMultiple(barcodes: List<Barcode>) {
    }

    override fun onBitmapScanned(sparseArray: SparseArray<Barcode>) {
    }

    override fun onCameraPermissionDenied() {
        finishWithResult(lastScannedValue)
    }

    /**
     * A scan, a scan error, a permission denial and a timeout all end here. The extra holds an
     * empty string when nothing was scanned.
     */
    fun finishWithResult(displayValue: String) {
        val resultIntent = Intent()
        resultIntent.putExtra("key_captured_raw_barcode", displayValue)
        setResult(Activity.RESULT_OK, resultIntent)
        finish()
    }
}
