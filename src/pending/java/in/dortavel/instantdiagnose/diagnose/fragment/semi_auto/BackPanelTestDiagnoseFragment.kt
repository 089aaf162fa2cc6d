/*
 * Drives a two-phase mirror test through activities started by class name. isSummary true launches
 * BackPanelActivity, the start phase; false launches EndTestActivity, the end phase. launchPanel
 * builds the intent, and the end phase needs a "pddid" that the start phase saved in
 * PreferenceStore. Every return under request 1002 goes to handleActivityResult, which maps the
 * returned data to a DiagnoseResult held in mirrorResult. isSummary is the shared switch between
 * phases, set by onViewCreated, startOrResume and onTryAgain, and recomputed after a start phase.
 */
package `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldg.alda.MirrorSummaryContext
import alda.alda.alda.aldg.alda.MirrorTestContext
import rsda.rsda.rsda.rsdi.PreferenceStore
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.google.gson.Gson
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R

class BackPanelTestDiagnoseFragment : SemiDiagnoseFragment(), View.OnClickListener {

    /**
     * When true, launches BackPanelActivity and skips the pddid check in launchPanel.
     */
    private var isSummary = false

    private var contextData: DiagnoseContext? = null

    private var mirrorResult: DiagnoseResult? = null

    /**
     * "mtrs" is the first argument of every DiagnoseResult built here.
     */
    val testType: String
        get()  = "mtrs"

    val activityClassName: String
        get() {
            return if(isSummary)
                        "in.dortavel.panel.BackPanelActivity"
                else
                        "in.dortavel.capture.EndTestActivity"
        }

    override fun getDiagnoseContext(): DiagnoseContext? = contextData


    fun handleActivityResult(resultCode: Int, data: Intent?){
        if(data != null) {
            val map: HashMap<String, String?> = HashMap()
            // Starts at "0"; a start phase that returns a transaction id changes it to "1".
            var code: String? = "0"

            if(isSummary) {
                if(data.hasExtra("pdd_transaction_id")) {
                    map["pdd_transaction_id"] = data.getStringExtra("pdd_transaction_id")
                    code = "1"
                }
                // The preference is written whether or not the extra was present.
                context?.let {
                PreferenceStore(it).putString("pddid",data.getStringExtra("pdd_transaction_id"))
                }
                // When a result already exists for a MirrorTestContext, the start phase flows
                // straight into the end phase. No result is shown in that case.
                if(mirrorResult != null && contextData is MirrorTestContext) {
                    startOrResume(false)
                    return
                }

                // isSummary stays true only for a MirrorSummaryContext, so for other contexts the
                // next launch runs the end activity.
                isSummary = contextData is MirrorSummaryContext
            } else if(data.hasExtra("result")){
                // In the end phase, the "result" extra becomes the code. Without that extra, the
                // code stays "0" and falls to the else branch as a failure.
                code = data.getStringExtra("result")
            }
            // Trace for a start phase returning id "abc": the code is "1", the result is
            // DiagnoseResult("mtrs", 1, true, false), and the payload becomes
            // {"pdd_transaction_id":"abc"}.
            mirrorResult = when(code){
                "4001" -> DiagnoseResult(testType, 4001, false, true)

                "1" ->  DiagnoseResult(testType, 1, true, false)

                // "7" asks for the test to be run again
                "7" -> { mirrorResult = DiagnoseResult(testType, "7", false, true)
                    Toast.makeText(context, mResourceProvider.getString(R.string.csh_diagno_retry_toast_msg), Toast.LENGTH_SHORT).show()
                    // The early return skips the payload and the message. onTryAgain sets
                    // isSummary true here, because the code is "7" and not "-1", so the run
                    // restarts from the start phase.
                    onTryAgain()
                    return
                }

                else -> DiagnoseResult(testType,code.toString(), false, false)
            }

            // The end phase leaves the map empty, so its payload is "{}".
            mirrorResult?.payload = Gson().toJson(map)
            if(mirrorResult == null) {
                mirrorResult = DiagnoseResult(testType, 0, false, false)
            }
            mirrorResult?.let {
                // The message argument picks the pass or fail text from resultCode.
                // showMirrorResult still replaces it, because mirrorResult is set by now. A code
                // of "-1" is shown as pending.
                showMirrorResult(it.pass,if(resultCode == Activity.RESULT_OK) contextData?.passMessage else contextData?.failMessage,pending = code == "-1")
                if(resultCode == Activity.RESULT_OK){
                    positiveButton?.text = mResourceProvider.getString(R.string.csh_diagno_next_test)
                }
            }

        }
    }

    fun startOrResume(isMirrorStartTest: Boolean) {
        // A pending "-1" result relaunches the same phase, leaving isSummary untouched.
        if(mirrorResult != null && mirrorResult?.code == "-1"){
            resetDiagnosis()
            return
        }

        isSummary = isMirrorStartTest
        resetDiagnosis()
    }

    fun showMirrorResult(result: Boolean, message: String?,pending: Boolean = false) {
        // Checks run in this order: no result uses the given message, then pass, then pending
        // "-1", then retry "7", then fail. For example, code "3" with pass false gets the fail
        // string.
        val mgs = when {
            mirrorResult == null -> message
            mirrorResult?.pass == true -> mResourceProvider.getString(
                    R.string.csh_diagno_mirror_test_pass
            )
            mirrorResult?.code == "-1" -> mResourceProvider.getString(
                    R.string.csh_diagno_mirror_test_pending
            )
            mirrorResult?.code == "7" -> mResourceProvider.getString(
                    R.string.csh_diagno_mirror_test_retry
            )
            else -> mResourceProvider.getString(
                    R.string.csh_diagno_mirror_test_fail
            )
        }
        // Nothing is shown when lifecycleActivity is null or no message was found.
        if(lifecycleActivity != null && mgs != null)
        showResult(result,mgs,pending)
    }

    override fun onStartFailed() {
        // Code 4005 is recorded only when no earlier result exists.
        if(mirrorResult == null)
            mirrorResult = DiagnoseResult(testType, 4005, false)
        showResult(mirrorResult)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1002)
            handleActivityResult(resultCode,data)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            contextData = it.getParcelable(
                "arg_mirror_test"
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        isSummary = contextData is MirrorSummaryContext
        // Blank pass and fail messages get defaults that depend on the phase chosen from the
        // context type.
        if(contextData?.failMessage.isNullOrBlank())
            contextData?.failMessage = if(isSummary) context?.getString(R.string.csh_diagno_mirror_start_test_fail_msg)
                                    else context?.getString(R.string.csh_diagno_mirror_end_test_fail_msg)

        if(contextData?.passMessage.isNullOrBlank())
            contextData?.passMessage = if(isSummary) context?.getString(R.string.csh_diagno_mirror_start_test_pass_msg)
        else context?.getString(R.string.csh_diagno_mirror_end_test_pass_msg)
    }

    override fun resetDiagnosis() {
        launchPanel()
    }

    override fun onNext() {
        showResult(mirrorResult)
    }

    override fun onSkipToNext() {
        // Skipping does nothing unless the context and its id are present. An existing result is
        // kept over the 4001 fallback.
        if(contextData != null && contextData?.id != null) {
            mirrorResult = mirrorResult?: DiagnoseResult(testType, 4001, false, true)
            setResultCode("0")
            showResult(mirrorResult)
        }
    }

    override fun onTryAgain() {
        // A pending result repeats the same phase; any other result restarts from the start phase.
        if(mirrorResult != null && mirrorResult?.code == "-1") {
            resetDiagnosis()
            return
        }
        isSummary = true
        resetDiagnosis()
    }

    fun launchPanel(){
        try {
            context?.let { instantContext ->
                val intent = Intent("android.intent.action.VIEW")
                        .setClassName(instantContext,activityClassName)

                var pddid = PreferenceStore(instantContext).getString("pddid")
                intent.putExtra("key_x_user_auth", "X-User-Auth")
                intent.putExtra("key_x_PREFERENCE", "PREFERENCES_SDK")
                intent.putExtra("key_license_type", 1)
                intent.putExtra("account_key", PreferenceStore(instantContext).getString("account"))
                // the end test needs the transaction id stored by the start test
                if(!isSummary){
                    // Without a stored transaction id, the end phase fails through onStartFailed,
                    // code 4005, without launching anything.
                    if(pddid == null || pddid.isEmpty()){
                        onStartFailed()
                        return
                    }
                    intent.putExtra("pdd_transaction_id",pddid)
                }
                startActivityForResult(intent, 1002)
            }
        } catch (e: Exception) {
            e.printStackTrace()

            // The local copy allows contextData to be smart-cast inside the let, since the
            // property is a var.
            val contextData = contextData
            contextData?.id?.let {
                val result = DiagnoseResult(testType,"4004", false, false)
                mirrorResult = result
                // A result is built only when the context has an id. Because pass is false,
                // failMessage is passed, although "4004" is shown with the fail string.
                showMirrorResult(result.pass,if(result.pass) contextData.passMessage else contextData.failMessage)
            }

        }
    }
}
