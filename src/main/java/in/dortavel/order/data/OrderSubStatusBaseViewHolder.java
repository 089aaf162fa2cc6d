/*
 * Abstract holder for OrderSubStatusResponse rows. Concrete subclasses implement bind to draw one
 * sub-status together with a nullable extra string from their adapter.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.response.OrderSubStatusResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OrderSubStatusBaseViewHolder extends RecyclerView.ViewHolder {

    public final void bindSubStatus(@NotNull OrderSubStatusResponse data) {
    }

    public OrderSubStatusBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull OrderSubStatusResponse data, @Nullable String extra);
}
