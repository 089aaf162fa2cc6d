package in.dortavel.discovery.product.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.product.response.ProductInfoItem;

import org.jetbrains.annotations.NotNull;

/**
 * SpecificationViewHolder ViewHolder superclass.
 *
 */

public abstract class SpecificationViewHolder extends RecyclerView.ViewHolder {

    /**
     * @param itemView View Class
     */
    public SpecificationViewHolder(@NotNull final View itemView) {
        // Base for specification rows. The adapter calls bind with one ProductInfoItem each time a
        // row is shown or reused.
        super(itemView);
    }

    /**
     * Bind the data in view holder.
     * @param specification Specification to show
     */
    public abstract void bind(@NotNull final ProductInfoItem specification);


    /**
     * @param item Specification item.
     */
    public final void bindSpecification(@NotNull final ProductInfoItem item) {

    }
}
