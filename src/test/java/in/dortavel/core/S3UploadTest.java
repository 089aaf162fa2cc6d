package in.dortavel.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import in.dortavel.common_uploader.utils.ImageQuality;
import in.dortavel.s3_file_uploader.listener.S3FileUploaderListener;
import in.dortavel.s3_file_uploader.uploader.S3FileUploader;
import in.dortavel.s3_file_uploader.uploader.S3FileUploaderConfig;

/**
 * Job 15: uploading a file to S3. The upload config refuses a missing path, bucket or folder (and
 * drops the file it was given), and an image that can't be compressed reaches the listener as a
 * failed upload without anything being sent.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class S3UploadTest {

    private Context app;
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
    }

    private File file(String name, String text) throws IOException {
        File f = new File(app.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(f)) {
            out.write(text.getBytes());
        }
        return f;
    }

    private S3FileUploaderConfig.Builder config(String path, String bucket, String folder) {
        return new S3FileUploaderConfig.Builder().setContext(app).setKey("TX42").setImgPath(path)
                .setAccessKey("AKIDEXAMPLE").setSecretKey("secret").setBucketName(bucket).setFolderName(folder)
                .setListener(listener).setImageUpload(true);
    }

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
        assertEquals("Image path should not be null", refusal(config("", "claims", "photos")));

        File photo = file("photo.jpg", "not yet sent");
        assertEquals("Bucket name should not be null", refusal(config(photo.getPath(), "", "photos")));
        assertFalse(photo.exists());

        File other = file("other.jpg", "not yet sent");
        assertEquals("Folder name should not be null", refusal(config(other.getPath(), "claims", null)));
        assertFalse(other.exists());
        assertTrue(events.isEmpty());
    }

    @Test
    public void anImageThatCannotBeCompressedFailsWithoutBeingSent() throws Exception {
        File notAnImage = file("scan.jpg", "plain text, not a picture");
        S3FileUploaderConfig config = config(notAnImage.getPath(), "claims", "photos")
                .setImageQuality(ImageQuality.LOW).build();

        assertNull(S3FileUploader.getInstance().uploadImage(config));
        assertEquals(List.of("failed File path should not be null"), events);
        assertTrue(notAnImage.exists());
    }
}
