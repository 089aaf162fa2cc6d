/*
 * Offers a shared instance with two small helpers: tinting an image with the app's primary colour,
 * and reading a nullable integer flag as a boolean.
 */
package alda.alda.alda.aldl;

import android.content.Context;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import in.dortavel.instantdiagnose.R;

import org.jetbrains.annotations.Nullable;

public final class ColorTintHelper {
    public static final ColorTintHelper INSTANCE =
            new ColorTintHelper();

    public final void tintPrimary(@Nullable ImageView imageView, @Nullable Context context) {
        if (context == null || imageView == null) {
            return;
        }
        // MULTIPLY recolours the image while keeping its shading; a null view or context turns the
        // call into a no-op.
        imageView.setColorFilter(ContextCompat.getColor(context, R.color.instant_primary_color),
                PorterDuff.Mode.MULTIPLY);
    }

    /**
     * Returns true only for exactly 1, so isOne(2, true) is false while isOne(null, true) is true.
     */
    public final boolean isOne(@Nullable Integer i, boolean goNext) {
        // A missing value falls back to the given default
        if (i == null) {
            return goNext;
        }
        return i.intValue() == 1;
    }
}
