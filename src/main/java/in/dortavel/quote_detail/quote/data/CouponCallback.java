/*
 * Reports the outcome of adding a coupon: the code with its response on success, or a reason on
 * failure.
 */
package in.dortavel.quote_detail.quote.data;

import in.dortavel.quote_detail.quote.api.AddCouponResponse;

import org.jetbrains.annotations.NotNull;

public interface CouponCallback {
    void onCouponAdded(@NotNull String couponCode, @NotNull AddCouponResponse data);

    void onCouponFailed(@NotNull String reason);
}
