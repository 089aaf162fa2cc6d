/*
 * Downloads a bitmap over HTTP on whatever thread runs this Callable. It posts the bitmap to the
 * image view on the main thread only if the view's tag still equals the URL, then stores it in the
 * cache.
 */
package com.torvilio.async

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Handler
import android.os.Looper
import android.widget.ImageView
import com.torvilio.cache.CacheRepository
import java.net.HttpURLConnection
import java.net.URL

class DownloadImageTask(
    private val url: String,
    private val imageView: ImageView,
    private val cache: CacheRepository
) : DownloadTask<Bitmap?>() {

    /**
     * Bound to the main looper, so view updates run on the UI thread.
     */
    private val uiHandler = Handler(Looper.getMainLooper())

    override fun call(): Bitmap? {
        val bitmap = download(url) ?: return null
        // If image view has link to current url, update the view
        val imageUrl = imageView.tag
        // A view reused for another URL carries the newer tag, so this download doesn't overwrite
        // it.
        if (imageUrl == url) {
            updateImageView(imageView, bitmap)
        }
        // save update cache
        cache.put(url, bitmap)
        return bitmap
    }

    override fun download(url: String): Bitmap? {
        return try {
            val conn = URL(url).openConnection() as HttpURLConnection
            try {
                // decodeStream gives null for undecodable data, which call() treats like a failed
                // request.
                conn.inputStream.use { BitmapFactory.decodeStream(it) }
            } finally {
                conn.disconnect()
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    fun updateImageView(
            imageview: ImageView,
            bitmap: Bitmap
    ) {
        uiHandler.post { imageview.setImageBitmap(bitmap) }
    }
}
