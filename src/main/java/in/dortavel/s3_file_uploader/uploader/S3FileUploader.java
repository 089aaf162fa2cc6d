package in.dortavel.s3_file_uploader.uploader;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferListener;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferObserver;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferState;
import com.amazonaws.mobileconnectors.s3.transferutility.TransferUtility;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.ObjectMetadata;

import in.dortavel.common_uploader.database.AppDatabase;
import in.dortavel.common_uploader.database.DatabaseInitializer;
import in.dortavel.common_uploader.database.ImageItem;
import in.dortavel.common_uploader.utils.FileUtil;
import in.dortavel.s3_file_uploader.R;
import in.dortavel.s3_file_uploader.listener.S3FileUploaderListener;
import in.dortavel.s3_file_uploader.task.S3ImageUploadService;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Singleton that sends a file to S3 through TransferUtility, or, for single-step async uploads,
 * only records it in the local database. The S3 client is static, so every upload shares it and
 * keeps the keys it was built with until a config brings different keys.
 */
public class S3FileUploader {
    private static S3FileUploader s3FileUploader;
    private BasicAWSCredentials basicAWSCredentials;
    private static AmazonS3Client s3Client;

    private S3FileUploader() {
        super();
    }

    /**
     * Synchronized so that concurrent first calls still end up with one shared instance.
     */
    public static synchronized S3FileUploader getInstance() {
        if (s3FileUploader == null) {
            s3FileUploader = new S3FileUploader();
        }
        return s3FileUploader;
    }

    /**
     * Stores one row holding the local path, the full server URL the file will have, the generated
     * file name and the single-step flag.
     */
    private void populateInDataBase(final String imageServerPath, S3FileUploaderConfig config, final String imageName) {
        //Initializing AppDatabase instance
        AppDatabase appDatabase = AppDatabase.getDatabase(config.getContext());
        ImageItem imageItem = new ImageItem();
        //Store local path
        imageItem.imageLocalPath = config.getFilePath();
        //Store image server path
        imageItem.imageServerPath = imageServerPath;
        imageItem.isAsyncUpload = config.isSingleStepAsyncUpload();
        imageItem.imageName = imageName;

        //Adding data to local  Database
        DatabaseInitializer.populateAsync(appDatabase, imageItem);
    }


    /**
     * Start async upload service
     * <p>
     * Upload the images at background using the service
     *
     * @param context this is a current activity context
     */
    public static void startAsyncUpload(Context context) {
        // Without a context there is nothing to start the service from, so a null context is a
        // no-op.
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, S3ImageUploadService.class);
        context.startService(intent);
    }

    /**
     * Stop async upload service
     *
     * @param context this is a current activity context
     */
    public static void stopAsyncUpload(Context context) {
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, S3ImageUploadService.class);
        context.stopService(intent);
    }


    /**
     * Initialize the s3 client with access keys
     * <p>
     * If you uploading multiple images with same access and secret key it is recommended to
     * add this function before call {@link #uploadFile(S3FileUploaderConfig config) fileUpload(config)}
     * <p>
     * The client is only created once; later calls keep the existing client until
     * {@link #uploadFile(S3FileUploaderConfig config) uploadFile(config)} is given different keys
     *
     * @param accessKey access key
     * @param secretKey secret key
     * @return S3FileUploader instance or {@code null} when access key or secret key is null or empty
     */
    public S3FileUploader initialize(String accessKey, String secretKey) {
        if (TextUtils.isEmpty(accessKey)) {
            return null;
        }

        if (TextUtils.isEmpty(secretKey)) {
            return null;
        }

        // An existing client is returned as is. uploadFile clears s3Client before calling here
        // when the keys change; otherwise this return would keep the old client.
        if (s3Client != null) {
            return this;
        }

        basicAWSCredentials = new BasicAWSCredentials(accessKey, secretKey);
        s3Client = new AmazonS3Client(basicAWSCredentials);
        // Every client built here targets AP_SOUTH_1, whatever bucket the config names.
        s3Client.setRegion(Region.getRegion(Regions.AP_SOUTH_1));
        return this;
    }


    /**
     * @param config Contain all required information like context, listener, key, secret key, bucket name, folder name, image path etc.
     */
    public S3FileUploaderConfig uploadFile(S3FileUploaderConfig config) throws Exception {
        if (config == null) {
            throw new Exception("Config should not be null");
        }

        String accessKey = config.getAccessKey();
        String secretKey = config.getSecretKey();
        // A change in either key drops the client so initialize rebuilds it. If either key in the
        // config is null, the current client and credentials stay in use.
        if (accessKey != null && secretKey != null) {
            if (basicAWSCredentials == null || !basicAWSCredentials.getAWSSecretKey().equals(secretKey) || !basicAWSCredentials.getAWSAccessKeyId().equals(accessKey)) {
                s3Client = null;
                initialize(accessKey, secretKey);
            }
        }

        // A null context returns null before the listener is checked, so no callback is made.
        if (config.getContext() == null) {
            return null;
        }

        final S3FileUploaderListener listener = config.getListener();
        if (listener == null) {
            throw new Exception("listener should not be null");
        }

        final String filePath = config.getFilePath();
        final HashMap<String, String> metaData = config.getMetaData();

        if (TextUtils.isEmpty(filePath)) {
            listener.failedUploading("File path should not be null", config);
            return null;
        }

        String bucketName = config.getBucketName();
        if (TextUtils.isEmpty(bucketName)) {
            listener.failedUploading(config.getContext().getString(R.string.common_uploader_bucket_name_empty), config);
            return null;
        }

        String folderName = config.getFolderName();
        if (TextUtils.isEmpty(folderName)) {
            listener.failedUploading(config.getContext().getString(R.string.common_uploader_folder_name_empty), config);
            return null;
        }

        if (s3Client == null) {
            listener.failedUploading("Access key and secret key should not be empty", config);
            return null;
        }

        // A new ClientConfiguration replaces the shared client's settings on every call, so the
        // timeouts of the latest config apply to all uploads on that client. Both values are in
        // milliseconds.
        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(config.getConnectionTimeOut());  // times in milliseconds
        clientConfiguration.setSocketTimeout(config.getSocketTimeout());
        s3Client.setConfiguration(clientConfiguration);

        final TransferUtility transferUtility = TransferUtility.builder().context(config.getContext()).s3Client(s3Client).build();
        // With bucket "photos" and folder "docs", this gives "photos/docs". It is passed as the
        // bucket argument, and fileCompleteName becomes the object key.
        final String key = bucketName.concat("/").concat(folderName);

        ObjectMetadata objectMetadata = new ObjectMetadata();
        if (metaData != null) {
            for (Map.Entry<String, String> md : metaData.entrySet()) {
                objectMetadata.addUserMetadata(md.getKey(), md.getValue());
            }
        }
        // Key "TX42", time 1700000000000 and extension ".jpg" give "TX42_1700000000000.jpg". The
        // timestamp keeps repeat uploads with the same key distinct when they start in different
        // milliseconds.
        final String fileCompleteName = config.getKey() + "_" + System.currentTimeMillis() + config.getFileExtension();

        // Nothing is sent here. The row is stored and success is reported at once with the URL the
        // file will have. Any exception is reported as a failure and null is returned.
        if (config.isSingleStepAsyncUpload()) {
            try {
                // Without a base URL only the generated file name is stored and reported, as for
                // an upload that is sent now.
                final String s3ServerCompleteUrl = TextUtils.isEmpty(config.getS3BaseUrl()) ? fileCompleteName : config.getS3BaseUrl().concat("/").concat(key).concat("/").concat(fileCompleteName);
                populateInDataBase(s3ServerCompleteUrl, config, fileCompleteName);
                listener.completeUploading();
                listener.uploadingSuccess(s3ServerCompleteUrl, config);
            } catch (Exception e) {
                listener.completeUploading();
                listener.failedUploading(e.getMessage(), config);
                return null;
            }
            return config;
        }

        // PublicRead is set only when the config asks for it; otherwise the object gets the
        // bucket's default access.
        final TransferObserver observer = (config.isPublicReadAccess() ? transferUtility.upload(key, fileCompleteName, new File(filePath), objectMetadata, CannedAccessControlList.PublicRead) :
                transferUtility.upload(key, fileCompleteName, new File(filePath), objectMetadata));

        observer.setTransferListener(new TransferListener() {
            @Override
            public void onStateChanged(int id, TransferState state) {
                Log.d("S3FileUploader", state.name());
                switch (state) {
                    case IN_PROGRESS:
                        listener.startUploading(id, filePath);
                        break;
                    case COMPLETED:
                        // Two-step image uploads keep the local file and store the server URL for
                        // the second step. The builder forces deleteUploadedImage off for
                        // two-step, so the delete branch never runs for them.
                        if (config.isTwoStepUpload() && config.isImageUpload()) {
                            //Add image in database
                            try {
                                final String s3ServerCompleteUrl = config.getS3BaseUrl().concat("/").concat(key).concat("/").concat(fileCompleteName);
                                populateInDataBase(s3ServerCompleteUrl, config, fileCompleteName);
                            } catch (Exception e) {
                                listener.completeUploading();
                                listener.failedUploading(e.getMessage(), config);
                                break;
                            }
                        } else {
                            if (config.isDeleteUploadedImage()) {
                                try {
                                    FileUtil.deleteFile(config.getFilePath());
                                } catch (NullPointerException e) {
                                    e.printStackTrace();
                                    Log.i("ContentValues", "error while deleting file " + e.getMessage());
                                }
                            }
                        }

                        // completeUploading is always called before the success or failure
                        // callback.
                        listener.completeUploading();
                        // Without a base URL only the generated file name can be reported, even
                        // when a complete URL was asked for.
                        if (config.isNeedS3CompleteUrl()) {
                            if (TextUtils.isEmpty(config.getS3BaseUrl())) {
                                listener.uploadingSuccess(fileCompleteName, config);
                            } else {
                                final String s3ServerCompleteUrl = config.getS3BaseUrl().concat("/").concat(key).concat("/").concat(fileCompleteName);
                                listener.uploadingSuccess(s3ServerCompleteUrl, config);
                            }
                        } else {
                            listener.uploadingSuccess(fileCompleteName, config);
                        }


                        break;
                    // Failure is reported the same way as in onError: completeUploading first,
                    // then failedUploading.
                    case FAILED:
                        listener.completeUploading();
                        listener.failedUploading(config.getContext().getString(R.string.common_uploader_failed_to_upload), config);
                        break;
                    default:
                        break;
                }
            }

            @Override
            public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
                listener.onProgressChanged(id, bytesCurrent, bytesTotal);
            }

            @Override
            public void onError(int id, Exception ex) {
                listener.completeUploading();
                listener.failedUploading(ex.getMessage(), config);
            }
        });
        // Lets the caller read the generated object name and reach the TransferUtility that owns
        // this transfer.
        config.setKeyTemp(fileCompleteName);
        config.setTransferUtility(transferUtility);
        return config;
    }

    /**
     * Use for uploading images to s3; the image is compressed first
     * unless the image quality is HIGH
     *
     * @param config Contain all required information like context, path, bucket name, folder name, key, secret key, listener etc.
     * @return The config on success and {@code null} when the upload could not be started
     */
    public S3FileUploaderConfig uploadImage(S3FileUploaderConfig config) throws Exception {
        // Non-image uploads skip compression. Quality HIGH keeps the original file. Any other
        // quality replaces the path with the compressed file, so uploadFile sends, and may delete,
        // the compressed copy.
        if (config.isImageUpload()) {
            String imgPath = config.getFilePath();
            switch (config.getImageQuality()) {
                case HIGH:
                    break;
                default:
                    imgPath = FileUtil.compressImage(config.getContext(), imgPath, config.getImageQuality().getCompressionQuality());
                    break;
            }
            config.setFilePath(imgPath);
        }
        return uploadFile(config);
    }
}
