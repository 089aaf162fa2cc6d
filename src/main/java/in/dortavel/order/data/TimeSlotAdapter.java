/*
 * Shows pickup time slots in a RecyclerView in two forms, real slots and shimmer placeholders.
 * getItemViewType reduces each slot's own view type to one of the two constants set in the
 * constructor. onCreateViewHolder inflates the matching layout, and onBindViewHolder passes the
 * slot and the shared extra string to the holder. slots and listener must be set through setData
 * and setListener before the list is laid out, since real holders capture the listener when they
 * are created.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.R;
import in.dortavel.order.response.PickupTimeSlot;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeSlotAdapter extends RecyclerView.Adapter<TimeSlotBaseViewHolder> implements
        CoreBindingAdapterUtil.BindableAdapter<List<PickupTimeSlot>> {

    private final int slotViewType;

    @Nullable
    private String extra;

    @NotNull
    public List<PickupTimeSlot> slots;

    /**
     * Fixed at 2 and slotViewType at 1 by the constructor. Nothing else changes either value.
     */
    private final int shimmerViewType;

    @NotNull
    public TimeSlotClickListener listener;

    public TimeSlotAdapter() {
        this.slotViewType = 1;
        this.shimmerViewType = 2;
    }

    public int getItemCount() {
        return this.slots.size();
    }

    public int getItemViewType(int position) {
        // Only an exact 2 counts as shimmer, so an item whose view type is 0, 1 or 3 is shown as a
        // real slot.
        return this.slots.get(position).getViewType() == this.shimmerViewType ? this.shimmerViewType : this.slotViewType;
    }

    @NotNull
    public TimeSlotBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == this.slotViewType) {
            return new PickupTimeSlotViewHolder(
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_oh_time_grid, parent, false),
                    listener);
        }
        // This ternary can only see types other than 1. A 2 gets the shimmer layout, and anything
        // else falls back to a real slot row.
        return viewType == this.shimmerViewType
                ? new TimeSlotShimmerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_oh_time_shimmer_grid, parent, false))
                : new PickupTimeSlotViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_oh_time_grid, parent, false), listener);
    }

    public final void setListener(@NotNull TimeSlotClickListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(@NotNull TimeSlotBaseViewHolder holder, int position) {
        holder.bind(slots.get(position), extra);
    }

    /**
     * A null list becomes an empty one, so the grid shows nothing instead of failing. Every row is
     * redrawn.
     */
    public void setData(@Nullable List<PickupTimeSlot> list) {
        slots = list != null ? list : CollectionsKt.emptyList();
        notifyDataSetChanged();
    }
}
