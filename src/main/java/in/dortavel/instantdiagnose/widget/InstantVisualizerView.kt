/*
 * Bars are drawn on the SurfaceView's own surface instead of in onDraw. The view registers itself
 * as its holder's callback: surface creation sets ready and paints the stored level, size changes
 * repaint, and destruction stops drawing. Between those events, updateDecibel stores a clamped
 * level and repaints at once. While no surface exists the level is only kept, and it is shown when
 * the next surface is created.
 */
package `in`.dortavel.instantdiagnose.widget

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView

/**
 * The microphone tests' level meter: a row of bars on a surface, lit from the left up to the
 * sound level the test last reported (0 to 100 percent of its range).
 */
class InstantVisualizerView(context: Context, attrs: AttributeSet?) : SurfaceView(context, attrs), SurfaceHolder.Callback {
    private val barCount = 20
    private val litPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(0, 150, 80) }
    private val idlePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.rgb(200, 200, 200) }
    private var percentage = 0
    private var ready = false

    init {
        holder.addCallback(this)
    }

    fun updateDecibel(decibelPercentage: Int) {
        // Clamping keeps the lit count between 0 and barCount: 150 becomes 100 and lights all 20
        // bars, and -5 becomes 0 and lights none.
        percentage = decibelPercentage.coerceIn(0, 100)
        redraw()
    }

    private fun redraw() {
        if (!ready) return
        // lockCanvas returns null when the surface can't be locked, and then this frame is
        // skipped.
        val canvas = holder.lockCanvas() ?: return
        try {
            canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR)
            val barWidth = width.toFloat() / barCount
            // Integer division rounds down: 57 gives 57 * 20 / 100 = 11 lit bars, and 4 gives 0.
            val lit = percentage * barCount / 100
            for (i in 0 until barCount) {
                val left = i * barWidth
                // Each bar fills the middle 70% of its slot, leaving a 15% gap on each side.
                canvas.drawRect(left + barWidth * 0.15f, 0f, left + barWidth * 0.85f, height.toFloat(), if (i < lit) litPaint else idlePaint)
            }
        } finally {
            // Posting in finally keeps the surface from being left locked if drawing throws.
            holder.unlockCanvasAndPost(canvas)
        }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        ready = true
        redraw()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
        redraw()
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // With ready false, redraw returns before touching the holder until a new surface is
        // created.
        ready = false
    }
}
