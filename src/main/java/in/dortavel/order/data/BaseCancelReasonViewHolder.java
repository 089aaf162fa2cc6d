/*
 * Base holder for cancel-reason list rows; the adapter calls each subclass's bind with the row's
 * item and binding tag.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.response.ReasonResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseCancelReasonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Holds the item last given to setReason; a subclass whose bind never calls it, such as the
     * shimmer holder, leaves the field unset.
     */
    @NotNull
    public ReasonResponse reason;

    @NotNull
    public final ReasonResponse getReason() {
        return this.reason;
    }

    public final void setReason(@NotNull ReasonResponse reason) {
        this.reason = reason;
    }

    public BaseCancelReasonViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    /**
     * Bind View with data
     */
    public abstract void bind(@NotNull ReasonResponse item, @Nullable String bindingTag);
}
