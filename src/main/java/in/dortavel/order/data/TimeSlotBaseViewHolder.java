/*
 * Abstract base for time-slot grid holders. Subclasses receive a PickupTimeSlot in bind and can
 * keep it with setSlot, so that click handlers can read it back through getSlot.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.response.PickupTimeSlot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class TimeSlotBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds nothing until a subclass calls setSlot, so getSlot should only be used on holders that
     * store their slot in bind.
     */
    @NotNull
    public PickupTimeSlot slot;

    @NotNull
    public final PickupTimeSlot getSlot() {
        return slot;
    }

    public final void setSlot(@NotNull PickupTimeSlot slot) {
        this.slot = slot;
    }

    public TimeSlotBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull PickupTimeSlot data, @Nullable String extra);
}
