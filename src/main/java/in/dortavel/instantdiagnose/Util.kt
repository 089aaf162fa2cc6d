package `in`.dortavel.instantdiagnose

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/** Small helpers the diagnose screens share. */
object Util {
    @JvmStatic
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)
}
