/*
 * Holds every setting for one upload. S3FileUploader reads these settings, and it also writes back
 * to the object: the compressed image path, the generated object name and the transfer utility.
 * The nested Builder checks the required values, fills in defaults and then calls the constructor.
 * The constructor copies the values into fields and also writes the credentials, bucket, folder,
 * base URL, public-read flag and icon through PreferenceUtils under fixed keys. A config is meant
 * to be built once and passed to uploadImage or uploadFile, which may change its path, name and
 * transfer fields.
 */
package in.dortavel.s3_file_uploader.uploader;

import android.content.Context;
import android.text.TextUtils;

import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;

import in.dortavel.common_uploader.constant.FileType;
import in.dortavel.common_uploader.utils.FileUtil;
import in.dortavel.common_uploader.utils.ImageQuality;
import in.dortavel.common_uploader.utils.PreferenceUtils;
import in.dortavel.s3_file_uploader.R;
import in.dortavel.s3_file_uploader.listener.S3FileUploaderListener;

import java.util.HashMap;

public class S3FileUploaderConfig {
    private Context context;
    private String key;
    /**
     * Null until uploadFile starts a real transfer. It then holds the generated object name: key,
     * "_", the current time in milliseconds and fileExtension. For example, key "tx1" at time 1000
     * with ".jpg" gives "tx1_1000.jpg". It stays null on the single-step async path, which returns
     * before this is set.
     */
    private String keyTemp;
    /**
     * uploadImage replaces this with the compressed copy's path unless the quality is HIGH. Later
     * steps, such as storing the local path and deleting the file, use the replaced value.
     */
    private String filePath;
    private S3FileUploaderListener listener;
    private HashMap<String, String> metaData;
    private String accessKey;
    private String secretKey;
    private String bucketName;
    private String s3BaseUrl;
    private String folderName;
    private int notificationSmallIconRes;
    private ImageQuality imageQuality;
    /**
     * When this flag and isImageUpload are both set, uploadFile stores a database row with the
     * full server URL after the transfer completes, and it skips the file delete.
     */
    private boolean isTwoStepUpload;
    /**
     * When set, uploadFile sends nothing. It stores a row, reports success at once and returns
     * before keyTemp and transferUtility are set.
     */
    private boolean isSingleStepAsyncUpload;
    private boolean isImageUpload;
    private String fileExtension;
    private boolean deleteUploadedImage;
    private boolean isPublicReadAccess;
    /**
     * Set by uploadFile after it attaches the transfer listener. It stays null for configs that
     * never reach a real transfer.
     */
    private TransferUtility transferUtility;
    private FileType fileType;
    private String logTag;
    private boolean isNeedS3CompleteUrl;
    /**
     * Both timeouts are in milliseconds. uploadFile applies them to the one shared S3 client on
     * every call, so the latest config's values replace those of earlier calls.
     */
    private int connectionTimeOut;
    private int socketTimeout;

    public S3FileUploaderConfig(Context context, String key, String filePath, S3FileUploaderListener listener, HashMap<String, String> metaData, String accessKey, String secretKey, String bucketName, String folderName, String s3BaseUrl, String logTag, boolean isNeedS3CompleteUrl, ImageQuality imageQuality, int notificationSmallIconRes, boolean isTwoStepUpload, boolean isSingleStepAsyncUpload, boolean isImageUpload, String fileExtension, boolean deleteUploadedImage, boolean isPublicReadAccess, FileType fileType, int connectionTimeOut, int socketTimeout) {
        this.context = context;
        this.key = key;
        this.filePath = filePath;
        this.listener = listener;
        this.metaData = metaData;
        this.accessKey = accessKey;
        this.secretKey = secretKey;
        this.bucketName = bucketName;
        this.folderName = folderName;
        this.s3BaseUrl = s3BaseUrl;
        this.logTag = logTag;
        this.isNeedS3CompleteUrl = isNeedS3CompleteUrl;
        this.imageQuality = imageQuality;
        this.notificationSmallIconRes = notificationSmallIconRes;
        this.isTwoStepUpload = isTwoStepUpload;
        this.isSingleStepAsyncUpload = isSingleStepAsyncUpload;
        this.isImageUpload = isImageUpload;
        this.fileExtension = fileExtension;
        this.deleteUploadedImage = deleteUploadedImage;
        this.isPublicReadAccess = isPublicReadAccess;
        this.fileType = fileType;
        this.connectionTimeOut = connectionTimeOut;
        this.socketTimeout = socketTimeout;

        // Runs on every construction. Empty strings are skipped, so a value stored earlier stays
        // in place rather than being cleared.
        PreferenceUtils preferenceUtils = PreferenceUtils.getInstance(context);

        if (!TextUtils.isEmpty(accessKey))
            preferenceUtils.putString("access_key", accessKey);

        if (!TextUtils.isEmpty(secretKey))
            preferenceUtils.putString("secret_key", secretKey);

        if (!TextUtils.isEmpty(bucketName))
            preferenceUtils.putString("bucket_key", bucketName);

        if (!TextUtils.isEmpty(folderName))
            preferenceUtils.putString("folder_image_key", folderName);

        if (!TextUtils.isEmpty(s3BaseUrl))
            preferenceUtils.putString("key_base_url", s3BaseUrl);

        // The flag and the icon resource are written every time, even as false or as the default
        // icon, unlike the string values above.
        preferenceUtils.putBoolean("key_is_public_read", isPublicReadAccess);
        preferenceUtils.putInt("key_small_icon_res", notificationSmallIconRes);
    }

    /**
     * Package-private, so only code in this package, such as uploadImage, can point the config at
     * a new file.
     */
    void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getAccessKey() {
        return accessKey;
    }

    public String getBucketName() {
        return bucketName;
    }

    public int getConnectionTimeOut() {
        return connectionTimeOut;
    }

    public Context getContext() {
        return context;
    }

    public String getFileExtension() {
        return fileExtension;
    }

    public String getFilePath() {
        return filePath;
    }

    public FileType getFileType() {
        return fileType;
    }

    public String getFolderName() {
        return folderName;
    }

    public ImageQuality getImageQuality() {
        return imageQuality;
    }

    public String getKey() {
        return key;
    }

    public String getKeyTemp() {
        return keyTemp;
    }

    public S3FileUploaderListener getListener() {
        return listener;
    }

    public String getLogTag() {
        return logTag;
    }

    public HashMap<String, String> getMetaData() {
        return metaData;
    }

    public int getNotificationSmallIconRes() {
        return notificationSmallIconRes;
    }

    public String getS3BaseUrl() {
        return s3BaseUrl;
    }

    public String getSecretKey() {
        return secretKey;
    }

    public int getSocketTimeout() {
        return socketTimeout;
    }

    public TransferUtility getTransferUtility() {
        return transferUtility;
    }

    public boolean isDeleteUploadedImage() {
        return deleteUploadedImage;
    }

    public boolean isImageUpload() {
        return isImageUpload;
    }

    public boolean isNeedS3CompleteUrl() {
        return isNeedS3CompleteUrl;
    }

    public boolean isPublicReadAccess() {
        return isPublicReadAccess;
    }

    public boolean isSingleStepAsyncUpload() {
        return isSingleStepAsyncUpload;
    }

    public boolean isTwoStepUpload() {
        return isTwoStepUpload;
    }

    public void setFileExtension(String fileExtension) {
        this.fileExtension = fileExtension;
    }

    public void setImageUpload(boolean imageUpload) {
        isImageUpload = imageUpload;
    }

    public void setKeyTemp(String keyTemp) {
        this.keyTemp = keyTemp;
    }

    public void setTransferUtility(TransferUtility transferUtility) {
        this.transferUtility = transferUtility;
    }

    /**
     * Fields left unset keep Java defaults (null, false or 0) except the extension and the two
     * timeouts. build() replaces null quality, null file type and an icon of zero or less.
     */
    public static class Builder {

        private Context context;
        private String key;
        private String imgPath;
        private S3FileUploaderListener listener;
        private HashMap<String, String> metaData;
        private String accessKey;
        private String secretKey;
        private String bucketName;
        private String folderName;
        private String s3BaseUrl;
        private int notificationSmallIconRes;
        private ImageQuality imageQuality;
        private boolean isTwoStepUpload;
        private boolean isSingleStepAsyncUpload;
        private boolean isImageUpload;
        /**
         * This extension is appended as given to the generated object name. A value without a
         * leading dot would join straight onto the timestamp.
         */
        private String fileExtension = ".jpg";
        private boolean deleteUploadedImage;
        private boolean isPublicReadAccess;
        private FileType fileType;
        private String logTag;
        private boolean isNeedS3CompleteUrl;
        /**
         * 15_000 ms, which is 15 seconds, for both the connection and the socket timeout unless a
         * setter changes it.
         */
        private int connectionTimeOut = 15_000;
        private int socketTimeout = 15_000;

        /**
         * Always ends by throwing, so build() never continues past a failed check. Before
         * throwing, it deletes the file at imgPath if a path was given. Any error from that delete
         * is swallowed so that the validation message is the exception the caller sees.
         */
        private void throwException(String exceptionMsg) throws Exception {
            try {
                if (!TextUtils.isEmpty(imgPath))
                    FileUtil.deleteFile(imgPath);
            } catch (Exception ignored) {
            }
            throw new Exception(exceptionMsg);
        }

        /**
         * The checks run in this order and the first one that fails decides the message. Because
         * the file is deleted on failure, a caller that passes a compressed or temporary image
         * does not keep it after a rejected build.
         */
        public S3FileUploaderConfig build() throws Exception {
            if (context == null)
                throwException("Context should not be null");
            if (TextUtils.isEmpty(key))
                throwException("Transaction id/key should not be null");
            if (TextUtils.isEmpty(imgPath))
                throwException("Image path should not be null");
            if (TextUtils.isEmpty(accessKey))
                throwException("Access key should not be null");
            if (TextUtils.isEmpty(secretKey))
                throwException("secret key should not be null");
            if (TextUtils.isEmpty(bucketName))
                throwException("Bucket name should not be null");
            if (TextUtils.isEmpty(folderName))
                throwException("Folder name should not be null");
            // uploadFile joins the base URL with the bucket/folder key and the file name in its
            // two-step completion branch without an emptiness check. In the complete-URL branch it
            // falls back to the bare file name. Requiring the base URL here for either flag means
            // build() rejects a config that lacks it.
            if ((isTwoStepUpload || isNeedS3CompleteUrl) && TextUtils.isEmpty(s3BaseUrl))
                throwException("s3 base url should not be null");

            if (listener == null)
                throwException("Image upload listener should not be null");
            // A null quality becomes HIGH, which means uploadImage skips compression.
            if (imageQuality == null) imageQuality = ImageQuality.HIGH;
            // Zero means no icon was set, so the bundled notification icon is used.
            if (notificationSmallIconRes <= 0) notificationSmallIconRes = R.drawable.ic_notification;

            // Two-step uploads keep the local file. Without this, a two-step config with
            // isImageUpload false would reach the delete branch in uploadFile after completion.
            if (isTwoStepUpload) deleteUploadedImage = false;
            // When no file type is set, the config defaults to an image upload.
            if (fileType == null) fileType = FileType.IMAGE;
            // The builder's imgPath becomes the config's filePath. This is the only place a
            // Builder creates a config.
            return new S3FileUploaderConfig(context, key, imgPath, listener, metaData, accessKey, secretKey, bucketName, folderName, s3BaseUrl, logTag, isNeedS3CompleteUrl, imageQuality, notificationSmallIconRes, isTwoStepUpload, isSingleStepAsyncUpload, isImageUpload, fileExtension, deleteUploadedImage, isPublicReadAccess, fileType,connectionTimeOut,socketTimeout);
        }

        public Builder setAccessKey(String accessKey) {
            this.accessKey = accessKey;
            return this;
        }

        public Builder setBucketName(String bucketName) {
            this.bucketName = bucketName;
            return this;
        }

        public Builder setConnectionTimeOut(int connectionTimeOut) {
            this.connectionTimeOut = connectionTimeOut;
            return this;
        }

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setDeleteUploadedImage(boolean deleteUploadedImage) {
            this.deleteUploadedImage = deleteUploadedImage;
            return this;
        }

        public Builder setFileExtension(String fileExtension) {
            this.fileExtension = fileExtension;
            return this;
        }

        public Builder setFileType(FileType fileType) {
            this.fileType = fileType;
            return this;
        }

        public Builder setFolderName(String folderName) {
            this.folderName = folderName;
            return this;
        }

        public Builder setImageQuality(ImageQuality imageQuality) {
            this.imageQuality = imageQuality;
            return this;
        }

        public Builder setImageUpload(boolean imageUpload) {
            isImageUpload = imageUpload;
            return this;
        }

        /**
         * This is the file that gets deleted if build() rejects the config.
         */
        public Builder setImgPath(String imgPath) {
            this.imgPath = imgPath;
            return this;
        }

        public Builder setKey(String key) {
            this.key = key;
            return this;
        }

        public Builder setListener(S3FileUploaderListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder setLogTag(String logTag) {
            this.logTag = logTag;
            return this;
        }

        public Builder setMetaData(HashMap<String, String> metaData) {
            this.metaData = metaData;
            return this;
        }

        /**
         * If this is true and no base URL is given, build() fails.
         */
        public Builder setNeedS3CompleteUrl(boolean needS3CompleteUrl) {
            isNeedS3CompleteUrl = needS3CompleteUrl;
            return this;
        }

        public Builder setNotificationSmallIconRes(int notificationSmallIconRes) {
            this.notificationSmallIconRes = notificationSmallIconRes;
            return this;
        }

        public Builder setPublicReadAccess(boolean publicReadAccess) {
            isPublicReadAccess = publicReadAccess;
            return this;
        }

        public Builder setS3BaseUrl(String s3BaseUrl) {
            this.s3BaseUrl = s3BaseUrl;
            return this;
        }

        public Builder setSecretKey(String secretKey) {
            this.secretKey = secretKey;
            return this;
        }

        public Builder setSingleStepAsyncUpload(boolean singleStepAsyncUpload) {
            isSingleStepAsyncUpload = singleStepAsyncUpload;
            return this;
        }

        public Builder setSocketTimeout(int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        /**
         * If this is true, build() turns deleteUploadedImage off and requires a base URL.
         */
        public Builder setTwoStepUpload(boolean twoStepUpload) {
            isTwoStepUpload = twoStepUpload;
            return this;
        }
    }
}
