/*
 * Abstract RecyclerView holder base for question rows; QuestionViewHolder extends it and passes
 * its row view straight up.
 */
package instant.diagnose.core.adapter.holder;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

  public BaseViewHolder(@NotNull View itemView) {
    super(itemView);
  }
}
