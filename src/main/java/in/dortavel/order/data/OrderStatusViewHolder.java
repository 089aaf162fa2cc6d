/*
 * Draws one order status step: its label, a status icon, and a divider that is hidden on the last
 * row. The icon depends on whether the step is active and, for the last active row, on the order's
 * current track.
 */
package in.dortavel.order.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.order.R;
import in.dortavel.order.response.OrderStatusResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderStatusViewHolder extends OrderStatusBaseViewHolder {

    @NotNull
    private TextView statusHead;
    @NotNull
    private ImageView statusIcon;
    @NotNull
    private View divider;
    /**
     * Index of the list's last row; it is package-private so the adapter can refresh it before
     * each bind.
     */
    int lastPosition = 0;

    public OrderStatusViewHolder(@NotNull View itemView, int lastPosition) {
        super(itemView);
        this.lastPosition = lastPosition;
        statusHead = itemView.findViewById(R.id.tv_status_head);
        statusIcon = itemView.findViewById(R.id.iv_status);
        divider = itemView.findViewById(R.id.vert_divider);
    }


    @Override
    public void bind(@NotNull OrderStatusResponse item, @Nullable String bindingTag) {
        bindStatus(item);
        statusHead.setText(item.getLabel());
        // Every branch sets both the image and the tint, because a recycled holder would otherwise
        // keep the tint of the step it showed before.
        if (item.isActive() == CommonConstant.Companion.getTRUE()) {
            // Example: with 5 steps lastPosition is 4, so an active step at position 4 with track
            // PICKUP_CANCELLED shows the red cross untinted, while an active step at position 2
            // shows the tinted tick.
            if (getAdapterPosition() == this.lastPosition) {
                switch (item.getCurrentOrderTrack()) {
                    case PICKUP_CANCELLED:
                        statusIcon.setImageResource(R.drawable.csh_ic_cross_red);
                        statusIcon.clearColorFilter();
                        break;
                    case ORDER_BLOCKED:
                        statusIcon.setImageResource(R.drawable.csh_ic_order_blocked);
                        statusIcon.clearColorFilter();
                        break;
                    default:
                        statusIcon.setImageResource(R.drawable.csh_tick_active);
                        statusIcon.setColorFilter(ContextCompat.getColor(statusIcon.getContext(), R.color.cshCorePrimaryColor), android.graphics.PorterDuff.Mode.MULTIPLY);
                }
            } else {
                statusIcon.setImageResource(R.drawable.csh_tick_active);
                statusIcon.setColorFilter(ContextCompat.getColor(statusIcon.getContext(), R.color.cshCorePrimaryColor), android.graphics.PorterDuff.Mode.MULTIPLY);
            }

        } else {
            statusIcon.setImageResource(R.drawable.csh_tick_notactive);
            statusIcon.clearColorFilter();
        }

        // Both branches set visibility so a recycled holder does not keep the divider state of an
        // earlier position.
        if (getAdapterPosition() == this.lastPosition)
            divider.setVisibility(View.GONE);
        else
            divider.setVisibility(View.VISIBLE);
    }
}
