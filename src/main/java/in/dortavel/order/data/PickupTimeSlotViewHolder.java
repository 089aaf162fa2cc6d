/*
 * Holds one pickup time-slot row in a list. The constructor finds the time label and card, bind
 * draws the slot label with selected or unselected colours, and a tap anywhere on the row reports
 * the bound slot and its adapter position to an optional listener.
 */
package in.dortavel.order.data;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.card.MaterialCardView;

import in.dortavel.order.R;
import in.dortavel.order.response.PickupTimeSlot;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class PickupTimeSlotViewHolder extends TimeSlotBaseViewHolder implements View.OnClickListener {

    private TextView timeText;
    @Nullable
    private TimeSlotClickListener listener;
    @NotNull
    private MaterialCardView timeCard;

    public PickupTimeSlotViewHolder(@NotNull View itemView, @Nullable TimeSlotClickListener listener) {
        super(itemView);
        this.listener = listener;
        this.timeText = itemView.findViewById(R.id.tv_time);
        this.timeCard = itemView.findViewById(R.id.time_card);
        // Registering on itemView makes the entire row clickable, not just the card.
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(@NotNull PickupTimeSlot entity, @Nullable String title) {
        // Set first so that a later tap forwards this same entity through getSlot.
        setSlot(entity);
        this.timeText.setText(entity.getTimeSlotLabel());
        // Both branches set the stroke and text colour, so a recycled row never keeps the
        // highlight of a slot it showed before.
        if(entity.isSelected()){
            timeCard.setStrokeColor(ContextCompat.getColor(itemView.getContext(), R.color.cshCorePrimaryColor));
            timeText.setTextColor(
                    ContextCompat.getColor(
                            itemView.getContext(),
                            R.color.cshCorePrimaryColor));
        }
        else {
            timeCard.setStrokeColor(ContextCompat.getColor(itemView.getContext(), R.color.cshCoreWhite));
            timeText.setTextColor(
                    ContextCompat.getColor(
                            itemView.getContext(),
                            R.color.cshCoreTextColorOpacity50));

        }
    }

    @Override
    public void onClick(@Nullable View view) {
        if (this.listener != null) {
            // getAdapterPosition returns RecyclerView.NO_POSITION (-1) if the row is tapped while
            // being removed or before layout, and the listener then receives -1.
            this.listener.onSlotClick(this.getSlot(), this.getAdapterPosition());
        }

    }

}
