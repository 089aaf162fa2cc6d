package in.dortavel.s3_file_uploader.listener;

import in.dortavel.s3_file_uploader.uploader.S3FileUploaderConfig;

/**
 * What an upload tells its caller: its start, progress, end, and then its success (the file's
 * name or URL on S3) or failure (why).
 */
public interface S3FileUploaderListener {
    void startUploading(int id, String filePath);

    void onProgressChanged(int id, long bytesCurrent, long bytesTotal);

    void completeUploading();

    void uploadingSuccess(String path, S3FileUploaderConfig config);

    void failedUploading(String message, S3FileUploaderConfig config);
}
