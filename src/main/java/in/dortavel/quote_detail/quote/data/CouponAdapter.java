/*
 * Feeds a RecyclerView with Coupon items, choosing for each item either a shimmer placeholder row
 * or a coupon row that reports selection to a CouponSelectListener. Data arrives through setData,
 * which swaps the whole list and redraws every row. setData must run before the adapter is asked
 * for its count, since mList has no starting value. setListener must run before rows are created,
 * since each coupon row keeps the listener it was built with.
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

public final class CouponAdapter extends RecyclerView.Adapter<CouponViewHolder> implements CoreBindingAdapterUtil.BindableAdapter {
    @Nullable
    private String selectedCode;
    private final int shimmerViewType;
    private final int couponViewType;
    @NotNull
    public List<Coupon> mList;
    @NotNull
    public CouponSelectListener couponActionListener;

    public CouponAdapter() {
        this.couponViewType = 1;
        this.shimmerViewType = 2;
    }

    @Override
    public int getItemCount() {
        return this.mList.size();
    }

    /**
     * Any item type other than 2 renders as a coupon row, so an item of type 0 or 5 gets type 1.
     */
    @Override
    public int getItemViewType(int position) {
        Coupon coupon = this.mList.get(position);
        if (coupon.getViewType() == this.shimmerViewType) {
            return this.shimmerViewType;
        }
        return this.couponViewType;
    }

    /**
     * View types other than 1 and 2 also fall back to the coupon row layout.
     */
    @Override
    @NotNull
    public CouponViewHolder onCreateViewHolder(@NotNull ViewGroup parent, int viewType) {
        if (viewType == this.couponViewType) {
            return new CouponItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_list_item_coupon, parent, false), this.couponActionListener);
        } else if (viewType == this.shimmerViewType) {
            return new CouponShimmerViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_list_item_coupon_shimmer, parent, false));
        } else {
            return new CouponItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.csh_list_item_coupon, parent, false), this.couponActionListener);
        }
    }

    public final void setListener(@NotNull CouponSelectListener listener) {
        this.couponActionListener = listener;
    }

    public void onBindViewHolder(@NotNull CouponViewHolder holder, int position) {
        holder.bind(this.mList.get(position), this.selectedCode);
    }

    /**
     * A null list becomes an empty one, so later counts and binds stay valid.
     */
    public void setData(@Nullable List<Coupon> data) {
        List<Coupon> list;
        if (data == null) {
            list = CollectionsKt.emptyList();
        } else {
            list = data;
        }
        this.mList = list;
        notifyDataSetChanged();
    }

    /**
     * Entry point from the binding adapter; the value must be a List of Coupon or null, otherwise
     * the cast throws.
     */
    @Override
    public void setData(Object data) {
        setData((List) data);
    }
}
