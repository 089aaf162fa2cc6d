/*
 * Stores bitmaps as PNG files in a 10 MB DiskLruCache under the app cache directory, keyed by the
 * MD5 hex of the URL. One synchronized instance is shared. put commits an entry only after the
 * write succeeds, and get decodes the entry's first value.
 */
package com.torvilio.cache

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.jakewharton.disklrucache.DiskLruCache
import java.io.BufferedInputStream
import java.io.BufferedOutputStream
import java.io.IOException
import java.math.BigInteger
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

class DiskCache @Throws(IOException::class) private constructor(val context: Context): ImageCache {

    /**
     * Version 1, one value per entry, 10 * 1024 * 1024 byte limit.
     */
    private var cache = DiskLruCache.open(context.cacheDir, 1, 1, 10 * 1024 * 1024)

    companion object{
        private var cachedInstance: DiskCache? = null

        @Synchronized
        @Throws(IOException::class)
        fun getInstance(context: Context): DiskCache {
            // Later calls return the first instance, whatever context they pass.
            cachedInstance?.let { return it }
            return DiskCache(context).also { cachedInstance = it }
        }
    }

    @Throws(IOException::class)
    override fun clear() {
        cache.delete()
        // delete() closes the cache and removes its files, so it must be reopened before further
        // use.
        cache = DiskLruCache.open(context.cacheDir, 1, 1, 10 * 1024 * 1024)
    }

    @Throws(IOException::class)
    override fun get(url: String): Bitmap? {
        val key = md5(url)
        var bitmap: Bitmap? = null
        val snapshot = cache[key]
        if (snapshot != null) {
            try {
                val inputStream = snapshot.getInputStream(0)
                val buffer = BufferedInputStream(inputStream, 8 * 1024)
                bitmap = BitmapFactory.decodeStream(buffer)
            } finally {
                snapshot.close()
            }
        }
        return bitmap
    }

    fun md5(url: String): String? {
        return try {
            val instance: MessageDigest = MessageDigest.getInstance("MD5")
            val digest = instance.digest(url.toByteArray())
            //convert byte array to a big number
            var conv = BigInteger(1, digest).toString(16)
            // BigInteger drops leading zeros, so a digest whose first byte is 0x0F gives 31 hex
            // digits and is padded to 32.
            while (conv.length < 32) conv = "0$conv"
            conv
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    override fun put(url: String, bitmap: Bitmap) {
        val key = md5(url)
        var snapshot: DiskLruCache.Editor? = null
        try {
            // edit returns null while the entry is already being edited, and this write is then
            // skipped.
            snapshot = cache.edit(key) ?: return
            if (writeBitmapToFile(bitmap, snapshot)) {
                cache.flush()
                snapshot.commit()
            } else
                snapshot.abort()
        } catch (e: IOException) {
            // I/O failures are swallowed; aborting keeps a partial file out of the cache.
            try {
                snapshot?.abort()
            } catch (ignored: IOException) {
            }
        }
    }

    @Throws(IOException::class)
    private fun writeBitmapToFile(bitmap: Bitmap, editor: DiskLruCache.Editor): Boolean {
        val out = BufferedOutputStream(editor.newOutputStream(0), 8 * 1024)
        return try {
            // Quality is ignored for lossless PNG; the returned flag decides commit or abort in
            // put.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        } finally {
            out.close()
        }
    }
}
