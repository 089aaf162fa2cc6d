package in.dortavel.discovery.product.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.product.response.ParentVariantResponse;

import org.jetbrains.annotations.NotNull;

/**
 * VariantViewHolder ViewHolder superclass.
 *
 */

public abstract class VariantViewHolder extends RecyclerView.ViewHolder {

    /**
     * Holds whatever setVariant last stored, and is null until the first call, so read it only
     * after bind.
     */
    @NotNull
    public ParentVariantResponse variant;

    /**
     * @param itemView View Class
     */
    public VariantViewHolder(@NotNull final View itemView) {
        super(itemView);
    }

    /**
     * Bind the data in view holder.
     * @param childVariant1 Variant to show
     */
    public abstract void bind(@NotNull final ParentVariantResponse childVariant1);

    /**
     * @return Variants
     */
    @NotNull
    public final ParentVariantResponse getVariant() {
        return variant;
    }

    /**
     * @param variant set variant
     */
    public final void setVariant(@NotNull final ParentVariantResponse variant) {
        // VariantItemViewHolder calls this on every bind, so a click reports the item shown now
        // rather than one from before recycling.
        this.variant = variant;
    }
}
