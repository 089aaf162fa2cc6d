/*
 * Row holder for a free-text question. bind shows the label, hint and any stored answer; after
 * that, each non-empty edit is stored on the question as an Option with id -1 and reported to the
 * SelectionListener with forceScroll false.
 */
package in.dortavel.calculator.ui.holder;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import in.dortavel.calculator.R;
import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;
import in.dortavel.calculator.model.Option;
import in.dortavel.calculator.ui.BaseViewHolder;

import java.util.List;

public class TextInputViewHolder extends BaseViewHolder implements TextWatcher {

  private final EditText editText;
  private final TextView labelView;
  protected CalculatorQuestion question2;

  public TextInputViewHolder(View itemView) {
    super(itemView);
    editText = itemView.findViewById(R.id.viewEditText);
    labelView = itemView.findViewById(R.id.tvLabel);
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    // unused
  }

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {
    // unused
  }

  @Override
  public void afterTextChanged(Editable s) {
    // Text is trimmed first, and an empty or all-space field returns without storing or reporting,
    // so clearing the box leaves the last answer in place.
    String value = (s != null) ? s.toString().trim() : "";
    if (TextUtils.isEmpty(value)) return;
    if (question2 != null && getListener() != null) {
      Option option = new Option();
      option.setId(-1);
      option.setName(value);
      question2.setOption(option);
      getListener().onOptionSelected(question2, option, false);
    }
  }

  @Override
  public void bind(Detail data) {
    // Assigned before the null check, so binding null clears question2 and later edits are not
    // reported.
    question2 = (CalculatorQuestion) data;
    if(data==null) return;
    // The label is set only for enabled questions that have a name; otherwise it keeps whatever
    // text it already had.
    if (question2.isEnabled() && question2.getName() != null) {
      labelView.setText(question2.getName());
    }
    editText.removeTextChangedListener(this);
    editText.setHint(question2.getValue());
    List<Option> options = question2.getOptions();
    if (options != null && !options.isEmpty()) {
      // The watcher is attached only after this setText, so only the stored option is reported
      // below.
      editText.setText(options.get(0).getName());
      if (getListener() != null) {
        getListener().onOptionSelected(question2, options.get(0), false);
      }
    }
    editText.addTextChangedListener(this);
  }
}
