/*
 * Fills one sub-status row with its label, creation date and description. It hides the divider on
 * the row whose position matches the last index given at construction.
 */
package in.dortavel.order.data;

import android.view.View;
import android.widget.TextView;

import in.dortavel.order.R;
import in.dortavel.order.response.OrderSubStatusResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderSubStatusViewHolder extends OrderSubStatusBaseViewHolder {
    @NotNull
    private View divider;
    @NotNull
    private TextView statusHead;
    @NotNull
    private TextView dateView;
    @NotNull
    private TextView messageView;

    /**
     * Fixed when the holder is made; a holder made when the list had 3 entries hides its divider
     * only at position 2.
     */
    private int lastPosition = 0;

    public OrderSubStatusViewHolder(@NotNull View itemView, int lastPosition) {
        super(itemView);
        this.lastPosition = lastPosition;
        statusHead = itemView.findViewById(R.id.tv_sub_status_head);
        dateView = itemView.findViewById(R.id.tv_sub_status_date);
        messageView = itemView.findViewById(R.id.tv_sub_status_msg);
        divider = itemView.findViewById(R.id.vert_divider);
    }

    @Override
    public void bind(@NotNull OrderSubStatusResponse item, @Nullable String bindingTag){
        bindSubStatus(item);
        statusHead.setText(item.getLabel());
        dateView.setText(item.getCreateDate());
        messageView.setText(item.getDescription());
        // Both branches set visibility so a recycled holder does not keep the divider state of an
        // earlier row.
        if (getAdapterPosition() == this.lastPosition)
            divider.setVisibility(View.GONE);
        else
            divider.setVisibility(View.VISIBLE);
    }
}
