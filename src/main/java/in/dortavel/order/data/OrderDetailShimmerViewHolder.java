/*
 * Holder for the order-detail loading placeholder. bind does nothing, so the shimmer layout stays
 * as inflated whatever item it is given.
 */
package in.dortavel.order.data;

import android.view.View;

import in.dortavel.order.response.OrderDetailBaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderDetailShimmerViewHolder extends OrderDetailBaseViewHolder {

    public OrderDetailShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull OrderDetailBaseResponse data, @Nullable String extra) {
        // NoOp
    }
}
