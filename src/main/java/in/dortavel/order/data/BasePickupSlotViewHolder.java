/*
 * Base holder for pickup-slot grid cells; the adapter calls each subclass's bind with the cell's
 * item and binding tag.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.response.PickupSlotResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BasePickupSlotViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the item last given to setSlot; the shimmer subclass's empty bind never sets it, so it
     * stays unset there.
     */
    @NotNull
    public PickupSlotResponse slot;

    @NotNull
    public final PickupSlotResponse getSlot() {
        return this.slot;
    }

    public final void setSlot(@NotNull PickupSlotResponse slot) {
        this.slot = slot;
    }

    public BasePickupSlotViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull PickupSlotResponse item, @Nullable String bindingTag);
}
