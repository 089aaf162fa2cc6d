/*
 * Shows a question as a pair of selectable buttons for its first two choices and reports each
 * change through OptionChangeCallback. bind stores the question, fills the name and help text, and
 * tags each button with its Option so onClick can read it back. The buttons' selected state comes
 * from the first element of the question's option list. onClick compares the clicked tag with that
 * element by id and either clears the list or sets the new option, then calls the listener with
 * the flag from setReselectable, read at click time.
 */
package in.dortavel.calculator.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.ui.BaseViewHolder;
import in.dortavel.calculator.ui.CalculatorSelectionItem;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class BinaryChoiceViewHolder extends BaseViewHolder implements View.OnClickListener {

    private final OptionChangeCallback listener;
    /**
     * Passed unchanged as the last argument of every onOptionChanged call; false until
     * setReselectable is called.
     */
    private boolean reselectable;

    public BinaryChoiceViewHolder(@NotNull View itemView, @NotNull OptionChangeCallback listener) {
        super(itemView);
        this.listener = listener;
    }

    @Override
    public void bind(@NotNull Detail detail) {
        CalculatorQuestion question = (CalculatorQuestion) detail;
        setQuestion(question);
        final TextView questionName = itemView.findViewById(R.id.questionName);
        // The name and help text are only written when the question is enabled, and help text also
        // needs a non-empty value.
        if (question.isEnabled()) {
            questionName.setText(question.getName());
        }
        final TextView questionHelpText = itemView.findViewById(R.id.questionHelpText);
        if (question.isEnabled() && TextUtils.isEmpty(question.getValue()) == false) {
            questionHelpText.setText(question.getValue());
        }
        List<Option> choices = question.getChoices();
        // With fewer than two choices, bind stops before touching the buttons, so no tag or click
        // listener is set on them here.
        if (choices.size() < 2) {
            return;
        } else {
            CalculatorSelectionItem positive = itemView.findViewById(R.id.btnPositive);
            CalculatorSelectionItem negative = itemView.findViewById(R.id.btnNegative);

            List<Option> list = question.getOptions();
            if (list != null && list.size() > 0) {

                // Only the first element counts as the selection: with choices of ids 5 and 7 and
                // a list starting with id 7, positive is off and negative on; an id matching
                // neither leaves both off.
                Option selectedOption = list.get(0);

                positive.setSelection(choices.get(0).getId() == selectedOption.getId());
                negative.setSelection(choices.get(1).getId() == selectedOption.getId());
            } else {
                positive.setSelection(false);
                negative.setSelection(false);
            }

            // The tag carries the Option that onClick reads back from the clicked view.
            positive.setTag(choices.get(0));
            positive.setContent(null, choices.get(0).getLabel(), null);
            positive.setOnClickListener(this);

            negative.setTag(choices.get(1));
            negative.setContent(null, choices.get(1).getLabel(), null);
            negative.setOnClickListener(this);
        }
    }

    public final void setReselectable(boolean value) {
        reselectable = value;
    }

    // Clicking the already selected option clears it; otherwise the clicked option becomes the selection.
    @Override
    public void onClick(@NotNull View v) {
        // The question is only set by bind, so clicks before binding do nothing.
        if (getQuestion() == null) {
            return;
        } else {
            Object tag = v.getTag();
            if (tag instanceof Option) {
                List<Option> options = getQuestion().getOptions();
                if (options != null && !options.isEmpty()) {
                    Option clicked = (Option) v.getTag();
                    Option selection = options.get(0);
                    if (selection.getId() == clicked.getId()) {
                        // The list from getOptions is cleared in place, and the listener receives
                        // null as the option.
                        options.clear();
                        this.listener.onOptionChanged(getQuestion(), null, true, reselectable);
                        return;
                    }
                }
                // Reached when nothing is selected or a different choice was clicked.
                getQuestion().setOption((Option) v.getTag());
                listener.onOptionChanged(getQuestion(), (Option) v.getTag(), true, reselectable);
            }
        }

    }
}
