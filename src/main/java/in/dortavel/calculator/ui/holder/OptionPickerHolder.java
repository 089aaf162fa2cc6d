/*
 * Row holder that adds variation help to the ChoiceViewHolder row. After the parent's bind, the
 * help icon is shown only when the question's first choice has a non-empty variation help list,
 * and a long press on the row opens QuestionHelpDialog for that same choice.
 */
package in.dortavel.calculator.ui.holder;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;

import in.dortavel.calculator.dialog.QuestionHelpDialog;
import in.dortavel.calculator.listener.OptionChangeCallback;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.model.master.VariationHelp;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class OptionPickerHolder extends ChoiceViewHolder implements View.OnLongClickListener {
  public OptionPickerHolder(View itemView, OptionChangeCallback listener) {
    super(itemView, listener);
    itemView.setOnLongClickListener(this);
  }

  @Override
  public void bind(@NotNull Detail data) {
    super.bind(data);

    // After the parent bind, this bind also sets the help icon's visibility.
    if (data instanceof CalculatorQuestion) {
      CalculatorQuestion question = (CalculatorQuestion) data;
      List<Option> selections = question.getChoices();
      boolean shouldShow = false;
      // Null or empty choices, a null first choice, or a missing or empty help list all leave the
      // icon hidden.
      if (selections != null && !selections.isEmpty()) {
        Option value = selections.get(0);
        if (value != null) {
          List<VariationHelp> helpDialog = value.getVariationHelp();
          if (helpDialog != null && !helpDialog.isEmpty()) {
            shouldShow = true;
          }
        }
      }
      getHelpIcon().setVisibility(shouldShow ? View.VISIBLE : View.GONE);
    }

  }

  @Override
  public boolean onLongClick(View v) {
    List<Option> choices = getQuestion().getChoices();
    if (choices != null && !choices.isEmpty()) {
      Option value = choices.get(0);
      if (value != null) {
        List<VariationHelp> helpDialog = value.getVariationHelp();
        if (helpDialog != null && !helpDialog.isEmpty()) {
          // The holder's context must be an AppCompatActivity for its support fragment manager to
          // be reached.
          AppCompatActivity activity = (AppCompatActivity) getContext();
          FragmentManager manager = activity.getSupportFragmentManager();
          QuestionHelpDialog dialog = new QuestionHelpDialog();
          Bundle bundle = new Bundle();
          // The dialog receives the whole first choice as a Parcelable under the key data.
          bundle.putParcelable("data", value);
          dialog.setArguments(bundle);
          dialog.show(manager, "");
        }
      }
    }

    // Returns true even when no dialog opens, so the long press is always consumed.
    return true;
  }
}
