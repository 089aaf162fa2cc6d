/*
 * Reports the tapped pickup time slot together with its adapter position.
 */
package in.dortavel.order.data;

import in.dortavel.order.response.PickupTimeSlot;

import org.jetbrains.annotations.NotNull;

public interface TimeSlotClickListener {

    void onSlotClick(@NotNull PickupTimeSlot slot, int position);
}
