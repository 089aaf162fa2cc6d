/*
 * Row holder for a single-choice question shown as an expandable radio group. bind restores the
 * stored selection, reports it with forceScroll false and rebuilds one RadioButton per choice.
 * onClick either collapses the group, asks the callback to open it, or records a tapped radio
 * choice. Whether the group or the selected name shows is driven by the question's isEnabled flag
 * through updateExpandState.
 */
package in.dortavel.calculator.ui.holder;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.ui.BaseViewHolder;

import java.util.List;

public class RadioSelectorViewHolder extends BaseViewHolder implements View.OnClickListener {

  private final RadioGroup optionGroup;
  private final ImageView expandIcon;
  private OptionChangeCallback optionChangeCallback;

  private TextView titleView;
  private TextView selectedView;
  public RadioSelectorViewHolder(View itemView, OptionChangeCallback listener) {
    super(itemView);
    this.optionChangeCallback = listener;
    itemView.setOnClickListener(this);
    optionGroup = itemView.findViewById(R.id.option_group);
    expandIcon = itemView.findViewById(R.id.expand);
    titleView = itemView.findViewById(R.id.questionTitle);
    selectedView = itemView.findViewById(R.id.selectedOption);
  }

  private boolean isSameOption(List<Option> options, Option option) {
    return options != null && !options.isEmpty() && option != null && options.get(0).getId() == option.getId();
  }

  /**
   * Enabled questions show the radio group with the expanded arrow; other questions show only the
   * chosen option's name.
   */
  private void updateExpandState(CalculatorQuestion question) {
    if (question.isEnabled()) {
      optionGroup.setVisibility(View.VISIBLE);
      selectedView.setVisibility(View.GONE);
      expandIcon.setImageResource(R.drawable.csh_cal_expand_more_re);
    } else {
      optionGroup.setVisibility(View.GONE);
      selectedView.setVisibility(View.VISIBLE);
      expandIcon.setImageResource(R.drawable.csh_cal_expand_more);
    }
  }

  /**
   * Collapsing happens here directly, but expanding is left to the callback's onOpenRequested;
   * with no callback, a collapsed row stays collapsed.
   */
  private void toggleExpanded() {
    if (optionGroup.getVisibility() == View.VISIBLE) {
      optionGroup.setVisibility(View.GONE);
      selectedView.setVisibility(View.VISIBLE);
      expandIcon.setImageResource(R.drawable.csh_cal_expand_more);
    } else {
      if (optionChangeCallback != null) {
        optionChangeCallback.onOpenRequested(getQuestion());
      }
    }

  }

  @Override
  public void bind(Detail data) {

    if(data == null) return;
    CalculatorQuestion question = (CalculatorQuestion) data;
    setQuestion(question);
    getTitleView().setText(question.getName());
    List<Option> options = getQuestion().getOptions();
    Option option = null;
    if (options != null && options.size() > 0) {
      option = options.get(0);
    }
    // The stored option's image URL parts are copied onto the question's title2, subtitle and
    // hint, which SelectorViewHolder reads back as its fallback image parts.
    if (option != null) {
      getQuestion().setTitle2(option.getImageBaseUrl());
      getQuestion().setSubtitle(option.getImageUri());
      getQuestion().setHint(option.getImageName());
      getSelectedView().setText(option.getName());
      if (optionChangeCallback != null) {
        optionChangeCallback.onOptionChanged(getQuestion(), option, false);
      }
    } else {
      getSelectedView().setText(R.string.csh_cal_select_issue);
    }
    List<Option> selections = getQuestion().getChoices();
    // Buttons are rebuilt on every bind because a recycled holder may now show another question.
    optionGroup.removeAllViews();

    for (int i = 0; i < selections.size(); i++) {
      RadioButton button = (RadioButton) (LayoutInflater.from(getContext()).inflate(R.layout.csh_calculator_radio_button, optionGroup, false));
      Option variation = selections.get(i);
      // The view id is the question order plus the choice id, so check can select the button; for
      // example, order 100 and choice id 3 give 103. The tag keeps the list index for onClick.
      int id = question.getOrder()+variation.getId();
      button.setId(id);
      button.setText(variation.getName());
      button.setTag(i);
      button.setOnClickListener(this);
      optionGroup.addView(button);
      if (option != null && option.getId() == variation.getId()) {
        // Clearing first leaves at most the matching button checked.
        optionGroup.clearCheck();
        optionGroup.check(id);
      }
    }
    updateExpandState(question);
  }

  public TextView getTitleView() {
    return titleView;
  }

  public TextView getSelectedView() {
    return selectedView;
  }

  @Override
  public void onClick(View v) {

    int vId = v.getId();
    if (vId == R.id.main) {
      toggleExpanded();
      return;
    }
    if (v instanceof RadioButton) {
      Object tag = v.getTag();
      // Only buttons built in bind carry an Integer tag; any other click is ignored.
      if (!(tag instanceof Integer)) return;

      int position = (Integer) tag;
      if (optionChangeCallback == null) return;

      List<Option> currentSelection = getQuestion().getOptions();
      Option selection = getQuestion().getChoices().get(position);
      // Only a different choice replaces the stored one; tapping the current choice keeps it
      // stored but reports null as the new option.
      boolean isSameOption = isSameOption(currentSelection, selection);
      if (!isSameOption) {
        currentSelection.clear();
        currentSelection.add(selection);
        getQuestion().setOption(selection);
      }
      // After any radio pick the question is marked not visible, and the row is then redrawn from
      // isEnabled.
      getQuestion().setVisible(false);
      if (optionChangeCallback != null) {
        optionChangeCallback.onOptionChanged(getQuestion(), isSameOption ? null : selection, false);
      }
      getSelectedView().setText(selection.getName());
      updateExpandState(getQuestion());
    }
  }
}
