/*
 * Holds a loading placeholder row in the payment mode list; bind ignores its arguments, so the
 * inflated layout is shown unchanged.
 */
package in.dortavel.quote_detail.quote.data;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OfferedPaymentModeShimmerViewHolder extends OfferedPaymentModeViewHolder {
    public OfferedPaymentModeShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull OfferedPaymentModeItem data, @Nullable String selectedCode) {
    }
}
