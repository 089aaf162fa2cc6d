/*
 * Placeholder holder for the time-slot grid while data loads. bind ignores its arguments, so the
 * shimmer layout stays as inflated and no slot is ever stored.
 */
package in.dortavel.order.data;

import android.view.View;

import in.dortavel.order.response.PickupTimeSlot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class TimeSlotShimmerViewHolder extends TimeSlotBaseViewHolder {

    public TimeSlotShimmerViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @Override
    public void bind(@NotNull PickupTimeSlot data, @Nullable String extra) {
        // NoOp
    }
}
