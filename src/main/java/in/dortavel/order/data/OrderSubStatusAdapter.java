/*
 * Lists an order's sub-status entries in a RecyclerView. It makes an OrderSubStatusViewHolder for
 * every row, whatever its view type, and binds each entry to it.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.R;
import in.dortavel.order.response.OrderSubStatusResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderSubStatusAdapter extends RecyclerView.Adapter<OrderSubStatusBaseViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {

    /**
     * The list starts empty and setData never stores null, so counts and lookups always have a
     * list to read.
     */
    @NotNull
    public List<OrderSubStatusResponse> subStatuses = CollectionsKt.emptyList();
    @Nullable
    private String bindingTag;

    private final int shimmerViewType = 2;


    @Override
    public int getItemCount() {
        return this.subStatuses.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A view type of 2 marks a shimmer item and everything else maps to 0, but
        // onCreateViewHolder ignores the type.
        return this.subStatuses.get(position).getViewType() == this.shimmerViewType ? this.shimmerViewType : 0;
    }

    @NotNull
    @Override
    public OrderSubStatusBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // The holder keeps the last index as it stands at creation, for example 2 for a
        // three-entry list; onBindViewHolder does not update it.
        return new OrderSubStatusViewHolder(
                LayoutInflater.from(parent.getContext())
                        .inflate(R.layout.csh_list_item_order_sub_status, parent, false),this.subStatuses.size() - 1);
    }

    @Override
    public void onBindViewHolder(@NotNull OrderSubStatusBaseViewHolder holder, int position) {
        holder.bind(subStatuses.get(position), bindingTag);
    }

    public void setData(@Nullable List<OrderSubStatusResponse> data) {
        subStatuses = (data == null) ? CollectionsKt.emptyList() : data;
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Null passes the raw List cast and ends up as an empty list.
        setData((List) data);
    }

}
