/*
 * Abstract base for ServiceAdapter row holders, whose subclasses implement bind to fill a row from
 * a ServiceResponse and the optional subtitle string that the adapter passes down.
 */
package app.home.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ServiceViewHolder extends RecyclerView.ViewHolder {
    @NotNull
    public ServiceResponse response;

    public ServiceViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    abstract public void bind(@NotNull ServiceResponse response, @Nullable String diagnoBrand);
}
