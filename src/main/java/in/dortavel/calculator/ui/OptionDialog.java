/*
 * Shows one question's choices in a dialog list and applies the user's pick to that question.
 * onCreate fills the title, wires the back button to dismiss, and hands the choices plus the id of
 * the current selection to an OptionAdapter, which calls back onOptionPicked with the tapped
 * position. The pick is written into the question's option list and reported through the
 * OptionChangeCallback, and the dialog then closes.
 */
package in.dortavel.calculator.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.adapter.OptionAdapter;
import in.dortavel.calculator.listener.ItemPickedCallback;
import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Option;

import java.util.List;

public class OptionDialog extends Dialog implements ItemPickedCallback, View.OnClickListener {

  private CalculatorQuestion question;
  private OptionChangeCallback callback;

  public OptionDialog(Context context, CalculatorQuestion question, OptionChangeCallback callback) {
    super(context, R.style.CshCalculatorSpinnerTheme);
    this.question = question;
    this.callback = callback;
  }

  /**
   * Compares ids only, and only against the first stored option; a null or empty list counts as no
   * match.
   */
  private boolean isSameOption(List<Option> options, Option option) {
    return options != null && !options.isEmpty() && option != null && options.get(0).getId() == option.getId();
  }

  @Override
  public void onOptionPicked(View v, int position) {
    List<Option> currentSelection = question.getOptions();
    Option selection = question.getChoices().get(position);
    boolean isSameOption = isSameOption(currentSelection, selection);
    // The list is cleared either way, so picking the already selected choice deselects it: with
    // stored [id 5], tapping id 5 leaves [] and reports null, while tapping id 7 leaves [7] and
    // reports that option.
    currentSelection.clear();
    if (!isSameOption) {
      currentSelection.add(selection);
      question.setOption(selection);
    }
    if (callback != null) {
      callback.onOptionChanged(question, isSameOption ? null : selection, true);
    }
    dismiss();
  }

  @Override
  public void onClick(View view) {
    dismiss();
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.csh_calculator_spinner_option_list);

    TextView questionName = findViewById(R.id.questionName);
    questionName.setText(question.getName());

    ImageView backButton = findViewById(R.id.backButoon);
    backButton.setOnClickListener(this);
    backButton.setColorFilter(ContextCompat.getColor(backButton.getContext(), R.color.cshCoreBlack), PorterDuff.Mode.MULTIPLY);

    RecyclerView optionList = findViewById(R.id.optionList);
    optionList.setLayoutManager(new LinearLayoutManager(getContext()));

    List<Option> selectionList = question.getOptions();
    // 0 is passed to the adapter when nothing is selected yet.
    int selectedOption = 0;
    if (selectionList != null && selectionList.size() > 0) {
      selectedOption = selectionList.get(0).getId();
    }
    OptionAdapter adapter = new OptionAdapter(question.getChoices(), selectedOption, optionList, this);
    optionList.setAdapter(adapter);
  }
}
