/*
 * Drives S3FileUploader with configs from one shared builder, recording listener calls in events
 * and checking sent objects through S3StandIn and stored rows through Room. Each test gets a new
 * database instance, an emptied S3StandIn and a default HTTPS socket factory that reaches it, with
 * the JVM default restored afterwards. Direct uploads run asynchronously and end with complete
 * then success with the object URL. Single-step async uploads report complete and success at once,
 * only store a pending row, and are sent later by S3ImageUploadService, which marks each row
 * uploaded or failed and counts retries.
 */
package in.dortavel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSocketFactory;

import in.dortavel.common_uploader.activity.PendingImageActivity;
import in.dortavel.common_uploader.constant.ImageStatus;
import in.dortavel.common_uploader.database.AppDatabase;
import in.dortavel.common_uploader.database.ImageItem;
import in.dortavel.common_uploader.utils.ImageQuality;
import in.dortavel.s3_file_uploader.listener.S3FileUploaderListener;
import in.dortavel.s3_file_uploader.task.S3ImageUploadService;
import in.dortavel.s3_file_uploader.uploader.S3FileUploader;
import in.dortavel.s3_file_uploader.uploader.S3FileUploaderConfig;
import standin.S3StandIn;

/**
 * Uploading a file to S3 (the S3 stand-in on loopback, reached through the AWS SDK's
 * regions-file override that pom.xml sets; this test's JVM trusts the stand-in's certificate).
 * A file goes up and the listener hears its URL; an upload kept for later waits in the
 * pending-uploads list until the background service sends it. The upload config refuses a missing
 * path, bucket or folder (and drops the file it was given), and an image that can't be compressed
 * reaches the listener as a failed upload without anything being sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class S3UploadTest {

    /**
     * Prefix of the URLs told to the listener: BASE_URL + "/claims/photos/" + the object name.
     */
    private static final String BASE_URL = "https://uploads.s3.ap-south-1.amazonaws.com";

    private Context app;
    /**
     * The default factory is JVM-wide static state, so setUp saves it and tearDown restores it for
     * later tests.
     */
    private SSLSocketFactory systemTls;
    /**
     * Listener calls in order; progress is left out so event counts don't depend on how many
     * progress updates arrive.
     */
    private final List<String> events = new ArrayList<>();

    private final S3FileUploaderListener listener = new S3FileUploaderListener() {
        @Override
        public void startUploading(int id, String filePath) {
            events.add("start");
        }

        @Override
        public void onProgressChanged(int id, long bytesCurrent, long bytesTotal) {
        }

        @Override
        public void completeUploading() {
            events.add("complete");
        }

        @Override
        public void uploadingSuccess(String path, S3FileUploaderConfig config) {
            events.add("success " + path);
        }

        @Override
        public void failedUploading(String message, S3FileUploaderConfig config) {
            events.add("failed " + message);
        }
    };

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // the pending-uploads database is held in a static: a new process opens this test's file
        AppDatabase.destroyInstance();
        S3StandIn.start();
        S3StandIn.clear();
        systemTls = HttpsURLConnection.getDefaultSSLSocketFactory();
        // Every HttpsURLConnection opened after this, in any test on this JVM, uses S3StandIn's
        // client factory until tearDown.
        HttpsURLConnection.setDefaultSSLSocketFactory(S3StandIn.clientSocketFactory());
    }

    @After
    public void tearDown() {
        // The null check covers setUp failing before the factory was saved.
        if (systemTls != null) HttpsURLConnection.setDefaultSSLSocketFactory(systemTls);
    }

    /** The pending-uploads list as stored; Room reads off the main thread. */
    private List<ImageItem> pendingList() throws Exception {
        // Room refuses queries on the main thread, so the read runs on its own thread; get blocks
        // until it returns and finally shuts the thread down even if the query throws.
        ExecutorService reader = Executors.newSingleThreadExecutor();
        try {
            return reader.submit(() -> AppDatabase.getDatabase(app).imageItem().getImageList()).get();
        } finally {
            reader.shutdown();
        }
    }

    private ImageItem stored(String name) throws Exception {
        for (ImageItem item : pendingList()) {
            // First row with that name, or null when none is stored.
            if (item.imageName.equals(name)) return item;
        }
        return null;
    }

    /**
     * Written to the cache directory in the platform charset; tests later decode sent content the
     * same way with new String.
     */
    private File file(String name, String text) throws IOException {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes());
        }
        return f;
    }

    /**
     * Returned unbuilt so each test can add or override options; the key TX42 becomes the object
     * name's prefix, as in TX42_ then digits then extension.
     */
    private S3FileUploaderConfig.Builder config(String path, String bucket, String folder) {
        return new S3FileUploaderConfig.Builder().setContext(app).setKey("TX42").setImgPath(path)
                .setAccessKey("AKIDEXAMPLE").setSecretKey("secret").setBucketName(bucket).setFolderName(folder)
                .setListener(listener).setImageUpload(true);
    }

    /**
     * Returns the message of the exception build throws; fail throws an AssertionError, an Error
     * that this catch doesn't take, and return null only satisfies the compiler.
     */
    private static String refusal(S3FileUploaderConfig.Builder builder) {
        try {
            builder.build();
            fail("built");
            return null;
        } catch (Exception e) {
            return e.getMessage();
        }
    }

    @Test
    public void configRefusesAMissingPathBucketOrFolderAndDropsItsFile() throws Exception {
        // An empty path is refused before any file is touched.
        assertEquals("Image path should not be null", refusal(config("", "claims", "photos")));

        File photo = file("photo.jpg", "not yet sent");
        assertEquals("Bucket name should not be null", refusal(config(photo.getPath(), "", "photos")));
        // A refused config deletes the file it was given.
        assertFalse(photo.exists());

        File other = file("other.jpg", "not yet sent");
        assertEquals("Folder name should not be null", refusal(config(other.getPath(), "claims", null)));
        assertFalse(other.exists());
        // Refusals throw without calling the listener.
        assertTrue(events.isEmpty());
    }

    @Test
    public void anImageThatCannotBeCompressedFailsWithoutBeingSent() throws Exception {
        File notAnImage = file("scan.jpg", "plain text, not a picture");
        S3FileUploaderConfig config = config(notAnImage.getPath(), "claims", "photos")
                .setImageQuality(ImageQuality.LOW).build();

        // uploadImage returns null when compression fails; the listener hears the path message,
        // and the source file is kept.
        assertNull(S3FileUploader.getInstance().uploadImage(config));
        assertEquals(List.of("failed File path should not be null"), events);
        assertTrue(notAnImage.exists());
    }

    @Test
    public void aFileGoesUpToS3AndTheListenerHearsItsUrl() throws Exception {
        File invoice = file("invoice.pdf", "invoice of TX42");
        HashMap<String, String> metaData = new HashMap<>();
        metaData.put("quote", "QT-5001");
        S3FileUploaderConfig config = config(invoice.getPath(), "claims", "photos").setImageUpload(false)
                .setFileExtension(".pdf").setMetaData(metaData).setPublicReadAccess(true)
                .setNeedS3CompleteUrl(true).setS3BaseUrl(BASE_URL).setDeleteUploadedImage(true).build();

        // uploadFile hands back the config it was given; getKeyTemp then holds the generated
        // object name.
        assertEquals(config, S3FileUploader.getInstance().uploadFile(config));
        String name = config.getKeyTemp();
        assertTrue(name, name.matches("TX42_[0-9]+\\.pdf"));
        // The upload runs off the calling thread, so the test waits for complete before reading
        // events.
        AppHost.waitUntil("the upload's answer", 0, () -> events.contains("complete"));

        // Comparing from complete onward ignores the start event before it; success follows with
        // the full URL because a complete URL was asked for.
        assertEquals(List.of("complete", "success " + BASE_URL + "/claims/photos/" + name),
                events.subList(events.indexOf("complete"), events.size()));
        S3StandIn.StoredObject sent = S3StandIn.object("claims/photos/" + name);
        assertEquals("invoice of TX42", new String(sent.content));
        // setPublicReadAccess(true) arrives as the public-read ACL, and the metadata and access
        // key travel with the object.
        assertEquals("public-read", sent.acl);
        assertEquals("QT-5001", sent.metadata.get("quote"));
        assertEquals("AKIDEXAMPLE", sent.accessKey);
        // setDeleteUploadedImage(true) removes the local file once the upload has finished.
        assertFalse(invoice.exists());
    }

    @Test
    public void anUploadKeptForLaterWithoutABaseUrlIsStoredAndItsNameTold() throws Exception {
        File photo = file("side.jpg", "side of the phone");
        S3FileUploaderConfig config = config(photo.getPath(), "claims", "photos").setSingleStepAsyncUpload(true).build();

        // Kept for later, uploadImage returns at once and calls the listener twice.
        assertEquals(config, S3FileUploader.getInstance().uploadImage(config));
        assertEquals(2, events.size());
        assertEquals("complete", events.get(0));
        // Without a base URL the success carries only the object name.
        String name = events.get(1).substring("success ".length());
        assertTrue(name, name.matches("TX42_[0-9]+\\.jpg"));
        // The row is written asynchronously; checked exceptions from stored are wrapped because
        // the wait condition can't throw them.
        AppHost.waitUntil("the row stored", 0, () -> {
            try {
                return stored(name) != null;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
    }

    @Test
    public void uploadsKeptForLaterWaitInThePendingListUntilTheServiceSendsThem() throws Exception {
        File front = file("front.jpg", "front of the phone");
        S3FileUploaderConfig first = config(front.getPath(), "claims", "photos").setSingleStepAsyncUpload(true)
                .setS3BaseUrl(BASE_URL).build();
        S3FileUploader.getInstance().uploadImage(first);
        File back = file("back.jpg", "back of the phone");
        S3FileUploaderConfig second = config(back.getPath(), "claims", "photos").setKey("TX43")
                .setSingleStepAsyncUpload(true).setS3BaseUrl(BASE_URL).build();
        S3FileUploader.getInstance().uploadImage(second);

        // success is told at once with the URL each file will have; nothing is sent yet
        assertEquals(4, events.size());
        String frontUrl = events.get(1).substring("success ".length());
        String backUrl = events.get(3).substring("success ".length());
        assertTrue(frontUrl, frontUrl.matches(BASE_URL + "/claims/photos/TX42_[0-9]+\\.jpg"));
        assertTrue(backUrl, backUrl.matches(BASE_URL + "/claims/photos/TX43_[0-9]+\\.jpg"));
        // The last URL segment is the object name each pending row is stored under.
        String frontName = frontUrl.substring(frontUrl.lastIndexOf('/') + 1);
        String backName = backUrl.substring(backUrl.lastIndexOf('/') + 1);
        AppHost.waitUntil("both rows stored", 0, () -> {
            try {
                return pendingList().size() == 2;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });
        // Nothing has reached S3StandIn yet.
        assertTrue(S3StandIn.paths().isEmpty());

        // Waits for the list to load the back row, then checks the front row and that every row is
        // still pending.
        Activity list = Robolectric.buildActivity(PendingImageActivity.class).setup().get();
        AppHost.waitUntil("the pending list", 0,
                () -> AppHost.visibleText(list).contains("Image Name- " + backName));
        assertTrue(AppHost.visibleText(list).contains("Image Name- " + frontName));
        assertTrue(AppHost.visibleText(list).contains("Status- Pending"));
        assertFalse(AppHost.visibleText(list).contains("Status- Uploaded"));

        // the back photo's file is gone before the service runs: it stays, failed, with a retry
        assertTrue(back.delete());
        // startAsyncUpload starts the service through the application; Robolectric only records
        // the intent, so the test builds the service from it.
        S3FileUploader.startAsyncUpload(app);
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(S3ImageUploadService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildService(S3ImageUploadService.class, started).create().startCommand(0, 1);
        AppHost.waitUntil("the service's uploads", 20, () -> {
            try {
                ImageItem b = stored(backName);
                // Waits until the front row is uploaded and the back row, whose file is gone, is
                // failed.
                return stored(frontName).status == ImageStatus.UPLOADED && b.status == ImageStatus.FAILED;
            } catch (Exception e) {
                throw new IllegalStateException(e);
            }
        });

        assertEquals("front of the phone", new String(S3StandIn.object("claims/photos/" + frontName).content));
        // Only the front photo reached S3StandIn.
        assertEquals(List.of("claims/photos/" + frontName), S3StandIn.paths());
        // The successful upload keeps a retry count of 0; the failed one has 1.
        assertEquals(0, stored(frontName).retryCount);
        assertEquals(1, stored(backName).retryCount);

        // A new activity instance reads the rows again after the service's changes.
        Activity again = Robolectric.buildActivity(PendingImageActivity.class).setup().get();
        AppHost.waitUntil("the list after the uploads", 0,
                () -> AppHost.visibleText(again).contains("Status- Uploaded"));
        assertTrue(AppHost.visibleText(again).contains("Status- Failed"));
        assertTrue(AppHost.visibleText(again).contains("Retry Count- 1"));
    }
}
