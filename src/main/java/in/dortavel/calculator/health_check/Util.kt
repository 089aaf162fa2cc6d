package `in`.dortavel.calculator.health_check

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager
import android.os.Environment
import android.os.StatFs
import android.util.DisplayMetrics
import java.io.File

/**
 * What the health check shows about the device itself (DeviceInfoFragment, DiagnoseSummaryFragment):
 * its screen, storage, battery and memory.
 */
object Util {

    /** The screen's size in pixels, as "width x height". */
    fun getDisplayResolution(activity: Activity): String {
        val metrics = DisplayMetrics()
        @Suppress("DEPRECATION")
        activity.windowManager.defaultDisplay.getRealMetrics(metrics)
        return "${metrics.widthPixels} x ${metrics.heightPixels}"
    }

    /** The size of the internal storage (the data partition), in bytes. */
    val totalMemorySize: Long
        get() {
            val stat = StatFs(Environment.getDataDirectory().path)
            return stat.blockCountLong * stat.blockSizeLong
        }

    /** The battery's charge in percent, or -1 when the battery's state can't be read. */
    fun getBatteryLevel(context: Context): Int {
        val battery: Intent = context.registerReceiver(null, IntentFilter(Intent.ACTION_BATTERY_CHANGED)) ?: return -1
        val level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
        val scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
        return if (level < 0 || scale <= 0) -1 else level * 100 / scale
    }

    /** The device's memory (MemTotal of /proc/meminfo) in kilobytes, or 0 when it can't be read. */
    fun getTotalRamInKiloBytes(): Double {
        return try {
            File("/proc/meminfo").useLines { lines ->
                lines.firstOrNull { it.startsWith("MemTotal:") }
                    ?.replace(Regex("[^0-9]"), "")?.toDoubleOrNull() ?: 0.0
            }
        } catch (e: Exception) {
            0.0
        }
    }
}
