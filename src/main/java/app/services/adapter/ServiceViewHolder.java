/*
 * Common base for service list rows, letting the adapter bind any row through one method without
 * knowing its concrete holder.
 */
package app.services.adapter;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ServiceViewHolder extends RecyclerView.ViewHolder {
    /**
     * Set by bind on service rows; shimmer rows leave it unset.
     */
    @NotNull
    public ServiceResponse serviceResponse;

    public abstract void bind(@NotNull ServiceResponse serviceResponse, @Nullable Context context);

    public ServiceViewHolder(@NotNull View itemView) {
        super(itemView);
    }
}
