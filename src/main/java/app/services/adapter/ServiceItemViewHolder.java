/*
 * Row holder for one service: bind shows the label, faded when the service is inactive, and a
 * click on the row reports the bound service and its current adapter position to the listener.
 */
package app.services.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import in.dortavel.core.common.api.response.ServiceResponse;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ServiceItemViewHolder extends ServiceViewHolder implements View.OnClickListener {
    @Nullable
    public ServiceClickListener listener;
    @NotNull
    public TextView label;

    @Override
    public void bind(@NotNull ServiceResponse response, @Nullable Context context) {
        // Kept so onClick reports the service last bound to this reused row.
        this.serviceResponse = response;
        // Only the inactive constant fades the label; any other value shows it at full alpha.
        if (response.isActive() == CommonConstant.Companion.getFALSE()) {
            this.label.setAlpha(CommonConstant.Companion.getFADED_ALPHA_VALUE());
        } else {
            this.label.setAlpha(CommonConstant.Companion.getCOMPLETE_ALPHA_VALUE());
        }
        this.label.setText(response.getServiceLabel());
    }

    @Override
    public void onClick(@Nullable View view) {
        ServiceClickListener serviceClickListener = this.listener;
        if (serviceClickListener != null) {
            ServiceResponse response = this.serviceResponse;
            // Read at click time, so it reflects the current position; it can be
            // RecyclerView.NO_POSITION if the item was just removed.
            int adapterPosition = getAdapterPosition();
            serviceClickListener.onServiceClick(response, adapterPosition);
        }
    }

    public ServiceItemViewHolder(@NotNull View view, @Nullable ServiceClickListener serviceClickListener) {
        super(view);
        this.listener = serviceClickListener;
        this.label = (TextView) view.findViewById(R.id.pl_list_item);
        // The whole row, not only the label, is the click target.
        view.setOnClickListener(this);
    }
}
