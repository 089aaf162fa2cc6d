/*
 * Runs at most one worker thread at a time. onStartCommand starts a new worker only when no worker
 * is alive, so starts that arrive during a run don't add a second pass. The worker reads the
 * credentials and target from preferences and builds one S3 client. It then walks the stored image
 * list, writing each item's status to the database before and after its upload, and calls stopSelf
 * at the end.
 */
package in.dortavel.s3_file_uploader.task;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;
import android.text.TextUtils;

import com.amazonaws.auth.BasicAWSCredentials;
import com.amazonaws.regions.Region;
import com.amazonaws.regions.Regions;
import com.amazonaws.services.s3.AmazonS3Client;
import com.amazonaws.services.s3.model.CannedAccessControlList;
import com.amazonaws.services.s3.model.PutObjectRequest;

import java.io.File;

import in.dortavel.common_uploader.constant.CommonConstant;
import in.dortavel.common_uploader.constant.ImageStatus;
import in.dortavel.common_uploader.database.AppDatabase;
import in.dortavel.common_uploader.database.ImageItem;
import in.dortavel.common_uploader.database.ImageItemDao;
import in.dortavel.common_uploader.utils.PreferenceUtils;

/**
 * Uploads the images stored for a later upload (S3FileUploader's single-step async uploads) in the
 * background, with the keys, bucket and folder the last upload config stored: each one goes to
 * S3 under its stored name and is marked uploaded, or failed with one more retry counted. The
 * service stops itself when the list is done.
 */
public class S3ImageUploadService extends Service {

    private Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(this::uploadPending, "S3ImageUploadService");
            worker.start();
        }
        // The system won't restart the service by itself after the process is killed. Items left
        // as UPLOADING are tried again on the next run, since only UPLOADED items are skipped.
        return START_NOT_STICKY;
    }

    private void uploadPending() {
        PreferenceUtils preferences = PreferenceUtils.getInstance(this);
        String accessKey = preferences.getString(CommonConstant.KEY_ACCESS);
        String secretKey = preferences.getString(CommonConstant.KEY_SECRET);
        String bucket = preferences.getString(CommonConstant.KEY_BUCKET);
        String folder = preferences.getString(CommonConstant.KEY_FOLDER_IMAGE);
        // If any setting is missing, the run ends before the database is touched, so every item
        // keeps its current state.
        if (TextUtils.isEmpty(accessKey) || TextUtils.isEmpty(secretKey) || TextUtils.isEmpty(bucket) || TextUtils.isEmpty(folder)) {
            stopSelf();
            return;
        }
        AmazonS3Client s3Client = new AmazonS3Client(new BasicAWSCredentials(accessKey, secretKey));
        // Every upload goes to the AP_SOUTH_1 region, whatever bucket is stored.
        s3Client.setRegion(Region.getRegion(Regions.AP_SOUTH_1));
        boolean publicRead = preferences.getBoolean(CommonConstant.KEY_IS_PUBLIC_READ);

        ImageItemDao dao = AppDatabase.getDatabase(this).imageItem();
        for (ImageItem item : dao.getImageList()) {
            // Skips items not marked for async upload and items already done. FAILED and UPLOADING
            // items are tried again, and retryCount sets no limit here.
            if (!item.isAsyncUpload || item.status == ImageStatus.UPLOADED) {
                continue;
            }
            // Saved as UPLOADING before the put, so the database shows which item is in progress.
            item.status = ImageStatus.UPLOADING;
            dao.updateImageItem(item);
            try {
                // The bucket argument carries the folder too, for example "b/img", and the key is
                // just the stored image name.
                PutObjectRequest request = new PutObjectRequest(bucket + "/" + folder, item.imageName, new File(item.imageLocalPath));
                if (publicRead) {
                    request.setCannedAcl(CannedAccessControlList.PublicRead);
                }
                s3Client.putObject(request);
                item.status = ImageStatus.UPLOADED;
            } catch (RuntimeException e) {
                item.status = ImageStatus.FAILED;
                item.retryCount++;
            }
            // Saves the final UPLOADED or FAILED state together with any new retry count.
            dao.updateImageItem(item);
        }
        // Runs on the worker thread once the whole list has been walked.
        stopSelf();
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
