/*
 * Fills a voucher row from an OfferedPaymentModeItem. The title goes into the heading and the
 * offer text into the description. An image loads through ImageCaching when a full URL can be
 * built, and is cleared otherwise. Views are found once in the constructor and reused across
 * rebinds.
 */
package in.dortavel.discovery.product.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.util.ImageUrlMaker;
import in.dortavel.core.util.cache.ImageCaching;
import in.dortavel.discovery.R;
import in.dortavel.discovery.product.api.OfferedPaymentModeItem;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * VoucherItemViewHolder.
 *
 */

public final class VoucherItemViewHolder extends VoucherViewHolder {

    @NotNull
    private TextView headingView;
    @NotNull
    private TextView descView;
    @NotNull
    private ImageView imageView;

    /**
     * @param itemView Item View
     */
    public VoucherItemViewHolder(@NotNull final View itemView) {
        super(itemView);
        headingView = itemView.findViewById(R.id.tv_voucher_heading);
        descView = itemView.findViewById(R.id.tv_voucher_desc);
        imageView = itemView.findViewById(R.id.iv_image);
    }

    /**
     * @param item Model object.
     * @param imageSubPath Image Sub Path
     * @param imageBaseUrl Image Base Url
     */
    @Override
    public void bind(@NotNull final OfferedPaymentModeItem item,
        @Nullable final String imageSubPath, @Nullable final String imageBaseUrl) {
        // Calls the base-class hook, whose body in VoucherViewHolder is empty.
        super.bindItem(item);

        headingView.setText(item.getTitle());
        descView.setText(item.getOfferText());

        // All three parts must be non-empty, with TextUtils.isEmpty treating null and "" alike; if
        // any one is missing, no load starts.
        if (!TextUtils.isEmpty(imageSubPath) && !TextUtils.isEmpty(imageBaseUrl) && !TextUtils
            .isEmpty(item.getImageName())) {
            // The URL comes from ImageUrlMaker, built from the context, sub path, base URL, image
            // name and the thumbnail folder constant.
            String finalUrl = ImageUrlMaker.INSTANCE
                .getDensitySpecificUrl(itemView.getContext(), imageSubPath, imageBaseUrl,
                    item.getImageName(), CommonConstant.Companion.getIMAGE_FOLDER_THUMB_IMG());

            // A new ImageCaching is made per bind; the placeholder shows until the image arrives.
            new ImageCaching(itemView.getContext())
                .load(finalUrl)
                .placeholder(R.drawable.ic_dortavel_placeholder)
                .into(imageView);
        } else {
            // Clearing the drawable keeps a recycled holder from showing the previous voucher's
            // image when this item has none.
            imageView.setImageDrawable(null);
        }
    }

}
