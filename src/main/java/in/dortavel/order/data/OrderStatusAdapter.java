/*
 * Lists an order's status steps in a RecyclerView. It creates an OrderStatusViewHolder for every
 * row, whatever the view type, and binds each step along with the index of the list's last step.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.R;
import in.dortavel.order.response.OrderStatusResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderStatusAdapter extends RecyclerView.Adapter<OrderStatusBaseViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {
    @Nullable
    private String bindingTag;
    private final int shimmerViewType = 2;

    /**
     * The list starts empty and setData never stores null, so size() always has a list to read.
     */
    @Nullable
    private List<OrderStatusResponse> statuses = CollectionsKt.emptyList();

    @Override
    public int getItemCount() {
        return this.statuses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A view type of 2 marks a shimmer item and any other value maps to 0, yet both get the
        // same holder class.
        return this.statuses.get(position).getViewType() == this.shimmerViewType ? this.shimmerViewType : 0;
    }

    @NotNull
    @Override
    public OrderStatusBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The last index is taken from the list size here and again at each bind, so the holder
        // treats the final step of the current list as the last row.
        return new OrderStatusViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.csh_list_item_order_status, parent, false),this.statuses.size() - 1);
    }

    /**
     * The cast holds because onCreateViewHolder only makes OrderStatusViewHolder; with 4 steps,
     * lastPosition becomes 3 before the bind.
     */
    @Override
    public void onBindViewHolder(@NotNull OrderStatusBaseViewHolder holder, int position) {
        ((OrderStatusViewHolder) holder).lastPosition = this.statuses.size() - 1;
        holder.bind(statuses.get(position), bindingTag);
    }

    public void setData(@Nullable List<OrderStatusResponse> data){
        // Resetting to empty first means a null argument clears the rows rather than keeping the
        // old list.
        this.statuses = CollectionsKt.emptyList();
        if(data != null) this.statuses = data;
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        setData((List) data);
    }
}
