package `in`.dortavel.calculator.ui

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Custom ItemDecoration class to apply spacing between items in RecyclerView.
 */
class SpacingItemDecoration(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView,
                                state: RecyclerView.State) {

        val position = parent.getChildLayoutPosition(view)

        // GridLayoutManager extends LinearLayoutManager, so this branch must come before the
        // linear one or grids would get list spacing.
        when (val layoutManager = parent.layoutManager) {
            is GridLayoutManager -> {
                // Children laid out by a GridLayoutManager carry GridLayoutManager.LayoutParams,
                // which supply spanIndex.
                val lp = view.layoutParams as GridLayoutManager.LayoutParams
                val spanIndex = lp.spanIndex // The horizontal position of the column
                val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)

                // Apply half spacing above and below all items.
                rect.top = spacing / 2
                // Adjacent rows are spacing apart in total, e.g. 8 + 8 = 16 for spacing 16. An odd
                // spacing loses one pixel to integer division (15 gives 7 + 7).
                rect.bottom = spacing / 2

                if (spanSize > 1) { // If view has more than one span, make both
                    // left and right spacing zero.
                    rect.right = 0
                    rect.left = 0
                } else { // Edges facing the other column get half spacing, the rest a quarter.
                    // With spacing 16, column 0 gets left 4 and right 8, and column 1 gets left 8
                    // and right 4. The gap between the two columns is 16 and each outer edge is 4.
                    rect.right = if (spanIndex == 0) spacing / 2 else spacing / 4
                    rect.left = if (spanIndex != 1) spacing / 4 else spacing / 2
                }
            }
            is LinearLayoutManager -> {
                // Apply top spacing to the first item only.
                rect.top = if (position == 0) spacing else 0

                // Apply spacing between items.
                rect.bottom = spacing
            }
            else -> {
                // For other layout managers, provide no additional spacing.
                return
            }
        }
    }
}
