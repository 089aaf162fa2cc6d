/*
 * Draws one dot per page of the attached pager, centred in the view, and fills the dot of the
 * selected page. setViewPager moves the page-change listener from any earlier pager to the new one
 * and reads its current page; onPageSelected then updates current and redraws. The dot count is
 * read from the pager's adapter on each measure and draw, so without a pager or adapter the view
 * measures zero wide and draws nothing.
 */
package `in`.dortavel.exchange.home.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A row of dots under a pager (the home banners, the recent-activity cards): one per page, the
 * current page's dot filled.
 */
class CirclePageIndicator @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr), ViewPager.OnPageChangeListener {

    private var viewPager: ViewPager? = null
    private var current = 0
    /**
     * The sizes are dp converted to pixels. At a density of 2.0, the radius is 8 px and the gap 12
     * px.
     */
    private val radius = 4 * resources.displayMetrics.density
    private val gap = 6 * resources.displayMetrics.density
    private val fill = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#1E88E5") }
    private val stroke = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#9E9E9E")
        style = Paint.Style.STROKE
        // A third of the radius, so the outline scales with the dot size.
        strokeWidth = radius / 3
    }

    fun setViewPager(pager: ViewPager) {
        viewPager?.removeOnPageChangeListener(this)
        viewPager = pager
        pager.addOnPageChangeListener(this)
        current = pager.currentItem
        // The width depends on the page count, so a new pager needs a new measure as well as a
        // redraw.
        requestLayout()
        invalidate()
    }

    private fun count(): Int = viewPager?.adapter?.count ?: 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val n = count()
        // For 3 dots with radius 8 and gap 12, the content is 3*16 + 2*12 = 72 px, plus the left
        // and right padding.
        val width = if (n == 0) 0 else (n * 2 * radius + (n - 1) * gap + paddingLeft + paddingRight).toInt()
        // The stroke width is added so the edges of the outlined dots have room.
        val height = (2 * radius + paddingTop + paddingBottom + stroke.strokeWidth).toInt()
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val n = count()
        if (n == 0) return
        val total = n * 2 * radius + (n - 1) * gap
        // Starts at the first dot's centre so the row is centred. In a 100 px view with 72 px of
        // dots, x begins at 14 + 8 = 22.
        var x = (width - total) / 2 + radius
        val y = height / 2f
        for (i in 0 until n) {
            canvas.drawCircle(x, y, radius, if (i == current) fill else stroke)
            x += 2 * radius + gap
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {}
}
