/*
 * Draws a status timeline beside the children of a LinearLayout. Each child added through
 * addStatusView carries its status, and optionally a marker view, as view tags, and the layout
 * widens its left padding (vertical) or bottom padding (horizontal) so the markers have room.
 * onDraw walks the children in order and places a marker for each tagged child: the supplied
 * marker view, a grey circle for PENDING, or a tick bitmap for any other status. It then joins
 * each marker to the previous one with a line. The setters change only the paints and numbers that
 * later draws read, and they do not re-pad or redraw the layout.
 */
package `in`.dortavel.order_creation.orderHistory.widget

import android.annotation.TargetApi
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PointF
import android.os.Build
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import `in`.dortavel.order_creation.R

class StatusLayout2 : LinearLayout {

    private var mBitmapCompleted: Bitmap? = null
    private var mBitmapPending: Bitmap? = null
    /**
     * Set in init to half the pending bitmap's width. It sizes the reserved padding, the anchor
     * offsets and the pending circle.
     */
    private var mCircleRadius: Int = 0
    private var mLineStrokeWidth: Int = 0
    private var mMarkerPadding: Int = 0
    private var mPaintCompleted: Paint? = null
    private var mPaintPending: Paint? = null

    /**
     * Reused on each draw to hold the current and previous marker anchors, so that onDraw can draw
     * the connector between them.
     */
    private val mCurrentPoint = PointF()
    private val mLastPoint = PointF()
    /**
     * How much padding updateLayoutPadding added on its last call, so that the next call can
     * subtract it before adding the new amount.
     */
    private var mMarkerViewPadding = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    /**
     * Must run before onDraw, which dereferences the paints and bitmaps with !!. Orientation here
     * comes from XML attributes applied by the super constructor. Example: for a 24 px wide
     * pending bitmap and 5 px marker padding, 29 px of padding is added.
     */
    private fun init() {
        mLineStrokeWidth = resources.getDimension(R.dimen.space_2dp).toInt()
        mMarkerPadding = resources.getDimension(R.dimen.space_5dp).toInt()

        mPaintCompleted = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintCompleted!!.color = Color.BLUE
        mPaintCompleted!!.strokeWidth = mLineStrokeWidth.toFloat()

        mPaintPending = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintPending!!.color = Color.GRAY
        mPaintPending!!.strokeWidth = mLineStrokeWidth.toFloat()
        mPaintPending!!.style = Paint.Style.STROKE

        mBitmapCompleted = BitmapFactory.decodeResource(resources, R.drawable.csh_tick_active)
        mBitmapPending = BitmapFactory.decodeResource(resources, R.drawable.tick_notactive)
        mCircleRadius = mBitmapPending!!.width / 2

        // Without this, LinearLayout may skip onDraw and no markers would appear.
        setWillNotDraw(false)
        if (orientation == LinearLayout.VERTICAL) {
            val paddingLeft = paddingLeft + 2 * mCircleRadius + mMarkerPadding
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        } else {
            val paddingBottom = paddingBottom + 2 * mCircleRadius + mMarkerPadding
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }

        invalidate()
    }

    /**
     * The padding added by the previous call is replaced on every call, so it does not grow with
     * each status view added.
     */
    private fun updateLayoutPadding() {
        // Only children that carry both a status and a marker view count. Each marker is measured
        // unspecified to get its natural size, and the largest size is kept. Example: markers 40
        // px wide with 5 px padding add 45; a later 50 px marker changes the left padding by
        // -45+55.
        var height = 0
        var width = 0
        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            if (child.getTag(KEY_STATUS) != null && child.getTag(KEY_MARKER_VIEW) != null) {
                val markerView = child.getTag(KEY_MARKER_VIEW) as View
                markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                if (height < markerView.height)
                    height = markerView.height
                if (width < markerView.width)
                    width = markerView.width
            }
        }
        if (orientation == LinearLayout.VERTICAL) {
            val paddingLeft = paddingLeft - mMarkerViewPadding + width + mMarkerPadding
            mMarkerViewPadding = width + mMarkerPadding
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        } else {
            val paddingBottom = paddingBottom - mMarkerViewPadding + height + mMarkerPadding
            mMarkerViewPadding = height + mMarkerPadding
            setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom)
        }
    }

    /**
     * Without a marker view, this child is drawn with the circle or the tick bitmap.
     */
    fun addStatusView(view: View, status: Int) {
        view.setTag(KEY_STATUS, status)
        addView(view)
        updateLayoutPadding()
    }

    fun addStatusView(statusView: View, markerView: View, status: Int) {
        statusView.setTag(KEY_MARKER_VIEW, markerView)
        statusView.setTag(KEY_STATUS, status)
        addView(statusView)
        updateLayoutPadding()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var hasPrevious = false
        for (i in 0..childCount - 1) {
            val child = getChildAt(i)
            // Children without a status tag are skipped and do not break the chain of connectors.
            val status = (child.getTag(KEY_STATUS) ?: continue) as Int
            var x: Float
            var y: Float
            val radius: Float

            val cx = child.x
            val cy = child.y

            if (orientation == LinearLayout.VERTICAL) {
                // Example: for child.x = 60, radius 12 and padding 5, x = 26, and the bitmap
                // branch then adds 12, giving 38.
                x = cx - 2 * (mCircleRadius + mMarkerPadding)
                y = cy + (paddingTop + paddingBottom + 2 * mMarkerPadding - 0.25 * mCircleRadius).toFloat()
            } else {
                // Centres the anchor horizontally on the child and places it below the child's
                // bottom edge by the marker padding.
                x = cx + child.width / 2
                y = cy + (child.height + mMarkerPadding).toFloat()
            }

            if (child.getTag(KEY_MARKER_VIEW) != null) {
                val markerView = child.getTag(KEY_MARKER_VIEW) as View
                markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                val halfWidth = markerView.width / 2
                val halfHeight = markerView.height / 2

                // Move the anchor to the marker's centre; the connecting line stops at its edge
                if (orientation == LinearLayout.VERTICAL) {
                    x -= halfWidth
                    radius = halfHeight.toFloat()
                    y -= radius
                } else {
                    y += halfHeight
                    radius = halfWidth.toFloat()
                    x -= radius
                }
                // left and top are the marker's top-left corner. Translating back restores the
                // canvas for the next child.
                val left = x - halfWidth
                val top = y - halfHeight
                canvas.translate(left, top)
                markerView.draw(canvas)
                canvas.translate(-left, -top)
            } else {
                if (orientation == LinearLayout.VERTICAL) {
                    x += mCircleRadius.toFloat()
                } else {
                    y += mCircleRadius.toFloat()
                }
                radius = mCircleRadius.toFloat()
                // The bitmap is only drawn for statuses other than PENDING.
                val bitmap = if (status == PENDING) mBitmapPending else mBitmapCompleted

                if (status == PENDING) {
                    // Shrinks the circle by half the stroke so the outline fits within the
                    // bitmap's size. Example: radius 12 with a 2 px stroke gives 11.
                    canvas.drawCircle(x, y, (mCircleRadius - mLineStrokeWidth / 2).toFloat(), mPaintPending!!)
                } else {
                    canvas.drawBitmap(bitmap!!, x - bitmap.width / 2, y - bitmap.height / 2, mPaintCompleted)
                }
            }

            mLastPoint.set(mCurrentPoint)
            mCurrentPoint.set(x, y)
            val hadPrevious = hasPrevious
            hasPrevious = true
            if (hadPrevious) {
                // No line is drawn when two anchors coincide.
                if (!mCurrentPoint.equals(mLastPoint.x, mLastPoint.y)) {
                    // The segment takes the later marker's status, so a line leading into a
                    // pending marker is grey.
                    val paint = if (status == PENDING) mPaintPending else mPaintCompleted
                    if (orientation == LinearLayout.HORIZONTAL && paint != null) {
                        // Both ends are trimmed by the current marker's radius, not the previous
                        // marker's.
                        canvas.drawLine(mLastPoint.x + radius, mLastPoint.y, mCurrentPoint.x - radius, mCurrentPoint.y, paint)
                    } else if (paint != null) {
                        canvas.drawLine(mLastPoint.x, mLastPoint.y + radius, mCurrentPoint.x, mCurrentPoint.y - radius, paint)
                    }
                }
            }
        }
    }

    /**
     * Padding set in init keeps its old radius until something else re-pads the layout.
     */
    fun setCircleRadius(circleRadius: Int) {
        mCircleRadius = circleRadius
    }

    fun setCompletedColor(completedColor: Int) {
        mPaintCompleted!!.color = completedColor
    }

    /**
     * mLineStrokeWidth is left unchanged, so the pending circle's inset still uses the width read
     * in init.
     */
    fun setLineStrokeWidth(lineStrokeWidth: Int) {
        mPaintCompleted!!.strokeWidth = lineStrokeWidth.toFloat()
        mPaintPending!!.strokeWidth = lineStrokeWidth.toFloat()
    }

    fun setMarkerPadding(padding: Int) {
        mMarkerPadding = padding
    }

    fun setPendingColor(pendingColor: Int) {
        mPaintPending!!.color = pendingColor
    }

    companion object {
        /**
         * Any status other than this value is drawn as completed.
         */
        val PENDING = 0

        /**
         * Resource IDs serve as the keys for View.setTag(int, Object).
         */
        private val KEY_STATUS = R.string.csh_status_int
        private val KEY_MARKER_VIEW = R.string.csh_status_marker_view
    }
}
