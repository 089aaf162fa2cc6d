/*
 * Renders a string as a 350 by 350 QR code bitmap on a background thread and passes it to an
 * optional loader. doInBackground encodes only the first argument, createBitmap turns the bit
 * matrix into pixels, and onPostExecute hands the bitmap, or null, to the loader on the main
 * thread.
 */
package `in`.dortavel.order_creation.quote.utils

import android.graphics.Bitmap
import android.graphics.Color
import android.os.AsyncTask
import android.text.TextUtils
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import com.google.zxing.common.BitMatrix

class TextToImageAsyncTask(val textToImageLoader: TextToImageLoader?) : AsyncTask<String, Void, Bitmap>() {

    private fun createBitmap(bitMatrix: BitMatrix): Bitmap {
        val width = bitMatrix.width
        val height = bitMatrix.height
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            val offset = y * width
            for (x in 0 until width) {
                // Set modules become black and the rest white, and offset + x fills each row in
                // the order that the width stride passed to setPixels expects.
                pixels[offset + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
            }
        }
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height)
        return bitmap
    }

    private fun textToImageEncode(value: String?): Bitmap? {
        // Null or empty text ends in null reaching the loader, and so does any encoding error.
        if (TextUtils.isEmpty(value)) {
            return null
        }
        val multiFormatWriter = MultiFormatWriter()
        try {
            val bitMatrix = multiFormatWriter.encode(
                value,
                BarcodeFormat.QR_CODE,
                350,
                350
            )
            return createBitmap(bitMatrix)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    override fun doInBackground(vararg strings: String): Bitmap? {
        return textToImageEncode(strings[0])
    }

    override fun onPostExecute(bitmap: Bitmap?) {
        super.onPostExecute(bitmap)
        textToImageLoader?.onLoad(bitmap)

    }

    interface TextToImageLoader {
        fun onLoad(bitmap: Bitmap?)
    }
}
