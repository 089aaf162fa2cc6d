/*
 * Base for the calculator list's row holders: each subclass fills its row in bind from a Detail,
 * and keeps the row's CalculatorQuestion and selection listener here for its click and text
 * handlers to use.
 */
package in.dortavel.calculator.ui;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.calculator.model.CalculatorQuestion;
import in.dortavel.calculator.model.Detail;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  @Nullable
  private CalculatorQuestion question;
  @NotNull
  private Context context;
  @NotNull
  protected OptionSelectAdapter.SelectionListener listener;

  public BaseViewHolder(@NotNull View itemView) {
    super(itemView);
    // The context is taken once from the row view and has no setter, so getContext always returns
    // the view's own context.
    this.context = itemView.getContext();
  }

  @NotNull
  protected final Context getContext() {
    return context;
  }

  @NotNull
  protected final OptionSelectAdapter.SelectionListener getListener() {
    return listener;
  }

  public abstract void bind(@NotNull Detail data);

  public final void setQuestion(@Nullable CalculatorQuestion question) {
    this.question = question;
  }

  public final void setListener(@NotNull OptionSelectAdapter.SelectionListener listener) {
    this.listener = listener;
  }

  @Nullable
  public final CalculatorQuestion getQuestion() {
    return question;
  }

}
