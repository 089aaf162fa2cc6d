package `in`.dortavel.instantdiagnose.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import `in`.dortavel.instantdiagnose.R

/**
 * Grid of cells that turn white once touched. Calibration is done when every cell is filled and
 * the finger has been lifted.
 */
class InstantCalibrationView : View {
  /**
   * Set on ACTION_UP and cleared on ACTION_DOWN, so onCalibrationDone fires only after a lift, and
   * at most once per lift.
   */
  private var completionPending: Boolean = false
  private var doneListener: CalibrationListener? = null
  private var started: Boolean = false
  private var hostResetListener: HostResetListener? = null
  private var ignoreHostReset: Boolean = false
  private var cellHeight: Int = 40
  private var cellWidth: Int = 40
  private var firstLayout: Boolean = true
  private var cells: MutableList<Cell> = ArrayList()
  private var touches: MutableList<Touch> = ArrayList()

  interface CalibrationListener {

    /**
     * Called when the calibration is first started
     */
    fun onCalibrationStart()

    /**
     * Called when the calibration pattern completes
     */
    fun onCalibrationDone()
  }

  interface HostResetListener {
    /**
     * Called when the view receives a touch down
     */
    fun onHostReset()
  }

  private inner class Touch(val x: Float, val y: Float)

  private inner class Cell
  /**
   * @param left   left boundary of the cell in the grid
   * @param top    top boundary of the cell in the grid
   * @param width  width of the cell in the grid
   * @param height height of the cell in the grid
   */
  internal constructor(left: Float, top: Float, width: Float, height: Float) {
    val rect: RectF
    var filled: Boolean = false

    init {
      filled = false
      rect = RectF(left, top, width + left, height + top)
    }
  }

  constructor(context: Context) : super(context) {
    initialize(context)
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    initialize(context)
  }

  constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
    initialize(context)
  }

  /**
   * @param canvas the canvas on which the background will be drawn
   */
  override fun onDraw(canvas: Canvas) {
    super.onDraw(canvas)
    paint.color = ContextCompat.getColor(context, R.color.instant_primary_color)
    for (cell in cells) {
      canvas.drawRect(cell.rect, paint)
    }

    paint.color = Color.WHITE
    // With no cells, the grid counts as complete.
    var complete = true
    for (cell in cells) {
      if (!cell.filled) {
        fillIfTouched(cell)
      }
      if (cell.filled) {
        canvas.drawRect(cell.rect, paint)
      }
      if (complete && !cell.filled) {
        complete = false
      }
    }
    // Only touches since the last draw are tested, so a fast swipe fills just the cells under
    // sampled points.
    touches.clear()
    if (complete && doneListener != null && completionPending) {
      doneListener!!.onCalibrationDone()
      completionPending = false
    }
  }

  override fun onTouchEvent(event: MotionEvent): Boolean {
    when (event.action) {

      MotionEvent.ACTION_DOWN -> {
        if (!ignoreHostReset) {
          notifyHostReset()
        }
        // The first down only starts calibration, and its point is not recorded.
        if (!started) {
          doneListener?.onCalibrationStart()
          started = true
          return true
        }
        completionPending = false
        addTouch(event.x, event.y)
      }

      MotionEvent.ACTION_UP -> {
        completionPending = true
      }

      MotionEvent.ACTION_MOVE -> addTouch(event.x, event.y)

      else -> return true
    }

    invalidate()
    return true
  }

  override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
    super.onLayout(changed, left, top, right, bottom)
    // Once started, layout changes no longer rebuild the grid, so touched cells keep their state.
    if (!started) {
      layoutGrid(right - left, bottom - top)
    }
  }

  fun addTouch(x: Float, y: Float) {
    touches.add(Touch(x, y))
  }

  fun setOnCalibrationDoneListener(calibrationTestListener: CalibrationListener) {
    doneListener = calibrationTestListener
  }

  fun notifyHostReset() {
    if (hostResetListener != null) {
      hostResetListener!!.onHostReset()
    }
  }

  /**
   * Layout all of the cells in the grid
   *
   * @param width  width of the background that needs to be divided in cells (equal size)
   * @param height Height of the background that needs to be divided in cells ( equal size)
   */
  internal fun layoutGrid(width: Int, height: Int) {
    // A repeat layout discards the old grid and touches and counts as not started.
    if (!firstLayout) {
      started = false
      cells = ArrayList()
      touches = ArrayList()
    }

    // Calculate cell dimensions
    val columns = (width / cellWidth.toFloat()).toInt()
    // Leftover width is spread over the columns. 1080 px with 105 px cells gives 10 columns with
    // 30 px left, so cellWidth becomes 108. cellWidth keeps this value, so a later layout starts
    // from 108.
    cellWidth += (width % cellWidth.toFloat()).toInt() / columns

    val rows = (height / cellHeight.toFloat()).toInt()
    // Leftover height is rounded by half a cell. 1920 px with 105 px cells gives 18 rows and (30 +
    // 52) / 18 = 4, so cellHeight becomes 109 and the rows span 1962 px.
    cellHeight += ((height % cellHeight.toFloat()).toInt() + cellHeight / 2) / rows

    // Both extras are 0, so addColumn adds no bottom cells and skips the extra right column.
    addGrid(columns, rows, 0, 0)

    firstLayout = false
  }

  /**
   * Adds grid to test the touch screen with
   *
   * @param xTileCount      Number of tiles in the x direction (column count)
   * @param yTileCount      Number of tiles in the y direction (rows count)
   * @param bottomExtra     the part of the screen bottom that has leftover pixels
   * @param rightExtraSpace the part of the screen to the right that has leftover pixels
   */
  private fun addGrid(xTileCount: Int, yTileCount: Int, bottomExtra: Int, rightExtraSpace: Int) {
    for (i in 0 until xTileCount) {
      addColumn(i, yTileCount, cellWidth, bottomExtra)
    }
    addColumn(xTileCount, yTileCount, rightExtraSpace, bottomExtra)
  }

  private fun initialize(context: Context) {
    paint = Paint()
    paint.style = Paint.Style.FILL
    cellWidth = resources.getDimension(R.dimen.instant_space_40dp).toInt()
    cellHeight = cellWidth

    if (context is HostResetListener) {
      hostResetListener = context
    }
  }

  private fun addColumn(x: Int, yTileCount: Int, columnWidth: Int, bottomExtra: Int) {
    if (columnWidth == 0) {
      return
    }

    // Columns are placed by cellWidth, not by columnWidth.
    val cellLeft = x * cellWidth
    var cellTop = 0

    for (i in 0 until yTileCount) {
      val cell = Cell(cellLeft.toFloat(), cellTop.toFloat(), columnWidth.toFloat(), cellHeight.toFloat())
      cells.add(cell)
      cellTop += cellHeight
    }

    if (bottomExtra > 0) {
      val cell = Cell(cellLeft.toFloat(), cellTop.toFloat(), columnWidth.toFloat(), bottomExtra.toFloat())
      cells.add(cell)
    }
  }

  private fun fillIfTouched(cell: Cell) {
    val touchPoint = FloatArray(2)
    val dest = FloatArray(2)
    for (touch in touches) {
      dest[0] = touch.x
      touchPoint[0] = dest[0]
      dest[1] = touch.y
      touchPoint[1] = dest[1]
      // RectF.contains excludes the right and bottom edges, so a point on a shared edge fills only
      // one cell.
      if (cell.rect.contains(touchPoint[0], touchPoint[1])) {
        cell.filled = true
        return
      }
    }
  }

  val completionPercent: Int
    get() {
      if (cells.isEmpty()) {
        return 0
      }

      var testedCells = 0

      for (cell in cells) {
        if (cell.filled) {
          testedCells++
        }
      }
      // Integer division rounds down, so 7 of 30 cells gives 23.
      return testedCells * 100 / cells.size
    }

  companion object {
    /**
     * One Paint is shared by every instance, and each new view replaces it in initialize.
     */
    private lateinit var paint: Paint
  }
}
