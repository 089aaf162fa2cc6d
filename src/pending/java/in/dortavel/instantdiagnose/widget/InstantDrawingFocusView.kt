package `in`.dortavel.instantdiagnose.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: the square the camera focuses on after a touch, until the next
 * touch moves it (or setHaveTouch(false, ...) clears it).
 */
class InstantDrawingFocusView(context: Context, attrs: AttributeSet?) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.YELLOW
        style = Paint.Style.STROKE
        strokeWidth = 3f
    }
    private var haveTouch = false
    private var touchArea: Rect? = null

    fun setHaveTouch(haveTouch: Boolean, touchArea: Rect?) {
        this.haveTouch = haveTouch
        this.touchArea = touchArea
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val area = touchArea
        if (haveTouch && area != null) {
            canvas.drawRect(area, paint)
        }
    }
}
