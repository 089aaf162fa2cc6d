/*
 * Placeholder row for groups with the shimmer view type. Binding does nothing, so the inflated
 * layout shows unchanged and the row has no click handler.
 */
package in.dortavel.payment.paymentSelect.data;

import android.view.View;

import in.dortavel.payment.paymentSelect.response.PaymentModeGroup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PaymentModeGroupShimmerViewHolder extends PaymentModeGroupBaseViewHolder {
    public PaymentModeGroupShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bindGroup(@NotNull PaymentModeGroup paymentModeGroup, @Nullable String searchFilter) {
    }
}
