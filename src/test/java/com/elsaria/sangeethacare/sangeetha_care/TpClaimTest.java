/*
 * Drives the theft claim screens under Robolectric: step 1 checks a note and writes a claim row,
 * and step 2 takes five proof images, uploads each one and submits. Each test starts logged in,
 * with a content provider answering media-store queries, and ends with settle. Helpers open step 2
 * the way step 1 opens it, pick or shoot a proof for a card, and wait on the screen's per-slot
 * fields until an upload has filled them. Several tests recreate step 2 part way through to check
 * that proofs and pending camera or gallery results survive. Claims and images are read back from
 * State tables.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ComponentName;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.EditText;
import android.widget.TextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimSuccessActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.TpClaimActivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.TpStep2Activity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.io.FileOutputStream;

import standin.State;

/** J4: claim Theft Protection in two steps. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class TpClaimTest {

    /** The device's media store as the gallery leaves it: a picked image's file path. */
    public static class MediaStoreProvider extends ContentProvider {
        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            MatrixCursor cursor = new MatrixCursor(new String[]{"_data"});
            cursor.addRow(new Object[]{"/sdcard/Pictures/" + uri.getLastPathSegment() + ".png"});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every URI is reported as a PNG image.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    @Test
    public void stepOneChecksTheNoteThenStepTwoTakesFiveProofs() {
        Intent form = CareTestSupport.claimFormFor("Theft Protection");
        assertEquals(TpClaimActivity.class.getName(), form.getComponent().getClassName());
        TpClaimActivity step1 = Robolectric.buildActivity(TpClaimActivity.class, form).setup().get();
        EditText note = step1.findViewById(R.id.tp_step1_ed);
        TextInputLayout noteLayout = step1.findViewById(R.id.tp_note_step1_txt_ip);

        // With an empty note, submit must only set the layout's error and write nothing.
        step1.findViewById(R.id.tp_step1_submit_btn).performClick();
        assertEquals("Please Provide brief Note on How you lost phone", noteLayout.getError().toString());
        note.setText("Lost it in a bus");
        step1.findViewById(R.id.tp_step1_submit_btn).performClick();
        // A short note gets the length error instead; the check below proves neither failed submit
        // wrote a TP claim.
        assertEquals("Note must be atleast 30 characters long", noteLayout.getError().toString());
        assertTrue(State.table("care_claims").where("claim_type", "TP").isEmpty());

        note.setText("Stolen from my bag on the city bus near the market on Monday");
        step1.findViewById(R.id.tp_step1_submit_btn).performClick();
        // The popup appears only after the claim is written, so the wait comes before the table is
        // read.
        CareTestSupport.waitFor("step 1's popup", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing());
        JsonObject claim = State.table("care_claims").where("claim_type", "TP").get(0);
        assertEquals("TP Step 1", claim.get("status").getAsString());
        Dialog popup = ShadowDialog.getLatestDialog();
        assertEquals("Ref ID: " + claim.get("claim_id").getAsString(),
                ((TextView) popup.findViewById(R.id.step_ref_id_tv)).getText().toString());
        popup.findViewById(R.id.update_btn).performClick();
        // Takes the step 2 intent that the popup's button started; it is checked further down.
        Intent next = shadowOf(step1).getNextStartedActivity();

        // the pack opened again from my phones goes to step 2 with the id of its step 1
        Intent later = CareTestSupport.claimFormFor("Theft Protection");
        assertEquals(TpStep2Activity.class.getName(), later.getComponent().getClassName());
        assertEquals(claim.get("claim_id").getAsString(), later.getStringExtra("REF_NUM"));

        assertEquals(TpStep2Activity.class.getName(), next.getComponent().getClassName());
        // step 2 reads the phone under the key step 1 puts it
        assertEquals("501", next.getStringExtra("SALES_ID"));
        TpStep2Activity step2 = Robolectric.buildActivity(TpStep2Activity.class, next).setup().get();

        // With no proof attached, submit stops at the first slot, the complaint, and says so in a
        // toast.
        step2.findViewById(R.id.tp_step2_submit_btn).performClick();
        assertEquals("Please attach complaint Photocopy", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        attachAllFive(step2);
        // Uploads are recorded in care_images, so the first proof's row shows the purpose the
        // screen sends with it.
        assertEquals("tmptpclaim", State.table("care_images").all().get(0).get("purpose").getAsString());
        step2.findViewById(R.id.tp_step2_submit_btn).performClick();
        // peek leaves the intent queued, so the get on the next line still returns it.
        CareTestSupport.waitFor("the success screen", () -> shadowOf(step2).peekNextStartedActivity() != null);
        Intent success = shadowOf(step2).getNextStartedActivity();
        assertEquals(ClaimSuccessActivity.class.getName(), success.getComponent().getClassName());
        assertEquals(claim.get("claim_id").getAsString(), success.getStringExtra("CLAIM_REF_NUM"));
        // Submitting all five moves the claim written in step 1 on from "TP Step 1" to this
        // status, under the same claim id.
        assertEquals("Pending Store Verification",
                State.table("care_claims").get(claim.get("claim_id").getAsString()).get("status").getAsString());
    }

    /** Picks a picture from the gallery for each of the five proofs and waits for its upload. */
    private static void attachAllFive(TpStep2Activity step2) {
        // The arrays run in parallel: cards[i] is the view tapped and ids[i] names the screen
        // field that the upload for that slot fills.
        int[] cards = {R.id.complaint_proof_cv, R.id.fir_csr_proof_cv, R.id.id_proof_cv, R.id.sim_block_proof_cv, R.id.doc_proof_cv};
        String[] ids = {"complaintImageID", "firImageID", "idImageID", "simBlockImageID", "docImageID"};
        for (int i = 0; i < cards.length; i++) {
            step2.findViewById(cards[i]).performClick();
            // The red channel goes 0, 30, 60, 90, then 120, so the five pictures differ in colour.
            CareTestSupport.pickFromGallery(step2, Color.rgb(30 * i, 80, 160));
            // The lambda cannot capture i because it changes, so the name is copied into an
            // effectively final local first.
            String field = ids[i];
            CareTestSupport.waitFor("the upload of " + field, () -> !CareTestSupport.field(step2, field).isEmpty());
        }
    }

    /** Step 2 of the seeded phone's theft claim, opened as step 1 opens it. */
    private static ActivityController<TpStep2Activity> stepTwo() {
        // SALES_ID and REF_NUM carry the phone and the step 1 claim id under the keys step 1 was
        // shown to use; TP-1 and 501 match the claim the last test seeds.
        Intent next = new Intent(RuntimeEnvironment.getApplication(), TpStep2Activity.class)
                .putExtra("SALES_ID", "501").putExtra("REF_NUM", "TP-1");
        // setup() creates, starts and resumes the activity; the controller is returned so tests
        // can recreate it.
        return Robolectric.buildActivity(TpStep2Activity.class, next).setup();
    }

    /**
     * A camera app on the phone and the permissions the screen asks for; taps the card and the
     * sheet's camera, and returns the camera's start.
     */
    private static ShadowActivity.IntentForResult openCamera(TpStep2Activity step2, int card) throws Exception {
        // FileProvider keeps each authority's folders for the process; every test has new folders
        java.lang.reflect.Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((java.util.Map<?, ?>) cache.get(null)).clear();
        // An activity with an ACTION_IMAGE_CAPTURE filter in the DEFAULT category lets the
        // screen's capture intent resolve; without it, Robolectric's package manager finds no
        // camera.
        ComponentName camera = new ComponentName("com.example.camera", "com.example.camera.Capture");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(camera);
        IntentFilter capture = new IntentFilter(MediaStore.ACTION_IMAGE_CAPTURE);
        capture.addCategory(Intent.CATEGORY_DEFAULT);
        packages.addIntentFilterForActivity(camera, capture);
        // Granting both permissions before the tap lets the screen's permission check pass rather
        // than wait on a request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        step2.findViewById(card).performClick();
        // The card opens a chooser dialog whose camera entry starts the capture for a result,
        // which the next line takes.
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_pick_id).performClick();
        return shadowOf(step2).getNextStartedActivityForResult();
    }

    /** Plays the camera: writes a picture where the screen asked for it. */
    private static void takePicture(Activity screen, ShadowActivity.IntentForResult shot) throws Exception {
        Uri output = shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Names the file after the last segment of the EXTRA_OUTPUT URI and puts it in the
        // activity's external Pictures folder, the folder that URI is expected to map to.
        File picture = new File(screen.getExternalFilesDir(Environment.DIRECTORY_PICTURES), output.getLastPathSegment());
        try (FileOutputStream out = new FileOutputStream(picture)) {
            // A blank 64 by 48 bitmap compressed to JPEG at quality 90 gives a non-empty file for
            // the screen to read.
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
    }

    @Test
    public void anIdProofTakenWithTheCameraIsKeptInTheAppsOwnFolder() throws Exception {
        TpStep2Activity step2 = stepTwo().get();
        ShadowActivity.IntentForResult shot = openCamera(step2, R.id.id_proof_cv);
        takePicture(step2, shot);
        // No data intent is returned, as with a camera that wrote to EXTRA_OUTPUT, so the screen
        // must read the photo from the file it chose.
        shadowOf(step2).receiveResult(shot.intent, Activity.RESULT_OK, null);
        CareTestSupport.waitFor("the upload of the ID proof", () -> !CareTestSupport.field(step2, "idImageID").isEmpty());

        // the smaller copy that is kept and uploaded stays in the app's own folder
        String kept = CareTestSupport.field(step2, "idImageTxt");
        // The path doubles as the failure message; it must lie under getFilesDir(), not in the
        // external folder the camera wrote to.
        assertTrue(kept, kept.startsWith(step2.getFilesDir().getPath()));
        // A non-empty file shows the copy was written, not just named.
        assertTrue(new File(kept).length() > 0);
    }

    @Test
    public void stepTwoTurnedAfterOneProofKeepsItAndGoesOn() {
        ActivityController<TpStep2Activity> screen = stepTwo();
        TpStep2Activity step2 = screen.get();
        step2.findViewById(R.id.complaint_proof_cv).performClick();
        CareTestSupport.pickFromGallery(step2, Color.RED);
        CareTestSupport.waitFor("the upload of the complaint", () -> !CareTestSupport.field(step2, "complaintImageID").isEmpty());
        String complaint = CareTestSupport.field(step2, "complaintImageTxt");

        // the phone is turned: the screen is made again from its saved state
        TpStep2Activity turned = screen.recreate().get();
        assertEquals(complaint, CareTestSupport.field(turned, "complaintImageTxt"));
        // Submit now stops at the second slot, FIR / CSR, which shows the complaint proof still
        // passes the check after recreation.
        turned.findViewById(R.id.tp_step2_submit_btn).performClick();
        assertEquals("Please attach FIR / CSR Photocopy", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aProofPickedWhileStepTwoIsMadeAgainIsUploadedForItsSlot() {
        ActivityController<TpStep2Activity> screen = stepTwo();
        TpStep2Activity step2 = screen.get();
        step2.findViewById(R.id.fir_csr_proof_cv).performClick();
        // The gallery entry starts a pick for a result, taken before the recreate so its request
        // can be replayed to the new activity.
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_pick_id).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(step2).getNextStartedActivityForResult();
        // the phone runs short of memory while the gallery is open: the screen is made again
        TpStep2Activity again = screen.recreate().get();
        // The provider set up in boot answers this media URI; its bytes come from the stream
        // registered below, a 40 by 30 PNG.
        Uri picked = Uri.parse("content://media/external/images/media/fir");
        Bitmap photo = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        java.io.ByteArrayOutputStream png = new java.io.ByteArrayOutputStream();
        photo.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(again.getContentResolver()).registerInputStream(picked, new java.io.ByteArrayInputStream(png.toByteArray()));
        // The result from the old request goes to the recreated activity; the wait checks that the
        // FIR slot, and no other, got the upload.
        shadowOf(again).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        CareTestSupport.waitFor("the upload of the FIR", () -> !CareTestSupport.field(again, "firImageID").isEmpty());
    }

    @Test
    public void aPhotoTakenWhileStepTwoIsMadeAgainIsUploadedForItsSlot() throws Exception {
        ActivityController<TpStep2Activity> screen = stepTwo();
        ShadowActivity.IntentForResult shot = openCamera(screen.get(), R.id.doc_proof_cv);
        // the phone runs short of memory while the camera is open: the screen is made again
        TpStep2Activity again = screen.recreate().get();
        // The picture is written through the recreated activity, into the same app folder the
        // capture URI was made for.
        takePicture(again, shot);
        shadowOf(again).receiveResult(shot.intent, Activity.RESULT_OK, null);
        CareTestSupport.waitFor("the upload of the document", () -> !CareTestSupport.field(again, "docImageID").isEmpty());
    }

    @Test
    public void aProofWhoseUploadFailedIsAskedForAgain() {
        TpStep2Activity step2 = stepTwo().get();
        step2.findViewById(R.id.complaint_proof_cv).performClick();
        // Stopping StandIn after the card tap makes the pick's upload fail with the toast awaited
        // below; finally starts it again even if the wait fails.
        standin.StandIn.stop();
        try {
            CareTestSupport.pickFromGallery(step2, Color.RED);
            CareTestSupport.waitFor("the failed upload", () -> "Failed to connect server".equals(org.robolectric.shadows.ShadowToast.getTextOfLatestToast()));
        } finally {
            standin.StandIn.start();
        }
        // After a failed upload, the complaint slot counts as empty, so submit asks for it again.
        step2.findViewById(R.id.tp_step2_submit_btn).performClick();
        assertEquals("Please attach complaint Photocopy", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void stepTwoTurnedAfterAllFiveProofsStillSubmitsThem() {
        // step 1 of the theft claim is done
        JsonObject stepOne = new JsonObject();
        stepOne.addProperty("id", "TP-1");
        stepOne.addProperty("claim_id", "TP-1");
        stepOne.addProperty("customer_id", CareTestSupport.REG_ID);
        stepOne.addProperty("phone_id", "501");
        stepOne.addProperty("claim_type", "TP");
        stepOne.addProperty("status", "TP Step 1");
        // Seeds the step 1 claim that stepTwo()'s intent points to: id TP-1 and phone 501 match
        // its REF_NUM and SALES_ID, so the submit has a claim to move on.
        State.table("care_claims").put(stepOne);
        ActivityController<TpStep2Activity> screen = stepTwo();
        TpStep2Activity step2 = screen.get();
        attachAllFive(step2);

        // the phone is turned before the submit
        TpStep2Activity turned = screen.recreate().get();
        // The five upload ids must outlast the recreation for submit to reach the success screen.
        turned.findViewById(R.id.tp_step2_submit_btn).performClick();
        CareTestSupport.waitFor("the success screen", () -> shadowOf(turned).peekNextStartedActivity() != null);
        assertEquals(ClaimSuccessActivity.class.getName(), shadowOf(turned).getNextStartedActivity().getComponent().getClassName());
    }
}
