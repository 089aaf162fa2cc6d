/*
 * Receives the coupon a user picked and its adapter position.
 */
package in.dortavel.quote_detail.quote.data;

import org.jetbrains.annotations.NotNull;

public interface CouponSelectListener {
    void onCouponSelected(@NotNull Coupon coupon, int position);
}
