/*
 * Adds a vertical divider decoration, drawn with a given drawable resource, to a RecyclerView.
 */
package unnamed

import android.graphics.drawable.Drawable
import androidx.annotation.DrawableRes
import androidx.annotation.Keep
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

@Keep
fun RecyclerView.setDivider(@DrawableRes drawableRes: Int) {
    val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
    val drawable = ContextCompat.getDrawable(context, drawableRes)
    // If the resource resolves to null, no decoration is added and the list keeps its current
    // look.
    if (drawable != null) {
        divider.setDrawable(drawable)
        addItemDecoration(divider)
    }
}
