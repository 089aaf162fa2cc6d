/*
 * Keeps bitmaps in an LRU map whose capacity and entry sizes are both counted in kilobytes.
 */
package com.torvilio.cache

import android.graphics.Bitmap
import android.util.Log
import androidx.collection.LruCache

class MemoryCache(newMaxSize: Int) : ImageCache {
    private val cache : LruCache<String, Bitmap>

    init {
        // A size above the heap maximum in KB falls back to a quarter of the heap.
        val maxSize =  if (newMaxSize <= Config.maxMemory) newMaxSize else {
            Log.d("memory_cache", "New value of cache is bigger than maximum cache available on system")
            Config.defaultCacheSize
        }
        cache = object: LruCache<String, Bitmap>(maxSize){
            override fun sizeOf(key: String, value: Bitmap): Int {
               // Pixel buffer size in KB: a 100x100 ARGB_8888 bitmap counts 400 * 100 / 1024 = 39.
               return value.rowBytes * value.height / 1024
            }
        }
    }

    override fun clear() {
        cache.evictAll()
    }

    override fun get(url: String): Bitmap? {
        return cache[url]
    }

    override fun put(url: String, bitmap: Bitmap) {
       cache.put(url, bitmap)
    }
}
