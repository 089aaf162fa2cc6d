package in.dortavel.discovery.product.data;

import android.view.View;

import in.dortavel.discovery.product.api.OfferedPaymentModeItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * VoucherShimmerViewHolder.
 *
 */

public final class VoucherShimmerViewHolder extends VoucherViewHolder {

    /**
     * @param itemView Item View
     */
    public VoucherShimmerViewHolder(@NotNull final View itemView) {
        // Shimmer rows show only their inflated placeholder layout; bind reads nothing from the
        // item or the image paths.
        super(itemView);
    }

    /**
     * @param item Model object.
     * @param imageSubPath Image Sub Path
     * @param imageBaseUrl Image Base Url
     */
    @Override
    public void bind(@NotNull final OfferedPaymentModeItem item,
        @Nullable final String imageSubPath, @Nullable final String imageBaseUrl) {

    }
}
