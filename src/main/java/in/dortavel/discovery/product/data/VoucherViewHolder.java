package in.dortavel.discovery.product.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import in.dortavel.discovery.product.api.OfferedPaymentModeItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * VoucherViewHolder ViewHolder superclass.
 *
 */

public abstract class VoucherViewHolder extends RecyclerView.ViewHolder {

    /**
     * @param itemView Item View
     */
    public VoucherViewHolder(@NotNull final View itemView) {
        // The adapter calls bind on every bind or rebind, passing the item and both image
        // settings; either setting may be null.
        super(itemView);
    }

    /**
     * Bind the data in view holder.
     *
     * @param item Model object.
     * @param imageSubPath Image Sub Path
     * @param imageBaseUrl Image Base Url
     */
    public abstract void bind(@NotNull final OfferedPaymentModeItem item,
        @Nullable final String imageSubPath, @Nullable final String imageBaseUrl);

    /**
     * @param item Model object.
     */
    public final void bindItem(@NotNull final OfferedPaymentModeItem item) {

    }
}
