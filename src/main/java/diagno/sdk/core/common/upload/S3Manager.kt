package diagno.sdk.core.common.upload

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import `in`.dortavel.common_uploader.constant.CommonConstant
import `in`.dortavel.common_uploader.utils.PreferenceUtils
import `in`.dortavel.instantdiagnose.callback.FileUploaderCallback
import `in`.dortavel.instantdiagnose.callback.OnResult
import `in`.dortavel.s3_file_uploader.listener.S3FileUploaderListener
import `in`.dortavel.s3_file_uploader.uploader.S3FileUploader
import `in`.dortavel.s3_file_uploader.uploader.S3FileUploaderConfig
import java.io.File
import java.io.FileOutputStream
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * The diagnostics engine's file uploader: a file (or captured data, kept in the cache first) goes
 * to S3 through the SDK's S3 uploader, with the bucket, folder, keys and base URL the host keeps
 * in the uploader's settings (common_uploader's PreferenceUtils). The key returned is the uploaded
 * file's name (its full URL when fullPath is set), once the uploader reports it; null when the
 * settings are missing or the upload failed. It waits for the upload, so it is called off the
 * main thread.
 */
class S3Manager(private val context: Context) : FileUploaderCallback {

    override fun getUploadFileKey(filePath: String?, extension: String?): String? =
        filePath?.let { upload(it, extension, false) }

    override fun getUploadFileKey(data: ByteArray?, extension: String?, uploadSync: Boolean?, fullPath: Boolean?): String? {
        data ?: return null
        val file = File.createTempFile("upload", extension ?: "", context.cacheDir)
        return try {
            file.writeBytes(data)
            upload(file.path, extension, fullPath == true)
        } finally {
            file.delete()
        }
    }

    override fun getUploadFileKey(data: ByteArray?, extension: String?): String? =
        getUploadFileKey(data, extension, true, false)

    override fun compressFile(file: File, onResult: OnResult<File>) {
        val bitmap = BitmapFactory.decodeFile(file.path)
        if (bitmap == null) {
            // Not an image: handed back as it is.
            onResult.onResultAvailable(file)
            return
        }
        val compressed = File(context.cacheDir, "compressed_" + file.name)
        FileOutputStream(compressed).use { bitmap.compress(Bitmap.CompressFormat.JPEG, QUALITY, it) }
        onResult.onResultAvailable(compressed)
    }

    private fun upload(path: String, extension: String?, fullPath: Boolean): String? {
        val settings = PreferenceUtils.getInstance(context)
        val done = CountDownLatch(1)
        var uploaded: String? = null
        val listener = object : S3FileUploaderListener {
            override fun startUploading(id: Int, filePath: String?) {}

            override fun onProgressChanged(id: Int, bytesCurrent: Long, bytesTotal: Long) {}

            override fun completeUploading() {}

            override fun uploadingSuccess(path: String?, config: S3FileUploaderConfig?) {
                uploaded = if (fullPath) path else path?.substringAfterLast('/')
                done.countDown()
            }

            override fun failedUploading(message: String?, config: S3FileUploaderConfig?) {
                done.countDown()
            }
        }
        return try {
            val config = S3FileUploaderConfig.Builder()
                .setContext(context)
                .setKey(UUID.randomUUID().toString())
                .setImgPath(path)
                .setFileExtension(extension ?: "")
                .setAccessKey(settings.getString(CommonConstant.KEY_ACCESS))
                .setSecretKey(settings.getString(CommonConstant.KEY_SECRET))
                .setBucketName(settings.getString(CommonConstant.KEY_BUCKET))
                .setFolderName(settings.getString(CommonConstant.KEY_FOLDER_IMAGE))
                .setS3BaseUrl(settings.getString(CommonConstant.KEY_S3_BASE_URL))
                .setNeedS3CompleteUrl(fullPath)
                .setPublicReadAccess(settings.getBoolean(CommonConstant.KEY_IS_PUBLIC_READ))
                .setListener(listener)
                .build()
            S3FileUploader.getInstance().uploadFile(config)
            done.await(TIMEOUT_SECONDS, TimeUnit.SECONDS)
            uploaded
        } catch (e: Exception) {
            // Missing settings (the builder refuses them) or an upload error.
            null
        }
    }

    companion object {
        private const val QUALITY = 80
        private const val TIMEOUT_SECONDS = 60L
    }
}
