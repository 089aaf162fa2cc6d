/*
 * Tests the Damage Protection claim form for the Galaxy, reached through
 * CareTestSupport.claimFormFor, which opens the phone list and taps that pack's "Claim now". The
 * main test checks the payout shown, picks a replacement make and model, uploads four gallery
 * photos one by one, and submits twice: without ticking the terms, which saves no claim, then with
 * them ticked, which saves a DP_NEW claim and starts the success screen. Two shorter tests cover a
 * camera request where storage is refused, and a gallery answer that carries no image.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimSuccessActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.dpclaim.DPClaimActivity;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** J3: claim Damage Protection: the payout, four photos, submit. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class DPClaimActivityTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    @Test
    public void showsThePayoutTakesFourPhotosAndSubmits() {
        // claimFormFor only returns the intent, so the form is built here from it.
        Intent form = CareTestSupport.claimFormFor("Damage Protection");
        assertEquals(DPClaimActivity.class.getName(), form.getComponent().getClassName());
        DPClaimActivity activity = Robolectric.buildActivity(DPClaimActivity.class, form).setup().get();
        TextView amount = activity.findViewById(R.id.claim_amt_tv);
        // 80% of the handset value 63558 less discount 3000 and cashback 2000
        CareTestSupport.waitFor("the payout", () -> amount.getText().toString().contains("46846"));

        ((RadioButton) activity.findViewById(R.id.rbReplace)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.rbDifference)).setChecked(true);
        // choose() waits for the item first, since the make and model lists come from the network.
        CareTestSupport.choose(activity.findViewById(R.id.make_spinner_claim), "Samsung");
        CareTestSupport.choose(activity.findViewById(R.id.model_spinner_claim), "Galaxy A55");

        // The two arrays are parallel: each image slot pairs with the field that holds its
        // uploaded image id.
        int[] slots = {R.id.accessories_add_iv, R.id.box_add_iv, R.id.id_add_ab_iv, R.id.handset_image};
        String[] ids = {"accessoriesImageID", "boxImageID", "idImageID", "phoneImageID"};
        for (int i = 0; i < slots.length; i++) {
            activity.findViewById(slots[i]).performClick();
            // Each pick gets a different red value (0, 60, 120, 180), so the four PNGs differ.
            CareTestSupport.pickFromGallery(activity, Color.rgb(60 * i, 40, 90));
            String field = ids[i];
            // The upload id is set only after the server answers, so the next slot waits for it.
            CareTestSupport.waitFor("the upload of " + field, () -> !CareTestSupport.field(activity, field).isEmpty());
        }
        // The uploaded images are saved with purpose "tmpclaim".
        assertEquals("tmpclaim", State.table("care_images").all().get(0).get("purpose").getAsString());

        activity.findViewById(R.id.submit_dp_claim_btn_new).performClick();
        // Without the terms ticked, no DP claim is saved for phone 501.
        CareTestSupport.waitFor("the terms check", () -> CareTestSupport.shows(activity, "Please check Terms and Conditions to Continue"));
        assertTrue(State.table("care_claims").where("claim_type", "DP").stream().noneMatch(c -> "501".equals(c.get("phone_id").getAsString())));

        ((CheckBox) activity.findViewById(R.id.terms_conditions_ch_box)).setChecked(true);
        activity.findViewById(R.id.submit_dp_claim_btn_new).performClick();
        // The success screen starts only after the save is answered.
        CareTestSupport.waitFor("the success screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimSuccessActivity.class.getName(), success.getComponent().getClassName());
        JsonObject claim = State.table("care_claims").where("phone_id", "501").get(0);
        // The reference shown on the success screen is the stored claim_id.
        assertEquals(claim.get("claim_id").getAsString(), success.getStringExtra("CLAIM_REF_NUM"));
        assertEquals("46846", claim.get("dp_value").getAsString());
        // rbReplace and then rbDifference were checked, and the saved replacement type is
        // "different".
        assertEquals("different", claim.get("replacement_type").getAsString());
        assertEquals("1102", claim.get("model").getAsString());
        assertEquals("DP_NEW", claim.get("claim_category").getAsString());
    }

    @Test
    public void aDeniedStoragePermissionIsNotAskedForAgain() {
        DPClaimActivity activity = Robolectric.buildActivity(DPClaimActivity.class,
                CareTestSupport.claimFormFor("Damage Protection")).setup().get();
        activity.findViewById(R.id.accessories_add_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.camera_pick_id).performClick();
        // The camera option asks for permissions; the request is kept so the result can be sent
        // back and compared.
        ShadowActivity.PermissionsRequest asked = shadowOf(activity).getLastRequestedPermission();
        // the camera is granted; newer Android versions deny the storage permission without asking
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // The result is sent straight to the activity: the first permission granted, the second
        // denied.
        activity.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        // The same request object is still the last one, so the denial did not start a new
        // request.
        assertSame(asked, shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void aGalleryResultWithoutAnImageUploadsNothing() {
        DPClaimActivity activity = Robolectric.buildActivity(DPClaimActivity.class,
                CareTestSupport.claimFormFor("Damage Protection")).setup().get();
        activity.findViewById(R.id.accessories_add_iv).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.gallery_pick_id).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        // An OK result whose intent has no data URI.
        shadowOf(activity).receiveResult(request.intent, android.app.Activity.RESULT_OK, new Intent());
        assertEquals("Please Select image again!", ShadowToast.getTextOfLatestToast());
        // The form shows a toast and leaves the care_images table empty.
        assertEquals(0, State.table("care_images").size());
    }
}
