/*
 * Runs a device-diagnostics session. It copies launch extras into a shared DiagnoHomeViewModel,
 * waits for the global config request to answer, and then picks a path from the action type: start
 * or restart tests through an ExchangeManager fragment, show a score card or generate a
 * certificate for a quote, or compare an old and a new report for a reactivated quote. The
 * activity implements many callback interfaces. The ones that do work either forward a request to
 * the view model and pass its answer back, or hand a result to the caller through setResult and
 * finish. create must inflate the binding before the view model gets the container id, and it must
 * read the intent before the config request so that initiateFlow sees the action type. Back
 * presses pass through the exchange manager, a progress-lost dialog and a relaunch-cancel rule
 * before the default handling.
 */
package `in`.dortavel.diagno.modules.home.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import `in`.dortavel.diagno.R
import `in`.dortavel.diagno.common.api.OnResult
import `in`.dortavel.diagno.common.manager.DiagnoManager
import `in`.dortavel.diagno.common.model.DiagnoseGroupResponseDiagno
import `in`.dortavel.diagno.config.model.DiagnoConfigMainGlobalResponse
import `in`.dortavel.diagno.module.main.data.CallDiagnoseRequest
import `in`.dortavel.diagno.module.main.data.CallDiagnoseResponse
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportInitiateModel
import `in`.dortavel.diagno.modules.certificate.data.DiagnoReportManager
import `in`.dortavel.diagno.modules.certificate.model.CompareCertificateResponse
import `in`.dortavel.diagno.modules.certificate.model.GenerateCertificateRequest
import `in`.dortavel.diagno.modules.certificate.model.ReactivateCertificateRequest
import `in`.dortavel.diagno.modules.certificate.model.RetryPddRequest
import `in`.dortavel.diagno.modules.home.DiagnoHomeConstant
import `in`.dortavel.diagno.modules.home.data.DiagnoHomeViewModel
import `in`.dortavel.diagnose.callback.UnlockButtonListener
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.ExchangeManager
import `in`.dortavel.instantdiagnose.api.ExchangeError
import `in`.dortavel.instantdiagnose.callback.InstantOnActivityResultListener
import `in`.dortavel.instantdiagnose.callback.LiveCallListener
import `in`.dortavel.instantdiagnose.callback.LoggerListener
import `in`.dortavel.instantdiagnose.callback.OnExchangeCallback
import `in`.dortavel.instantdiagnose.callback.OnResult as InstantOnResult
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.diagnose.listener.TestResultListener
import `in`.dortavel.instantdiagnose.enum_.OtexSummaryFlowType
import `in`.dortavel.instantdiagnose.model.ExchangeSetup
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.instantdiagnose.sealed.LaunchType
import `in`.dortavel.instantdiagnose.sealed.SealResponse
import `in`.dortavel.instantdiagnose.ui.result.fragment.InstantFragmentTestResult
import diagno.sdk.core.base.activity.BaseDiagnoActivity
import diagnostics.sdk.core.common.util.AppConfigStore
import diagno.sdk.core.common.dialog.AlertDialogFragment
import diagno.sdk.core.common.upload.S3Manager
import diagno.sdk.core.databinding.ActivityDiagnoHomeBinding
import diagno.sdk.core.error.DiagnoException
import diagno.sdk.core.feature.report.ReportScoreMapper
import diagno.sdk.core.feature.report.callback.CertificateDetailHandler
import diagno.sdk.core.feature.home.callback.PddSuccessHandler
import diagno.sdk.core.util.TestListUtils

/**
 * Acts as the host for every callback the diagnostics SDK makes during a session, and places all
 * its fragments into binding.container.
 */
@Keep
class DiagnoHomeActivity : BaseDiagnoActivity(), OnExchangeCallback, LoggerListener,
    InstantOnActivityResultListener, TestResultListener, LiveCallListener, UnlockButtonListener {

    /**
     * Assigned in create; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var binding : ActivityDiagnoHomeBinding
    /**
     * Nullable and set in create; most callbacks use safe calls, so they do nothing if it is still
     * null.
     */
    var homeViewModel: DiagnoHomeViewModel? = null
    /**
     * Holds the one dialog that showAlertDialog has on screen; each new dialog dismisses the one
     * before it.
     */
    private var mExternalAudioDialog : AlertDialogFragment?=null
    /**
     * Stays null until launchTest runs, and onBackPressed treats null as "nothing to intercept".
     */
    private var exchangeManager: ExchangeManager? = null
    /**
     * Null at the start. onBackPressed checks for an explicit false, so null and true both let the
     * back press go through.
     */
    private var allowBackPress: Boolean? = null
    /**
     * Reused by every launchTest call, so a field that a later launch does not set keeps its
     * earlier value; for example, retryPdd leaves isReactive as it was.
     */
    private var exchangeSetup = ExchangeSetup()
    /**
     * Built with this activity during field initialisation, and given to each new ExchangeManager
     * as its fileUploaderCallback.
     */
    private var s3Manager = S3Manager(this)

    override fun getLayoutResId(): Int {
        return R.layout.activity_diagno_home
    }

    override fun create(savedInstanceState: Bundle?, mainContainer: LinearLayout, addToParent: Boolean) {
        // Inflates into the container the base activity supplies, instead of calling
        // setContentView.
        binding = DataBindingUtil.inflate(layoutInflater, getLayoutResId(), mainContainer, addToParent)
        homeViewModel = ViewModelProvider(this, factory).get(DiagnoHomeViewModel::class.java)
        binding.lifecycleOwner = this
        // Needs the inflated binding; the view model uses this id to know where fragments go.
        homeViewModel?.containerId = binding.container.id
        homeViewModel?.setActivityListener(this)
        window.attributes.windowAnimations = R.style.Fade
        showToolbar(true, true, false, false)
        // Must run before requestGlobalConfig so that actionTYpe, quoteId and the other values are
        // in place when initiateFlow runs.
        initiateIntentData()
        homeViewModel?.let { viewModel ->
            viewModel.requestGlobalConfig(object :
                InstantOnResult<Boolean> {
                // The boolean is ignored, so initiateFlow runs whether the config request reports
                // true or false.
                override fun onResultAvailable(result: Boolean) {
                    // Catches exceptions thrown while picking the flow, such as the
                    // DiagnoException for a missing quoteId or a failed quoteValue!! parse, and
                    // shows their text as an error.
                    try {
                        initiateFlow(viewModel)
                    } catch (e: Exception) {
                        showError(e.toString())
                    }
                }
            })
        }
    }

    /**
     * Copies each extra only when it is present, so the view model keeps its own defaults for
     * absent keys; retryTestId is the exception and always gets a value.
     */
    private fun initiateIntentData() {
        intent?.let { intent ->
            if (intent.hasExtra("extra_data_quote_value"))
                homeViewModel?.quoteValue = intent.getDoubleExtra("extra_data_quote_value", 0.0).toString()

            if(intent.hasExtra("extra_data_is_reactivated_quote"))
                homeViewModel?.isQuoteReactivated = intent.getBooleanExtra("extra_data_is_reactivated_quote",false)

            if(intent.hasExtra("extra_data_json"))
                homeViewModel?.json = intent.getStringExtra("extra_data_json")

            if(intent.hasExtra("extra_quote_id")) {
                val quoteId = intent.getStringExtra("extra_quote_id")
                homeViewModel?.quoteId = quoteId
            }
            if (intent.hasExtra("action_type"))
                homeViewModel?.actionTYpe = intent.getStringExtra("action_type")

            if (intent.hasExtra("extra_report_trs_id"))
                    homeViewModel?.transactionId = intent.getStringExtra("extra_report_trs_id")

            if(intent.hasExtra("extra_pdd_tran"))
                homeViewModel?.pddTransactionId = intent.getStringExtra("extra_pdd_tran")

            if (intent.hasExtra("extra_data_key_test_score_model"))
                homeViewModel?.testScoreModel = intent.getParcelableExtra("extra_data_key_test_score_model")

            if (intent.hasExtra("extra_retry_testid")) {
                val model = intent.getStringArrayExtra("extra_retry_testid")
                homeViewModel?.retryTestId = model
            }else{
                // With no retry list in the intent, a retry reruns only the two mirror tests.
                homeViewModel?.retryTestId = arrayOf("mirror_test_start", "mirror_test_end")
            }
        }
    }

    /**
     * Reads the action type from the field but does the rest of its work on the parameter; create
     * passes the same object. A null or unknown action type does nothing.
     */
    internal fun initiateFlow(homeViewModel: DiagnoHomeViewModel) {
        this.homeViewModel?.actionTYpe?.let {
            when(it) {
                "action_quote" -> {
                    if(homeViewModel.isQuoteReactivated)
                        handleReactivatedQuote(homeViewModel)
                    else {
                        // Fires the event before certificate generation starts, so it is sent even
                        // if generation then throws or fails.
                        homeViewModel.callEvent("diagnoseComplete")
                        generateCrtAndShowScoreCard(homeViewModel)
                    }
                }
                "action_re-launch_test" -> handleLaunchTest(LaunchType.relaunchTest,
                    AppConfigStore.getInstance().getAppConfig("Global",
                            DiagnoConfigMainGlobalResponse::class.java)?.resource?.preRequisitePopup ?: false
                )

                "action_launch_test" -> handleLaunchTest(LaunchType.launchTest,
                    AppConfigStore.getInstance().getAppConfig("Global",
                        DiagnoConfigMainGlobalResponse::class.java)?.resource?.preRequisitePopup ?: false
                )

                "action_retry" -> handleLaunchTest(LaunchType.retryPdd, false)
            }
        }
    }

    /**
     * Builds the test list from the view model's json; with no json, nothing happens. The list is
     * cast to ArrayList, so getDiagnoseContextList must return one.
     */
    private fun handleLaunchTest(launchType: LaunchType, showPrePopUp : Boolean) {
        // Treated as false when the global config or its resource is missing.
        val isManualQuestionMandatory = AppConfigStore.getInstance().getAppConfig("Global", DiagnoConfigMainGlobalResponse::class.java)?.resource?.manualQuestion ?: false
        homeViewModel?.json?.let {
            val diagnoseList = DiagnoseGroupResponseDiagno().getDiagnoseContextList(it)
            // A PDD retry never shows the pre-requisite popup, whatever showPrePopUp says.
            if (launchType is LaunchType.retryPdd) {
                launchTest(diagnoseList as ArrayList<DiagnoseContext>, isManualQuestionMandatory, launchType)
            }else if (showPrePopUp) {
                val list = diagnoseList as ArrayList<DiagnoseContext>
                // Each counter works as a 0/1 flag, so an accessory line is added at most once
                // even if several tests need it.
                var isMirrorPresent = 0
                var isHeadPhonePresent = 0
                var isChargerPresent = 0
                // Each required accessory is listed once; stop when all three are listed
                val message = buildString {
                    // Example: tests mirror_start, mirror_end and charging give "● Mirror \n●
                    // Charger \n". The earphone flag stays 0, so the loop checks the whole list.
                    // If no test needs an accessory, the message is empty and the dialog is still
                    // shown.
                    for (context in list) {
                        when (context.id) {
                            DiagnoseTest.MIRROR_TEST_START.testId,
                            DiagnoseTest.MIRROR_TEST_END.testId -> {
                                if (isMirrorPresent < 1) {
                                    isMirrorPresent += 1
                                    append("● Mirror \n")
                                }
                            }
                            DiagnoseTest.AUDIO_JACK.testId,
                            DiagnoseTest.HEADSET_MICROPHONE.testId -> {
                                if (isHeadPhonePresent < 1) {
                                    isHeadPhonePresent += 1
                                    append("● Earphones \n")
                                }
                            }
                            DiagnoseTest.CHARGING.testId -> {
                                if (isChargerPresent < 1) {
                                    isChargerPresent += 1
                                    append("● Charger \n")
                                }
                            }
                        }
                        if ((isMirrorPresent + isHeadPhonePresent + isChargerPresent) >= 3)
                            break
                    }
                }
                // Shows only a positive button; the tests start only when that button reports
                // true.
                showAlertDialog(
                    mResourceProvider.getLocalizedString(R.string.csh_certificate_pre_requisite_pop_up_title),
                    message, null,
                    mResourceProvider.getLocalizedString(R.string.csh_certificate_okay),
                    object :
                        OnResult<Boolean> {
                        override fun onResultAvailable(result: Boolean) {
                            if (result)
                                launchTest(list, isManualQuestionMandatory, launchType)
                        }
                    })
            } else {
                // Without the pre-requisite popup the tests start at once.
                launchTest(diagnoseList as ArrayList<DiagnoseContext>, isManualQuestionMandatory, launchType)
            }
        }
    }

    /**
     * Needs a quoteId and throws DiagnoException when it is null. The QUOTE_ONLY path and a
     * missing score model both end the activity without making a certificate.
     */
    private fun generateCrtAndShowScoreCard(viewModel: DiagnoHomeViewModel) {
        val quoteId = viewModel.quoteId ?: throw DiagnoException("QuoteId should not blank")
            // In QUOTE_ONLY mode the score card is built from the score model in the intent.
            // quoteValue must be set here, or the !! throws.
            if (OtexSummaryFlowType.QUOTE_ONLY.type == AppConfigStore.getInstance().getAppConfig("Global", DiagnoConfigMainGlobalResponse::class.java)?.resource?.otexSummaryFlow) {
                homeViewModel?.testScoreModel?.let {
                    it.quoteValue = viewModel.quoteValue!!.toDouble()
                    it.quoteId = quoteId
                    mActivityHelper.replaceFragment(this, InstantFragmentTestResult.newInstance(it, LaunchType.showScoreCard), binding.container.id, false, InstantFragmentTestResult::class.java.name)
                    // Returns from generateCrtAndShowScoreCard itself, so finish below runs only
                    // when there is no testScoreModel.
                    return
                }
                finish()
                return
            }

            val request = GenerateCertificateRequest(quoteId)
            // The spinner is hidden here only on failure; on success the details request goes on
            // under CertificateDetailHandler.
            showLoading(true)
            viewModel.generateCertificate(object : OnResult<Boolean>{
                override fun onResultAvailable(result: Boolean) {
                    if(result) {
                        viewModel.generateCrtResponse?.let {
                            // Asks for certificate details with the report transaction id from the
                            // generate response.
                            viewModel.getCrtDetails(it.reportTxnId, CertificateDetailHandler(this@DiagnoHomeActivity, viewModel, quoteId))
                        }
                    } else {
                        showLoading(false)
                    }
                }

            }, request)

    }

    /**
     * Does nothing for an empty list. Otherwise it sets up exchangeSetup, shows a new
     * ExchangeManager and gives it the tests.
     */
    internal fun launchTest(diagnoseList: ArrayList<DiagnoseContext>, isManualQuestionMandatory : Boolean, launchType: LaunchType) {
        if (diagnoseList.isNotEmpty()) {
            var list = diagnoseList
            when (launchType) {
                is LaunchType.launchTest -> {
                    // A normal launch clears the reactive flag, and a relaunch below sets it; a
                    // retry leaves it as the last launch set it.
                    exchangeSetup.isReactive = false
                }
                is LaunchType.retryPdd -> {
                    val retryTestId = homeViewModel?.retryTestId ?: arrayOf("mirror_test_start", "mirror_test_end")
                    // Keeps only the tests whose ids are in retryTestId; with the default, only
                    // the mirror start and end tests run again.
                    list = TestListUtils.filterByTestIds(list, retryTestId) as ArrayList<DiagnoseContext>
                }
                is LaunchType.relaunchTest -> {
                    exchangeSetup.isReactive = true
                }
                else -> {
                }
            }

            val globalConfig = AppConfigStore.getInstance().getAppConfig("Global", DiagnoConfigMainGlobalResponse::class.java)

            // Turns the summary off (0) only when the config says false outright; a missing config
            // or a null value gives 1.
            exchangeSetup.showSummary = if (globalConfig?.resource?.showSummary == false) 0 else 1
            exchangeSetup.udid = AppConfigStore.getInstance().preferences?.getString("key_udid")
            exchangeSetup.tempImei = AppConfigStore.getInstance().preferences?.getString("t_imei")
            exchangeSetup.sourceName = AppConfigStore.getInstance().getSerialNumber()
            // Same rule: the animation is shown unless the config explicitly says false.
            exchangeSetup.showLottieAnimation = globalConfig?.resource?.showLottieAnimation != false
            exchangeSetup.launchType = launchType
            exchangeSetup.transactionId = homeViewModel?.transactionId

            // Changes the summary flow type only when the config gives one; otherwise the value
            // from an earlier launch stays.
            globalConfig?.resource?.otexSummaryFlow?.let { type ->
                exchangeSetup.otexSummaryFlowType = OtexSummaryFlowType.getType(type)
            }

            // Makes a new manager on every launch, replacing the old reference that onBackPressed
            // asks.
            exchangeManager = ExchangeManager.newInstance(exchangeSetup, false, true, isManualQuestionMandatory)
            // Set before the fragment is attached, so uploads go through the S3Manager from the
            // start.
            exchangeManager?.fileUploaderCallback = s3Manager
            mActivityHelper.replaceFragment(this, exchangeManager!!, binding.container.id, false, ExchangeManager::class.java.name)
            // Hands over the list after the fragment transaction has been requested.
            exchangeManager?.setDiagnoseList(list, null)
        }
    }

    /**
     * Shows a non-cancelable AlertDialogFragment and turns its button clicks into a boolean:
     * positive gives true, negative gives false.
     */
    private fun showAlertDialog(
        title: String?, message: String?, negativeText: String? = null,
        positiveText: String? = null, result: OnResult<Boolean>
    ) {
        // Closes any dialog that is still showing, so only one stays on screen.
        mExternalAudioDialog?.dismissAllowingStateLoss()
        mExternalAudioDialog = AlertDialogFragment()
        mExternalAudioDialog?.setStyle(DialogFragment.STYLE_NO_TITLE, 0)
        val bundle = Bundle()
        bundle.putString("key_title", title)
        bundle.putString("key_message", message)
        bundle.putString("key_button_positive", positiveText)
        bundle.putString("key_button_negative", negativeText)
        bundle.putBoolean("key_cancelable", false)
        mExternalAudioDialog?.arguments = bundle
        mExternalAudioDialog?.clickListener = object : AlertDialogFragment.ClickListener() {
            override fun onNegativeClick() {
                result.onResultAvailable(false)
            }

            override fun onPositiveClick(): Boolean {
                // Returning true tells the dialog fragment the click was handled.
                result.onResultAvailable(true)
                return true
            }
        }
        val mFragmentTransaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        // If the field became null between the lines above and here, nothing is added and the
        // method just returns.
        mFragmentTransaction.add(mExternalAudioDialog ?: return, "AlertDialogFragment")
        // Allowing state loss lets the dialog be added even after the activity's state has been
        // saved.
        mFragmentTransaction.commitAllowingStateLoss()
    }

    override fun inflateSummaryView(testSummary: List<ResultSummary>, testState: Int) {
    }

    override fun serviceStarted(diagnoseId: String) {
    }

    override fun serviceStopped(diagnoseId: String) {
    }

    override fun onUpdateProgress(percent: Float, diagnoseId: String) {
    }

    override fun onTestStart(diagnoseId: String?, sessionId: String?, testId: String?) {
    }

    /**
     * Updates the state of an entry with the same diagnoseId, or adds the result when there is
     * none. first throws NoSuchElementException when nothing matches, and the catch adds the
     * result then. If testResult is null, nothing is stored.
     */
    override fun onTestComplete(key: String, result: ResultSummary, sessionId: String?) {
        arrayListOf<ResultSummary>().also { resultSummary ->
            resultSummary.add(result)
            try {
                val testResult =  homeViewModel?.testResult?.first { it.diagnoseId == result.diagnoseId }
                testResult?.state = result.state
            } catch (e: Exception) {
                homeViewModel?.testResult?.add(result)
            }
        }
    }

    override fun onData(data: String, diagnoseId: String, sessionId: String?, testId: String?) {
    }

    override fun onExchangeError(error: ExchangeError) {
    }

    override fun onEventTrigger(key: String, objectArrayMap: ArrayMap<String, Any>) {
    }

    override fun requestQuote(key: String, data: String) {
    }

    /**
     * Sends the result code and intent to the caller and closes the activity; showReport relies on
     * this.
     */
    override fun finishActivityResultCode(resultCode: Int, intent: Intent) {
        setResult(resultCode,intent)
        finish()
    }

    /**
     * Packs the quote data, the summaries and the score model into one bundle under
     * "extra_data_home" and returns it with RESULT_OK.
     */
    override fun showReport(key: String, data: String, resultSummary: ArrayList<ResultSummary>, keyDataTag: String, isReactivate : Boolean, testScoreModel: TestScoreModel?) {
        val returnIntent = Intent()
        val bundle = Bundle()
        bundle.putString("extra_data_quote_key",key)
        bundle.putString("extra_data_quote_value",data)
        bundle.putString("extra_data_key_data_tag",keyDataTag)
        bundle.putBoolean("extra_data_is_quote_request_reactivation", isReactivate)
        // Sends the transaction id read from the intent, so the caller can link the new quote to
        // the earlier report.
        bundle.putString("extra_data_old_transaction_id", this@DiagnoHomeActivity.homeViewModel?.transactionId)
        bundle.putParcelableArrayList("extra_data_quote_summary", resultSummary)
        bundle.putParcelable("extra_data_key_test_score_model",testScoreModel)
        returnIntent.putExtra("extra_data_home", bundle)
        finishActivityResultCode(Activity.RESULT_OK, returnIntent)
    }
    override fun reRunTest(testSummary: List<ResultSummary>) {
    }

    override fun showActivityToolbar(isVisible: Boolean, showBackOption: Boolean, showDrawer: Boolean, share: Boolean) {
        showToolbar(isVisible,showBackOption,showDrawer,share)
    }

    override fun setPageTitle(title: String) {
        showToolbar(true,true,false,false)
        setTitle(title)
    }

    /**
     * Adds the report transaction id to the launching intent and sends that intent back, so the
     * caller also gets the original extras.
     */
    override fun requestForQuote(currentTestScoreModel: TestScoreModel?) {
        intent.putExtra("extra_report_trs_id",homeViewModel?.generateCrtResponse?.reportTxnId)
        // The launching intent goes back to the caller with RESULT_CODE_SHOW_QUOTE_SCREEN, now
        // carrying the report transaction id.
        setResult(DiagnoHomeConstant.RESULT_CODE_SHOW_QUOTE_SCREEN, getIntent())
        finish()
    }

    /**
     * Opens the report with the view model's transactionId and request code 2000; when that id is
     * null, nothing opens.
     */
    override fun launchReport(txnId: String) {
        homeViewModel?.transactionId?.let {
            val model  = DiagnoReportInitiateModel()
            model.testReportTxnId = it
            model.key = AppConfigStore.getInstance().getConfig()
            DiagnoManager.openReport(this,2000,model,true)

        }
    }

    /**
     * Same as requestForQuote, but also puts the quote id into the returned intent.
     */
    override fun showQuoteScreen() {
        intent.putExtra("extra_report_trs_id",homeViewModel?.generateCrtResponse?.reportTxnId)
        intent.putExtra("extra_quote_id",homeViewModel?.quoteId)
        setResult(DiagnoHomeConstant.RESULT_CODE_SHOW_QUOTE_SCREEN, getIntent())
        finish()
    }

    /**
     * Passes back a single space when the call-diagnose response is null, or the response's
     * ivrNumber as text otherwise.
     */
    override fun getIvrNo(phoneNo: String, result: InstantOnResult<String?>) {
        homeViewModel?.callDiagnose(CallDiagnoseRequest(phoneNo),object : OnResult<CallDiagnoseResponse?>{
            override fun onResultAvailable(unit: CallDiagnoseResponse?) {
                when(unit) {
                    null -> {
                        result.onResultAvailable(" ")
                    }
                    else -> {
                        result.onResultAvailable(unit.ivrNumber.toString())

                    }
                }
            }

        })
    }

    /**
     * Asks the view model to compare the stored report with the new quote. Only when both the old
     * and the new report are present does it show the reactivation score card; otherwise nothing
     * is shown.
     */
    private fun handleReactivatedQuote(viewModel: DiagnoHomeViewModel) {
        viewModel.compareReport(ReactivateCertificateRequest(testReportTxnId = viewModel.transactionId, newQuoteId = viewModel.quoteId), object : OnResult<CompareCertificateResponse?>{
            override fun onResultAvailable(compareCertificateResponse: CompareCertificateResponse?) {
                compareCertificateResponse ?: return
                viewModel.compareCertificateResponse = compareCertificateResponse
                compareCertificateResponse.oldReport?.let { oldData ->
                    compareCertificateResponse.newReport?.let { newData ->
                        val oldModel = ReportScoreMapper.toTestScoreModel(oldData)
                        // The old card keeps the original report id; the new card below gets the
                        // quote id and value, where quoteValue must not be null.
                        oldModel.reportTransactionId = viewModel.transactionId
                        val newModel = ReportScoreMapper.toTestScoreModel(newData)
                        newModel.quoteId = viewModel.quoteId
                        newModel.quoteValue = viewModel.quoteValue!!.toDouble()

                        launchScoreCardReActivate(newModel,oldModel,compareCertificateResponse.isReactivationAllowed)
                    }
                }
            }

        })
    }

    /**
     * Shows the score card with both models side by side and places it under the same tag that
     * onBackPressed looks for.
     */
    private fun launchScoreCardReActivate(
        currentTestScoreModel: TestScoreModel, oldTestScoreModel: TestScoreModel,
        reactivateStatus: Boolean
    ) {
        mActivityHelper.replaceFragment(
            this,
            InstantFragmentTestResult.newInstanceReactivate(
                currentTestScoreModel,
                oldTestScoreModel, reactivateStatus
            ),
            binding.container.id,
            false,
            InstantFragmentTestResult::class.java.name
        )
    }

    /**
     * Works in order: first the exchange manager may consume the press, then a progress-lost
     * prompt guards the result screen, then a relaunch returns RESULT_CANCELED, and last comes the
     * default behaviour.
     */
    override fun onBackPressed() {
        // Only an explicit false from the manager consumes the press; a null manager or a true
        // answer lets the checks below run.
        if(exchangeManager?.onBackPressed(supportFragmentManager) == false)
            return
        if (supportFragmentManager.findFragmentByTag(InstantFragmentTestResult::class.java.name) != null
            && getAllowBackPress() == false) {
            // The "yes" label goes in the negative slot and "no" in the positive one. So "yes"
            // gives false, which allows back presses and calls this method again. "No" gives true
            // and only closes the dialog.
            showAlertDialog("", mResourceProvider.getLocalizedString(R.string.csh_certificate_progress_lost),
                mResourceProvider.getLocalizedString(R.string.csh_certificate_yes),
                mResourceProvider.getLocalizedString(R.string.csh_certificate_no),
                object :
                    OnResult<Boolean> {
                    override fun onResultAvailable(result: Boolean) {
                        if (result) mExternalAudioDialog?.dismissAllowingStateLoss() else {
                            setAllowBackPress(true)
                            // Called again with allowBackPress now true, so the prompt is skipped
                            // and one of the later branches ends the screen.
                            onBackPressed()
                        }
                    }
                })
            return
        }
        // A relaunch always reports RESULT_CANCELED with an empty intent instead of using the
        // default back behaviour.
        if (homeViewModel?.actionTYpe == "action_re-launch_test") {
            finishActivityResultCode(Activity.RESULT_CANCELED, Intent())
            return
        }
        super.onBackPressed()
    }

    override fun registrationRequest(key: String, data: String) {

    }

    override fun getAllowBackPress(): Boolean? {
        return allowBackPress
    }

    override fun setAllowBackPress(allowBackPress: Boolean?) {
        this.allowBackPress = allowBackPress
    }

    /**
     * Returns the view model's transactionId, or an empty string when it is null, whether
     * generation succeeded or failed.
     */
    override fun generateCertificate(result: InstantOnResult<String>, quoteId: String) {
        val request = GenerateCertificateRequest(quoteId)
        homeViewModel?.generateCertificate(object : OnResult<Boolean>{
            override fun onResultAvailable(unit: Boolean) {
                result.onResultAvailable(homeViewModel?.transactionId.orEmpty())
            }

        }, request)
    }

    /**
     * Answers NOT_KNOWN at once when there is no view model or no transaction id. Otherwise it
     * fetches the certificate details and reports the PDD status together with the lock state.
     */
    override fun isReportLocked(result: InstantOnResult<SealResponse<PDDStatus>>) {
        var value: SealResponse<PDDStatus> = SealResponse.Success(PDDStatus.NOT_KNOWN)
            if (homeViewModel?.transactionId.isNullOrEmpty()
                || homeViewModel == null
            ) {
                result.onResultAvailable(value)
            } else {
                homeViewModel?.let { viewModel ->
                    viewModel.getCrtDetails(
                        viewModel.transactionId,
                        object : OnResult<Boolean> {
                            override fun onResultAvailable(unit: Boolean) {
                                homeViewModel?.getCrtDetailResponse?.let {
                                    // Whether the report is locked depends on the amount and
                                    // payment status in the details response.
                                    val isLocked = DiagnoReportManager.isReportLocked(
                                        it.amount,
                                        it.paymentStatus
                                    )
                                    // Adds the lock flag and the report id to a Success or Fail
                                    // result. Any other SealResponse type returns from
                                    // onResultAvailable without reporting anything.
                                    value = DiagnoReportManager.isPddSuccess(it.pddStatus).apply {
                                            when (this) {
                                                is SealResponse.Success -> {
                                                    isReportLocked = isLocked
                                                    reportTransactionId = it.reportTxnId
                                                }
                                                is SealResponse.Fail -> {
                                                    isReportLocked = isLocked
                                                    reportTransactionId = it.reportTxnId
                                                }
                                                else -> { return }
                                            }
                                        }
                                    result.onResultAvailable(value)
                                }
                            }

                        })
                }
            }
    }

    /**
     * Retries PDD for the given transaction; on success it fetches the details again and lets
     * PddSuccessHandler answer. On failure it hides the spinner and closes the activity.
     */
    override fun reEvaluate(pddTansactionId: String, result: InstantOnResult<SealResponse<PDDStatus>>) {
        homeViewModel?.retryPdd(RetryPddRequest(pddTansactionId, homeViewModel?.transactionId),object : OnResult<Boolean>{
            override fun onResultAvailable(unit: Boolean) {
                if(unit) {
                    homeViewModel?.getCrtDetails(homeViewModel?.transactionId,PddSuccessHandler(this@DiagnoHomeActivity, result))
                } else {
                    showLoading(false)
                    finish()
                }
            }
        })
    }

    /**
     * Goes through handleLaunchTest, so the current json is parsed again and filtered to
     * retryTestId, with no popup.
     */
    override fun retryPdd() {
        handleLaunchTest(LaunchType.retryPdd, false)
    }

    /**
     * Builds the request from the report id and the quote id, and passes the view model's boolean
     * straight back.
     */
    override fun reactivateCertificate(result: InstantOnResult<Boolean>, quoteId: String, reportTransactionId: String) {
        val request = ReactivateCertificateRequest(reportTransactionId, quoteId)
            homeViewModel?.reactivateReport(request, object : OnResult<Boolean>{
                override fun onResultAvailable(unit: Boolean) {
                    result.onResultAvailable(unit)
                }
            })

    }

    companion object {
        const val TAG = "DiagnoHomeActivity"
    }
}
