/*
 * Common contract for the memory, disk and combined caches, keyed by URL string.
 */
package com.torvilio.cache

import android.graphics.Bitmap
import java.io.IOException

interface ImageCache {
    @Throws(IOException::class)
    fun get(url: String): Bitmap?
    fun put(url: String, bitmap: Bitmap)
    @Throws(IOException::class)
    fun clear()
}
