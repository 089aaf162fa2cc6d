/*
 * Builds the scrolling question screen and passes answers upward. createView wraps a two-column
 * grid RecyclerView in a vertical LinearLayout and feeds the questions and Detail to an
 * OptionSelectAdapter, with this object as its SelectionListener. Picks then arrive in
 * onOptionSelected and go on to the CalculatorActivityListener. collectAnswers checks completeness
 * and scrolls to the first unanswered question, so it relies on createView having set up the grid
 * and scroller first.
 */
package in.dortavel.calculator.ui;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.listener.CalculatorActivityListener;
import in.dortavel.calculator.model.Answer;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;

import java.util.List;

public class QuestionsView implements OptionSelectAdapter.SelectionListener {

  private List<CalculatorQuestion> questions;
  private GridLayoutManager layoutManager;
  private TopAlignScroller scroller;
  private CalculatorActivityListener listener;

  public QuestionsView(List<CalculatorQuestion> questions, CalculatorActivityListener listener) {
    this.questions = questions;
    this.listener = listener;
  }

  public View createView(Context context, Detail detail) {
    LayoutInflater inflater = LayoutInflater.from(context);
    // Returns null when there are no questions, before any views, the scroller or the layout
    // manager are created.
    if (questions == null || questions.isEmpty()) return null;

    LinearLayout linearLayout = new LinearLayout(context);
    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT);
    params.gravity = Gravity.CENTER;
    linearLayout.setLayoutParams(params);
    linearLayout.setOrientation(LinearLayout.VERTICAL);

    scroller = new TopAlignScroller(context);
    RecyclerView recyclerView = new RecyclerView(linearLayout.getContext());
    recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);

    layoutManager = new GridLayoutManager(linearLayout.getContext(), 2);
    layoutManager.setSmoothScrollbarEnabled(true);
    recyclerView.setLayoutManager(layoutManager);
    // Nested scrolling is turned off, so the grid does not take part in a parent's nested scroll.
    recyclerView.setNestedScrollingEnabled(false);

    float spacing = linearLayout.getContext().getResources().getDimension(R.dimen.csh_space_15dp);
    // The 15dp dimension is read in pixels and truncated to an int gap between items.
    SpacingItemDecoration decoration = new SpacingItemDecoration((int) spacing);
    recyclerView.addItemDecoration(decoration);

    OptionSelectAdapter adapter = new OptionSelectAdapter(recyclerView, this);
    recyclerView.setAdapter(adapter);
    adapter.setItems(questions);
    adapter.setDetail(detail);

    linearLayout.addView(recyclerView, params);
    return linearLayout;
  }

  /**
   * Starts as complete and stops at the first question whose isComplete is false. That question's
   * summary is added, the answer is marked incomplete and the grid scrolls to it; later questions
   * are not checked, so at most one summary is added.
   */
  public Answer collectAnswers() {
    Answer answer = new Answer(true);
    for (int i = 0; i < questions.size(); i++) {
      CalculatorQuestion question = questions.get(i);
      if (question.isComplete()) continue;
      answer.addSummary(question.getSummary2());
      answer.setComplete(false);

      // The target is one past the question index; for example, an unanswered question at index 2
      // scrolls to adapter position 3.
      scroller.setTargetPosition(i + 1);
      layoutManager.startSmoothScroll(scroller);
      break;
    }
    return answer;
  }

  @Override
  public void onOptionSelected(CalculatorQuestion question, Option selectedOption, boolean forceScroll) {

    if (listener == null) return;
    // Multiple-choice questions (the extra parameters) go through onExtraPartAnswer; all others
    // go through onPartAnswer, which also carries whether the tap moves on to the next page.
    if (question.isMultiple()) {
      listener.onExtraPartAnswer(question.getLabel(), selectedOption);
    } else {
      listener.onPartAnswer(question.getLabel(), selectedOption, forceScroll);
    }
  }

  /**
   * Smooth scroller that places the target item at the top of the list instead of merely bringing
   * it into view.
   */
  private class TopAlignScroller extends LinearSmoothScroller {

    public TopAlignScroller(Context context) {
      super(context);
    }

    // Scrolls so that the target view's top lines up with the list's top padding.
    @Override
    public int calculateDyToMakeVisible(View view, int snapPreference) {
      RecyclerView.LayoutManager layoutManager = getLayoutManager();
      if (layoutManager == null) {
        return 0;
      }
      RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view.getLayoutParams();
      int viewStart = layoutManager.getDecoratedTop(view) - params.topMargin;
      int viewEnd = layoutManager.getDecoratedBottom(view) + params.bottomMargin;
      int boxStart = layoutManager.getPaddingTop();
      // The box starts at the top padding and is as tall as the view, so calculateDtToFit returns
      // the offset that moves the view's top edge, margin included, onto the padding.
      int boxEnd = boxStart + (viewEnd - viewStart);
      return calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference);
    }

    @Override
    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
      // Milliseconds per pixel at 50 ms per inch: on a 480 dpi screen each pixel takes about 0.104
      // ms, so a 1000 px scroll takes about 104 ms.
      return 50f / (float) displayMetrics.densityDpi;
    }
  }
}
