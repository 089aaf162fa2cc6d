/*
 * Runs a list of diagnose tests one after another, showing each test's screen as a child fragment
 * in a container and a horizontal header row with one state icon per test. The host parent
 * fragment is the OnAutoDiagnoseComplete listener. Each child reports back through handleResult,
 * which stores the results and a per-test summary. It then marks the test passed or failed and
 * calls moveToNextPage. After the last test, either the listener receives every result or an error
 * view names the failed tests and offers to retry only those or to skip. The test list, the
 * results and the current index survive recreation through the saved-state bundle.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import alda.alda.alda.DiagnoseResult
import alda.alda.alda.aldk.alda.HeaderPagerAdapter

import android.content.Context
import android.os.Bundle
import android.util.Base64
import android.view.View

import androidx.annotation.IdRes
import androidx.annotation.Keep
import androidx.collection.ArrayMap
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.gson.Gson

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.callback.OnAutoDiagnoseComplete
import `in`.dortavel.instantdiagnose.callback.OnResultListener
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.core.util.lifecycleActivity

@Keep
class AutoDiagnoseManager : androidx.fragment.app.Fragment(), OnResultListener,
    android.view.View.OnClickListener {

    /**
     * Index into testContextList of the test on screen; moveToNextPage pushes it to
     * testContextList.size once the last test has reported.
     */
    private var currentTestIndex: Int = 0
    private var diagnoseContainer: android.widget.FrameLayout? = null
    private var errorView: android.view.View? = null
    private var headerPagerAdapter: alda.alda.alda.aldk.alda.HeaderPagerAdapter? = null
    private var headerViewPager: RecyclerView? = null
    private var listener: OnAutoDiagnoseComplete? = null
    private var tvFailedTestMsg: android.widget.TextView? = null
    private var tvTestName: android.widget.TextView? = null
    private var textWhileTestRunning: android.widget.TextView? = null
    /**
     * Reassigned from the arguments in onCreate and replaced by the failed tests on "try again",
     * so it is a var and not a val.
     */
    private var testContextList: ArrayList<DiagnoseContext> = ArrayList()
    /**
     * Rebuilt at the end of every run from the tests whose state is 2; it is the source list for
     * "try again".
     */
    private val failedTestContextList = ArrayList<DiagnoseContext>()
    /**
     * Keyed by DiagnoseResult.key, so a later result with the same key overwrites the earlier one;
     * results with a null key are never stored here.
     */
    private val resultMap = HashMap<String, DiagnoseResult>()
    /**
     * Holds at most one entry per diagnoseId, because handleResult updates a found entry instead
     * of adding another.
     */
    private val resultSummary = ArrayList<ResultSummary>()


    @get:IdRes
    private val diagnoseContainerId: Int
        get() = R.id.diagnose_container


    /**
     * Builds one header item per test, giving the current index state 3 and every other test its
     * own state; for example, states [1,0,0] with currentTestIndex 1 become [1,3,0]. A null or
     * empty list throws, so callers check for a non-empty list first.
     */
    private fun initHeaderAdapter(
        headerAdapter: HeaderPagerAdapter?,
        diagnoseList: List<DiagnoseContext>?
    ) {
        diagnoseList?.takeIf { it.isNotEmpty() }?.let { diagnoseListNotNull ->
            val headerItems = ArrayList(diagnoseListNotNull
                .mapIndexed { index, diagnoseItem ->
                    // state 3 marks the test currently running
                    HeaderPagerAdapter.HeaderItem(
                        if (index == currentTestIndex) 3 else diagnoseItem.state,
                        diagnoseItem.iconResourceId,
                        diagnoseItem.iconResourceIdActive
                    )
                })
            headerAdapter?.setItems(headerItems)
            return
        }
        throw NullPointerException("Diagnose list may not be null")
    }

    /**
     * The header entry of the test just finished already holds 1 or 2 from updateResultHeader, and
     * the notifyDataSetChanged calls below are what redraw it.
     */
    @Synchronized
    private fun moveToNextPage() {
        currentTestIndex++
        if (currentTestIndex < testContextList.size) {
            setCurrentDiagnose(currentTestIndex, false)
            headerPagerAdapter?.let {
                val headerItem = it.getItem(currentTestIndex)
                headerItem?.state = 3
                headerPagerAdapter?.notifyDataSetChanged()
            }

        } else {
            // The finished child fragment is removed and the header refreshed only when a fragment
            // is actually in the container.
            val fragmentTransaction = childFragmentManager.beginTransaction()
            val activeFragment = childFragmentManager.findFragmentById(diagnoseContainerId)
            activeFragment?.let {
                diagnoseContainer?.visibility = View.GONE
                fragmentTransaction.remove(activeFragment)
                fragmentTransaction.commitAllowingStateLoss()
                headerPagerAdapter?.notifyDataSetChanged()
            }

            //show error msg
            failedTestContextList.clear()
            // Reads the state that updateResultHeader writes into each DiagnoseContext, so a test
            // whose header item was missing keeps its old state here.
            for (item in testContextList) {
                // state 2 marks a failed test
                if (item.state == 2) {
                    failedTestContextList.add(item)
                }
            }

            // With no failures the error view stays hidden and the host receives every stored
            // result and summary.
            if (failedTestContextList.isEmpty()) {//all test passed successfully
                listener?.onAutoDiagnoseComplete(resultMap, resultSummary)
            } else {
                errorView!!.visibility = View.VISIBLE
                // At most two titles are named. Titles "Wifi" and "GPS" give "  Wifi,GPS failed!",
                // and with three or more failures the message reads "  Wifi,GPS and few others
                // failed!", with two leading spaces from the nested formats.
                when {
                    failedTestContextList.size == 1 -> {
                        val failedContext = failedTestContextList[0]
                        tvFailedTestMsg?.text = String.format(
                            " %s failed!", failedContext.title
                        )
                    }
                    failedTestContextList.size == 2 -> {
                        val diagnoseContext1 = failedTestContextList[0]
                        val diagnoseContext2 = failedTestContextList[1]
                        tvFailedTestMsg?.text = String.format(
                            " %s failed!", String.format(
                                " %s,%s",
                                diagnoseContext1.title, diagnoseContext2.title
                            )
                        )
                    }
                    failedTestContextList.size > 2 -> {
                        val failedContext1 = failedTestContextList[0]
                        val failedContext2 = failedTestContextList[1]
                        tvFailedTestMsg?.text = String.format(
                            " %s and few others failed!", String.format(
                                " %s,%s",
                                failedContext1.title, failedContext2.title
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * The list and index are restored only when the saved list is non-empty. An index at or past
     * the end is reset to 0, so a run saved after its last test (index 3 of 3) restarts from the
     * first test.
     */
    private fun restoreFromSavedInstanceState(savedInstanceState: Bundle) {
        val lstDiagnoseResult =
            savedInstanceState.getParcelableArrayList<DiagnoseResult>(BUNDLE_RESULT_MAP)
        val lstTestContext = savedInstanceState.getParcelableArrayList<DiagnoseContext>(BUNDLE_TEST_LIST)

        if (lstTestContext?.isNotEmpty() == true) {
            testContextList.clear();
            testContextList.addAll(lstTestContext)
            currentTestIndex =
                    savedInstanceState.getInt(BUNDLE_CURRENT_TEST_INDEX)
            if (currentTestIndex >= lstTestContext.size) {
                currentTestIndex = 0
            }
        }

        if (lstDiagnoseResult?.isNotEmpty() == true) {
            resultMap.clear()
            lstDiagnoseResult.forEach { result -> result.key?.let { resultMap[it] = result } }

        }
    }

    private fun setCurrentDiagnose(currentIndex: Int, moveToPrev: Boolean) {

        //skip when the index is out of range or the fragment isn't added,
        //since a fragment transaction follows
        if (currentIndex < 0 || currentIndex >= testContextList.size || !isAdded)
            return
        val diagnoseContext = testContextList[currentIndex]
        val name =
            Companion.makeFragmentName(diagnoseContainerId, diagnoseContext.id)

        // A fragment already present under this tag is reused, so recreation does not add a
        // duplicate. Tag example: container id 123 and test id "wifi" give
        // "dortavel:diagnose:123:wifi".
        var newFragment = childFragmentManager.findFragmentByTag(name)
        // With no tagged fragment present, the DiagnoseContext supplies a fresh fragment for this
        // test.
        if (newFragment == null)
            newFragment = diagnoseContext.newDiagnoseFragment

        val transaction = childFragmentManager.beginTransaction()

        transaction.setCustomAnimations(
            R.anim.instant_slide_in_right, R.anim.instant_slide_out_left
        )
        transaction.addToBackStack("not_show_frag")
        transaction.replace(diagnoseContainerId, newFragment, name)
        transaction.commitAllowingStateLoss()

        // Needs onViewCreated to have bound tvTestName; called before that, the !! throws.
        tvTestName!!.text = diagnoseContext.title
    }

    /**
     * Does nothing for an empty list, which also keeps initHeaderAdapter from throwing. Otherwise
     * the listener is told which test starts, the header is rebuilt with the current test marked
     * 3, and that test's fragment is shown.
     */
    private fun startTest() {
        if (testContextList.size > 0) {
            val startingDiagnoseContext = testContextList[currentTestIndex]
            listener?.onTestStart(
                startingDiagnoseContext.id,
                startingDiagnoseContext.testId,
                startingDiagnoseContext.sessionId
            )
            textWhileTestRunning?.visibility = View.VISIBLE

            initHeaderAdapter(headerPagerAdapter, testContextList)
            setCurrentDiagnose(currentTestIndex, false)
        }

    }

    /**
     * Writes the pass/fail state both to the header item and to the DiagnoseContext, but only when
     * the adapter has an item at currentTestIndex. It does not redraw; the refresh comes from
     * moveToNextPage.
     */
    private fun updateResultHeader(
        diagnoseContext: DiagnoseContext,
        resultStatus: Boolean
    ) {

        headerPagerAdapter?.let { headerAdapter ->
            val headerItem = headerAdapter.getItem(currentTestIndex) ?: return@let
            // 1 = passed, 2 = failed
            val state = if (resultStatus) 1 else 2
            headerItem.state = state
            diagnoseContext.state = state
            return
        }

    }


    override fun handlePrevButtonClick() {

    }

    /**
     * Every result is stored before the id check, but only a report for the current test advances
     * the run. pass ends up as the last result's isPass, so for results [pass, fail] the test
     * counts as failed, and a null or empty list also counts as failed.
     */
    override fun handleResult(diagnoseId: String?, results: ArrayList<DiagnoseResult>?, extraResult: String?) {
        val result = ArrayMap<String, DiagnoseResult>()
        var pass: Boolean = false
        results?.forEach { diagnoseResult ->
            diagnoseResult.key?.let { resultMap[it] = diagnoseResult }
            pass = diagnoseResult.isPass
            result[diagnoseResult.key] = diagnoseResult
        }

        if (currentTestIndex < testContextList.size) {
            val diagnoseContext = testContextList[currentTestIndex]
            if (diagnoseContext.id != null && diagnoseContext.id == diagnoseId) {
                var summary: ResultSummary?
                // 1 = passed, 2 = failed
                val itemState = if (pass) 1 else 2
                // The batch from this call is stored only when extraResult is null, as Base64
                // (DEFAULT, so with line breaks) of its Gson JSON; otherwise the summary's
                // extraResult is the given extraResult.
                val resultEncoded: String? =
                        if (extraResult == null) Gson().toJson(result)?.let {
                            Base64.encodeToString(it.toByteArray(), Base64.DEFAULT)
                        } else extraResult

                diagnoseContext.isProcessed = true
                diagnoseContext.isPass = pass
                // A summary left from an earlier pass, such as before "try again", is updated in
                // place rather than duplicated.
                summary = resultSummary.find { it.diagnoseId == diagnoseId }

                if (summary == null) {
                    summary = ResultSummary(itemState, diagnoseContext.iconResourceId, diagnoseContext.title,
                                    diagnoseId,
                                    resultEncoded)
                    summary.title = diagnoseContext.title
                    summary.sessionId = diagnoseContext.sessionId
                    summary.testId = diagnoseContext.testId
                    resultSummary.add(summary)
                } else {
                    summary.extraResult = resultEncoded
                    summary.state = itemState
                }

                // Order matters: the summary goes out first, then the state is written, and
                // moveToNextPage reads that state to collect the failed tests.
                listener?.onAutoTestComplete(summary)
                updateResultHeader(diagnoseContext, pass)
                moveToNextPage()
            }
        }

    }

    /**
     * The listener must be the parent fragment; any other host makes attaching throw.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is OnAutoDiagnoseComplete) listener =
            parentFragment as OnAutoDiagnoseComplete?
        else throw RuntimeException(
            context.toString() + " must implement AutoDiagnoseManager.OnAutoDiagnoseComplete"
        )
    }

    /**
     * The argument list is taken with every state reset to 0; a saved bundle then replaces that
     * list and the index with the saved ones, including their states.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            if (it.getParcelableArrayList<DiagnoseContext>(BUNDLE_TEST_LIST) != null) {
                testContextList = it.getParcelableArrayList(BUNDLE_TEST_LIST)!!
            }
            for (context in testContextList) {
                context.state = 0
            }
        }
        if (savedInstanceState != null)
            restoreFromSavedInstanceState(savedInstanceState)

    }


    override fun onCreateView(
        inflater: android.view.LayoutInflater, container: android.view.ViewGroup?,
        savedInstanceState: Bundle?
    ): android.view.View? {
        // Inflates with the activity wrapped in DiagnoseTheme_Light, so the layout uses that theme
        // whatever the host theme is.
        return inflater.cloneInContext(
            android.view.ContextThemeWrapper(
                lifecycleActivity,
                R.style.DiagnoseTheme_Light
            )
        ).inflate(R.layout.instant_auto_fragment_manager, container, false)
    }

    /**
     * Only result values are saved; restoreFromSavedInstanceState rebuilds the map from their
     * keys.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelableArrayList(BUNDLE_RESULT_MAP, ArrayList(resultMap.values))
        outState.putParcelableArrayList(BUNDLE_TEST_LIST, testContextList)
        outState.putInt(BUNDLE_CURRENT_TEST_INDEX, currentTestIndex)
    }

    /**
     * "Try again" reruns only the failed tests from index 0, with a cleared header. resultMap and
     * resultSummary are kept, so retried tests overwrite their earlier entries. "Skip" ends with
     * whatever has been collected.
     */
    override fun onClick(v: android.view.View) {
        when (v.id) {
            R.id.tv_try_again -> {
                testContextList.clear()
                testContextList = ArrayList(failedTestContextList)
                diagnoseContainer!!.visibility = View.VISIBLE
                errorView!!.visibility = View.GONE
                currentTestIndex = 0
                headerPagerAdapter!!.clear()
                startTest()
            }
            R.id.tv_skip -> listener?.onAutoDiagnoseComplete(resultMap, resultSummary)

        }
    }

    /**
     * All views are bound before startTest, which shows the first fragment and writes tvTestName.
     */
    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        diagnoseContainer = view.findViewById(R.id.diagnose_container)
        headerViewPager = view.findViewById(R.id.pager_header)
        errorView = view.findViewById(R.id.error_view)
        tvFailedTestMsg = view.findViewById(R.id.tv_error_line_2)
        headerPagerAdapter = HeaderPagerAdapter()
        headerViewPager?.layoutManager = LinearLayoutManager(
            context,
            RecyclerView.HORIZONTAL,
            /*reverseLayout*/
            false
        )
        headerViewPager?.adapter = headerPagerAdapter
        tvTestName = view.findViewById(R.id.tv_test_name)
        textWhileTestRunning = view.findViewById(R.id.tv_line_2)
        view.findViewById<android.widget.TextView>(R.id.tv_try_again).setOnClickListener(this)
        view.findViewById<android.view.View>(R.id.tv_skip).setOnClickListener(this)
        startTest()
    }

    @Keep
    companion object {

        const val TAG = "AutoDiagnoseManager"
        private const val BUNDLE_RESULT_MAP = "bundle_result_map"
        /**
         * Used both for the newInstance arguments and for the saved state, so onCreate reads the
         * list the same way from either.
         */
        private const val BUNDLE_TEST_LIST = "bundle_device_registration"
        private const val BUNDLE_CURRENT_TEST_INDEX = "bundle_current_test_index"

        private fun makeFragmentName(viewId: Int, id: String?): String {
            return "dortavel:diagnose:$viewId:$id"
        }

        /**
         * The list travels in the fragment arguments and is read back in onCreate.
         */
        fun newInstance(testContextList: ArrayList<DiagnoseContext>): AutoDiagnoseManager {
            val fragment = AutoDiagnoseManager()
            val args = Bundle()
            args.putParcelableArrayList(BUNDLE_TEST_LIST, testContextList)
            fragment.arguments = args
            return fragment
        }
    }


}
