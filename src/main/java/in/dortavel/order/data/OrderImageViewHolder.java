/*
 * Image row that loads its URL through ImageCaching and reports taps to a StatusSelectListener.
 * bind records the URL before loading, and onClick sends that URL with the row's adapter position.
 * The whole row is the click target, and the listener may be null, in which case taps are ignored.
 */
package in.dortavel.order.data;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import in.dortavel.core.util.cache.ImageCaching;
import in.dortavel.order.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class OrderImageViewHolder extends ImageBaseViewHolder implements View.OnClickListener {

    @Nullable
    private StatusSelectListener listener;
    private ImageView imageView;

    public OrderImageViewHolder(@NotNull View itemView,
            @Nullable StatusSelectListener listener) {
        super(itemView);
        this.listener = listener;
        // Looked up once here and reused on every bind, so the row layout must contain iv_image.
        this.imageView = itemView.findViewById(R.id.iv_image);
        itemView.setOnClickListener(this);
    }

    @Override
    public void bind(@NotNull String data, @Nullable String extra) {
        // Stored first so a tap reports the URL the row currently shows, even while the image is
        // still loading.
        setImageUrl(data);
        // An empty or null URL loads nothing, which cancels the row's earlier load and clears the
        // view. Otherwise the placeholder shows until the image arrives.
        if (!TextUtils.isEmpty(data)) {
            ImageCaching imageCaching = new ImageCaching(itemView.getContext());
            imageCaching.load(data)
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(imageView);
        } else {
            new ImageCaching(itemView.getContext()).load(data).into(imageView);
        }
    }

    @Override
    public void onClick(@Nullable View v) {
        // The position can be RecyclerView.NO_POSITION (-1) when the row is being removed or the
        // layout is pending, so the listener must handle that value.
        if (listener != null) {
            listener.onStatusSelected(getImageUrl(), getAdapterPosition());
        }
    }

}
