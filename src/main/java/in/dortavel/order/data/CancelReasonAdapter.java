/*
 * Feeds cancel reasons into a RecyclerView, showing each one as a normal row or as a shimmer
 * placeholder according to its view type. setData swaps in the new list and redraws every row.
 * Normal holders receive the current click listener when they are created.
 */
package in.dortavel.order.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.order.R;
import in.dortavel.order.response.ReasonResponse;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelReasonAdapter extends RecyclerView.Adapter<BaseCancelReasonViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {
    /**
     * Read only when a normal holder is created, so a listener set after rows exist does not reach
     * those rows.
     */
    @NotNull
    public CancelReasonClickListener listener;
    /**
     * This has no starting value, so setData must run before the RecyclerView asks for a count or
     * binds a row.
     */
    @NotNull
    public List<ReasonResponse> reasons;
    @Nullable
    private String bindingTag;

    private final int normalViewType = 1;
    private final int shimmerViewType = 2;

    @Override
    public int getItemCount() {
        return this.reasons.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Only a view type of 2 gives a shimmer row; any other value, such as 0 or 1, gives a
        // normal row.
        return this.reasons.get(position).getViewType() == this.shimmerViewType ? this.shimmerViewType : this.normalViewType;
    }

    @NotNull
    @Override
    public BaseCancelReasonViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == this.normalViewType) {
            return new CancelReasonViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_order_cancel_reason_item, parent, false), this.listener);
        } else if (viewType == this.shimmerViewType) {
            return new CancelReasonShimmerViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_order_cancel_reason_shimmer_item, parent, false));
        } else {
            // Any other view type falls back to a normal row.
            return new CancelReasonViewHolder(
                    LayoutInflater.from(parent.getContext())
                            .inflate(R.layout.csh_order_cancel_reason_item, parent, false), this.listener);
        }
    }

    public final void setListener(@NotNull CancelReasonClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NotNull BaseCancelReasonViewHolder holder, int position) {
        holder.bind(reasons.get(position), bindingTag);
    }

    public void setData(@Nullable List<ReasonResponse> data) {
        this.reasons = (data == null) ? CollectionsKt.emptyList() : data;
        this.notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Casts to a raw List; null passes the cast and becomes an empty list, while a non-List
        // value throws ClassCastException.
        setData((List) data);
    }

}
