/*
 * Shows OfferedPaymentModeItem entries in a RecyclerView, where each item chooses a full voucher
 * row or a shimmer placeholder row through its own view type. getItemViewType maps that value to
 * one of two local codes, onCreateViewHolder inflates the matching layout, and onBindViewHolder
 * passes the item plus the stored image sub path and base URL to the holder. The image setters
 * only store values used on later binds and do not refresh rows, so call them before setData or
 * rebind afterwards.
 */
package in.dortavel.discovery.product.data;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.binding.CoreBindingAdapterUtil;
import in.dortavel.discovery.R;
import in.dortavel.discovery.product.api.OfferedPaymentModeItem;

import java.util.List;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Vouchers
 *
 */

public final class VoucherAdapter extends RecyclerView.Adapter<VoucherViewHolder>
    implements CoreBindingAdapterUtil.BindableAdapter {

    /**
     * Has no initial value and is assigned only by setData, so setData must run before
     * getItemCount.
     */
    @NotNull
    public List<OfferedPaymentModeItem> items;
    @Nullable
    private String imageSubPath;
    @Nullable
    private String imageBaseUrl;

    /**
     * Local codes: 1 is a voucher row and 2 a shimmer row; only 2 is compared with the item's own
     * value.
     */
    private final int itemViewType = 1;
    private final int shimmerViewType = 2;

    /**
     * @return item count
     */
    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * @param position Int position
     * @return view type
     */
    @Override
    public int getItemViewType(final int position) {

        // Example: an item value of 2 returns 2, a shimmer row; values 1, 0 or 5 all return 1, so
        // any unknown value shows as a voucher row.
        int viewType = items.get(position).getViewType();

        if (viewType == shimmerViewType) {
            return shimmerViewType;
        }

        return itemViewType;
    }

    /**
     * Assign item from adapter stored in list.
     *
     * @param parent ViewGroup.
     * @param viewType ItemViewType 1 2.
     * @return ViewHolder Superclass
     */
    @NotNull
    @Override
    public VoucherViewHolder onCreateViewHolder(@NotNull final ViewGroup parent,
        final int viewType) {

        if (viewType == itemViewType) {
            return new VoucherItemViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.csh_list_item_voucher, parent, false));
        } else if (viewType == shimmerViewType) {
            return new VoucherShimmerViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.csh_list_item_voucher_shimmer, parent, false));
        }

        // Any other view type falls back to a voucher row with the normal layout.
        return new VoucherItemViewHolder(LayoutInflater.from(parent.getContext())
            .inflate(R.layout.csh_list_item_voucher, parent, false));
    }

    /**
     * Bind Voucher Data.
     *
     * @param holder VoucherViewHolder Superclass
     * @param position Int position
     */
    @Override
    public void onBindViewHolder(@NotNull final VoucherViewHolder holder, final int position) {
        // Every row gets the same two image strings; shimmer holders ignore all three arguments.
        holder.bind(items.get(position), imageSubPath, imageBaseUrl);
    }

    /**
     * @param items Voucher List
     */
    public void setData(@Nullable final List<OfferedPaymentModeItem> items) {
        // A null argument is stored as an empty list, giving a count of 0.
        this.items = items != null ? items : CollectionsKt.emptyList();
        notifyDataSetChanged();
    }

    @Override
    public void setData(Object data) {
        // Raw cast: a non-List argument throws ClassCastException; wrong element types fail only
        // when a row is bound.
        setData((List) data);
    }

    /**
     * @param imageSubPath Image Sub Path
     */
    public final void setImageSubPath(@Nullable final String imageSubPath) {
        // Stored only; rows already on screen keep their old image until they are rebound.
        this.imageSubPath = imageSubPath;
    }

    /**
     * @param imageBaseUrl Image Base Url
     */
    public final void setImageBaseUrl(@Nullable final String imageBaseUrl) {
        this.imageBaseUrl = imageBaseUrl;
    }

}
