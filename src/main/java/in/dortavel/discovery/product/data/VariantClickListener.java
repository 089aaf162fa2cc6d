package in.dortavel.discovery.product.data;

import in.dortavel.discovery.product.response.ParentVariantResponse;

import org.jetbrains.annotations.NotNull;

/**
 * VariantClickListener.
 *
 */

public interface VariantClickListener {

    /**
     * @param item Selected variant response
     * @param position Selected position from Adapter
     */
    void onVariantClick(@NotNull final ParentVariantResponse item, final int position);
}
