/*
 * Plays the invoice upload screen for quote Q1001. A slot tap opens the image source dialog, and
 * its camera button starts an image capture for a result. The test then writes a JPEG to the file
 * the capture intent names and returns OK. Once the upload is done, the slot's image view carries
 * a tag, and continue then does one of three things: returns the bill image id, stays put while
 * the invoice is still missing, or opens the device picture step.
 */
package in.dortavel.discovery;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.discovery.image_upload.UploadBillActivity;
import in.dortavel.exchange.ExchangeHost;
import standin.State;

/**
 * The invoice for a quote, taken with the camera (a device: the test plays the camera and
 * writes the picture where the app asked for it), uploaded, and its id handed back to the quote page.
 */
@RunWith(RobolectricTestRunner.class)
public class UploadBillTest {

    @Before
    public void setUp() throws ReflectiveOperationException {
        ExchangeHost.boot();
        // FileProvider keeps each authority's folders for the process; every test has new folders
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, so it is made accessible and then read with a null
        // owner.
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // The config fetch runs after the cache is cleared, and login runs after the config.
        ExchangeHost.sdkConfig();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        // Grants camera and storage up front, so no permission prompt stands between the slot tap
        // and the camera intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    private UploadBillActivity open(boolean deviceImageRequired) {
        Intent intent = new Intent();
        // The bill is always required here; only the device-picture requirement changes from test
        // to test.
        intent.putExtra(CommonConstant.Companion.getKEY_IS_BILL_REQUIRED(), true);
        intent.putExtra(CommonConstant.Companion.getKEY_IS_DEVICE_IMAGE_REQUIRED(), deviceImageRequired);
        intent.putExtra(CommonConstant.Companion.getKEY_QUOTE_ID(), "Q1001");
        UploadBillActivity screen = Robolectric.buildActivity(UploadBillActivity.class, intent).setup().get();
        // Runs the work posted during setup before the first tap.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /** Taps the slot, picks the camera, and plays the camera: a picture where the app asked for it. */
    private static void takePicture(UploadBillActivity screen, int slot) throws IOException {
        screen.findViewById(slot).performClick();
        ShadowLooper.idleMainLooper();
        // The slot tap shows the source picker as a dialog fragment tagged image_source_dialog,
        // and it has to exist before its camera button can be pressed.
        DialogFragment source = (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("image_source_dialog");
        assertNotNull(source);
        source.requireView().findViewById(R.id.camera).performClick();
        ShadowLooper.idleMainLooper();

        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        // The app itself names where the picture must go; this is a content URI, so only its last
        // segment, the file name, is reused.
        Uri output = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // This assumes the app's file provider maps that name into its external Pictures folder,
        // which is where the test writes the file.
        File picture = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A 64 by 48 ARGB bitmap saved as JPEG at quality 90 gives the app a small picture it
            // can really decode.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        // Null data is enough here, because with EXTRA_OUTPUT set the app reads the picture from
        // the file rather than from the result intent.
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    @Test
    public void theInvoiceIsUploadedForTheQuoteAndItsIdReturned() throws IOException {
        UploadBillActivity screen = open(false);

        takePicture(screen, R.id.uploadBillImageContainer);

        // the picture shows once uploaded; it carries the upload's image id
        View bill = screen.findViewById(R.id.billImage);
        waitFor(() -> bill.getTag() != null);
        // Continue is pressed only once the tag is set, since before then there is no image id to
        // hand back.
        screen.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        String imageId = shadowOf(screen).getResultIntent().getStringExtra(CommonConstant.Companion.getKEY_BILL_IMAGE_ID());
        // The returned id is a key into ex_uploads by iid, and that row has to belong to the quote
        // the screen was opened with.
        assertEquals("Q1001", State.table("ex_uploads", "iid").get(imageId).get("qid").getAsString());
    }

    @Test
    public void anIdPictureDoesNotPassForTheInvoice() throws IOException {
        UploadBillActivity screen = open(false);
        // The picture goes into the ID slot, not the invoice slot.
        takePicture(screen, R.id.uploadIdImageContainer);
        View id = screen.findViewById(R.id.idImage);
        waitFor(() -> id.getTag() != null);
        screen.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();

        // the invoice is still wanted
        assertNull(screen.findViewById(R.id.billImage).getTag());
        // Continue must not finish the screen while the invoice is missing.
        assertFalse(screen.isFinishing());
    }

    @Test
    public void theInvoiceGoesOnToTheDevicePicturesWithoutAnId() throws IOException {
        // With device pictures required, continue should go on to the next step instead of
        // returning a result.
        UploadBillActivity screen = open(true);
        takePicture(screen, R.id.uploadBillImageContainer);
        View bill = screen.findViewById(R.id.billImage);
        waitFor(() -> bill.getTag() != null);
        screen.findViewById(R.id.continue_button).performClick();
        ShadowLooper.idleMainLooper();

        // The next step appears as a fragment tagged "hds" on the same screen.
        assertNotNull(screen.getSupportFragmentManager().findFragmentByTag("hds"));
    }
}
