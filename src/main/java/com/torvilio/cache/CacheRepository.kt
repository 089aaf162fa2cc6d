/*
 * Two-level image cache: reads check memory first, then disk, while writes and clears go to both
 * levels.
 */
package com.torvilio.cache

import android.content.Context
import android.graphics.Bitmap
import java.io.IOException

class CacheRepository @Throws(IOException::class) constructor(context: Context, newMaxSize: Int) : ImageCache {

    val diskCache = DiskCache.getInstance(context)
    val memoryCache = MemoryCache(newMaxSize)

    @Throws(IOException::class)
    override fun clear() {
        memoryCache.clear()
        diskCache.clear()
    }

    @Throws(IOException::class)
    override fun get(url: String): Bitmap? {
        // A disk hit isn't copied into memory, so later reads of it keep going to disk.
        return memoryCache.get(url) ?: diskCache.get(url)
    }

    override fun put(url: String, bitmap: Bitmap) {
        memoryCache.put(url, bitmap)
        diskCache.put(url, bitmap)
    }
}
