/*
 * Holder for shimmer placeholder cells in the pickup-slot grid.
 */
package in.dortavel.order.data;

import android.view.View;

import in.dortavel.order.response.PickupSlotResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickupSlotShimmerViewHolder extends BasePickupSlotViewHolder {
    public PickupSlotShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * Does nothing, so the inherited slot field stays unset for these cells.
     */
    @Override
    public void bind(@NotNull PickupSlotResponse item, @Nullable String bindingTag) {

    }
}
