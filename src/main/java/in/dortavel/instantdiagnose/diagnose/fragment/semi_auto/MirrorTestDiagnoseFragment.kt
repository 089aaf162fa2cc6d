/*
 * Runs a two-stage mirror capture, a start capture and an end capture, in an external activity
 * chosen by class name and launched with request code 1122. The isStartTest flag picks the stage:
 * onViewCreated sets it from the context type, and startTest, onTryAgain and handleResult change
 * it later. The start capture stores the returned pdd_transaction_id under "pddid" in
 * PreferenceStore, and launchCapture passes it to the end capture or reports an error if it is
 * missing. handleResult turns the returned string value into a TestResult, attaches the metadata
 * as JSON and shows a message chosen from the result code.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult as TestResult
import alda.alda.alda.aldg.alda.MirrorSummaryContext
import alda.alda.alda.aldg.alda.MirrorTestContext
import rsda.rsda.rsda.rsdi.PreferenceStore
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R

class MirrorTestDiagnoseFragment : SemiDiagnoseFragment(), View.OnClickListener {
    private var diagnoseContext: DiagnoseContext? = null
    private var result: TestResult? = null
    /**
     * True selects the start capture activity and the start-stage handling in handleResult; false
     * selects the end capture.
     */
    private var isStartTest: Boolean = false
    override fun getDiagnoseContext(): DiagnoseContext? {
        return diagnoseContext
    }

    fun handleResult(resultCode: Int, data: Intent?) {
        if (data != null) {
            val meta = HashMap<String, String?>()
            val value: String?
            if (isStartTest) {
                // In start mode, a returned transaction id counts as success: value "1" with the
                // id in the metadata, and "0" without it.
                if (data.hasExtra("pdd_transaction_id")) {
                    meta["pdd_transaction_id"] = data.getStringExtra("pdd_transaction_id")
                    value = "1"
                } else {
                    value = "0"
                }
                context?.let {
                    // The id is written even when it is absent, so a failed start capture replaces
                    // any id stored earlier.
                    PreferenceStore(it).putString(
                        "pddid",
                        data.getStringExtra("pdd_transaction_id")
                    )
                }

                // When a result already exists and the context is a MirrorTestContext, the flow
                // goes straight to the end capture and skips showing a message for this start
                // result.
                if (result != null && diagnoseContext is MirrorTestContext) {
                    startTest(false)
                    return
                } else {
                    isStartTest = diagnoseContext is MirrorSummaryContext
                }
            } else {
                // In end mode the activity's own "result" string is used, and "0" is used when it
                // is missing.
                value = if (data.hasExtra("result")) {
                    data.getStringExtra("result")
                } else {
                    "0"
                }
            }
            // Worked case: a start capture that returns an id gives value "1" and TestResult(type,
            // 1, passed=true); "4001" gives a failed result with the fourth flag set; any other
            // string, such as "-1", becomes a failed result with that string as its code.
            result = when (value) {
                "4001" -> TestResult(
                    getTestType(),
                    4001,
                    false,
                    true
                )

                "1" -> TestResult(getTestType(), 1, true, false)
                "7" -> {
                    result = TestResult(getTestType(), "7", false, true)
                    Toast.makeText(
                        context,
                        mResourceProvider.getString(R.string.csh_diagno_retry_toast_msg),
                        Toast.LENGTH_SHORT
                    ).show()
                    // A "7" shows the retry toast and launches the capture again right away,
                    // returning before any result message is shown.
                    onTryAgain()
                    return
                }

                else -> TestResult(
                    getTestType(),
                    value.toString(),
                    false,
                    false
                )
            }
            // The meta map becomes JSON extra, for example {"pdd_transaction_id":"abc"} after a
            // start capture, or {} in end mode.
            result?.extra = Gson().toJson(meta)
            if (result == null)  {
                result = TestResult(getTestType(), 0, false, false)
            }

            result?.apply {
                // The pending flag is passed only for value "-1".
                showMessage(
                    isPassed,
                    if (resultCode == Activity.RESULT_OK) diagnoseContext?.passMessage else diagnoseContext?.failMessage,
                    value == "-1"
                )
                // Only a RESULT_OK return relabels the positive button as the next-test action.
                if (resultCode == Activity.RESULT_OK){
                    positiveButton?.text =
                        mResourceProvider.getString(R.string.csh_diagno_next_test)
                }
            }
        }
    }

    fun startTest(isMirrorStartTest: Boolean) {
        // A pending "-1" result reruns the current stage; any other state switches to the
        // requested stage first.
        if (result?.code == "-1") {
            resetDiagnosis()
        } else {
            isStartTest = isMirrorStartTest
            resetDiagnosis()
        }
    }

    /**
     * Whenever a result exists, the message argument is replaced by a string chosen from it:
     * passed, then code "-1" as pending, then "7" as retry, and otherwise fail. The argument is
     * used only when no result is set.
     */
    fun showMessage(passed: Boolean, message: String?, isPending: Boolean = false) {
        var msg = message
        result?.apply {
            val resourceId = if (this.isPassed) {
                R.string.csh_diagno_mirror_test_pass
            } else if (this.code == "-1") {
                R.string.csh_diagno_mirror_test_pending
            } else if (this.code == "7") {
                R.string.csh_diagno_mirror_test_retry
            } else {
                R.string.csh_diagno_mirror_test_fail
            }
            msg = mResourceProvider.getString(resourceId)
        }
        lifecycleActivity?.apply {
            if (msg != null) showResult(passed, msg!!, isPending)
        }
    }

    fun onStartError() {
        // Code 4005 is recorded only when no result exists yet; it is published straight away and
        // not shown.
        if (result == null) result = TestResult(getTestType(), 4005, false)
        publishResult(result)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A MirrorSummaryContext starts with the start capture; any other context starts with the
        // end capture.
        isStartTest = diagnoseContext is MirrorSummaryContext
        // Default messages are filled in only when the context has none, using the start or end
        // wording for the stage in use.
        if (diagnoseContext?.failMessage.isNullOrBlank()) {
            diagnoseContext?.failMessage = if (isStartTest) context?.getString(R.string.csh_diagno_mirror_start_test_fail_msg) else context?.getString(
                R.string.csh_diagno_mirror_end_test_fail_msg
            )
        }
        if (diagnoseContext?.passMessage.isNullOrBlank()) {
            diagnoseContext?.passMessage = if (isStartTest) context?.getString(R.string.csh_diagno_mirror_start_test_pass_msg) else context?.getString(
                R.string.csh_diagno_mirror_end_test_pass_msg
            )
        }

    }

    override fun resetDiagnosis() {
        launchCapture()
    }

    override fun onNext() {
        publishResult(result)
    }

    override fun onSkipToNext() {
        diagnoseContext?.apply {
            id?.let {
                // Skipping works only when the context has an id; with no id nothing is recorded
                // or published.
                if (result == null) result = TestResult(getTestType(), 4001, false, true)
                updateResultStatus("0")
                publishResult(result)
            }
        }
    }

    override fun onTryAgain() {
        if (result?.code == "-1") {
            resetDiagnosis()
        } else {
            // Apart from the pending case, retrying always goes back to the start capture.
            isStartTest = true
            resetDiagnosis()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 1122 is the request code used by launchCapture.
        if (requestCode == 1122) {
            handleResult(resultCode, data)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.apply {
            diagnoseContext = getParcelable(EXTRA_MIRROR_TEST)
        }
    }

    fun getTestActivityName(): String {
        return if (isStartTest) {
            "in.dortavel.capture.CameraXActivity"
        } else {
            "in.dortavel.capture.EndTestActivity"
        }
    }

    fun getTestType(): String {
        // Start and end test report under the same type
        return if (isStartTest) {
            "mtrs"
        } else {
            "mtrs"
        }
    }

    @SuppressLint("QueryPermissionsNeeded")
    fun launchCapture() {
        try {
            context?.apply {
                val intent =
                    Intent(Intent.ACTION_VIEW).setClassName(this, getTestActivityName())
                // The stored id is read before the stage is checked, because only the end capture
                // needs it.
                val pddId = PreferenceStore(this).getString("pddid")

                intent.putExtra("key_x_user_auth", "X-User-Auth")
                intent.putExtra("key_x_PREFERENCE", "PREFERENCES_SDK")
                intent.putExtra("key_license_type", 1)
                intent.putExtra("account_key", PreferenceStore(this).getString("account"))

                // The end test needs the transaction id stored by the start test
                if (!isStartTest) {
                    if (pddId.isNullOrEmpty()) {
                        onStartError()
                        return
                    } else {
                        intent.putExtra("pdd_transaction_id", pddId)
                    }
                }
                // If the named activity cannot be resolved, Android throws
                // ActivityNotFoundException here, which the catch below handles.
                startActivityForResult(
                    intent, 1122
                )
            }
        } catch (e: Exception) {
            e.printStackTrace()
            diagnoseContext?.apply {
                // A launch failure is recorded as "4004" under the test type; with a null id
                // nothing is recorded or shown.
                val testResult: TestResult? = id?.let {
                    TestResult(
                        getTestType(),
                        "4004", false, false
                    )
                }
                if (testResult != null) {
                    result = testResult
                    showMessage(
                        testResult.isPassed,
                        if (testResult.isPassed) passMessage else failMessage
                    )
                }
            }
        }
    }

    companion object {
        const val EXTRA_MIRROR_TEST = "arg_mirror_test"
        fun newInstance(context: DiagnoseContext): MirrorTestDiagnoseFragment {
            val fragment = MirrorTestDiagnoseFragment()
            val bundle = Bundle()
            bundle.putParcelable(EXTRA_MIRROR_TEST, context)
            fragment.arguments = bundle
            return fragment
        }
    }
}
