/*
 * Shows a question as a card that toggles its first choice when the whole item is tapped,
 * reporting changes through an optional OptionChangeCallback. bind builds an image URL from the
 * question's title2, subtitle and hint when ImageUrlMaker accepts them; without one it hides the
 * icon and shows the first choice's name instead. The tick drawable and card stroke both follow
 * whether the question's option list has any entry, and setInverted picks an alternate untinted
 * tick on the next bind. bind also reports an existing selection to the listener with false as the
 * third argument, while onClick reports with true.
 */
package in.dortavel.calculator.ui.holder;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.ui.BaseViewHolder;
import in.dortavel.core.util.ImageUrlMaker;
import in.dortavel.core.util.UIHelper;
import in.dortavel.core.util.cache.ImageCaching;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class ChoiceViewHolder extends BaseViewHolder implements View.OnClickListener {

    @NotNull
    private final ImageView helpIcon;
    @NotNull
    private final ImageView questionIcon;
    @NotNull
    private final TextView questionName, questionHelpText;
    private final ImageView tick;
    @Nullable
    private OptionChangeCallback listener;
    /**
     * Read only in bind, so a change takes effect when the holder is next bound.
     */
    private boolean inverted;

    public ChoiceViewHolder(@NotNull View itemView, @Nullable OptionChangeCallback listener) {
        super(itemView);
        this.listener = listener;
        this.itemView.setOnClickListener(this);
        tick = itemView.findViewById(R.id.tick);
        questionIcon = itemView.findViewById(R.id.ivQuestionIcon);
        helpIcon = itemView.findViewById(R.id.helpIcon);
        questionName = itemView.findViewById(R.id.questionName);
        questionHelpText = itemView.findViewById(R.id.questionHelpText);
    }

    /**
     * A null list and an empty list both count as no selection.
     */
    private boolean hasSelection(CalculatorQuestion question) {
        return question.getOptions() != null && question.getOptions().isEmpty() == false;
    }

    @Override
    public void bind(@NotNull Detail detail) {
        CalculatorQuestion question = (CalculatorQuestion) detail;
        setQuestion(question);
        // Left empty when the URL parts are invalid; the isEmpty check below then chooses the
        // text-only layout.
        String questionImage = "";
        if (ImageUrlMaker.INSTANCE.isUrlPartsValid(question.getTitle2(), question.getSubtitle(), question.getHint())) {
            questionImage = ImageUrlMaker.INSTANCE.getDensitySpecificUrl(getContext(), question.getTitle2(), question.getSubtitle(), question.getHint(), "thumb");
        }
        new ImageCaching(itemView.getContext())
                .load(questionImage)
                .placeholder(R.drawable.csh_calculator_empty_image)
                .into(questionIcon);

        // If the choices list is empty, questionHelpText keeps its current text and visibility.
        if (TextUtils.isEmpty(questionImage)) {
            questionIcon.setVisibility(View.GONE);
            List<Option> choice = question.getChoices();
            if (choice.isEmpty() == false) {
                Option option = choice.get(0);
                questionHelpText.setText(option.getName());
                questionHelpText.setVisibility(View.VISIBLE);
            }
        } else {
            questionIcon.setVisibility(View.VISIBLE);
            questionHelpText.setVisibility(View.GONE);
            new ImageCaching(itemView.getContext())
                    .load(questionImage)
                    .placeholder(R.drawable.csh_calculator_empty_image)
                    .into(questionIcon);
        }

        if (hasSelection(question)) {
            if (inverted) {
                tick.setImageResource(R.drawable.csh_cal_inverted_tick_active_corner);
                tick.clearColorFilter();
            } else {
                tick.setImageResource(R.drawable.csh_cal_tick_active_corner);
                // Only the non-inverted active tick is tinted, by multiplying it with the primary
                // color; the inverted and inactive drawables get no filter.
                tick.setColorFilter(ContextCompat.getColor(tick.getContext(), R.color.cshCorePrimaryColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            }
        } else {
            tick.clearColorFilter();
            tick.setImageResource(R.drawable.csh_cal_tick_inactive_corners);
        }
        if (question.isEnabled()) {
            questionName.setVisibility(View.VISIBLE);
            questionName.setText(question.getName());
        } else {
            questionName.setVisibility(View.GONE);
        }
        // Every bind of an already answered question calls the listener, passing false as the
        // third argument where onClick passes true.
        List<Option> list = getQuestion().getOptions();
        if (list != null && list.size() > 0 && listener != null) {
            listener.onOptionChanged(getQuestion(), list.get(0), false);
        }
        // Selected cards get a primary-colored stroke and unselected ones light grey; the width is
        // the csh_space_1dp dimension in pixels, truncated by the int cast.
        if (itemView instanceof MaterialCardView) {
            if (hasSelection(question)) {
                ((MaterialCardView) itemView).setStrokeColor(UIHelper.INSTANCE.getColor(((MaterialCardView) itemView).getContext(), R.color.cshCorePrimaryColor));
            } else {
                ((MaterialCardView) itemView).setStrokeColor(UIHelper.INSTANCE.getColor(((MaterialCardView) itemView).getContext(), R.color.cshCoreLightGrey));
            }
            ((MaterialCardView) itemView).setStrokeWidth((int) ((MaterialCardView) itemView).getResources().getDimension(R.dimen.csh_space_1dp));
        }
    }

    public final void setInverted(boolean value) {
        inverted = value;
    }

    /**
     * Exposes the help icon to callers; this holder attaches no listener to it.
     */
    @NotNull
    public final ImageView getHelpIcon() {
        return this.helpIcon;
    }

    // Toggles the first choice: selects it when nothing is selected, otherwise clears the selection.
    @Override
    public void onClick(@NotNull View v) {
        // Needs a listener, a bound question and at least one choice; otherwise the click is
        // ignored.
        if (listener != null && getQuestion() != null && !getQuestion().getChoices().isEmpty()) {
            List<Option> list = getQuestion().getOptions();
            Option option = getQuestion().getChoices().get(0);
            // A null list is replaced by a new local list, so the add below only reaches the
            // question through setOption.
            if (list == null) {
                list = new ArrayList<>();
            }
            if (list.isEmpty()) {
                list.add(option);
                getQuestion().setOption(option);
                listener.onOptionChanged(getQuestion(), option, true);
            } else {
                // Clearing in place empties the list returned by getOptions, and the listener is
                // told with a null option.
                list.clear();
                listener.onOptionChanged(getQuestion(), null, true);
            }
        }
    }
}
