/*
 * Row holder for a question answered by tapping a single card, which toggles the question's first
 * choice on and off. bind picks the card image and selected state from the question, and onClick
 * flips the selection and reports it through the OptionChangeCallback with forceScroll true.
 */
package in.dortavel.calculator.ui.holder;

import android.text.TextUtils;
import android.view.View;

import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.ui.BaseViewHolder;
import in.dortavel.calculator.ui.CalculatorSelectionCardView;
import in.dortavel.core.util.ImageUrlMaker;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class SelectorViewHolder extends BaseViewHolder implements View.OnClickListener {

  @NotNull
  private final CalculatorSelectionCardView inputView;


  @Nullable
  private OptionChangeCallback optionChangeCallback;

  public SelectorViewHolder(@NotNull CalculatorSelectionCardView itemView, @Nullable OptionChangeCallback listener) {
    super(itemView);
    this.inputView = itemView;
    this.optionChangeCallback = listener;
    itemView.setOnClickListener(this);
  }

  @Override
  public void bind(@NotNull Detail data) {

    CalculatorQuestion question = (CalculatorQuestion) data;
    setQuestion(question);

    //TO show question image
    String questionImage = question.getSubtitle();
    String baseUrl = question.getTitle2();
    String imageName = question.getHint();
    List<Option> options = question.getChoices();
    // The first choice's image parts win when all three are valid; otherwise the question's own
    // subtitle, title2 and hint are used.
    if (!options.isEmpty()) {
      boolean isUrlValid = ImageUrlMaker.INSTANCE.isUrlPartsValid(options.get(0).getImageBaseUrl(), options.get(0).getImageUri(), options.get(0).getImageName());
      if (isUrlValid) {
        questionImage = options.get(0).getImageUri();
        baseUrl = options.get(0).getImageBaseUrl();
        imageName = options.get(0).getImageName();
      }
    }
    boolean isUrlValidQuesImg = ImageUrlMaker.INSTANCE.isUrlPartsValid(baseUrl, questionImage,imageName);
    // Invalid parts give a null image URL; valid ones are turned into a density-specific thumb
    // URL.
    String questionImageUrl = isUrlValidQuesImg ? ImageUrlMaker.INSTANCE.getDensitySpecificUrl(getContext(), baseUrl, questionImage,imageName, "thumb") : null;

    List<Option> options1 = getQuestion().getOptions();
    // A stored option marks the card selected and is reported again with forceScroll false.
    if (options1 != null && options1.size() > 0) {
      if (optionChangeCallback != null) {
        optionChangeCallback.onOptionChanged(getQuestion(), options1.get(0), false);
      }
      inputView.setSelection(true);
    } else {
      inputView.setSelection(false);
    }
    // A null or empty name is shown as an empty string.
    inputView.setContent(null, TextUtils.isEmpty(getQuestion().getName()) ? "" : getQuestion().getName(), questionImageUrl);

  }


  @Override
  public void onClick(@NotNull View view) {
    // Does nothing without a callback, a bound question or any choices.
    if (optionChangeCallback == null || getQuestion() == null || getQuestion().getChoices().isEmpty())
      return;

    List<Option> selectedList = getQuestion().getOptions();
    Option selection = getQuestion().getChoices().get(0);

    if (null == selectedList)
      selectedList = new ArrayList<Option>();

    // With an empty selection, the first choice is added and reported; otherwise the list is
    // cleared and null is reported, so each tap alternates between selected and cleared.
    if (selectedList.isEmpty()) {
      selectedList.add(selection);
      getQuestion().setOption(selection);

      optionChangeCallback.onOptionChanged(getQuestion(), selection, true);

    } else {

      selectedList.clear();
      optionChangeCallback.onOptionChanged(getQuestion(), null, true);

    }

  }
}
