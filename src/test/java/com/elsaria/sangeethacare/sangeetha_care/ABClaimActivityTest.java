/*
 * Tests the Assured Buy-back claim form, ABClaimActivity. Before each test, openForm logs in,
 * opens the form with claimFormFor, chooses Samsung Galaxy S24 and waits for the claim amount.
 * attachPhotos fills each photo slot from the gallery, one after another. For each slot it waits
 * for a new care_images row and for that slot's private id field to be set. The tests cover a full
 * submission through to the success screen, the refusals for a missing photo and for the phone's
 * condition, and a make changed after its model.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.TextView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimSuccessActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.ABClaimActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import standin.State;

/** J2: claim Assured Buy-back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ABClaimActivityTest {

    /**
     * Built in openForm and shared by every test's steps.
     */
    private ABClaimActivity activity;

    @Before
    public void openForm() {
        CareTestSupport.bootLoggedIn();
        Intent form = CareTestSupport.claimFormFor("Assured Buy-back");
        activity = Robolectric.buildActivity(ABClaimActivity.class, form).setup().get();
        CareTestSupport.choose(activity.findViewById(R.id.make_spinner_redeem), "Samsung");
        CareTestSupport.choose(activity.findViewById(R.id.model_spinner_redeem), "Galaxy S24");
        // The amount text is polled rather than read once, as it changes only after the price
        // check answers the model choice.
        TextView amount = activity.findViewById(R.id.claim_amt_tv);
        // the invoice is older than 30 days: 50% of the handset value 63558
        CareTestSupport.waitFor("the price check", () -> amount.getText().toString().contains("31779"));
    }

    @After
    public void settle() {
        // Runs after each test to let leftover work finish.
        CareTestSupport.settle();
    }

    /** The slots' image views and the fields that keep the id of each slot's upload. */
    private static final java.util.Map<Integer, String> ID_FIELDS = new java.util.HashMap<>();

    static {
        // Keys are the slot views and values are the private fields read through
        // CareTestSupport.field.
        ID_FIELDS.put(R.id.accessories_add_iv, "accessoriesImageID");
        ID_FIELDS.put(R.id.box_add_iv, "boxImageID");
        ID_FIELDS.put(R.id.id_add_ab_iv, "idImageID");
        ID_FIELDS.put(R.id.handset_front_add_iv, "phoneFrontImageID");
        ID_FIELDS.put(R.id.handset_back_add_iv, "phoneBackImageID");
    }

    private void attachPhotos(int... slots) {
        // Counting from the rows already stored keeps the expected count right when the method
        // runs twice, as the scratch test does (four slots, then one).
        int uploaded = State.table("care_images").size();
        for (int slot : slots) {
            // one picture at a time, as the upload's progress dialog makes the user wait
            activity.findViewById(slot).performClick();
            // Each picture gets a different red value from (40 × count) % 255: 0, 40, 80, 120, 160
            // for the five slots.
            CareTestSupport.pickFromGallery(activity, Color.rgb(40 * uploaded % 255, 120, 200));
            // Copied into a final local so the lambda can use this step's target count.
            int expected = ++uploaded;
            CareTestSupport.waitFor("the upload", () -> State.table("care_images").size() == expected);
            // Submitting reads these id fields, so the upload must have set the slot's one before
            // the next slot or submit.
            CareTestSupport.waitFor("the upload's image id", () -> !CareTestSupport.field(activity, ID_FIELDS.get(slot)).isEmpty());
        }
    }

    @Test
    public void submitsWithFivePhotosAndShowsTheClaimReference() {
        ((RadioButton) activity.findViewById(R.id.ab_cond_yes_r_btn)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.ab_perf_cond_yes_r_btn)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.ab_packing_cover_r_btn)).setChecked(true);
        attachPhotos(R.id.accessories_add_iv, R.id.box_add_iv, R.id.id_add_ab_iv,
                R.id.handset_front_add_iv, R.id.handset_back_add_iv);
        // The first stored upload carries the purpose "tmpabclaim".
        assertEquals("tmpabclaim", State.table("care_images").all().get(0).get("purpose").getAsString());
        ((CheckBox) activity.findViewById(R.id.terms_conditions_ch_box)).setChecked(true);
        activity.findViewById(R.id.submit_claim_btn_new).performClick();

        // peek waits without consuming; get then takes the same intent.
        CareTestSupport.waitFor("the success screen", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent success = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimSuccessActivity.class.getName(), success.getComponent().getClassName());
        // The stored AB claim's claim_id is what the success screen receives as CLAIM_REF_NUM.
        JsonObject claim = State.table("care_claims").where("claim_type", "AB").get(0);
        assertEquals(claim.get("claim_id").getAsString(), success.getStringExtra("CLAIM_REF_NUM"));
        assertEquals("31779", claim.get("ab_value").getAsString());
        // A claim made from this form is stored with category "AB_NEW".
        assertEquals("AB_NEW", claim.get("claim_category").getAsString());

        // created only: from onStart its expiry text pulses without end, which an idle looper never finishes
        ClaimSuccessActivity shown = Robolectric.buildActivity(ClaimSuccessActivity.class, success).create().get();
        // The reference number and title are already filled after create alone.
        assertEquals(claim.get("claim_id").getAsString(),
                ((TextView) shown.findViewById(R.id.claim_ref_num_tv_pop_up)).getText().toString());
        assertEquals("Claim Submitted Successfully",
                ((TextView) shown.findViewById(R.id.claim_success_tv)).getText().toString());
    }

    @Test
    public void refusesAMissingPhotoAndAPhoneWithScratches() {
        ((RadioButton) activity.findViewById(R.id.ab_cond_yes_r_btn)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.ab_perf_cond_no_r_btn)).setChecked(true);
        ((RadioButton) activity.findViewById(R.id.ab_packing_cover_no_r_btn)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.terms_conditions_ch_box)).setChecked(true);
        // Four slots only, leaving the back photo empty.
        attachPhotos(R.id.accessories_add_iv, R.id.box_add_iv, R.id.id_add_ab_iv, R.id.handset_front_add_iv);
        activity.findViewById(R.id.submit_claim_btn_new).performClick();
        // The missing photo is reported before any condition rule is checked.
        CareTestSupport.waitFor("the missing photo", () -> CareTestSupport.shows(activity, "Please attach Back Photo Of Your Phone"));

        attachPhotos(R.id.handset_back_add_iv);
        activity.findViewById(R.id.submit_claim_btn_new).performClick();
        // With all photos present, the answers chosen above trip the scratch rule instead.
        CareTestSupport.waitFor("the scratch rule", () -> CareTestSupport.shows(activity, "AB Cannot be Claimed if phone has scratches"));
        // Neither refusal stores an AB claim.
        assertTrue(State.table("care_claims").where("claim_type", "AB").isEmpty());
    }

    @Test
    public void anotherMakeAfterTheModelAsksForTheModelAgain() {
        // Choosing another make after the model clears the model choice, so submit asks for both
        // again.
        CareTestSupport.choose(activity.findViewById(R.id.make_spinner_redeem), "Apple");
        activity.findViewById(R.id.submit_claim_btn_new).performClick();
        CareTestSupport.waitFor("the model check", () -> CareTestSupport.shows(activity, "Please select Make and Model"));
        assertTrue(State.table("care_claims").where("claim_type", "AB").isEmpty());
    }
}
