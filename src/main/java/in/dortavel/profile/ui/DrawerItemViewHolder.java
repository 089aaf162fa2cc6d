/*
 * Binds one drawer section row (title, icon and expand arrow) and turns expansion changes into
 * callbacks. bind stores the section that onExpansionChanged later reads, so a holder must be
 * bound before any expansion event reaches it. The icon comes from a remote thumbnail when the
 * section carries both an image URL and an image path. Otherwise it comes from a bundled drawable
 * looked up by the section's key.
 */
package in.dortavel.profile.ui;

import android.graphics.PorterDuff;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.util.ImageUrlMaker;
import in.dortavel.core.util.cache.ImageCaching;
import in.dortavel.profile.R;
import in.dortavel.profile.expandable.BaseItemViewHolder;
import in.dortavel.profile.expandable.ParentViewHolder;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DrawerItemViewHolder<X extends ParentViewHolder.DrawerContent<Y>, Y> extends BaseItemViewHolder<X, Y> {
    private final TextView titleView;
    private final ImageView iconView,arrowView;
    private final OnDrawerItemClickListener listener;
    /**
     * Holds the last section passed to bind and stays null until the first bind.
     */
    private DrawerSection item;

    public DrawerItemViewHolder(@Nullable OnDrawerItemClickListener listener, @NotNull View itemView) {
        super(itemView);
        this.listener = listener;
        titleView = itemView.findViewById(R.id.title);
        iconView = itemView.findViewById(R.id.icon);
        arrowView = itemView.findViewById(R.id.arrow);
    }

    public final void bind(@NotNull DrawerSection item) {
        this.item = item;
        // INVISIBLE rather than GONE keeps the arrow's space, so rows with and without children
        // lay out the same way.
        arrowView.setVisibility(item.hasItems() ? View.VISIBLE : View.INVISIBLE);
        titleView.setText(item.getSection().getTitle());
        if (!TextUtils.isEmpty(item.getSection().getImageUrl()) && !TextUtils.isEmpty(item.getSection().getImagePath())) {
            String url = ImageUrlMaker.INSTANCE.getDensitySpecificUrl(itemView.getContext(), item.getSection().getImagePath(), item.getSection().getImageUrl(), CommonConstant.Companion.getIMAGE_FOLDER_THUMB_IMG());
            // A new ImageCaching is built on each bind, from the row's own context.
            ImageCaching imageCaching = new ImageCaching(itemView.getContext());
            imageCaching.load(Uri.parse(url)).placeholder(R.drawable.ic_dortavel_placeholder).into(iconView);
        } else {
            // No remote image: fall back to the bundled icon for this menu key, tinted with the primary color
            Integer resId = ProfileMenuItem.ProfileMenuItemLookup.fromCode(item.getSection().getKey()).getIconRes();
            // If the key maps to no icon, the image view is left as it was.
            if (resId != null) {
                iconView.setImageResource(resId);
                iconView.setColorFilter(ContextCompat.getColor(iconView.getContext(), R.color.cshCorePrimaryColor), PorterDuff.Mode.MULTIPLY);
            }
        }
    }

    @Override
    public void onExpansionChanged(boolean expanded) {
        // A section without child items behaves like a plain menu entry
        if (!item.hasItems() && listener != null) {
            listener.onExpandableItemClick(item);
        }
        // This runs for sections with and without children, and either way the arrow drawable
        // follows the new expanded state.
        arrowView.setImageResource(expanded ? R.drawable.csh_arrow_right : R.drawable.csh_ic_arrow_down);
    }
}
