/*
 * Abstract holder for rows that show an OrderStatusResponse. Subclasses render the status plus an
 * optional extra string in bind. The RecyclerView plumbing comes from ViewHolder.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.response.OrderStatusResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OrderStatusBaseViewHolder extends RecyclerView.ViewHolder {

    public final void bindStatus(@NotNull OrderStatusResponse data) {
    }

    public OrderStatusBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull OrderStatusResponse data, @Nullable String extra);
}
