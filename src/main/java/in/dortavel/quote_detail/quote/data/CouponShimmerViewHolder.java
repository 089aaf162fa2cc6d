/*
 * Holds a loading placeholder row in the coupon list; bind ignores its arguments, so the inflated
 * layout shows as it is.
 */
package in.dortavel.quote_detail.quote.data;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CouponShimmerViewHolder extends CouponViewHolder {
    public CouponShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull Coupon coupon, @Nullable String selectedCode) {
    }
}
