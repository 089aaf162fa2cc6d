/*
 * Callback taking a pickup slot and a position; PickupSlotAdapter hands it to each normal slot
 * holder it creates.
 */
package in.dortavel.order.data;

import in.dortavel.order.response.PickupSlotResponse;

import org.jetbrains.annotations.NotNull;

public interface PickupSlotClickListener {
    void onSlotClick(@NotNull PickupSlotResponse slot, int slotPosition);
}
