/*
 * Shows a group of manual questions as a list, lets the user pick answers for each, and reports
 * the picks to the parent fragment when Continue is pressed. newInstance packs the questions and
 * group name into arguments, onCreate reads them back and resets every question's state, and
 * onViewCreated wires the adapter and button. onVariationSelected updates selection state in place
 * in the shared contexts list. submitResults turns those states into one DiagnoseResult per
 * question plus a ResultSummary list handed to ManualGroupComplete. The parent fragment must
 * implement that interface or attaching fails.
 */
package `in`.dortavel.instantdiagnose.diagnose.manager

import alda.alda.alda.DiagnoseResult
import sdk.diagnose.core.adapter.VariationAdapter
import sdk.diagnose.core.question.listener.VariationListener

import android.content.Context
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.callback.ManualGroupComplete
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext
import `in`.dortavel.instantdiagnose.model.ResultSummary
import `in`.dortavel.core.util.lifecycleActivity

/**
 * Question flow for manual test
 */
class ManualQuestionDiagnoseManager : Fragment(), View.OnClickListener, VariationListener {

  companion object {
    fun newInstance(
      testVariations: ArrayList<ManualContext>,
      groupName: String
    ): ManualQuestionDiagnoseManager {
      val args = Bundle()
      args.putParcelableArrayList("bundle_device_registration", testVariations)
      args.putString("bundle_group_name", groupName)
      val fragment = ManualQuestionDiagnoseManager()
      fragment.arguments = args
      return fragment
    }
  }

  private var recyclerView: RecyclerView? = null
  private var adapter: VariationAdapter? = null
  private var contexts: ArrayList<ManualContext> = ArrayList()
  private var groupCallback: ManualGroupComplete? = null
  private var continueButton: Button? = null
  private var groupName: String? = null
  private var cache: HashMap<Any, Any>? = null
  /**
   * Kept across submits so each question has at most one summary, updated in place on later
   * submits.
   */
  private val summaries: ArrayList<ResultSummary> = ArrayList()

  override fun onAttach(context: Context) {
    super.onAttach(context)
    // The callback comes from the parent fragment, not the host activity, so this must be nested
    // in a fragment implementing ManualGroupComplete.
    if (parentFragment is ManualGroupComplete) {
      groupCallback = parentFragment as ManualGroupComplete
    } else {
      throw RuntimeException(context.toString() + " must implement ExchangeManager.OnExchangeCallback")
    }
  }

  override fun onClick(v: View?) {
    when (v?.id) {
      R.id.continue_btn -> {
        submitResults()
      }
    }
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    if (arguments != null) {
      val arr = requireArguments().getParcelableArrayList<ManualContext>(
        "bundle_device_registration"
      )
      // Without the list, contexts stays empty and groupName stays null, so the later submit sends
      // nothing to the parent.
      if (arr != null) {
        contexts = arr
        groupName = requireArguments().getString("bundle_group_name")
      }
      for (manualContext in contexts) {
        manualContext.state = 0
      }
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val contextThemeWrapper =
      ContextThemeWrapper(lifecycleActivity, R.style.DiagnoseTheme_Light)
    val themedInflater = inflater.cloneInContext(contextThemeWrapper)
    return themedInflater.inflate(
      R.layout.instant_single_choice_fragment_manager, container, false
    )
  }

  override fun onDestroyView() {
    super.onDestroyView()
    clearCache()
  }

  override fun onDetach() {
    super.onDetach()
    // Dropped so a submit after detach reaches no parent.
    groupCallback = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    recyclerView = view.findViewById(R.id.manual_question_list)
    adapter = VariationAdapter(this)
    continueButton = view.findViewById(R.id.continue_btn)
    continueButton?.setOnClickListener(this)
    // With no questions, results are submitted at once, before the list is set up.
    submitIfEmpty()
    setupRecycler()
    updateAdapter()
  }

  private fun clearCache() {
    if (cache != null) cache!!.clear()
  }

  /**
   * With single choice, tapping an unselected variation selects it and clears all the others, and
   * tapping the selected one clears it too. For example, with A=1 and B=0, tapping B gives A=0 and
   * B=1, and tapping B again gives both 0. With multiple choice, only the tapped variation flips.
   */
  override fun onVariationSelected(key: String?, testPos: Int) {
    val manualContext = contexts[testPos]
    manualContext.mVariations?.forEach {
      // Single choice: toggle on the tapped unselected variation, clear every other one
      if (manualContext.isSingleChoice) {
        if (it.key == key) {
          if (it.state == 0) {
            it.state = 1
            return@forEach
          }
        }
        it.state = 0
        return@forEach
      } else {
        if (it.key == key) {
          it.state = if (it.state == 1) {
            0
          } else {
            1
          }
        }
      }
    }
    // Only the row for this question is redrawn.
    adapter?.notifyItemChanged(testPos)
  }

  fun submitResults() {
    val results = hashMapOf<String, DiagnoseResult>()
    for (context in contexts) {
      // Questions without an id are left out of both the results and the summaries.
      val diagnoseId = context.questionId ?: continue
      val resultMap = context.mVariations?.filter {
        it.state == 1
      }
      var extraResult: String? = null
      // One pick uses its key and value directly, while several picks join keys and values with
      // "|". For example, keys a and b with values x and y give result "a|b" and extra "x|y".
      val result = if (resultMap?.isNotEmpty() == true) {
        if (resultMap.size == 1) {
          extraResult = resultMap[0].value
          resultMap[0].key?.let { DiagnoseResult(diagnoseId, it, true) }
        } else {
          val resultKeys = resultMap.joinToString("|") { it.key.toString() }
          extraResult = resultMap.joinToString("|") { it.value.toString() }
          DiagnoseResult(diagnoseId, resultKeys, true)
        }
      } else null
      // No pick, or a single pick whose key is null, falls back to a result carrying code 4001
      // instead of a variation key.
      val finalResult = result ?: run {
        context.isProcessed = false
        DiagnoseResult(diagnoseId, 4001, false, true)
      }
      context.isProcessed = true
      context.isPass = finalResult.pass
      results[diagnoseId] = finalResult
      val resultSummary = summaries.find {
        it.diagnoseId == context.questionId
      }
      if (resultSummary == null) {
        // Summary state is 1 when the result passes and 2 otherwise.
        val summary = ResultSummary(
          if (finalResult.pass) 1 else
            2,
          context.iconResourceId,
          context.title,
          context.questionId,
          extraResult
        )
        summary.title = context.title
        summary.sessionId = context.sessionId
        summary.testId = context.testId
        summaries.add(summary)
      } else {
        resultSummary.extraResult = extraResult
        resultSummary.state =
          if (finalResult.pass) 1 else
            2
      }
    }
    // Without a group name the parent is never told, even though the summaries were updated.
    groupName?.let {
      groupCallback?.onGroupComplete(results, summaries, it)
    }
  }

  private fun setupRecycler() {
    recyclerView?.layoutManager =
      LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    recyclerView?.adapter = adapter
  }

  private fun updateAdapter() {
    // An empty list never reaches the adapter.
    if (contexts.isNotEmpty()) {
      adapter?.setContexts(contexts)
    }
  }

  private fun submitIfEmpty() {
    if (contexts.isEmpty()) {
      submitResults()
    }
  }
}
