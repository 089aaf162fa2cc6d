/*
 * Every overload leads to the five-argument getDensitySpecificUrl. That method joins the non-empty
 * parts with single slashes and picks a density folder from the context's display metrics.
 */
package `in`.dortavel.core.util

import android.content.Context
import android.util.DisplayMetrics

/**
 * Builds image URLs on the content network: base URL, optional path, the image folder, the folder
 * for the screen's density, then the file name.
 */
object ImageUrlMaker {

    @JvmStatic
    fun isUrlPartsValid(baseUrl: String?, imageUri: String?, imageName: String?): Boolean =
        !baseUrl.isNullOrEmpty() && !imageName.isNullOrEmpty() && imageUri != null

    @JvmStatic
    fun getDensitySpecificUrl(context: Context?, baseUrl: String?, imageName: String?): String =
        getDensitySpecificUrl(context, baseUrl, null, imageName, null)

    @JvmStatic
    fun getDensitySpecificUrl(context: Context?, baseUrl: String?, imageName: String?, folder: String?): String =
        getDensitySpecificUrl(context, baseUrl, null, imageName, folder)

    @JvmStatic
    fun getDensitySpecificUrl(context: Context?, baseUrl: String?, imageUri: String?, imageName: String?, folder: String?): String {
        val parts = listOf(baseUrl, imageUri, folder, densityFolder(context), imageName)
            .filter { !it.isNullOrEmpty() }
            .map { it!!.trim('/') }
        // Without a base URL the result is "", even when other parts are present.
        return if (baseUrl.isNullOrEmpty()) "" else parts.joinToString("/")
    }

    private fun densityFolder(context: Context?): String {
        // Without a context the result falls back to the xhdpi folder.
        val dpi = context?.resources?.displayMetrics?.densityDpi ?: DisplayMetrics.DENSITY_XHIGH
        // Each bucket takes densities up to its constant, e.g. 420 dpi is over 320 and not over
        // 480, so it gets xxhdpi.
        return when {
            dpi <= DisplayMetrics.DENSITY_MEDIUM -> "mdpi"
            dpi <= DisplayMetrics.DENSITY_HIGH -> "hdpi"
            dpi <= DisplayMetrics.DENSITY_XHIGH -> "xhdpi"
            dpi <= DisplayMetrics.DENSITY_XXHIGH -> "xxhdpi"
            else -> "xxxhdpi"
        }
    }
}
