/*
 * Abstract holder type shared by OrderDetailAdapter's placeholder and detail rows. Each subclass
 * renders one OrderDetailBaseResponse plus the adapter's optional extra string in bind.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.order.response.OrderDetailBaseResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class OrderDetailBaseViewHolder extends RecyclerView.ViewHolder {

    public OrderDetailBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    public abstract void bind(@NotNull OrderDetailBaseResponse data, @Nullable String extra);
}
