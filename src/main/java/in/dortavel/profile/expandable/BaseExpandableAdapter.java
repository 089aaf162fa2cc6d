/*
 * RecyclerView adapter that flattens parents and their children into a single list of rows. The
 * expanded array holds each parent's open state, seeded from isExpandable. buildRows turns that
 * state into the rows list of {parent, child} pairs that getItemCount, getItemViewType and
 * onBindViewHolder read. Subclasses create and bind the two holder kinds. Parent holders get this
 * adapter as their toggle listener, and a tap flips the state, rebuilds rows and notifies the
 * range just after the parent.
 */
package in.dortavel.profile.expandable;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * A two-level list: parent rows P, each followed by its children C while it is expanded. A tap on
 * a parent row expands or collapses it.
 */
public abstract class BaseExpandableAdapter<P extends ParentViewHolder.DrawerContent<C>, C,
        PVH extends BaseItemViewHolder<P, C>, CVH extends BaseViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> implements ParentViewHolder.OnToggleListener {

    private static final int TYPE_PARENT = 0;
    private static final int TYPE_CHILD = 1;

    private final List<P> parents;
    /**
     * Sized once from parents in the constructor and indexed by parent position.
     */
    private final boolean[] expanded;
    /** One entry per shown row: {parent index, child index}, child index -1 for the parent row. */
    private final List<int[]> rows = new ArrayList<>();

    public BaseExpandableAdapter(List<P> parents) {
        this.parents = parents;
        expanded = new boolean[parents.size()];
        for (int i = 0; i < parents.size(); i++) {
            expanded[i] = parents.get(i).isExpandable();
        }
        buildRows();
    }

    private void buildRows() {
        rows.clear();
        // Example: parent A (expanded, 2 children) and parent B (collapsed) give the rows {0,-1},
        // {0,0}, {0,1}, {1,-1}.
        for (int p = 0; p < parents.size(); p++) {
            rows.add(new int[] {p, -1});
            List<C> children = parents.get(p).getChildren();
            // A null children list is treated like an empty one, so the parent row stands alone.
            if (expanded[p] && children != null) {
                for (int c = 0; c < children.size(); c++) {
                    rows.add(new int[] {p, c});
                }
            }
        }
    }

    public abstract PVH onCreateParentViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(@NonNull ViewGroup parent, int viewType);

    public abstract void onBindParentViewHolder(@NonNull PVH holder, int position, @NonNull P data);

    public abstract void onBindChildViewHolder(@NonNull CVH holder, int groupPosition, int childPosition, @NonNull C data);

    @Override
    public int getItemViewType(int position) {
        // A child index of -1 marks a parent row.
        return rows.get(position)[1] < 0 ? TYPE_PARENT : TYPE_CHILD;
    }

    @Override
    public int getItemCount() {
        return rows.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_PARENT) {
            PVH holder = onCreateParentViewHolder(parent, viewType);
            // Only parent holders get the listener; child rows do not toggle.
            holder.setOnToggleListener(this);
            return holder;
        }
        return onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        int[] row = rows.get(position);
        P parent = parents.get(row[0]);
        if (row[1] < 0) {
            ((PVH) holder).setExpanded(expanded[row[0]]);
            onBindParentViewHolder((PVH) holder, row[0], parent);
        } else {
            onBindChildViewHolder((CVH) holder, row[0], row[1], parent.getChildren().get(row[1]));
        }
    }

    @Override
    public void onToggle(ParentViewHolder holder) {
        int position = holder.getAdapterPosition();
        // A holder that is being removed or is not yet laid out has no position, and the tap is
        // ignored.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int p = rows.get(position)[0];
        expanded[p] = !expanded[p];
        holder.setExpanded(expanded[p]);
        List<C> children = parents.get(p).getChildren();
        // The count equals the rows that buildRows adds or drops for this parent, because a
        // parent's children follow it directly.
        int count = children == null ? 0 : children.size();
        buildRows();
        if (count > 0) {
            if (expanded[p]) {
                // Example: tapping the parent at position 3 with 2 children inserts rows 4 and 5.
                notifyItemRangeInserted(position + 1, count);
            } else {
                notifyItemRangeRemoved(position + 1, count);
            }
        }
        // Called last, after the adapter is updated. It also runs when the parent has no children.
        holder.onExpansionChanged(expanded[p]);
    }
}
