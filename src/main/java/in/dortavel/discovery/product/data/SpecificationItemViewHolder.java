/*
 * Binds one ProductInfoItem into a row, putting its title in the name text view and its
 * description in the value text view; both views are found once when the holder is built and
 * reused on every rebind.
 */
package in.dortavel.discovery.product.data;

import android.view.View;
import android.widget.TextView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.response.ProductInfoItem;

import org.jetbrains.annotations.NotNull;

/**
 * SpecificationItemViewHolder.
 *
 */

public final class SpecificationItemViewHolder extends SpecificationViewHolder {

    @NotNull
    private TextView nameView;
    @NotNull
    private TextView valueView;

    /**
     * @param itemView Item View
     */
    public SpecificationItemViewHolder(@NotNull final View itemView) {
        super(itemView);
        // The lookups run once per holder; if the inflated layout lacks either id, the field stays
        // null and bind throws.
        nameView = itemView.findViewById(R.id.tv_specification_name);
        valueView = itemView.findViewById(R.id.tv_specification_value);
    }

    /**
     * @param specification Item from list
     */
    @Override
    public void bind(@NotNull final ProductInfoItem specification) {
        // Runs the base-class hook first; in SpecificationViewHolder its body is empty.
        super.bindSpecification(specification);
        nameView.setText(specification.getTitle());
        valueView.setText(specification.getDescription());
    }
}
