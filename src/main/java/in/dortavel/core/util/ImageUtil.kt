package `in`.dortavel.core.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.io.InputStream

/**
 * Pictures for the SDK's uploads (invoice, ID, device photos): the camera and gallery intents, and
 * compressing a picture into a JPEG in the app's cache before it is sent.
 */
object ImageUtil {

    /** The longest side a compressed picture keeps. */
    private const val MAX_SIDE = 1280
    private const val QUALITY = 80

    /** Opens the gallery's picture picker; the picked picture comes back to onActivityResult. */
    @JvmStatic
    fun launchGallery(activity: Activity?, requestCode: Int) {
        activity ?: return
        val intent = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
        intent.type = "image/*"
        activity.startActivityForResult(intent, requestCode)
    }

    /**
     * Opens the camera to take a picture into a new file of that name in the app's pictures folder,
     * and returns the file's path (where the picture is once the camera answers RESULT_OK).
     */
    @JvmStatic
    fun launchCamera(activity: Activity?, fileName: String, requestCode: Int): String? {
        activity ?: return null
        val folder = activity.getExternalFilesDir(Environment.DIRECTORY_PICTURES) ?: activity.filesDir
        folder.mkdirs()
        val file = File(folder, fileName)
        val uri = FileProvider.getUriForFile(activity, activity.packageName, file)
        val intent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(MediaStore.EXTRA_OUTPUT, uri)
        intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION or Intent.FLAG_GRANT_READ_URI_PERMISSION)
        activity.startActivityForResult(intent, requestCode)
        return file.absolutePath
    }

    /** Compresses the picture at that path; null when there is none or it can't be read. */
    @JvmStatic
    fun compressImage(path: String?): String? {
        if (path.isNullOrEmpty() || !File(path).exists()) return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(path, bounds)
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight) }
        val bitmap = BitmapFactory.decodeFile(path, options) ?: return null
        return write(bitmap, File(path).parentFile ?: return null)
    }

    /** Compresses the picture behind that content URI (a gallery pick) into the app's cache. */
    @JvmStatic
    fun compressImage(uri: Uri?, context: Context): String? {
        uri ?: return null
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        (open(context, uri) ?: return null).use { BitmapFactory.decodeStream(it, null, bounds) }
        val options = BitmapFactory.Options().apply { inSampleSize = sampleSize(bounds.outWidth, bounds.outHeight) }
        val bitmap = open(context, uri)?.use { BitmapFactory.decodeStream(it, null, options) } ?: return null
        return write(bitmap, context.cacheDir)
    }

    /** The file's bytes (the upload's "img" part). */
    @JvmStatic
    fun fileToByte(path: String): ByteArray = File(path).readBytes()

    private fun open(context: Context, uri: Uri): InputStream? =
        try {
            context.contentResolver.openInputStream(uri)
        } catch (e: Exception) {
            null
        }

    private fun sampleSize(width: Int, height: Int): Int {
        var size = 1
        while (width / (size * 2) >= MAX_SIDE || height / (size * 2) >= MAX_SIDE) {
            size *= 2
        }
        return size
    }

    private fun write(source: Bitmap, folder: File): String? {
        val longest = maxOf(source.width, source.height)
        val bitmap = if (longest > MAX_SIDE) {
            val scale = MAX_SIDE.toFloat() / longest
            Bitmap.createScaledBitmap(source, (source.width * scale).toInt().coerceAtLeast(1),
                (source.height * scale).toInt().coerceAtLeast(1), true)
        } else source
        val out = File(folder, "compressed_" + System.currentTimeMillis() + ".jpg")
        return try {
            FileOutputStream(out).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
            out.absolutePath
        } catch (e: Exception) {
            null
        }
    }
}
