package in.dortavel.instantdiagnose.widget;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The QC split list's grid: spanCount columns, each row's span taken from a SpanSizeLookup that
 * is told the row's position and view type. The section headers scroll with their rows (they
 * don't stay pinned at the top).
 */
public class InstantStickyHeaderGridLayoutManager extends GridLayoutManager {

    public abstract static class SpanSizeLookup {
        public abstract int getSpanSize(int position, int type);
    }

    private RecyclerView recyclerView;

    public InstantStickyHeaderGridLayoutManager(int spanCount) {
        super(null, spanCount);
    }

    public void setSpanSizeLookup(final SpanSizeLookup lookup) {
        super.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                RecyclerView.Adapter<?> adapter = recyclerView != null ? recyclerView.getAdapter() : null;
                int type = adapter != null && position < adapter.getItemCount() ? adapter.getItemViewType(position) : 0;
                return Math.min(lookup.getSpanSize(position, type), getSpanCount());
            }
        });
    }

    @Override
    public void onAttachedToWindow(RecyclerView view) {
        super.onAttachedToWindow(view);
        recyclerView = view;
    }

    @Override
    public void onDetachedFromWindow(RecyclerView view, RecyclerView.Recycler recycler) {
        super.onDetachedFromWindow(view, recycler);
        recyclerView = null;
    }
}
