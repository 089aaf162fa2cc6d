package `in`.dortavel.core.util.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Even gaps between the cells of a grid with a fixed number of columns (the brand grid, the home
 * service grid, the order's device photos): each cell gives up its share of the gap on both sides,
 * and rows after the first get the gap above them.
 */
class ItemDecorationAlbumColumns(private val spacing: Int, private val columns: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || columns <= 0) {
            return
        }
        val column = position % columns
        outRect.left = column * spacing / columns
        outRect.right = spacing - (column + 1) * spacing / columns
        if (position >= columns) {
            outRect.top = spacing
        }
    }
}
