/*
 * Base holder for coupon list rows: the adapter calls bind with each item and the selected code,
 * and a subclass that needs the item later keeps it through setCoupon.
 */
package in.dortavel.quote_detail.quote.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class CouponViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public Coupon coupon;

    public abstract void bind(@NotNull Coupon model, @Nullable String selectedCode);

    public CouponViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @NotNull
    public final Coupon getCoupon() {
        return this.coupon;
    }

    public final void setCoupon(@NotNull Coupon coupon) {
        this.coupon = coupon;
    }
}
