/*
 * Runs a device diagnosis session inside a fragment. It moves the user through background,
 * automatic, one-at-a-time and manual question tests, then ends at a result screen, a posted
 * result or a split callback. setDiagnoseList sorts a diagnose list into queues, whether the list
 * comes from registration (onRegister) or from a caller, and performTest starts the first
 * non-empty queue. The callbacks handleResult, onAutoDiagnoseComplete and onGroupComplete merge
 * results into the shared result map and summary list, then call moveToNextPage to advance. Each
 * step is a child fragment swapped into one container. testInitiated links those screens to back
 * handling, so a back press during a test asks before losing progress.
 */
package `in`.dortavel.instantdiagnose

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.alde.SplitCallback
import alda.alda.alda.aldg.alda.ServiceDiagnoseContext
import alda.alda.alda.aldi.ScoreModelFactory
import sdk.core.model.group.TestCategoryGroup as TestGroup
import rsda.rsda.rsda.rsdi.PreferenceStore
import android.app.Activity
import android.app.ActivityManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.google.gson.Gson

import `in`.dortavel.instantdiagnose.api.ExchangeError
import `in`.dortavel.instantdiagnose.api.response.DiagnoseListResponse
import `in`.dortavel.instantdiagnose.callback.BackgroundTestComplete
import `in`.dortavel.instantdiagnose.callback.DialogListener
import `in`.dortavel.instantdiagnose.callback.FileUploaderCallback
import `in`.dortavel.instantdiagnose.callback.InstantOnActivityResultListener
import `in`.dortavel.instantdiagnose.callback.ManualGroupComplete
import `in`.dortavel.instantdiagnose.callback.OnAutoDiagnoseComplete
import `in`.dortavel.instantdiagnose.callback.OnResult
import `in`.dortavel.instantdiagnose.callback.OnResultListener
import `in`.dortavel.instantdiagnose.constant.PDDStatus
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext
import `in`.dortavel.instantdiagnose.diagnose.listener.TestResultListener
import `in`.dortavel.instantdiagnose.diagnose.manager.AutoDiagnoseManager
import `in`.dortavel.instantdiagnose.diagnose.manager.BackgroundTestDiagnoseManager
import `in`.dortavel.instantdiagnose.diagnose.manager.ManualQuestionDiagnoseManager
import `in`.dortavel.instantdiagnose.enum_.OtexSummaryFlowType
import `in`.dortavel.instantdiagnose.model.DeviceInfo
import `in`.dortavel.instantdiagnose.model.ExchangeSetup
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.instantdiagnose.model.TestScoreModel
import `in`.dortavel.instantdiagnose.sealed.SealResponse
import `in`.dortavel.instantdiagnose.ui.fragment.BaseManager
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.InstantFragmentTestSummary
import `in`.dortavel.instantdiagnose.ui.result.fragment.InstantFragmentTestResult
import `in`.dortavel.instantdiagnose.widget.InstantTestProgressLostDialog

import java.util.ArrayList
import java.util.HashMap

import kotlin.text.Charsets
import `in`.dortavel.core.util.lifecycleActivity

/**
 * Coordinates the queues and results held in BaseManager (mTestContextList, mSemiTestContextList,
 * backgroundTestContextList, mManualContextList, mResultMap, mResultSummary, mCurrentTestIndex)
 * with answeredGroups declared below. Its callback methods feed results back into those shared
 * collections.
 */
@Keep
class ExchangeManager : BaseManager(), OnResultListener, OnAutoDiagnoseComplete, ManualGroupComplete, DialogListener, TestResultListener {
    /**
     * Handed only to DiagnoseFragment instances newly created in setCurrentDiagnose. A screen
     * found again by its tag keeps whatever callback it already had.
     */
    @Keep
    var fileUploaderCallback: FileUploaderCallback? = null
    private var showPopUp: Boolean = false
    /**
     * True while a test screen or automatic run is showing. onBackPressed uses it to show the
     * progress-lost dialog instead of leaving. positiveClick, updateResultSummary and
     * onAutoDiagnoseComplete clear it.
     */
    private var testInitiated: Boolean = false
    /**
     * Session id given to setDiagnoseList. It is added to each started background service intent
     * and passed with onTestComplete callbacks. onRegister and reRunTest pass null.
     */
    private var sessionId: String? = null
    private var contextList: List<DiagnoseContext>? = null
    /**
     * Filled only by the first setDiagnoseList call, so reRunTest picks its subset from that first
     * full list rather than from the last rerun list.
     */
    private var mCompleteContextList: List<DiagnoseContext>? = null
    private var mPreviousResultSummary: ArrayList<ResultSummary>? = null
    /**
     * Set in onAttach only when the host activity implements the interface. Report-lock checks and
     * the final quote screen are forwarded to it.
     */
    var mInstantOnActivityListener: InstantOnActivityResultListener? = null
    /**
     * Created lazily by showProgressLostPopUp. It is dismissed whenever moveToNextPage runs or an
     * automatic batch completes.
     */
    private var progressAlert: InstantTestProgressLostDialog? = null
    /**
     * When true, automatic-group contexts run together as one batch before the rest. When false
     * they stay in the one-at-a-time queue and each runs alone when its turn comes.
     */
    private var clubAuto: Boolean = true
    /**
     * Read from the arguments. True makes onViewCreated register first, with the list arriving in
     * onRegister. False runs the queues already set.
     */
    private var shouldRegister: Boolean = true
    /**
     * With shouldRegister false, this makes onViewCreated start nothing, so only the summary path
     * remains.
     */
    private var showSummaryOnly: Boolean = false
    private var mBackgroundListener: BackgroundTestComplete? = null
    /**
     * Passed with the result map to splitCallback when the flow reaches its end.
     */
    private val mExtraDataList: ArrayList<String> = ArrayList()


    /**
     * When set, the end of the flow hands results to this callback instead of showing the result
     * screen or posting.
     */
    var splitCallback: SplitCallback? = null

    val exchangeSetup: ExchangeSetup?
        get() = mExchangeSetup

    companion object {
        private const val ARG_EXCHANGE_INFO = "arg_exchange_info"
        private const val ARG_SHOULD_REGISTER = "arg_should_register"
        private const val ARG_QUOTE_WITH_REPORT = "quote_with_report"
        private const val ARG_SHOW_ONLY_SUMMARY = "arg_show_summary"
        private const val ARG_PREVIOUS_RESULT_SUMMARY = "arg_previous_result_summary"
        private const val ARG_IS_MANUAL_QUESTION_MANDATORY = "arg_manual_ques_mandatory"
        private const val ARG_CLUB_AUTO = "club"
        /**
         * Intent extra key under which startBackgroundTest passes the session id to background
         * test services.
         */
        val SESSION_ID = "session_id"
        @Keep
        fun newInstance(info: ExchangeSetup, register: Boolean = true, withReport: Boolean = false): ExchangeManager {
            return ExchangeManager().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SHOULD_REGISTER, if (register) 1 else 0)
                    putInt(ARG_QUOTE_WITH_REPORT, if (withReport) 1 else 0)
                    putParcelable(ARG_EXCHANGE_INFO, info)
                }
            }
        }

        /**
         * Same as the factory above, but also stores whether a skipped manual question blocks
         * moving on (see onGroupComplete).
         */
        fun newInstance(info: ExchangeSetup, register: Boolean, withReport: Boolean, isMandatoryQuestionAllowed: Boolean): ExchangeManager {
            return ExchangeManager().apply {
                arguments = Bundle().apply {
                    putInt(ARG_SHOULD_REGISTER, if (register) 1 else 0)
                    putInt(ARG_QUOTE_WITH_REPORT, if (withReport) 1 else 0)
                    putParcelable(ARG_EXCHANGE_INFO, info)
                    putInt(ARG_IS_MANUAL_QUESTION_MANDATORY, if (isMandatoryQuestionAllowed) 1 else 0)
                }
            }
        }

        /**
         * Tag for a one-at-a-time test screen, unique per container and queue position. For
         * example, index 2 gives dortavel:diagnose:<container id>:2, so going back to that index
         * finds the same fragment again.
         */
        private fun makeFragmentName(viewId: Int, id: Long): String {
            return "dortavel:diagnose:$viewId:$id"
        }

        /**
         * Maps a raw test state to a summary status: 1 passes, -1 is pending, 4001 is skipped, and
         * anything else (including 0) fails.
         */
        fun getStatus(status: Int) = when (status) {
            1 -> ResultSummary.STATE_PASS
            -1 -> ResultSummary.STATE_PENDING
            4001 -> ResultSummary.STATE_SKIP
            else -> ResultSummary.STATE_FAIL
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // When the host does not implement the interface, the listener stays null and the forwards
        // to it do nothing.
        if (lifecycleActivity != null && lifecycleActivity is InstantOnActivityResultListener) {
            mInstantOnActivityListener = lifecycleActivity as? InstantOnActivityResultListener
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Bundle.getInt returns 0 for a missing key, so any flag absent from the arguments becomes
        // false.
        arguments?.let {
            shouldRegister = it.getInt(ARG_SHOULD_REGISTER) == 1
            quoteWithReport = it.getInt(ARG_QUOTE_WITH_REPORT) == 1
            isManualQuestionMandatory = it.getInt(ARG_IS_MANUAL_QUESTION_MANDATORY) == 1
            showSummaryOnly = it.getInt(ARG_SHOW_ONLY_SUMMARY) == 1
            mPreviousResultSummary = it.getParcelableArrayList(ARG_PREVIOUS_RESULT_SUMMARY)
        }
        // Stores the setup's sourceName in PreferenceStore under "account". The context is
        // available here because onCreate runs after onAttach.
        setUtilsData()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflating through a themed clone of the inflater gives the layout the diagnose theme,
        // whatever theme the host activity uses.
        val themeWrapper = ContextThemeWrapper(lifecycleActivity, R.style.DiagnoseTheme_Light)
        return inflater.cloneInContext(themeWrapper).inflate(R.layout.instant_fragment_exchange_manager, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        initDeviceInfo(exchangeSetup)
        mListener?.setPageTitle(mResourceProvider?.getString(R.string.csh_diagno_testing)?:getString(R.string.csh_diagno_testing))
        // With saved state, the queues and index are restored and nothing restarts. The elvis
        // branch runs only when savedInstanceState is null, because the let otherwise yields Unit.
        // A fresh start either registers or, without registration, runs the existing queues unless
        // only the summary is wanted.
        savedInstanceState?.let {
            restoreFromSavedInstanceState(it)
        } ?: shouldRegister.let {
            if (it) requestRegisterAsync(exchangeSetup)
            else if (!showSummaryOnly) performTest()
        }
    }

    /**
     * Confirm action of the progress-lost dialog. Clearing testInitiated before calling back lets
     * the resulting back press pass through onBackPressed instead of opening the dialog again.
     */
    override fun positiveClick() {
        testInitiated = false
        mCurrentTestIndex = 0
        lifecycleActivity?.onBackPressed()
    }

    /**
     * Appends the context to the list kept under the group's id, creating the list on first use. A
     * context in several groups is added to each of them.
     */
    private fun addToGroup(it: TestGroup, context: ManualContext) {
        var list = mManualContextList[it.id()] as? ArrayList<ManualContext> ?: ArrayList()
        list.add(context)
        mManualContextList[it.id()] = list
    }

    /**
     * Saves exactly what restoreFromSavedInstanceState reads back: the result values, the
     * automatic and one-at-a-time queues, the current index and the device info.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(BUNDLE_RESULT_MAP, ArrayList(mResultMap.values))
        outState.putParcelableArrayList(BUNDLE_REGISTRATION_RESPONSE, mTestContextList)
        outState.putParcelableArrayList(SEMI_TEST_CONTEXT_LIST, mSemiTestContextList)
        outState.putInt(BUNDLE_CURRENT_TEST_INDEX, mCurrentTestIndex)
        outState.putParcelable(BUNDLE_DEVICE_INFO, mDeviceInfo)
    }

    /**
     * A missing or empty list leaves the current contents untouched, but the index and device info
     * are always overwritten. When the automatic list is restored and the index is past the end of
     * the one-at-a-time queue, the index restarts at 0; for example, index 5 with 3 such tests
     * becomes 0. Results whose key() is null are dropped from the rebuilt map.
     */
    private fun restoreFromSavedInstanceState(bundle: Bundle) {
        val resultMapList = bundle.getParcelableArrayList<DiagnoseResult>(BUNDLE_RESULT_MAP)
        val contextList = bundle.getParcelableArrayList<DiagnoseContext>(BUNDLE_REGISTRATION_RESPONSE)
        mCurrentTestIndex = bundle.getInt(BUNDLE_CURRENT_TEST_INDEX)
        bundle.getParcelableArrayList<DiagnoseContext>(SEMI_TEST_CONTEXT_LIST)?.let {
            mSemiTestContextList = it
        }
        mDeviceInfo = bundle.getParcelable<DeviceInfo>(BUNDLE_DEVICE_INFO)
        contextList?.let {
            if (it.isNotEmpty()) {
                mTestContextList.clear(); mTestContextList.addAll(it)
                if (mCurrentTestIndex >= mSemiTestContextList.size) mCurrentTestIndex = 0
            }
        }
        resultMapList?.let {
            if (it.isNotEmpty()) {
                mResultMap.clear()
                for (model in it)
                    model.key()?.let { key -> mResultMap[key] = model }
            }
        }
    }

    /**
     * Does nothing unless the fragment has an activity and is added. On the UI thread it first
     * starts each background context. It then picks the first non-empty queue: the automatic
     * batch, else the first one-at-a-time test, else moveToNextPage, which opens manual groups or
     * finishes. Any throwable is reported as an unknown setup error.
     */
    private fun performTest() {
        lifecycleActivity?.let {
            if (isAdded) {
                it.runOnUiThread {
                    try {
                        if (!backgroundTestContextList.isEmpty()) {
                            for (diagnoseContext in backgroundTestContextList) {
                                startBackgroundTest(diagnoseContext)
                            }
                        }
                        when {
                            !mTestContextList.isEmpty() -> startAutoTest(mTestContextList)
                            !mSemiTestContextList.isEmpty() -> setCurrentDiagnose(0, false)
                            else -> moveToNextPage()
                        }
                    } catch (ex: Throwable) {
                        if (mListener != null) mListener?.onExchangeError(SetupError(ExchangeError.Kind.UNKNOWN_ERROR))
                    }
                }
            }
        }
    }


    /**
     * Resets the index and every queue, then routes each context. An automatic group goes to the
     * batch when clubAuto is true. A ManualContext with baseClass is filed under each of its test
     * category groups, or NA when it has none, and skips the shared add. Background tests get
     * their own queue, and everything else joins the one-at-a-time queue. With clubAuto false, an
     * automatic context lands in the background or one-at-a-time queue.
     */
    fun setDiagnoseList(list: List<DiagnoseContext>, sessionId: String?, clubAuto: Boolean = true, prioritySort: Boolean = true) {
        mCurrentTestIndex = 0
        // The cast requires callers to pass an ArrayList, which is why onRegister copies its list
        // into one first.
        contextList = list as ArrayList<DiagnoseContext>
        if (mCompleteContextList == null)
            mCompleteContextList = list
        this.sessionId = sessionId
        this.clubAuto = clubAuto
        backgroundTestContextList.clear()
        mTestContextList.clear()
        mManualContextList.clear()
        answeredGroups.clear()
        mSemiTestContextList.clear()
        if (!list.isEmpty()) {
            for (diagnoseContext: DiagnoseContext in list) {
                var list: ArrayList<DiagnoseContext>
                if ((diagnoseContext.isAutomaticGroup(diagnoseContext.id)) && clubAuto) {
                    list = mTestContextList
                } else when {
                    diagnoseContext is ManualContext && diagnoseContext.baseClass -> {
                        if (diagnoseContext.testCategoryGroups.isNullOrEmpty())
                            addToGroup(TestGroup.NA, diagnoseContext)
                        else for (testGroup: TestGroup in diagnoseContext.testCategoryGroups)
                            addToGroup(testGroup, diagnoseContext)
                        continue
                    }
                    else -> list = if (diagnoseContext.isBackgroundTest(diagnoseContext.id)) backgroundTestContextList else mSemiTestContextList
                }
                list.add(diagnoseContext)
            }
        }
        // Sorting happens after routing, so it orders tests within each queue. Manual groups and
        // background tests are left in list order.
        if (prioritySort) {
            sortDiagnoseList(mTestContextList)
            sortDiagnoseList(mSemiTestContextList)
        }
        performTest()
    }

    @get:IdRes
    private val diagnoseContainer: Int
        get() = R.id.diagnose_container

    /**
     * Result from a one-at-a-time test screen. Each non-null result with a key is stored in
     * mResultMap. passResult comes from the last such result. testState is 1 when that result
     * passes, otherwise its value as an Int, and it keeps the earlier state when the value is not
     * a number. For example, a failing result with value "4001" gives testState 4001.
     */
    override fun handleResult(diagnoseId: String?, results: ArrayList<DiagnoseResult>?, extraResult: String?) {
        showPopUp = true
        var passResult = false
        var testState: Int? = null
        val arrayMap = ArrayMap<String, Any>()
        if (results != null) {
            for (model in results) {
                model?.let { model ->
                    model.key()?.let { key ->
                        mResultMap[key] = model
                        passResult = model.isPass
                        testState = if (model.isPass) 1 else try {
                            model.value()?.toInt()
                        } catch (ex: NumberFormatException) {
                            ex.printStackTrace()
                            testState
                        }
                        arrayMap[key] = model
                    }
                }
            }
        }
        // The summary is updated and the flow advanced only when diagnoseId matches the test at
        // the current index. A result from any other test is stored in the map but moves nothing.
        // Once the index is past the queue, results go straight to the split callback or the final
        // step.
        if (mCurrentTestIndex < mSemiTestContextList.size) {
            val context = mSemiTestContextList[mCurrentTestIndex]
            val id = context.id
            if (id != null && id == diagnoseId) {
                updateResultSummary(extraResult, passResult, arrayMap, context, diagnoseId, testState)
                moveToNextPage()
            }
        } else if (splitCallback != null)
            splitCallback?.upDateResultMap(this, mResultMap, mExtraDataList)
        else checkForSummaryOrPostResultAsync(null)
    }

    /**
     * Status stays fail when no testState was found. With no extra result text, the result map is
     * stored as Base64 of its Gson JSON. An existing summary with the same diagnoseId is updated
     * in place. A new summary is kept only when the context is set to show in the summary, but the
     * listener is told either way.
     */
    private fun updateResultSummary(extraResult: String?, passResult: Boolean, arrayMap: ArrayMap<String, Any>, context: DiagnoseContext, diagnoseId: String?, testState: Int?) {
        var status = ResultSummary.STATE_FAIL
        testState?.let { status = getStatus(it) }
        var mExtraResult = extraResult ?: Gson().toJson(arrayMap)?.let { Base64.encodeToString(it.toByteArray(Charsets.UTF_8), Base64.DEFAULT) }
        context.isProcessed = true
        context.isPass = passResult
        var summaryDataModel = mResultSummary.firstOrNull { model -> model.diagnoseId == diagnoseId }
        if (summaryDataModel == null) {
            summaryDataModel = ResultSummary(status, context.iconResourceId, context.title, diagnoseId, mExtraResult).apply {
                title = context.title
                sessionId = context.sessionId
                testId = context.testId
            }
            if (context.showInSummary)
                mResultSummary.add(summaryDataModel)
        } else {
            summaryDataModel.extraResult = mExtraResult
            summaryDataModel.state = status
        }
        // A mirror end result also sets the status of the mirror start entry, unless the end was
        // skipped (4001), so both entries show one outcome.
        if (context.id == DiagnoseTest.MIRROR_TEST_END.testId) {
            val startSummaryDataModel = mResultSummary.firstOrNull { model -> model.diagnoseId == DiagnoseTest.MIRROR_TEST_START.testId }
            if (testState != 4001 && startSummaryDataModel != null)
                startSummaryDataModel.state = status
        }
        // A skipped mirror start is removed from both kept context lists, so later reruns built
        // from them leave it out.
        if (context.id == DiagnoseTest.MIRROR_TEST_START.testId) {
            if (testState == 4001) {
                (contextList as? ArrayList<DiagnoseContext>)?.remove(context)
                (mCompleteContextList as? ArrayList<DiagnoseContext>)?.remove(context)
            }
        }
        mListener?.onTestComplete(diagnoseId.orEmpty(), summaryDataModel, sessionId)
        testInitiated = false
    }


    /**
     * Synchronized on this instance, so callers advance one at a time. The order of choice is the
     * next one-at-a-time test, then the first unanswered manual group, then the end step. For
     * example, at index 1 of 3 tests it shows index 2 and then bumps the index. At index 2 of 3 it
     * turns to manual groups or finishes.
     */
    @Synchronized
    private fun moveToNextPage() {
        progressAlert?.dismiss()
        val index = mCurrentTestIndex + 1
        when {
            index < mSemiTestContextList.size -> {
                setCurrentDiagnose(index, false)
                mCurrentTestIndex++
            }
            mManualContextList.size > 0 && answeredGroups.size < mManualContextList.size -> launchNextManualPage()
            else -> {
                if (splitCallback != null) {
                    splitCallback?.upDateResultMap(this, mResultMap, mExtraDataList)
                } else {
                    checkForSummaryOrPostResultAsync(null)
                }
            }
        }
    }

    /**
     * Opens the first group key not yet in answeredGroups. first() throws when none remain, so
     * callers check answeredGroups.size < mManualContextList.size before calling.
     */
    private fun launchNextManualPage() {
        mManualContextList.keys.first { !answeredGroups.contains(it) }.let {
            mManualContextList[it]?.let { list -> launchManualQuestionPage(list, it.orEmpty()) }
        }
    }

    /**
     * Tags the fragment by its class name and returns early if a fragment with that tag is already
     * added, so repeated calls show one copy. addBackStack only chooses the entry name,
     * "show_frag" or "not_show_frag"; the transaction is pushed either way. Exceptions are printed
     * and ignored.
     */
    fun addFragment(fragment: Fragment, addBackStack: Boolean) {
        try {
            val fragTag = fragment::class.java.name
            val addedFragment = childFragmentManager.findFragmentByTag(fragTag)
            if (addedFragment != null && addedFragment.isAdded)
                return
            val ft = childFragmentManager.beginTransaction()
            ft.setCustomAnimations(R.anim.instant_slide_in_right, R.anim.instant_slide_out_left)
            ft.replace(diagnoseContainer, fragment, fragTag)
            if (addBackStack)
                ft.addToBackStack("show_frag")
            else
                ft.addToBackStack("not_show_frag")
            ft.commitAllowingStateLoss()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    /**
     * An out-of-range index or a fragment that is not added does nothing. An automatic-group
     * context runs as a one-item automatic batch. Any other context gets its own screen, reused by
     * tag when one exists, and slides in from the left when moving back.
     */
    private fun setCurrentDiagnose(index: Int, isMoveToPrev: Boolean) {
        if (index < 0 || index >= mSemiTestContextList.size || !isAdded)
            return
        val context = mSemiTestContextList[index]
        val testId = context.id
        testId?.let {
            if (context.isAutomaticGroup(testId)) {
                val list = ArrayList<DiagnoseContext>().apply { add(context) }
                startAutoTest(list)
            } else {
                val fragTag = makeFragmentName(diagnoseContainer, index.toLong())
                var fragment = childFragmentManager.findFragmentByTag(fragTag)
                if (fragment == null) {
                    fragment = context.newDiagnoseFragment
                    (fragment as? DiagnoseFragment)?.setFileUploaderCallback(this.fileUploaderCallback)
                }
                val ft = childFragmentManager.beginTransaction()
                val inAnim = if (isMoveToPrev) R.anim.instant_slide_in_left else R.anim.instant_slide_in_right
                val outAnim = if (isMoveToPrev) R.anim.instant_slide_out_right else R.anim.instant_slide_out_left
                ft.setCustomAnimations(inAnim, outAnim)
                ft.addToBackStack("not_show_frag")
                ft.replace(diagnoseContainer, fragment, fragTag)
                ft.commitAllowingStateLoss()
                // Set only on the screen branch; startAutoTest sets the flag itself on the
                // automatic branch.
                testInitiated = true
            }
        }
    }

    /**
     * A service context is started only if its service is not already running, with the session id
     * as an extra. The shared background view is shown on each call.
     */
    private fun startBackgroundTest(context: DiagnoseContext) {
        if (context is ServiceDiagnoseContext) {
            if (!isMyServiceRunning(context.getServiceName())) {
                this.context?.let {
                    val intent = context.createIntent(it)
                    intent.putExtra(SESSION_ID, sessionId)
                    it.startService(intent)
                }
            }
            showBackGroundTestView()
        } else {
            val diagnoseId: String = context.id ?: return
            val results =  ArrayMap<String, Any>().apply {
                // A context that is not a ServiceDiagnoseContext is reported at once with state 3
                // and a single "lb" result of 4001. Nothing is run, and a context without an id is
                // skipped.
                this["lb"] = DiagnoseResult("lb", 4001, false, true)
            }
            val extraResultJson = Base64.encodeToString(Gson().toJson(results).toByteArray(Charsets.UTF_8), Base64.DEFAULT)
            ResultSummary(3, context.iconResourceId, context.title, diagnoseId, extraResultJson).also {
                it.testId = context.testId
                it.sessionId = context.sessionId
            }.also {
                mListener?.onTestComplete(diagnoseId, it, context.sessionId)
            }
        }
    }

    /**
     * Reuses the background test fragment already held under its simple-name tag, so several
     * service tests share one view.
     */
    fun showBackGroundTestView() {
        val prevFragment = childFragmentManager.findFragmentByTag(BackgroundTestDiagnoseManager::class.java.simpleName)
        val fragment = prevFragment ?: BackgroundTestDiagnoseManager.newInstance()
        val ft = childFragmentManager.beginTransaction().apply {
            setCustomAnimations(R.anim.instant_slide_in_right, R.anim.instant_slide_out_left)
            addToBackStack("not_show_frag")
            replace(diagnoseContainer, fragment, BackgroundTestDiagnoseManager::class.java.simpleName)
        }
        ft.commitAllowingStateLoss()
    }

    /**
     * An empty group opens nothing and does not advance the flow.
     */
    private fun launchManualQuestionPage(manualContext: ArrayList<ManualContext>, groupName: String) {
        if (!manualContext.isEmpty()) {
            val fragment = ManualQuestionDiagnoseManager.newInstance(ArrayList(manualContext),groupName)
            val ft = childFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.instant_slide_in_right, R.anim.instant_slide_out_left)
                addToBackStack("not_show_frag")
                replace(diagnoseContainer, fragment, "SingleChoiceDiagnoseManager")
            }
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Group keys whose answers were accepted, in answer order. moveToPreviousPage pops the last
     * key to reopen that group, and moveToNextPage compares the count with the number of groups.
     */
    private val answeredGroups = ArrayList<String>()
    /**
     * The cast requires the caller to pass an ArrayList.
     */
    override fun inflateSummaryView(testSummary: List<ResultSummary>, testState: Int) {
        val fragTag: String = InstantFragmentTestSummary.TAG
        val fragment: Fragment = InstantFragmentTestSummary.newInstance(testSummary as ArrayList<ResultSummary>, testState)
        val ft = childFragmentManager.beginTransaction()
        ft.setCustomAnimations(R.anim.instant_slide_in_right, R.anim.instant_slide_out_left)
        ft.addToBackStack("not_show_frag")
        ft.replace(diagnoseContainer, fragment, fragTag)
        ft.commitAllowingStateLoss()
    }

    override fun isReportLocked(result: OnResult<SealResponse<PDDStatus>>) {
        mInstantOnActivityListener?.isReportLocked(result)
    }

    override fun setAllowBackPress(value: Boolean?) {

    }

    override fun getAllowBackPress(): Boolean? {
        return false
    }

    override fun handlePrevButtonClick() {
        moveToPreviousPage()
    }

    /**
     * Back navigation checks these cases in order. First it reopens the last answered manual
     * group, which also unmarks it. Otherwise, at index 0 it reruns the automatic batch. At a
     * negative index it hands the press to a parent QcSplitManager. Otherwise it steps back one
     * index, for example from 3 to 2, and shows that screen with reversed animation.
     */
    private fun moveToPreviousPage() {
        if (!mManualContextList.isEmpty() && answeredGroups.size > 0) {
            val remove = answeredGroups.removeAt(answeredGroups.size - 1)
            mManualContextList[remove]?.let { list -> launchManualQuestionPage(list, remove) }
        } else if (mCurrentTestIndex < 1) {
            if (mCurrentTestIndex == 0) {
                startAutoTest(mTestContextList)
            } else {
                if (parentFragment is QcSplitManager) {
                    (parentFragment as? QcSplitManager)?.onBackPress()
                }
            }
        } else {
            mCurrentTestIndex--
            if (mCurrentTestIndex >= 0)
                setCurrentDiagnose(mCurrentTestIndex, true)
        }
    }

    /**
     * Reports each automatic summary to the listener with this manager's session id.
     */
    override fun onAutoTestComplete(summary: ResultSummary) {
        mListener?.onTestComplete(summary.diagnoseId, summary, sessionId)
    }

    /**
     * Acts only while unanswered groups remain. It ignores a group that was already answered. When
     * manual questions are mandatory, any skipped answer shows a toast and keeps the page open.
     * Otherwise it merges the results, reports each summary, marks the group answered and
     * advances.
     */
    override fun onGroupComplete(resultMap: HashMap<String, DiagnoseResult>, resultSummary: ArrayList<ResultSummary>, currentGroup: String) {
        when {
            mManualContextList.size > 0 && answeredGroups.size < mManualContextList.size -> {
                if (answeredGroups.contains(currentGroup)) return
                if (resultMap.any { it.value.skipped } && isManualQuestionMandatory) {
                    Toast.makeText(lifecycleActivity, mResourceProvider?.getString(R.string.csh_diagno_mandatory_question_alert)?:getString(R.string.csh_diagno_mandatory_question_alert), Toast.LENGTH_SHORT).show()
                    return
                }
                mResultMap.putAll(resultMap)
                mResultSummary.addAll(resultSummary)
                // distinctBy keeps the first summary for each diagnoseId, so an earlier entry with
                // the same id wins over the one just added.
                mResultSummary = mResultSummary.distinctBy { it.diagnoseId } as ArrayList<ResultSummary>
                resultSummary.forEach { onAutoTestComplete(it) }
                answeredGroups.add(currentGroup)
                moveToNextPage()
            }
            else -> {
            }
        }
    }

    /**
     * Merges the batch results. If one-at-a-time tests remain and clubAuto is true, the batch ran
     * first, so those tests start at index 0. If clubAuto is false, the batch was the single test
     * at the current index, so moveToNextPage steps past it. Otherwise results go to the split
     * callback, or moveToNextPage opens manual groups or finishes.
     */
    override fun onAutoDiagnoseComplete(resultMap: HashMap<String, DiagnoseResult>, resultSummary: ArrayList<ResultSummary>) {
        testInitiated = false
        progressAlert?.dismiss()
        mResultMap.putAll(resultMap)
        mResultSummary.addAll(resultSummary)
        if (!mSemiTestContextList.isEmpty()) {
            if (clubAuto) setCurrentDiagnose(0, false)
            else moveToNextPage()
        } else if( splitCallback  != null)
            splitCallback?.upDateResultMap(this, mResultMap, mExtraDataList)
        else {
            moveToNextPage()
        }
    }

    /**
     * The automatic run screen gets a copy of the list, so later changes to the queue do not reach
     * it. testInitiated is set before the empty check.
     */
    private fun startAutoTest(testContextList: ArrayList<DiagnoseContext>) {
        testInitiated = true
        if (!testContextList.isEmpty()) {
            val fragment = AutoDiagnoseManager.newInstance(ArrayList(testContextList))
            val ft = childFragmentManager.beginTransaction().apply {
                setCustomAnimations(R.anim.instant_slide_in_right, R.anim.instant_slide_out_left)
                addToBackStack("not_show_frag")
                replace(diagnoseContainer, fragment, AutoDiagnoseManager::class.java.simpleName)
            }
            ft.commitAllowingStateLoss()
        }
    }

    /**
     * Drops repeated summaries by diagnoseId. It then shows the result screen when the setup's
     * showSummary is 1, and otherwise posts the result map together with previousResult.
     */
    fun checkForSummaryOrPostResultAsync(previousResult: HashMap<String, String>?) {
        mResultSummary = mResultSummary.distinctBy { it.diagnoseId } as ArrayList<ResultSummary>
        if (exchangeSetup != null && exchangeSetup?.showSummary == 1) {
            launchInstantFragmentTestReult(mResultSummary,false," ")
        } else {
            postResultAsync(exchangeSetup, mResultMap, previousResult)
        }
    }

    /**
     * A null response or an empty list reports an invalid-response error. Otherwise the list is
     * copied into an ArrayList, as setDiagnoseList needs, and run with no session id.
     */
    fun onRegister(drr: DiagnoseListResponse?) {
        val diagnoseRequest = drr?.diagnoseContextList
        if (diagnoseRequest.isNullOrEmpty()) {
            mListener?.onExchangeError(SetupError(ExchangeError.Kind.INVALID_RESPONSE))
        } else {
            setDiagnoseList(ArrayList(diagnoseRequest), null)
        }
    }

    private fun setUtilsData() {
        context?.let {
            val store = PreferenceStore(it)
            store.putString("account", exchangeSetup?.sourceName)
        }
    }

    /**
     * Compares the given name with the component class name of each running service.
     */
    private fun isMyServiceRunning(serviceClass: String): Boolean {
         val manager: ActivityManager = context?.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        for (service in manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass == service.service.className) {
                return true
            }
        }
        return false
    }

    /**
     * Reruns only the tests that appear in the given summaries, taken from the kept full list
     * minus the mirror start test. For example, summaries for A and C over a full list A, B, C, D
     * rerun A and C. setDiagnoseList then resets the queues and starts them.
     */
    override fun reRunTest(testSummary: List<ResultSummary>) {
        mCompleteContextList = mCompleteContextList?.filter { it.id != DiagnoseTest.MIRROR_TEST_START.testId }
        val contextList = mCompleteContextList?.let { getResultSummaryMappedDiagnoseContextList(testSummary, it) }
        contextList?.let {
            setDiagnoseList(it, null)
        }
    }

    /**
     * Keeps contexts whose id matches any summary's diagnoseId, in the context list's order.
     * Summaries with no matching context are ignored.
     */
    fun getResultSummaryMappedDiagnoseContextList(resultSummaryList: List<ResultSummary>, diagnoseContextList: List<DiagnoseContext>): List<DiagnoseContext> {
        val mappedDiagnoseList = ArrayList<DiagnoseContext>()
        for (diagnoseContext in diagnoseContextList) {
            val resultSummaryIdList = resultSummaryList.map { it.diagnoseId }
            if (resultSummaryIdList.contains(diagnoseContext.id)) {
                mappedDiagnoseList.add(diagnoseContext)
            }
        }
        return mappedDiagnoseList
    }

    /**
     * Posts the current result map together with the given score model.
     */
    override fun requestForQuote(currentTestScoreModel: TestScoreModel?) {
        postResultAsync(exchangeSetup, mResultMap, null, currentTestScoreModel)
    }

    /**
     * Builds the score model from the summaries and adds the setup's transaction id, the flow type
     * (BOTH when unset) and the "pddid" value from PreferenceStore. popBackStack with a null name
     * and flag 1 (FragmentManager.POP_BACK_STACK_INCLUSIVE) clears the whole child back stack, so
     * test screens cannot be returned to. The index restarts at 0.
     */
    fun launchInstantFragmentTestReult(mResultSummary: ArrayList<ResultSummary>, isQuoteAvailable: Boolean, quoteAmount: String) {
    val testScoreModel = ScoreModelFactory.create(mResultSummary)
    testScoreModel.reportTransactionId = exchangeSetup?.transactionId
    testScoreModel.otexSummaryFlowTypeValue = (exchangeSetup?.otexSummaryFlowType?:OtexSummaryFlowType.BOTH).type
    context?.let {
        testScoreModel.pddTransactionId = PreferenceStore(it).getString("pddid")
    }
    childFragmentManager.popBackStack(null,1)
    mCurrentTestIndex =0
    val results= ArrayList(mResultSummary)
    val instantFragmentTestResult = InstantFragmentTestResult.newInstance(testScoreModel, exchangeSetup?.launchType?:null)
    val ft: FragmentTransaction = childFragmentManager.beginTransaction().apply {
        setCustomAnimations(R.anim.instant_slide_in_right, R.anim.instant_slide_out_left)
        addToBackStack("show_frag")
        replace(diagnoseContainer, instantFragmentTestResult, InstantFragmentTestResult::class.java.simpleName)
    }
    ft.commitAllowingStateLoss()
}
/**
 * Finishes through the host listener with RESULT_OK and an empty intent.
 */
override fun showQuoteScreen() {
    mInstantOnActivityListener?.finishActivityResultCode(Activity.RESULT_OK, Intent())
}
/**
 * Called by the host with its fragment manager to find the ExchangeManager tagged with its class
 * name. testInitiated is read from this instance, while the back stack belongs to the found
 * fragment. A false return means the press was consumed, either by showing the progress-lost
 * dialog during a test or by popping one entry while the summary screen exists. A true return lets
 * the host handle the press.
 */
fun onBackPressed(manager: FragmentManager?): Boolean {
    manager ?: return false

    val fragment = manager.findFragmentByTag(ExchangeManager::class.java.name)

    if (fragment != null && fragment.isVisible) {
        val childFragmentManager: FragmentManager = fragment.childFragmentManager
        val backStackEntryCount = childFragmentManager.backStackEntryCount
        if (testInitiated) {
            if (backStackEntryCount > 0) {
                showProgressLostPopUp()
                return false
            }
        } else if (backStackEntryCount > 0) {
            val summaryFragment = childFragmentManager.findFragmentByTag(InstantFragmentTestSummary.TAG)
            childFragmentManager.getBackStackEntryAt(backStackEntryCount - 1).name
            if (summaryFragment != null) {
                childFragmentManager.popBackStackImmediate()
                return false
            }
        }
    }
    return true
}
    /**
     * Creates the dialog once and adds it to the container only when it is not already added. The
     * listener is set on every call, so positiveClick reaches this manager.
     */
    private fun showProgressLostPopUp() {
        if (progressAlert == null)
            progressAlert = InstantTestProgressLostDialog()
        if (!progressAlert!!.isAdded)
            replaceFragment(requireActivity(), progressAlert!!, diagnoseContainer, false)
        progressAlert!!.setListener(this)
    }

    /**
     * Forwards the test start unchanged to the page listener.
     */
    override fun onTestStart(diagnoseId: String?, sessionId: String?, testId: String?) {
        mListener?.onTestStart(diagnoseId, sessionId, testId)
    }
}
