package `in`.dortavel.core.util

import android.content.Context
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Amounts as the SDK shows them: the rupee sign and Indian digit grouping, no paise when whole. */
object MathUtil {

    @JvmStatic
    fun formatAmount(amount: Number?, context: Context?): String {
        val value = amount?.toDouble() ?: 0.0
        val cents = Math.round(Math.abs(value) * 100)
        val whole = cents / 100
        val s = whole.toString()
        val grouped = if (s.length <= 3) s else {
            val head = s.substring(0, s.length - 3)
            head.reversed().chunked(2).joinToString(",").reversed() + "," + s.substring(s.length - 3)
        }
        val fraction = (cents % 100) / 100.0
        val paise = if (fraction > 0.0049) DecimalFormat(".00").format(fraction) else ""
        return (if (value < 0) "-" else "") + "\u20B9" + grouped + paise
    }

    /** An epoch-millisecond date as the order screens show it, e.g. "5 Mar 2024"; null gives "". */
    @JvmStatic
    fun formateDate(millis: Long?): String {
        if (millis == null) return ""
        return SimpleDateFormat("d MMM yyyy", Locale.getDefault()).format(Date(millis))
    }
}
