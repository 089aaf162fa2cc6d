/*
 * Hosts the exchange flow for an instant diagnosis. onCreate reads a list of DiagnoseContext
 * objects from the launching intent, shows an ExchangeManager fragment in the container and hands
 * it that list. The fragment reports back through the OnExchangeCallback methods. The error, quote
 * and report callbacks each turn their data into an activity result and finish, while the other
 * callbacks only log. Callers launch it for a result and read the extras named in the companion
 * object.
 */
package `in`.dortavel.instantdiagnose

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import `in`.dortavel.instantdiagnose.api.ExchangeError
import `in`.dortavel.instantdiagnose.callback.OnExchangeCallback
import `in`.dortavel.instantdiagnose.model.ExchangeSetup
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel

class DiagnoseTestActivity : AppCompatActivity(), OnExchangeCallback {

    private var titleView: TextView? = null
    private var testDataList: ArrayList<DiagnoseContext>? = null
    private val exchangeSetup = ExchangeSetup()


    /**
     * Reuses a fragment already registered under the tag, and returns without a transaction if
     * that fragment is already added, so a repeated call does not stack a second copy.
     * commitAllowingStateLoss lets the commit go through even after the activity state is saved,
     * and any failure is printed rather than thrown.
     */
    fun replaceFragment(container: ViewGroup?, fragment: Fragment, tag: String) {
        try {
            val mFragmentTransaction =
                supportFragmentManager.beginTransaction()
            var fragmentReplacement = supportFragmentManager.findFragmentByTag(tag)
            if(fragmentReplacement == null){
                fragmentReplacement = fragment
            }else{
                if(fragmentReplacement.isAdded) return
            }
            mFragmentTransaction.replace(
                container?.id ?: 0,
                fragmentReplacement,
                tag
            )
            mFragmentTransaction.commitAllowingStateLoss()
        } catch (t: Throwable) {
            t.printStackTrace()
        }
    }

    fun setUpToolbar() {
        val toolbar: Toolbar? = findViewById(R.id.nav)
        if (toolbar != null) setSupportActionBar(
            toolbar
        )
        setPageTitle(getString(R.string.csh_diagno_testing))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_diagnose_test)
        setUpToolbar()
        titleView = findViewById(R.id.tv_title)
        exchangeSetup.pinCode = "122001"
        // Expects an ArrayList of DiagnoseContext under TEST_DATA; when the extra is missing the
        // list stays null and no diagnose list is passed on.
        testDataList = intent.getParcelableArrayListExtra(TEST_DATA)
        val exchangeManager = ExchangeManager.newInstance(exchangeSetup, false, true)
        val contain: ViewGroup? = findViewById(R.id.diagnoseContainer)

        replaceFragment(container = contain, fragment = exchangeManager, tag = EXCHANGE_TAG)
        testDataList?.let {
            exchangeManager.setDiagnoseList(it, null)
        }
    }

    override fun onEventTrigger(key: String, objectArrayMap: ArrayMap<String, Any>) {
        Log.d(TAG, "On Event Complete")
    }

    /**
     * Returns the custom ERROR_RESULT_CODE together with the error kind code and message, so
     * callers can tell an error apart from RESULT_OK and RESULT_CANCELED.
     */
    override fun onExchangeError(error: ExchangeError) {
        val returnIntent = Intent()
        returnIntent.putExtra(ERROR_STATUS, error.kind.code)
        returnIntent.putExtra(errorMessage, error.message)
        setResult(ERROR_RESULT_CODE, returnIntent)
        finish()
    }

    override fun onTestComplete(
        key: String,
        result: ResultSummary,
        sessionId: String?
    ) {
        Log.d(TAG, "On Test Complete")
    }


    override fun registrationRequest(key: String, data: String) {
        Log.d(TAG, "Register successfully")
    }

    override fun requestQuote(key: String, data: String) {
        Log.d(TAG, "Quote successfully")
        val returnIntent = Intent()
        returnIntent.putExtra(QUOTE_KEY, key)
        returnIntent.putExtra(QUOTE_DATA, data)
        setResult(RESULT_OK, returnIntent)
        finish()
    }

    override fun setPageTitle(title: String) {
        titleView?.text = title
    }

    /**
     * An empty summary leaves result at 0, which is RESULT_CANCELED, and the returned intent then
     * carries no extras. Otherwise RESULT_OK carries the key, the data and the summary list.
     */
    override fun showReport(
        key: String,
        data: String,
        resultSummary: ArrayList<ResultSummary>,
        keyDataTag: String,
        isReactivate: Boolean,
        testScoreModel: TestScoreModel?
    ) {
        Log.d(TAG, "Quote successfully")
        val returnIntent = Intent()
        var result = 0
        if (resultSummary.isNotEmpty()) {
            result = RESULT_OK
            returnIntent.putExtra(QUOTE_KEY, key)
            returnIntent.putExtra(QUOTE_DATA, data)
            returnIntent.putExtra(TEST_RESULT, resultSummary)
        }
        setResult(result, returnIntent)
        finish()
    }

    companion object {
        const val TAG = "diagnose_tag"

        /**
         * These intent extra keys and the error result code are shared with callers, which read
         * results by these names.
         */
        val TEST_DATA = "test_data"
        const val EXCHANGE_TAG = "exchange_tag"

        var TEST_RESULT = "test_result"
        var ERROR_RESULT_CODE = 101
        var ERROR_STATUS = "error_status"
        var errorMessage = "error_message"
        var QUOTE_KEY = "quote_key"
        var QUOTE_DATA = "quote_data"

    }
}
