/*
 * Draws two concentric rings that share one sweep: an outer ring sized to the shorter side of the
 * view, and an inner ring inset by a third. Each ring is a full background circle with a progress
 * arc over it, starting at the top. setProgress takes 0..100, swaps the two paint colors at the 50
 * mark, and animates sweepAngle from its current value to the matching angle over 50 ms,
 * invalidating on each frame. onDraw re-reads the view size on every call, so the rings follow
 * layout changes.
 */
package `in`.dortavel.instantdiagnose.widget

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import `in`.dortavel.instantdiagnose.R

class InstantCompassView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0): View(context, attrs, defStyleAttr) {


    private var viewHeight: Int = 0
    private var viewWidth: Int = 0
    private var size: Int = 0
    /**
     * -90 degrees is the top of the circle. sweepAngle starts at 360, so before any setProgress
     * call the progress arc covers the whole ring.
     */
    private var startAngle: Float = -90f
    private var sweepAngle: Float = 360f
    private val backgroundSweep: Float = 360f
    private var strokeWidth: Int = 50
    private val animationDuration: Int = 50
    private val maxProgress = 100
    public val length = 200f

    private val progressPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val backgroundPaint: Paint = Paint(Paint.ANTI_ALIAS_FLAG)


    private fun angleFor(progress: Int): Float {
        // Converts progress to degrees as 360 / 100 * progress; for example, 25 gives 90.
        return backgroundSweep / maxProgress * progress
    }

    init {
        setupPaints()
    }

    private fun updateSize() {
        viewWidth = getWidth()
        viewHeight = getHeight()
        size = Math.min(viewWidth, viewHeight)
    }

    private fun drawScaledArc(canvas: Canvas) {
        progressPaint.strokeWidth = strokeWidth.toFloat() / 2
        backgroundPaint.strokeWidth = strokeWidth.toFloat() / 2

        // Integer division places the inner oval from size/3 to size - size/3. For example, a size
        // of 300 gives 100..200, drawn at half the stroke width.
        val rect = RectF((size/3).toFloat(), (size/3).toFloat(), (size - size/3).toFloat(), (size - size/3).toFloat())
        canvas.drawArc(rect, startAngle, backgroundSweep, false, backgroundPaint);
        canvas.drawArc(rect, startAngle, sweepAngle, false, progressPaint);
    }

    private fun updateColors(isUpdate: Boolean) {
        // Below 50 the progress arc uses the primary color over a light grey circle; from 50 up,
        // the two colors swap.
        if (isUpdate) {
            backgroundPaint.color = ContextCompat.getColor(context!!, R.color.instant_lightGrey)
            progressPaint.color = ContextCompat.getColor(context!!, R.color.instant_primary_color)
        } else {
            backgroundPaint.color = ContextCompat.getColor(context!!, R.color.instant_primary_color)
            progressPaint.color = ContextCompat.getColor(context!!, R.color.instant_lightGrey)
        }
    }

    private fun setupPaints() {
        progressPaint.color = ContextCompat.getColor(context!!, R.color.instant_primary_color)
        progressPaint.strokeWidth = strokeWidth.toFloat()
        progressPaint.isAntiAlias = true
        progressPaint.strokeCap = Paint.Cap.BUTT
        progressPaint.style = Paint.Style.STROKE

        backgroundPaint.color = ContextCompat.getColor(context!!, R.color.instant_lightGrey)
        backgroundPaint.strokeWidth = strokeWidth.toFloat()
        backgroundPaint.isAntiAlias = true
        backgroundPaint.strokeCap = Paint.Cap.BUTT
        backgroundPaint.style = Paint.Style.STROKE
    }

    private fun drawArc(canvas: Canvas) {
        progressPaint.strokeWidth = strokeWidth.toFloat()
        backgroundPaint.strokeWidth = strokeWidth.toFloat()

        // The oval is inset by half the stroke so the stroke stays inside the square. For example,
        // a size of 300 with a stroke of 50 gives 25..275.
        val rect = RectF((strokeWidth /2.0).toFloat(), (strokeWidth /2.0).toFloat(), (size - strokeWidth /2.0).toFloat(), (size - strokeWidth /2.0).toFloat())

        canvas.drawArc(rect, startAngle, backgroundSweep, false, backgroundPaint);

        canvas.drawArc(rect, startAngle, sweepAngle, false, progressPaint);

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        updateSize()

        // drawScaledArc halves both paints' stroke widths, and drawArc sets them back at the start
        // of the next frame.
        drawArc(canvas)
        drawScaledArc(canvas)
    }

    fun setProgress(progress: Int) {
        if (progress < 50) {
            updateColors(true)
        } else {
            updateColors(false)
        }
        // The animation starts from the current sweep, so the arc moves from where it stands to
        // the new angle.
        val animator = ValueAnimator.ofFloat(sweepAngle, angleFor(progress))
        animator.duration = animationDuration.toLong()
        animator.addUpdateListener(object: ValueAnimator.AnimatorUpdateListener {
            override fun onAnimationUpdate(animation: ValueAnimator) {
                sweepAngle = animation.animatedValue as Float
                invalidate()
            }
        })
        animator.start()

    }

}
