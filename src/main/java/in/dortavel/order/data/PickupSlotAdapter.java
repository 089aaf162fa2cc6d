/*
 * Feeds pickup slots into a RecyclerView grid, showing each one as a normal slot cell or a shimmer
 * placeholder according to its view type. setData swaps in the new list and redraws every cell.
 * Normal holders receive the current click listener when they are created.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.R;
import in.dortavel.order.response.PickupSlotResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickupSlotAdapter extends RecyclerView.Adapter<BasePickupSlotViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {

    /**
     * Read only when a normal holder is made, so a listener set later does not reach holders that
     * already exist.
     */
    @NotNull
    public PickupSlotClickListener listener;
    /**
     * This has no starting value, so setData must run before the RecyclerView asks for a count or
     * binds a cell.
     */
    @NotNull
    public List<PickupSlotResponse> slots;
    @Nullable
    private String bindingTag;

    private final int normalViewType = 1;
    private final int shimmerViewType = 2;

    @Override
    public int getItemCount() {
        return this.slots.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only 2 yields a shimmer cell; 0, 1 or any other value yields a normal one.
        return this.slots.get(position).getViewType() == this.shimmerViewType ? this.shimmerViewType : this.normalViewType;
    }

    @NotNull
    @Override
    public BasePickupSlotViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == this.normalViewType) {
            return new PickupSlotViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_oh_date_grid, parent, false), this.listener);
        } else if (viewType == this.shimmerViewType) {
            return new PickupSlotShimmerViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_oh_date_shimmer_grid, parent, false));
        } else {
            // Unknown view types fall back to a normal slot cell.
            return new PickupSlotViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_oh_date_grid, parent, false), this.listener);
        }
    }

    public final void setListener(@NotNull PickupSlotClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull BasePickupSlotViewHolder holder, int position) {
        holder.bind(slots.get(position), bindingTag);
    }

    public void setData(@Nullable List<PickupSlotResponse> data){
        this.slots = (data == null) ? CollectionsKt.emptyList() : data;
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Casts to a raw List; null becomes an empty list, and a non-List value throws
        // ClassCastException.
        setData((List) data);
    }

}
