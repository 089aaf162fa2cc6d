/*
 * Feeds a RecyclerView with offered payment mode items, showing a shimmer placeholder or a
 * selectable row for each item, and hands the PaymentModeSelectListener to each selectable row
 * when it is created. setData swaps the whole list and redraws every row; items start empty, so
 * the adapter shows nothing until data arrives.
 */
package in.dortavel.quote_detail.quote.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.quote_detail.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentModeAdapter extends RecyclerView.Adapter<OfferedPaymentModeViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {
    @Nullable
    private PaymentModeSelectListener listener;
    private final int shimmerViewType;
    private final int selectViewType;
    @NotNull
    private List<OfferedPaymentModeItem> items = CollectionsKt.emptyList();
    @Nullable
    private String selectedCode;

    public PaymentModeAdapter() {
        this.selectViewType = 3;
        this.shimmerViewType = 2;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    /**
     * Maps item type 2 to the shimmer row and type 3 to the select row; any other type, say 1,
     * becomes 0, which onCreateViewHolder still inflates as a select row.
     */
    @Override
    public int getItemViewType(int position) {
        OfferedPaymentModeItem item = this.items.get(position);
        if (item.getViewType() == this.shimmerViewType) {
            return this.shimmerViewType;
        }
        OfferedPaymentModeItem sameItem = this.items.get(position);
        if (sameItem.getViewType() == this.selectViewType) {
            return this.selectViewType;
        }
        return 0;
    }

    @Override
    @NotNull
    public OfferedPaymentModeViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == this.selectViewType) {
            return new OfferedPaymentModeSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_list_item_special_offer_select, parent, false), this.listener);
        } else if (viewType == this.shimmerViewType) {
            return new OfferedPaymentModeShimmerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_list_item_special_offer_shimmer, parent, false));
        } else {
            return new OfferedPaymentModeSelectViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_list_item_special_offer_select, parent, false), this.listener);
        }
    }

    /**
     * Only rows created after this call get the new listener; existing rows keep the one they were
     * built with.
     */
    public final void setListener(@Nullable PaymentModeSelectListener listener) {
        this.listener = listener;
    }

    public void onBindViewHolder(@NotNull OfferedPaymentModeViewHolder holder, int position) {
        holder.bind(this.items.get(position), this.selectedCode);
    }

    /**
     * A null list becomes an empty one, and notifyDataSetChanged rebinds all rows.
     */
    public void setData(@Nullable List<OfferedPaymentModeItem> data) {
        this.items = data == null ? CollectionsKt.emptyList() : data;
        notifyDataSetChanged();
    }

    /**
     * Binding-adapter entry point; the value must be a List of OfferedPaymentModeItem or null,
     * otherwise the cast throws.
     */
    @Override
    public void setData(Object data) {
        setData((List) data);
    }
}
