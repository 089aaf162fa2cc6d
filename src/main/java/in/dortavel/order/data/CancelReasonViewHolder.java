/*
 * Shows one cancel reason with a selected or unselected icon. Taps anywhere on the row go to the
 * listener, along with the reason stored by the last bind.
 */
package in.dortavel.order.data;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.dortavel.order.R;
import in.dortavel.order.response.ReasonResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CancelReasonViewHolder extends BaseCancelReasonViewHolder implements View.OnClickListener {
    @NotNull
    private ImageView selectIcon;

    @Nullable
    private CancelReasonClickListener listener;
    private TextView reasonText;

    public CancelReasonViewHolder(@NotNull View itemView, @Nullable CancelReasonClickListener listener) {
        super(itemView);
        this.listener = listener;
        reasonText = itemView.findViewById(R.id.reasonText);
        selectIcon = itemView.findViewById(R.id.selectReason);
        itemView.setOnClickListener(this);
        // The primary-colour tint is applied once here; bind only swaps the image resource.
        this.selectIcon.setColorFilter(ContextCompat.getColor(this.selectIcon.getContext(), R.color.cshCorePrimaryColor), android.graphics.PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public void bind(@NotNull ReasonResponse item, @Nullable String bindingTag) {
        // Stores the item so onClick reports the reason this row shows now, even after the holder
        // is recycled for another position.
        setReason(item);
        reasonText.setText(item.getReasonMessage());
        selectIcon.setImageResource(item.isSelect() ? R.drawable.csh_ic_option_selected : R.drawable.csh_ic_option_unselected);
    }

    @Override
    public void onClick(@Nullable View view) {
        // With no listener the tap is ignored. getAdapterPosition can be RecyclerView.NO_POSITION
        // while adapter changes are pending.
        if (listener != null)
            listener.onReasonClick(getReason(), getAdapterPosition());
    }
}
