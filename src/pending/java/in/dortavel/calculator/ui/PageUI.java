/*
 * Builds one questionnaire page: a vertical LinearLayout holding a two-span RecyclerView backed by
 * PageAdapter, with the given PagerModel as its first row. Choices made in the adapter come back
 * through onOptionSelected and go to OnQuestionnaireComplete, split by whether the question is an
 * extra part. allowNextPage checks the questions in order and scrolls to the first one that is
 * incomplete. It relies on the layout manager and scroller that getUI creates, so getUI must run
 * first.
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
import in.dortavel.calculator.listener.OnQuestionnaireComplete;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.model.PageRequiredData;
import in.dortavel.calculator.model.PagerModel;
import in.dortavel.calculator.model.Question;

import java.util.List;

public class PageUI implements PageAdapter.PageListener {

    /**
     * Created in getUI together with smoothScrollSpeed. Both stay null until then.
     */
    private GridLayoutManager layoutManager;
    private SmoothScrollSpeed smoothScrollSpeed;
    private OnQuestionnaireComplete mListener;
    private List<Question> questionList;

    public PageUI(List<Question> questionList, OnQuestionnaireComplete mListener) {
        this.questionList = questionList;
        this.mListener = mListener;
    }

    /**
     * Returns an allowing result when every question is complete. Otherwise it returns a refusal
     * carrying the first incomplete question's error message and scrolls that question into view.
     */
    public PageRequiredData allowNextPage() {
        PageRequiredData mPageData = new PageRequiredData(true);

        for (int i = 0; i < questionList.size(); i++) {
            Question mQuestions = questionList.get(i);
            if (!mQuestions.isComplete()) {
                mPageData.setErrorMessage(mQuestions.getErrorMessage());
                mPageData.setAllowNextPage(false);
                // One is added because the adapter keeps the page title at position 0. For
                // example, question index 2 sits at adapter position 3.
                smoothScrollSpeed.setTargetPosition(i + 1);
                layoutManager.startSmoothScroll(smoothScrollSpeed);
                return mPageData;
            }
        }
        return mPageData;
    }

    public View getUI(Context context, PagerModel background) {
        LayoutInflater.from(context);
        // A null or empty list gives a null view, so the caller must handle having no page.
        if (questionList == null || questionList.isEmpty()) {
            return null;

        } else {
            LinearLayout ll = new LinearLayout(context);
            ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER;
            ll.setLayoutParams(layoutParams);
            ll.setOrientation(LinearLayout.VERTICAL);

            // Created here because allowNextPage reuses this same scroller and the layout manager
            // below.
            smoothScrollSpeed = new SmoothScrollSpeed(context);
            RecyclerView recyclerView = new RecyclerView(ll.getContext());
            recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
            layoutManager = new GridLayoutManager(ll.getContext(), 2);
            layoutManager.setSmoothScrollbarEnabled(true);
            recyclerView.setLayoutManager(layoutManager);
            recyclerView.setNestedScrollingEnabled(false);
            float space = ll.getContext().getResources().getDimension(R.dimen.space_15dp);
            AdapterSpaceDecoration decor = new AdapterSpaceDecoration((int) space);
            recyclerView.addItemDecoration(decor);
            PageAdapter adapter = new PageAdapter(recyclerView, this);
            recyclerView.setAdapter(adapter);
            // The order matters. setData clears the rows, so a title added before it would be
            // removed.
            adapter.setData(questionList);
            adapter.addPageTitle(background);
            // The same MATCH_PARENT params with centre gravity are reused for the RecyclerView
            // inside the container.
            ll.addView(recyclerView, layoutParams);
            return ll;
        }
    }

    @Override
    public void onOptionSelected(Question question, Option option, boolean isYesNoTapped) {
        if (mListener == null) {
            return;
        }
        // Extra-part questions report without the yes/no flag. All other questions report through
        // onCompletePart with it.
        if(question.isExtraPart()) {
            mListener.onCompleteExtraParam(question.getUniqueName(), option);
        } else {
            mListener.onCompletePart(question.getUniqueName(), option, isYesNoTapped);
        }
    }

    private class SmoothScrollSpeed extends LinearSmoothScroller {

        /**
         * Scroll speed per inch of screen. calculateSpeedPerPixel divides it by density, so at 480
         * dpi each pixel takes about 0.104 ms.
         */
        private final float MILLISECONDS_PER_INCH = 50f;

        public SmoothScrollSpeed(Context context) {
            super(context);
        }

        @Override
        protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
            return MILLISECONDS_PER_INCH / displayMetrics.densityDpi;
        }

        @Override
        public int calculateDyToMakeVisible(View view, int snapPreference) {
            final RecyclerView.LayoutManager layoutManager = getLayoutManager();
            if (layoutManager == null) {
                return 0;
            }
            final RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) view
                    .getLayoutParams();
            final int top = layoutManager.getDecoratedTop(view);
            int start = top - params.topMargin;
            final int bottom = layoutManager.getDecoratedBottom(view);
            int end = bottom + params.bottomMargin;

            final int paddingTop = layoutManager.getPaddingTop();
            int offset = paddingTop;
            final int parentEnd = offset + ((end - start));

            return calculateDtToFit(start, end, offset, parentEnd, snapPreference);
        }
    }
}
