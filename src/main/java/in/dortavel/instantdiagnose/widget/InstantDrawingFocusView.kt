package `in`.dortavel.instantdiagnose.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View

/**
 * Drawn over the camera preview: the square the user touched to focus on, outlined until the next
 * touch (setHaveTouch(false, ...) clears it).
 */
class InstantDrawingFocusView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var haveTouch = false
    private var touchArea: Rect? = null
    private val paint = Paint().apply {
        color = Color.GREEN
        style = Paint.Style.STROKE
        strokeWidth = 4f
    }

    fun setHaveTouch(haveTouch: Boolean, touchArea: Rect?) {
        this.haveTouch = haveTouch
        this.touchArea = touchArea
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val area = touchArea ?: return
        if (haveTouch) canvas.drawRect(area, paint)
    }
}
