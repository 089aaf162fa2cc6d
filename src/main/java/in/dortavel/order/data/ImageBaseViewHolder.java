/*
 * Base row holder for string-keyed image lists. Subclasses implement bind and keep the row's value
 * in imageUrl so that later callbacks, such as clicks, can read it back.
 */
package in.dortavel.order.data;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ImageBaseViewHolder extends RecyclerView.ViewHolder {

    /**
     * Unset until setImageUrl runs, so subclasses must call it in bind before anything reads it.
     */
    @NotNull
    public String imageUrl;

    public ImageBaseViewHolder(@NotNull View itemView) {
        super(itemView);
    }

    @NotNull
    public final String getImageUrl() {
        return imageUrl;
    }

    public final void setImageUrl(@NotNull String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public abstract void bind(@NotNull String data, @Nullable String extra);
}
