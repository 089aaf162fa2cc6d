/*
 * Shows one questionnaire page: it stacks a header built from the page's title and subtitle on top
 * of the question views produced by QuestionsView, inside the layout's mainLayout container.
 * newInstance stores the Category2 in the arguments, and onCreateView builds the renderer from the
 * page's questions and the activity listener. getState turns the answers currently entered in the
 * renderer into an Answer, and onViewCreated scans the questions for the first one with a help
 * selector type.
 */
package in.dortavel.calculator.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import in.dortavel.calculator.R;
import in.dortavel.calculator.databinding.CshCalculatorFragmentBinding;
import in.dortavel.calculator.engine.CalculatorUiBuilder;
import in.dortavel.calculator.model.Answer;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Category2;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.ui.QuestionType;
import in.dortavel.calculator.ui.QuestionsView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class CalculatorFragment extends QuestionnaireFragment<CshCalculatorFragmentBinding> {


    private QuestionsView renderer;

    public static CalculatorFragment newInstance(Category2 category) {
        // A null category yields no fragment at all, so callers must check the result for null.
        if (category == null) {
            return null;
        }
        Bundle args = new Bundle();
        args.putParcelable("page_data", category);
        CalculatorFragment fragment = new CalculatorFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private Detail buildHeaderItem() {
        Detail detail = new Detail();
        detail.setTitle(getPageData().getCategoryName());
        detail.setSummary(getPageData().getSubTitle());
        detail.setMessage("");
        // The header row is given order UI_TYPE_HEADER and level 2, with an empty message.
        detail.setLevel(2);
        detail.setOrder(QuestionType.UI_TYPE_HEADER.getValue());
        return detail;
    }

    @Override
    protected void onCreateView(@Nullable Bundle savedInstanceState, @NotNull CshCalculatorFragmentBinding binding) {
        LinearLayout container = binding.getRoot().findViewById(R.id.mainLayout);

        renderer = new CalculatorUiBuilder().setQuestions(getPageData().getQuestions()).build(getListener());
        View view = renderer.createView(getActivity(), buildHeaderItem());
        // When the renderer produces no view, the container stays empty.
        if (view == null) {
            return;
        }

        container.addView(view);
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.csh_calculator_fragment;
    }

    @Override
    public void setupContent(Bundle savedInstanceState) {

    }

    public Answer getState() {
        // Before onCreateView has built a renderer there is nothing to collect, so an Answer built
        // with true is returned instead of calling the renderer.
        if (renderer == null) {
            return new Answer(true);
        }
        return renderer.collectAnswers();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

    }

    @Override
    public void onViewCreated(@NotNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        boolean consumed = false;
        // The loop stops at the first question whose order is one of the three help selector
        // types.
        for (CalculatorQuestion question : getPageData().getQuestions()) {
            if (consumed) {
                break;
            } else if (question.getOrder() == QuestionType.UI_TYPE_SELECTOR_INVERTED_HELP.getValue() || question.getOrder() == QuestionType.UI_TYPE_REPAIR_SELECTOR_HELP.getValue() || question.getOrder() == QuestionType.UI_TYPE_SELECTOR_HELP.getValue()) {
                consumed = true;
            }
        }

    }
}
