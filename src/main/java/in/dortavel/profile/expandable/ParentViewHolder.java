package in.dortavel.profile.expandable;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * A parent row of an expandable list: a tap on it expands or collapses its children, and the row
 * is told the new state through onExpansionChanged.
 */
public abstract class ParentViewHolder extends RecyclerView.ViewHolder {

    private boolean expanded;
    private OnToggleListener toggleListener;

    public ParentViewHolder(View itemView) {
        super(itemView);
        itemView.setOnClickListener(v -> {
            if (toggleListener != null) {
                toggleListener.onToggle(this);
            }
        });
    }

    public boolean isExpanded() {
        return expanded;
    }

    void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }

    void setOnToggleListener(OnToggleListener toggleListener) {
        this.toggleListener = toggleListener;
    }

    /** Called after a tap expanded (true) or collapsed (false) this row. */
    public abstract void onExpansionChanged(boolean expanded);

    interface OnToggleListener {
        void onToggle(ParentViewHolder holder);
    }

    /**
     * What a parent row holds: its children, and whether it shows them from the start.
     */
    public interface DrawerContent<Y> {
        boolean isExpandable();

        List<Y> getChildren();
    }
}
