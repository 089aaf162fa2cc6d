/*
 * Redraws a Picasso-loaded bitmap into a new ARGB_8888 bitmap of the same size, filling a rounded
 * rectangle inset by the margin and leaving the rest transparent.
 */
package `in`.dortavel.core.util.cache

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Rounds a loaded picture's corners (ImageCaching's requests): radius in pixels, drawn inside a
 * margin of that many pixels.
 */
class RoundedCornersTransformation(private val radius: Int, private val margin: Int) : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        val output = Bitmap.createBitmap(source.width, source.height, Bitmap.Config.ARGB_8888)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        // Insets the drawn area by margin on every side. For example, a 200x100 source with margin
        // 8 draws into (8,8)-(192,92) and leaves an 8-pixel transparent border.
        val rect = RectF(margin.toFloat(), margin.toFloat(), (source.width - margin).toFloat(), (source.height - margin).toFloat())
        Canvas(output).drawRoundRect(rect, radius.toFloat(), radius.toFloat(), paint)
        // Picasso expects the source to be recycled when a different bitmap is returned. The
        // output here is always a new bitmap, so the source is freed.
        if (output != source) {
            source.recycle()
        }
        return output
    }

    /**
     * Both parameters go into the key so Picasso caches results for different radii or margins
     * separately.
     */
    override fun key(): String = "rounded(radius=$radius, margin=$margin)"
}
