package `in`.dortavel.instantdiagnose.diagnose.activity.semi

import alda.alda.alda.DiagnoseResult as TestResult
import diagnosis.engine.core.context.semiauto.NfcDiagnoseContext
import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.os.Bundle
import android.provider.Settings
import `in`.dortavel.instantdiagnose.DiagnoseContext

class NfcReaderActivity : SemiDiagnoseActivity() {


    private var testContext: NfcDiagnoseContext? = null
    private var testResult: TestResult? = null
    private var nfcManager:NfcManager?=null
    private var nfcAdapter: NfcAdapter? = null
    private var pendingIntent:PendingIntent?=null

    override fun isAnimAllowed(): Boolean {
        return false
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The context is read before super.onCreate so getDiagnoseContext already returns it if
        // called while the base onCreate runs.
        testContext = intent.getParcelableExtra("arg_context")
        super.onCreate(savedInstanceState)
        initNfc()
        //set the pending intent to show up in front of activity open
        pendingIntent = PendingIntent.getActivity(this, 0, Intent(this,NfcReaderActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP), 0)
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the tag intent, not the
        // launching one.
        setIntent(intent)
        intent?.let { handleIntent(it) }
    }

    fun handleIntent(intent:Intent){
        val id = intent.action
        // Any of the three discovery actions counts as a pass. The tag's contents are never read.
        if(id ==NfcAdapter.ACTION_TAG_DISCOVERED||id == NfcAdapter.ACTION_TECH_DISCOVERED|| id ==  NfcAdapter.ACTION_NDEF_DISCOVERED){
            testResult= TestResult("nfc",1,true)
            onComplete()
        }

    }

    fun initNfc() {
        try {
            nfcManager = getSystemService(Context.NFC_SERVICE) as NfcManager
            nfcAdapter = nfcManager?.defaultAdapter
            // fails when the device has no NFC adapter
            nfcAdapter!!.isEnabled
        } catch (t: Exception) {
            // Any exception here, including the missing-adapter case, reports code 4003 and
            // finishes directly, without going through onComplete.
            testResult = TestResult("nfc", 4003, false)
            val intent = Intent()
            intent.putExtra("result", testResult)
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    fun openNfcSettings() {
        try {
            val intent = Intent(Settings.ACTION_NFC_SETTINGS)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            startActivityForResult(intent, 10101)
        } catch (t: Exception) {
            testResult = TestResult("nfc", 4003, false)
            onComplete()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a RESULT_OK return from NFC settings enables dispatch and starts the timer here.
        if (requestCode == 10101 && (resultCode == Activity.RESULT_OK)) {
            nfcAdapter!!.enableForegroundDispatch(this, pendingIntent,null,null)
            startNfcTimer()
        }
    }

    fun startNfcTimer() {
        startTimer(testContext!!.testDurationInMillis)
    }

    override fun getDiagnoseContext(): DiagnoseContext? {
        return testContext
    }

    override fun onComplete() {
        // Code 4005 is reported whenever onComplete runs before a result was set.
        if (testResult == null) {
            testResult = TestResult("nfc", 4005, false)
        }
        val intent = Intent()
        intent.putExtra("result", testResult)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    override fun onPause() {
        super.onPause()
        // Foreground dispatch is only valid while resumed, so it is turned off on every pause and
        // re-enabled in onResume.
        nfcAdapter?.disableForegroundDispatch(this)
    }
    override fun onResume() {
        super.onResume()
        nfcManager?.let {
           nfcAdapter?.let { adapter ->
               if(!adapter.isEnabled){
                   openNfcSettings()
               }else{
                   if(testResult == null){
                       adapter.enableForegroundDispatch(this, pendingIntent,null,null)
                       startNfcTimer()
                   }
               }
           }
        }
    }

}
