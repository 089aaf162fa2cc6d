/*
 * Base holder for service list rows; the adapter calls each subclass's bind with the row's item
 * and the adapter's binding tag.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.core.common.api.response.ServiceResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseServiceViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds the item last given to setService; it has no value until a subclass's bind or a caller
     * sets it.
     */
    @NotNull
    public ServiceResponse service;

    @NotNull
    public final ServiceResponse getService() {
        return this.service;
    }

    public final void setService(@NotNull ServiceResponse service) {
        this.service = service;
    }

    public BaseServiceViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull ServiceResponse item, @Nullable String bindingTag);
}
