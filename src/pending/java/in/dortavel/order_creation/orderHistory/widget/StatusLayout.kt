/*
 * Draws a status timeline beside the children of a LinearLayout: each child added through
 * addStatusView carries a status (and optionally a marker view) in its tags, and onDraw puts a
 * marker next to it and joins consecutive markers with lines. In vertical orientation the markers
 * sit to the right of the children; otherwise they sit below. init sizes paints and bitmaps and
 * reserves a padding strip for the markers. updateLayoutPadding widens that strip to fit the
 * largest marker view after each add. Paint colours and sizes can be changed through the setters.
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
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import `in`.dortavel.order_creation.R

class StatusLayout : LinearLayout {

    private val mCurrentPoint = PointF()
    private val mLastPoint = PointF()
    private lateinit var mPaintCompleted: Paint
    private lateinit var mPaintPending: Paint
    private var mBitmapPending: Bitmap? = null
    private var mBitmapCompleted: Bitmap? = null
    private var mCircleRadius: Int = 0
    private var mLineStrokeWidth: Int = 0
    private var mMarkerPadding: Int = 0
    private var mAddedPadding: Int = 0

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init()
    }

    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes) {
        init()
    }

    private fun init() {
        // Dimensions are truncated to whole pixels.
        mLineStrokeWidth = resources.getDimension(R.dimen.space_2dp).toInt()
        mMarkerPadding = resources.getDimension(R.dimen.space_5dp).toInt()
        mCircleRadius = resources.getDimension(R.dimen.space_10dp).toInt()

        mPaintCompleted = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintCompleted.color = Color.BLUE
        mPaintCompleted.strokeWidth = mLineStrokeWidth.toFloat()

        mPaintPending = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaintPending.color = Color.GRAY
        mPaintPending.strokeWidth = mLineStrokeWidth.toFloat()
        mPaintPending.style = Paint.Style.STROKE

        mBitmapCompleted = BitmapFactory.decodeResource(resources, R.drawable.csh_tick_active)
        mBitmapPending = BitmapFactory.decodeResource(resources, R.drawable.tick_notactive)

        // Replaces the dimension-based radius read above with half the pending bitmap's width, so
        // the drawn circle matches the bitmap; e.g. a 40px bitmap gives radius 20.
        mCircleRadius = mBitmapPending!!.width / 2

        // Without this, a ViewGroup skips onDraw and no markers or lines appear.
        setWillNotDraw(false)

        // Orientation is read once here, so the strip follows the orientation set at construction;
        // shl 1 doubles the radius to the diameter, e.g. radius 20 and marker padding 5 reserve
        // 45px.
        if (orientation == LinearLayout.VERTICAL) {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight + (mCircleRadius shl 1) + mMarkerPadding,
                paddingBottom
            )
        } else {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom + (mCircleRadius shl 1) + mMarkerPadding
            )
        }

        invalidate()
    }

    /**
     * mAddedPadding starts at 0, so the first call adds to the strip reserved in init instead of
     * replacing it.
     */
    private fun updateLayoutPadding() {
        val childCount = childCount
        var maxHeight = 0
        var maxWidth = 0
        var view: View
        for (i in 0 until childCount) {
            view = getChildAt(i)
            if (view.getTag(KEY_STATUS) != null) {
                if (view.getTag(KEY_MARKER_VIEW) != null) {
                    view =
                            view.getTag(KEY_MARKER_VIEW) as View
                    // Unspecified specs let each marker report its natural size, since marker
                    // views are never added as children and get no layout pass from this group.
                    view.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                    view.layout(0, 0, view.measuredWidth, view.measuredHeight)
                    if (maxHeight < view.height) {
                        maxHeight = view.height
                    }
                    if (maxWidth < view.width) {
                        maxWidth = view.width
                    }
                }
            }
        }
        // This replaces the amount added by the previous call, so the strip follows the largest
        // marker view. With no marker views only mMarkerPadding is added.
        val added = (if (orientation == LinearLayout.VERTICAL) maxWidth else maxHeight) + mMarkerPadding
        // Worked example: if the previous call added 30 and the widest marker is now 50 with
        // marker padding 5, the right padding changes by 55 - 30 = +25.
        if (orientation == LinearLayout.VERTICAL) {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight - mAddedPadding + added,
                paddingBottom
            )
        } else {
            setPadding(
                paddingLeft,
                paddingTop,
                paddingRight,
                paddingBottom - mAddedPadding + added
            )
        }
        mAddedPadding = added
    }

    /**
     * A child added this way gets the default circle or bitmap marker chosen by status.
     */
    fun addStatusView(view: View, status: Int) {
        view.setTag(KEY_STATUS, status)
        addView(view)
        updateLayoutPadding()
    }

    fun addStatusView(statusView: View, markerView: View, status: Int) {
        statusView.setTag(KEY_STATUS, status)
        statusView.setTag(KEY_MARKER_VIEW, markerView)
        addView(statusView)
        updateLayoutPadding()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        val childCount = childCount

        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // Untagged children get no marker and no line.
            val status = child.getTag(KEY_STATUS) ?: continue
            val childStatus = status as Int
            var x = child.x
            var y = child.y
            val centerX: Float
            val centerY: Float
            if (orientation == LinearLayout.VERTICAL) {
                // (centerX, centerY) is the anchor: vertical puts it marker-padding past the
                // child's right edge at its mid-height; horizontal puts it marker-padding below
                // the child at its mid-width.
                centerX = x + child.width + mMarkerPadding
                centerY = y + child.height / 2
            } else {
                centerX = x + child.width / 2
                centerY = y + child.height + mMarkerPadding
            }

            val lineStartEndPointAdd: Float
            // After either branch, (x, y) is the centre of the drawn marker, and
            // lineStartEndPointAdd is that marker's half-size along the line's direction.
            if (child.getTag(KEY_MARKER_VIEW) != null) {
                val markerView = child.getTag(KEY_MARKER_VIEW) as View
                markerView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                markerView.layout(0, 0, markerView.measuredWidth, markerView.measuredHeight)
                val widthCenter = markerView.width / 2
                val heightCenter = markerView.height / 2
                if (orientation == LinearLayout.VERTICAL) {
                    x = centerX + widthCenter
                    y = centerY - heightCenter
                    lineStartEndPointAdd = heightCenter.toFloat()
                } else {
                    x = centerX - widthCenter
                    y = centerY + heightCenter
                    lineStartEndPointAdd = widthCenter.toFloat()
                }

                // Moves the origin so the marker view's top-left lands at (x - widthCenter, y -
                // heightCenter); the reverse translate below restores the canvas for the next
                // child.
                canvas.translate(x - widthCenter, y - heightCenter)
                markerView.draw(canvas)
                canvas.translate(-(x - widthCenter), -(y - heightCenter))
            } else {
                x = centerX
                y = centerY
                if (orientation == LinearLayout.VERTICAL) {
                    x += mCircleRadius.toFloat()
                } else {
                    y += mCircleRadius.toFloat()
                }
                lineStartEndPointAdd = mCircleRadius.toFloat()
                val bitmap = if (childStatus == PENDING)
                    mBitmapPending
                else
                    mBitmapCompleted
                if (childStatus == PENDING) {
                    // The radius is inset by half the stroke so the ring's outer edge stays at
                    // mCircleRadius, e.g. radius 20 and stroke 2 draw at 19.
                    canvas.drawCircle(x, y, (mCircleRadius - mLineStrokeWidth / 2).toFloat(), mPaintPending)
                } else {
                    canvas.drawBitmap(bitmap!!, x - bitmap.width / 2, y - bitmap.height / 2, mPaintCompleted)
                }
            }

            // These fields carry the previous tagged child's marker centre into this iteration, so
            // the line joins consecutive tagged children.
            mLastPoint.set(mCurrentPoint)
            mCurrentPoint.set(x, y)

            if (i == 0) continue

            //draw line
            if (mCurrentPoint.equals(mLastPoint.x, mLastPoint.y)) continue

            // The segment leading into a marker takes that marker's status colour, so a line into
            // a pending marker is drawn in the pending colour.
            val linePaint = if (childStatus == PENDING)
                mPaintPending
            else
                mPaintCompleted
            val startX: Float
            val startY: Float
            val stopX: Float
            val stopY: Float
            // Both ends are shortened by the current marker's half-size so the line stops at the
            // marker edges; e.g. centres at x=100 and x=300 with radius 20 give a line from 120 to
            // 280.
            if (orientation == LinearLayout.HORIZONTAL) {
                startX = mLastPoint.x + lineStartEndPointAdd
                startY = mLastPoint.y
                stopX = mCurrentPoint.x - lineStartEndPointAdd
                stopY = mCurrentPoint.y
            } else {
                startX = mLastPoint.x
                startY = mLastPoint.y + lineStartEndPointAdd
                stopX = mCurrentPoint.x
                stopY = mCurrentPoint.y - lineStartEndPointAdd
            }
            canvas.drawLine(startX, startY, stopX, stopY, linePaint)
        }
    }

    /**
     * Changes only the drawn circle's size and offset; the padding reserved in init and the
     * bitmaps keep their sizes.
     */
    fun setCircleRadius(circleRadius: Int) {
        mCircleRadius = circleRadius
    }

    fun setCompletedColor(completedColor: Int) {
        mPaintCompleted.color = completedColor
    }

    /**
     * mLineStrokeWidth is updated too, so the pending circle's inset uses the new width.
     */
    fun setLineStrokeWidth(lineStrokeWidth: Int) {
        mLineStrokeWidth = lineStrokeWidth
        mPaintCompleted.strokeWidth = lineStrokeWidth.toFloat()
        mPaintPending.strokeWidth = lineStrokeWidth.toFloat()
    }

    /**
     * Used by onDraw at the next draw; the padding strip picks it up only on the next
     * updateLayoutPadding call.
     */
    fun setMarkerPadding(padding: Int) {
        mMarkerPadding = padding
    }

    fun setPendingColor(pendingColor: Int) {
        mPaintPending.color = pendingColor
    }

    companion object {

        /**
         * Any status other than this value is drawn as completed.
         */
        val PENDING = 0
        /**
         * Resource ids serve as the tag keys, as View.setTag(int, Object) requires.
         */
        private val KEY_STATUS = R.string.csh_status_int
        private val KEY_MARKER_VIEW = R.string.csh_status_marker_view
    }
}
