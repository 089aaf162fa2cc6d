/*
 * Displays one variant name, styles it as selected or unselected, and reports clicks on the whole
 * row. bind first stores the variant in the base class, so onClick can later hand that same object
 * to the listener together with the holder's current adapter position.
 */
package in.dortavel.discovery.product.data;

import android.view.View;
import android.widget.TextView;

import in.dortavel.discovery.R;
import in.dortavel.discovery.product.response.ParentVariantResponse;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * VariantItemViewHolder.
 *
 */

public final class VariantItemViewHolder extends VariantViewHolder implements View.OnClickListener {

    @NotNull
    private TextView nameView;

    @Nullable
    private VariantClickListener listener;

    /**
     * @param itemView View Class
     * @param listener click listener
     */
    public VariantItemViewHolder(@NotNull final View itemView,
        @Nullable final VariantClickListener listener) {
        super(itemView);
        this.listener = listener;
        nameView = itemView.findViewById(R.id.tv_variant_name);
        // The holder listens on the whole item view, so a tap anywhere in the row counts, not only
        // on the name text.
        itemView.setOnClickListener(this);
    }

    /**
     * @param childVariant1 Item from list
     */
    @Override
    public void bind(@NotNull final ParentVariantResponse childVariant1) {
        // Must run before any click is handled, because onClick reads the stored variant through
        // getVariant.
        super.setVariant(childVariant1);
        nameView.setText(childVariant1.getProductVariantName());
        // Both branches set the text color and background, so a recycled holder never keeps the
        // previous row's selected styling.
        if (childVariant1.isSelected()) {
            nameView.setTextColor(
                nameView.getContext().getResources().getColor(R.color.cshCoreTealTextColor));
            nameView.setBackground(nameView.getContext().getResources()
                .getDrawable(R.drawable.csh_bg_round_corner_teal_outline));
        } else {
            nameView.setTextColor(
                nameView.getContext().getResources().getColor(R.color.cshCoreDarkGrey));
            nameView.setBackground(nameView.getContext().getResources()
                .getDrawable(R.drawable.csh_bg_round_corner_black_outline));

        }
    }

    /**
     * @param v Clicked view
     */
    @Override
    public void onClick(@Nullable final View v) {
        if (listener != null) {
            // The position is read at click time, so it reflects moves since binding; RecyclerView
            // returns NO_POSITION (-1) while the holder is being removed.
            listener.onVariantClick(getVariant(), getAdapterPosition());
        }
    }
}
