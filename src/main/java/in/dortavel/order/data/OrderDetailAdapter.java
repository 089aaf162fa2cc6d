/*
 * Feeds a RecyclerView with order-detail rows. setData replaces the list and redraws everything.
 * getItemViewType reads each item's own view type, and onCreateViewHolder maps that type to a
 * shimmer placeholder or to one of two detail holders. Holders get the listener when they are
 * created and the shared extra string on every bind. setData and setListener must run before the
 * RecyclerView asks for counts or holders, because items and listener start unset.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.R;
import in.dortavel.order.response.OrderDetailBaseResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderDetailAdapter extends RecyclerView.Adapter<OrderDetailBaseViewHolder> implements
        CoreBindingAdapterUtil.BindableAdapter<List<? extends OrderDetailBaseResponse>> {

    /**
     * Passed unchanged to every bind call; null is allowed, and setExtra changes it only for rows
     * bound afterwards.
     */
    @Nullable
    private String extra;

    @NotNull
    public List<? extends OrderDetailBaseResponse> items;

    @NotNull
    public OrderDetailActionListener listener;

    public int getItemCount() {
        return items.size();
    }

    /**
     * The item itself picks its layout, so a list can mix placeholder and real rows.
     */
    public int getItemViewType(int position) {
        return this.items.get(position).getViewType();
    }

    @NotNull
    public OrderDetailBaseViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        // 2 is the shimmer placeholder, 1 the standard detail card and 3 the alternate holder on
        // the same layout. Any other value, for example 0, falls back to the standard card.
        switch (viewType) {
            case 2:
                return new OrderDetailShimmerViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_order_history_shimmer_card, parent, false));
            case 1:
                return new OrderDetailViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_order_history_list_detail_view_card, parent, false),
                        listener);
            case 3:
                return new OrderDetailViewHolder2(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_order_history_list_detail_view_card, parent, false),
                        listener);
            default:
                return new OrderDetailViewHolder(
                        LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_order_history_list_detail_view_card, parent, false),
                        listener);
        }
    }

    /**
     * Rebinding a recycled holder passes the current extra, so a changed extra shows up only after
     * the rows are bound again.
     */
    public void onBindViewHolder(@NotNull OrderDetailBaseViewHolder holder, int position) {
        holder.bind(items.get(position), extra);
    }

    public final void setListener(@NotNull OrderDetailActionListener listener) {
        this.listener = listener;
    }

    public final void setExtra(@Nullable String extra) {
        this.extra = extra;
    }

    /**
     * A null list becomes an empty one, so getItemCount returns 0 rather than failing.
     * notifyDataSetChanged rebinds every row without animation.
     */
    public void setData(@Nullable List<? extends OrderDetailBaseResponse> list) {
        items = list != null ? list : CollectionsKt.emptyList();
        notifyDataSetChanged();
    }

}
