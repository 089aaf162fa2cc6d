/*
 * RecyclerView decoration that gives every item the same bottom gap, in pixels, as passed to the
 * constructor.
 */
package app.ui.decor;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;

public final class SpacingItemDecoration extends RecyclerView.ItemDecoration {
  public final int spacing;

  @Override
  public void getItemOffsets(@NotNull Rect outRect, @NotNull View view, @NotNull RecyclerView parent, @NotNull RecyclerView.State state) {
    int position = parent.getChildViewHolder(view).getAdapterPosition();
    int itemCount = state.getItemCount();
    RecyclerView.LayoutManager layoutManager = parent.getLayoutManager();
    // Only the bottom offset is assigned here, and it is the same for every item.
    outRect.bottom = spacing;
  }

  public SpacingItemDecoration(int spacing) {
    this.spacing = spacing;
  }
}
