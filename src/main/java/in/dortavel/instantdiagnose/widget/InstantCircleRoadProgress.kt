/*
 * Draws a circular progress indicator: an outer ring, a thick road ring, and an arc whose sweep
 * grows with a percent from 0 to 100. start() resets the percent to 0 and runs a ValueAnimator up
 * to 100. Each frame stores the value, fires onProgressStep on the ProgressListener for every
 * multiple of 20 passed, and calls setPercent to redraw. Sizes and colors come from XML
 * attributes, but onSizeChanged recenters the view, rewrites both radii from the width and only
 * then builds the paints that onDraw uses. A normal end reports onProgressEnd; a cancel through
 * cancelAnimator reports nothing.
 */
package `in`.dortavel.instantdiagnose.widget

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RadialGradient
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View
import androidx.annotation.FloatRange
import `in`.dortavel.instantdiagnose.R

class InstantCircleRoadProgress(context: Context, attrs: AttributeSet) : View(context, attrs), Animator.AnimatorListener {
    private var centerX: Float = 0.toFloat()
    private var centerY: Float = 0.toFloat()
    private var roadColor: Int = 0
    private var roadStrokeWidth: Float = 0.toFloat()
    private var roadRadius: Float = 0.toFloat()
    private var outerCircleColor: Int = 0
    private var outerCircleStrokeWidth: Float = 0.toFloat()
    private var outerCircleRadius: Float = 0.toFloat()
    private var arcLoadingColor: Int = 0
    private var arcStrokeWidth: Float = 0.toFloat()
    private var arcStartAngle: Float = 0.toFloat()
    private var outerCirclePaint: Paint? = null
    private var roadPaint: Paint? = null
    private var arcPaint: Paint? = null
    private var percent = 0f
    private var animator: ValueAnimator? = null
    private var listener: InstantCircleRoadProgress.ProgressListener? = null
    /**
     * The next multiple of 20 at which onProgressStep fires. start() resets it to 20, but
     * startAnimator() does not.
     */
    private var nextThreshold = 20

    init {
        readAttributes(context, attrs)
        setLayerType(View.LAYER_TYPE_SOFTWARE, null)
    }

    private val animatorUpdateListener = object : ValueAnimator.AnimatorUpdateListener {
        override fun onAnimationUpdate(animation: ValueAnimator) {
            // The value is a Float because the animator comes from ofFloat. If one frame jumps
            // from 19.0 to 41.5, the loop below fires twice (at 20 and 40) and leaves
            // nextThreshold at 60. A run from 0 that reaches 100 fires five steps in all, the last
            // at 100.
            percent = animation.animatedValue as Float

            // A step fires for each threshold (20, 40, 60 and so on) that a frame's truncated value
            // has reached, and the threshold then moves up by 20.
            while (percent.toInt() >= nextThreshold) {
                nextThreshold += 20
                listener?.onProgressStep()
            }
            setPercent(percent)
        }
    }

    protected fun createAnimator(durationInMillis: Long): ValueAnimator {
        // The animator starts at the current percent. After start() that is 0, while
        // startAnimator() resumes from wherever percent stands. The view registers itself as
        // AnimatorListener so that onAnimationEnd can notify the listener.
        val animator = ValueAnimator.ofFloat(percent, 100f)
        animator.duration = durationInMillis
        animator.addListener(this)
        animator.addUpdateListener(animatorUpdateListener)

        return animator
    }

    private fun cancelAnimator() {
        if (animator != null) {
            // Both listeners are removed before cancel(), so the cancellation never reaches
            // onAnimationEnd and no onProgressEnd is reported.
            animator!!.removeListener(this)
            animator!!.removeAllUpdateListeners()
            animator!!.cancel()
            animator = null
        }
    }

    protected fun setPercent(@FloatRange(from = 0.0, to = 100.0) percent: Float) {
        this.percent = percent
        // postInvalidate schedules a redraw and may be called from any thread; onDraw then reads
        // percent to size the arc.
        postInvalidate()
    }

    fun start(durationInMillis: Long, listener: InstantCircleRoadProgress.ProgressListener) {
        if (animator != null && animator!!.isRunning) {
            cancelAnimator()
        }
        // With a zero or negative duration the circle stays at 0 and the listener is stored, but
        // no animation runs, so neither steps nor an end are reported.
        setPercent(0f)
        nextThreshold = 20
        this.listener = listener
        if (durationInMillis > 0) {
            animator = createAnimator(durationInMillis)
            animator!!.start()
        }
    }

    private fun readAttributes(context: Context, attrs: AttributeSet) {
        // Centers and radii are read as plain floats, while stroke widths are read as dimensions.
        // onSizeChanged later overwrites the centers and both radii.
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.InstantCircleRoadProgress)

        centerX = attributes.getFloat(R.styleable.InstantCircleRoadProgress_circleCenterPointX, 54.0f)
        centerY = attributes.getFloat(R.styleable.InstantCircleRoadProgress_circleCenterPointY, 54.0f)

        roadColor = attributes.getColor(R.styleable.InstantCircleRoadProgress_roadColor, Color.parseColor("#575757"))
        roadStrokeWidth = attributes.getDimension(R.styleable.InstantCircleRoadProgress_roadStrokeWidth, 20.0f)
        roadRadius = attributes.getFloat(R.styleable.InstantCircleRoadProgress_roadRadius, 42.0f)

        outerCircleColor = attributes.getColor(R.styleable.InstantCircleRoadProgress_roadOuterCircleColor, Color.parseColor("#ffffff"))
        outerCircleStrokeWidth = attributes.getDimension(R.styleable.InstantCircleRoadProgress_roadOuterCircleStrokeWidth, 1.0f)
        outerCircleRadius = attributes.getFloat(R.styleable.InstantCircleRoadProgress_roadOuterCircleRadius, 42.0f)

        arcLoadingColor = attributes.getColor(R.styleable.InstantCircleRoadProgress_arcLoadingColor, Color.parseColor("#f5d600"))
        arcStrokeWidth = attributes.getDimension(R.styleable.InstantCircleRoadProgress_arcLoadingStrokeWidth, 3.0f)
        arcStartAngle = attributes.getFloat(R.styleable.InstantCircleRoadProgress_arcLoadingStartAngle, 270.0f)
        attributes.getBoolean(R.styleable.InstantCircleRoadProgress_enableBackground, false)
        attributes.recycle()
    }

    private fun initPaints() {
        outerCirclePaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        outerCirclePaint?.isDither = true
        outerCirclePaint?.color = outerCircleColor
        outerCirclePaint?.style = Paint.Style.STROKE
        outerCirclePaint?.strokeWidth = outerCircleStrokeWidth

        roadPaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        roadPaint?.isDither = true
        roadPaint?.color = roadColor
        roadPaint?.style = Paint.Style.STROKE
        roadPaint?.strokeWidth = roadStrokeWidth
        // The gradient is centered using the current width and height, so it must be built after
        // layout; this is why initPaints runs from onSizeChanged. Its radius is the road stroke
        // width, and MIRROR repeats the gradient outward.
        roadPaint?.shader = RadialGradient((width shr 1).toFloat(), (height shr 1).toFloat(), roadStrokeWidth, Color.parseColor("#00000000"), Color.parseColor("#ff000000"), Shader.TileMode.MIRROR)

        arcPaint = Paint(Paint.DITHER_FLAG or Paint.FILTER_BITMAP_FLAG or Paint.ANTI_ALIAS_FLAG)
        arcPaint?.color = arcLoadingColor
        arcPaint?.style = Paint.Style.STROKE
        arcPaint?.strokeCap = Paint.Cap.ROUND
        arcPaint?.strokeWidth = arcStrokeWidth
    }

    private fun drawEnd() {

    }

    private fun drawOuterCircle(paint: Paint?, canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, outerCircleRadius, paint)
    }

    private fun drawRoad(paint: Paint?, canvas: Canvas) {
        canvas.drawCircle(centerX, centerY, roadRadius, paint)
    }

    private fun drawArc(paint: Paint?, canvas: Canvas) {
        val left = centerX - roadRadius
        // right = (centerX - left/2) * 2 = centerX + roadRadius. For example, centerX 54 and
        // roadRadius 42 give the oval 12..96. The top and bottom edges follow centerY.
        val oval = RectF(left, centerY - roadRadius, (centerX - left / 2) * 2, centerY + roadRadius)

        // Maps 0..100 onto 0..360 degrees; for example, 25 gives 90. With the default start angle
        // of 270 the arc begins at the top, since canvas angles grow clockwise from the 3 o'clock
        // position.
        val sweepAngle = percent * 360f * 0.01f
        canvas.drawArc(oval, arcStartAngle, sweepAngle, false, paint)
    }

    /** Stops the circle where it stands, without reporting an end. */
    fun stop() {
        cancelAnimator()
    }

    /**
     * Unlike start(), this keeps the current percent, nextThreshold and listener, and it starts
     * even with a zero duration.
     */
    fun startAnimator(durationInMillis: Long) {
        if (animator != null && animator!!.isRunning) {
            cancelAnimator()
        }
        animator = createAnimator(durationInMillis)
        animator?.start()
    }

    public override fun onAnimationStart(animation: Animator) {}

    public override fun onAnimationEnd(animation: Animator) {
        listener?.onProgressEnd()
        animator = null
    }

    public override fun onAnimationCancel(animation: Animator) {

    }

    public override fun onAnimationRepeat(animation: Animator) {

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // The road is drawn after the arc, so it paints over whatever part of the arc lies under
        // its stroke.
        drawOuterCircle(outerCirclePaint, canvas)
        drawArc(arcPaint, canvas)
        drawRoad(roadPaint, canvas)
        drawEnd()
    }

    override fun onSizeChanged(w: Int, h: Int, oldW: Int, oldH: Int) {
        super.onSizeChanged(w, h, oldW, oldH)
        // shr 1 halves the size in whole pixels; for example, a width of 108 gives a centerX of
        // 54.
        centerX = (w shr 1).toFloat()
        centerY = (h shr 1).toFloat()

        // Both radii come from centerX alone, so the rings fit the width. With a width of 108 and
        // a road stroke of 20, the road radius is 54 - 10 = 44, which keeps the stroke inside the
        // view.
        roadRadius = centerX - roadStrokeWidth / 2
        outerCircleRadius = centerX - outerCircleStrokeWidth / 2

        initPaints()
    }

    /**
     * onProgressStep comes once per 20-percent threshold crossed. onProgressEnd comes when the
     * animation finishes without being cancelled.
     */
    interface ProgressListener {
        fun onProgressEnd()
        fun onProgressStep()
    }
}
