/*
 * Holder for shimmer placeholder rows in the cancel-reason list, which have no views to fill.
 */
package in.dortavel.order.data;

import android.view.View;

import in.dortavel.order.response.ReasonResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelReasonShimmerViewHolder extends BaseCancelReasonViewHolder {

    public CancelReasonShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * Does nothing, so the inherited reason field is never set for these rows.
     */
    @Override
    public void bind(@NotNull ReasonResponse item, @Nullable String bindingTag){}
}
