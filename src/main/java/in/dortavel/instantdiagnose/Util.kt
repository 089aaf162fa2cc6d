package `in`.dortavel.instantdiagnose

import android.content.Context
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import java.io.File

/** Small helpers the diagnose screens share. */
object Util {
    @JvmStatic
    fun getColor(context: Context, @ColorRes resId: Int): Int = ContextCompat.getColor(context, resId)

    /** The device's memory in kB: MemTotal of /proc/meminfo (0 when it can't be read). */
    @JvmStatic
    val totalRamInKiloBytes: Double
        get() = try {
            File("/proc/meminfo").useLines { lines ->
                lines.firstOrNull { it.startsWith("MemTotal:") }
                    ?.split(Regex("\\s+"))?.getOrNull(1)?.toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            0.0
        }
}
