package `in`.dortavel.diagnose.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import `in`.dortavel.diagnose.R

class CalibrationView : View {

    private var cells: ArrayList<Cell> = ArrayList()
    private var touches: ArrayList<CalibrationView.Point> = ArrayList()
    private var doneListener: OnCalibrationListener? = null
    private var startListener: OnTestStartListener? = null
    private var cellHeight: Int = 40
    private var cellWidth: Int = 40
    // While false, the start listener is notified on every touch down.
    private var autoStart = false
    private var started = false
    private var firstLayout = true
    private var gridWidth = -1
    private var gridHeight = -1
    // Set when a finger is lifted; completion is only reported after that.
    private var finishPending = false

    constructor(context: Context) : super(context) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        init(context)
    }

    private fun notifyStart() {
        startListener?.onTestStart()
    }

    private fun addTouch(x: Float, y: Float) {
        touches.add(Point(x, y))
    }

    /**
     * Builds the grid by adding all the full columns and one
     * with the remainder since the resolution won't generally
     * lend itself to easy division.
     */
    private fun buildGrid(width: Int, height: Int) {
        // The first pass finds the lists already empty. Any later layout pass at a new size drops
        // all progress.
        if (!firstLayout) {
            // The next touch down counts as the first touch again.
            started = false

            // Start over with empty lists for the new size.
            cells = arrayListOf()
            touches = arrayListOf()
        }

        // For example, 40 px cells on a 1000 x 1930 view give 25 full columns and 48 rows.
        // remainderY is 10, rowPadding is 10 + 20 = 30, and remainderX is 0, so there is no extra
        // column.
        val columns = width / cellWidth
        val rows = height / cellHeight
        val fullPadding = cellHeight / 2
        val remainderY = height % cellHeight
        // rowPadding becomes the height of the bottom cell in each column. That cell is half a
        // cell taller than the leftover strip, and it is left out when the height divides
        // evenly.
        val rowPadding = if (remainderY > 0) remainderY + fullPadding else 0
        val remainderX = width % cellWidth

        buildCells(columns, rows, rowPadding, remainderX)

        firstLayout = false
    }

    private fun buildCells(columns: Int, rows: Int, rowPadding: Int, remainderX: Int) {
        for (ii in 0 until columns) {
            addCellColumn(ii, rows, cellWidth, rowPadding)
        }
        // The last column sits right after the full ones and is only as wide as the leftover
        // width; addCellColumn skips it when that width is zero.
        addCellColumn(columns, rows, remainderX, rowPadding)
    }

    private fun init(context: Context) {
        fillPaint = Paint()
        fillPaint.style = Paint.Style.FILL
        cellHeight = resources.getDimension(R.dimen.instant_space_40dp).toInt()
        // Cells are square, sized from a dp dimension cut to whole pixels.
        cellWidth = cellHeight
        // If the hosting context is not an OnTestStartListener, touch downs notify no one.
        if (context is OnTestStartListener) {
            startListener = context
        }
    }

    /**
     * Marks the cell as selected if any recorded touch lies within its bounds.
     */
    private fun markTouchedCells(cell: Cell) {
        val touchPoint = FloatArray(2)
        for (t in touches) {
            touchPoint[0] = t.x
            touchPoint[1] = t.y
            // Check if this point falls within the cell bounds
            if (cell.bounds.contains(touchPoint[0], touchPoint[1])) {
                cell.selected = true
                break  // found one
            }
        }
    }

    private fun resetCells() {
        for (cell in cells) {
            cell.selected = false
        }
    }

    private fun addCellColumn(column: Int, rows: Int, width: Int, remainderY: Int) {
        if (width == 0) return

        val left = column * cellWidth
        var top = 0

        for (row in 0 until rows) {
            val cell = Cell(left.toFloat(), top.toFloat(), width.toFloat(), cellHeight.toFloat())
            cells.add(cell)
            top += cellHeight
        }

        if (remainderY > 0) {
            val cell = Cell(left.toFloat(), top.toFloat(), width.toFloat(), remainderY.toFloat())
            cells.add(cell)
        }
    }

    /**
     * started stays set, so after a reset the next touch down is recorded rather than treated as
     * the first touch.
     */
    fun reset() {
        touches.clear()
        resetCells()
        invalidate()
    }

    /**
     * Integer division truncates: 199 of 200 cells gives 99, so 100 means every cell is selected.
     */
    fun getCompletionPercent(): Int {
        return if (!cells.isEmpty()) {
            var total = 0
            for (cell in cells) {
                if (cell.selected) total++
            }

            total * 100 / cells.size
        } else {
            0
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // fill in background (teal)
        fillPaint.color = ContextCompat.getColor(context, R.color.instant_teal)
        for (cell in cells) {
            canvas.drawRect(cell.bounds, fillPaint)
        }
        // Draw selected cells (white)
        fillPaint.color = Color.WHITE
        // Stays true for an empty grid, which then counts as complete.
        var done = true
        for (cell in cells) {
            // Only cells not yet selected need to be checked against the touches
            if (!cell.selected) {
                // Check if a touch is inside the cell area
                markTouchedCells(cell)
            }
            if (cell.selected) {
                // Either currently selected or new.
                canvas.drawRect(cell.bounds, fillPaint)
            }
            if (done) {
                done = cell.selected
            }
        }
        // The touches have been applied to the cells, so drop them.
        touches.clear()
        // When all cells are selected, we're done
        if (done) {
            // Completion is only checked while drawing. finishPending is cleared after reporting,
            // so it fires once per lift; with no listener the flag stays set.
            doneListener?.let {
                if (finishPending) {
                    it.onCalibrationDone()
                    finishPending = false
                }
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Keep grid size updated with changes
        val viewWidth = right - left
        val viewHeight = bottom - top
        if (viewWidth != gridWidth || viewHeight != gridHeight) {
            gridWidth = viewWidth
            gridHeight = viewHeight
            buildGrid(viewWidth, viewHeight)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Only the primary pointer's position is used. Pointer down and up and cancel events fall
        // to the else branch and cause no redraw.
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                if (!autoStart) notifyStart()
                // The first touch only starts the test.
                if (!started) {
                    doneListener?.onTouchStarted()
                    started = true
                    // The first down point is not recorded and nothing is redrawn, but the moves
                    // that follow in the same gesture are recorded.
                    return true
                } else {
                    // A new press holds back completion until this finger is lifted.
                    finishPending = false
                    addTouch(event.x, event.y)
                }
            }
            MotionEvent.ACTION_MOVE -> addTouch(event.x, event.y)
            MotionEvent.ACTION_UP -> finishPending = true
            else -> return true
        }
        invalidate()
        return true
    }

    fun setOnCalibrationDoneListener(calibrationTestListener: OnCalibrationListener) {
        doneListener = calibrationTestListener
    }

    interface OnCalibrationListener {
        fun onCalibrationDone()
        fun onTouchStarted()
    }

    interface OnTestStartListener {
        fun onTestStart()
    }

    /**
     * Cell is a grid space to be colored as drawn. The bounds are used to determine both when to
     * switch color and whether the touch point is present within the area.
     */
    internal inner class Cell(left: Float, top: Float, width: Float, height: Float) {
        val bounds: RectF = RectF(left, top, left + width, top + height)
        var selected = false
    }

    /**
     * Inner class for touch points. Encapsulating touches as points makes them easier to process
     * and removes our dependency on the Android touch event.
     */
    internal inner class Point(val x: Float, val y: Float)

    companion object {
        /**
         * One Paint is shared by every instance and replaced by each init; onDraw sets its color
         * before each use.
         */
        private lateinit var fillPaint: Paint
    }
}
