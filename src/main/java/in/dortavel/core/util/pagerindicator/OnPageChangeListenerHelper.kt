/*
 * Turns a pager's scroll callback into a pair of neighbouring pages plus the fraction scrolled
 * between them, and passes that pair to the subclass. It also tells the subclass which pages have
 * dropped out of that pair, so it can reset them. Subclasses supply pageCount and the two abstract
 * callbacks. The left and right pages from the last accepted call are kept so the next call can
 * work out which pages to reset.
 */
package `in`.dortavel.core.util.pagerindicator

abstract class OnPageChangeListenerHelper {

    private var lastLeftPosition = -1
    private var lastRightPosition = -1

    fun onPageScrolled(position: Int, positionOffset: Float) {
        var position = position
        var positionOffset = positionOffset

        // Merges the page and its fraction into one absolute position. For example, page 2 at 0.25
        // becomes 2.25, which gives left 2 and right 3.
        positionOffset += position.toFloat()
        var pageCount : Float = pageCount.toFloat()
        val maxPage = pageCount - 1f
        // Keep the offset just below the last page so a right neighbour still exists
        if (positionOffset == maxPage) {
            positionOffset = maxPage - SMALL_DOUBLE
        }

        position = positionOffset.toInt()
        val positionLeft = position
        val positionRight = position + 1
        // Skips the whole update when there is no right neighbour. For example, with one page,
        // maxPage is 0 and right is 1.
        if (positionRight <= maxPage && position != -1) {

            // Keeps only the fractional part, so 2.25 gives 0.25.
            val positionOffsetPixels = positionOffset % 1
            onPageScrolled(positionLeft, positionRight, positionOffsetPixels)

            if (lastLeftPosition != -1) {

                // When scrolling forward, resets every page from the previous left up to, but not
                // including, the new left.
                var i = lastLeftPosition
                while (i < positionLeft) {
                    resetPosition(i)
                    i++
                }

                // When scrolling backward, resets the previous right page and every page above the
                // new right.
                if (positionRight < lastRightPosition) {
                    resetPosition(lastRightPosition)
                    var j = positionRight + 1
                    while (j <= lastRightPosition) {
                        resetPosition(j)
                        j++
                    }
                }
            }

            lastLeftPosition = positionLeft
            lastRightPosition = positionRight
        }
    }

    internal abstract fun onPageScrolled(
        selectedPosition: Int, nextPosition: Int,
        positionOffset: Float
    )

    internal abstract fun resetPosition(position: Int)

    internal abstract val pageCount: Int

    companion object {
        const val SMALL_DOUBLE = 0.0001f
    }
}
