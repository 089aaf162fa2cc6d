package `in`.dortavel.instantdiagnose.callback

import androidx.annotation.Keep

import java.io.File

/**
 * FileUploaderCallback is an interface for handling file uploads and image compression.
 * Used for compress image or file from camera or gallery.
 */
@Keep
interface FileUploaderCallback {

    /**
     * getUploadFileKey is called to upload a file given by its path.
     * @param filePath The path of the file to be uploaded.
     * @param extension The file extension (e.g., ".jpg", ".png").
     * @return A key for the uploaded file.
     */
    fun getUploadFileKey(filePath: String?, extension: String?): String?

    /**
     * getUploadFileKey is called to upload file data.
     * @param data The data of the file to be uploaded.
     * @param extension The file extension (e.g., ".jpg", ".png").
     * @param uploadSync A Boolean indicating whether the upload should be synchronous.
     * @param fullPath A Boolean indicating whether the full path of the file should be used.
     * @return A key for the uploaded file.
     */
    fun getUploadFileKey(
        data: ByteArray?,
        extension: String?,
        uploadSync: Boolean?,
        fullPath: Boolean?
    ): String?

    /**
     * getUploadFileKey is called to upload file data.
     * @param data The data of the file to be uploaded.
     * @param extension The file extension (e.g., ".jpg", ".png").
     * @return A key for the uploaded file.
     */
    fun getUploadFileKey(data: ByteArray?, extension: String?): String?

    /**
     * compressFile is called to compress an image file.
     * @param file The file to be compressed.
     * @param onResult A callback to handle the compressed file result.
     */
    fun compressFile(file: File, onResult: OnResult<File>)
}
