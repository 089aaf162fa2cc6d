/*
 * Tests ApplyClaimActivity, a single-form claim screen. openWithPacking retargets a claim-form
 * intent at this activity, answers the packaging question and chooses Samsung Galaxy S24. Tests
 * move care_phones row 501's invoice date relative to today to select the 80% or 50% rate. The
 * damage test checks that the damage photo is required and that a failed submit closes the
 * progress dialog with a toast.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.RadioButton;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.ApplyClaimActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

import standin.State;

/**
 * J8: the older single-form claim screen (nothing starts it; it takes the extras the claim forms
 * take) and its buy-back payout rule: 80% within 30 days of the invoice with packaging, else 50%.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ApplyClaimActivityTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    private ApplyClaimActivity openWithPacking(boolean packing) {
        Intent form = CareTestSupport.claimFormFor("Assured Buy-back");
        // The intent built for another form keeps its extras and only its target changes.
        form.setClassName(RuntimeEnvironment.getApplication(), ApplyClaimActivity.class.getName());
        ApplyClaimActivity activity = Robolectric.buildActivity(ApplyClaimActivity.class, form).setup().get();
        ((RadioButton) activity.findViewById(packing ? R.id.ab_packing_cover_r_btn : R.id.ab_packing_cover_no_r_btn)).setChecked(true);
        CareTestSupport.choose(activity.findViewById(R.id.make_spinner_redeem), "Samsung");
        CareTestSupport.choose(activity.findViewById(R.id.model_spinner_redeem), "Galaxy S24");
        return activity;
    }

    @Test
    public void aRecentInvoiceWithPackagingGets80Percent() {
        // An invoice 10 days old falls within the 30-day window.
        State.table("care_phones").set("501", "invoice_date", LocalDate.now().minusDays(10).toString());
        ApplyClaimActivity activity = openWithPacking(true);
        CareTestSupport.waitFor("the payout", () -> CareTestSupport.shows(activity, "Discount Percentage: 80"));
        // the claim sends the amount shown: 20% of 63558 plus the price difference 16441
        assertTrue(CareTestSupport.shows(activity, "29152"));
        // 63558 × 0.2 = 12711.6 plus 16441 gives 29152.6, which appears and is stored as 29152.
        assertEquals("29152", CareTestSupport.field(activity, "abValue"));
    }

    @Test
    public void aDamageClaimWaitsForItsPhotoAndAFailedSubmitLetsTheFormGo() {
        Intent form = CareTestSupport.claimFormFor("Damage Protection");
        form.setClassName(RuntimeEnvironment.getApplication(), ApplyClaimActivity.class.getName());
        ApplyClaimActivity activity = Robolectric.buildActivity(ApplyClaimActivity.class, form).setup().get();
        ((CheckBox) activity.findViewById(R.id.accessories_ch_box)).setChecked(true);
        ((CheckBox) activity.findViewById(R.id.box_ch_box)).setChecked(true);
        // Three cards each get a picture; the damaged-phone card is left empty on purpose.
        for (int card : new int[]{R.id.add_accessory_cv, R.id.add_box_cv, R.id.id_photo_cv}) {
            activity.findViewById(card).performClick();
            CareTestSupport.pickFromGallery(activity, Color.BLUE);
        }
        ((CheckBox) activity.findViewById(R.id.terms_conditions_ch_box)).setChecked(true);
        activity.findViewById(R.id.submit_claim_btn_new).performClick();
        // without the damage photo nothing is sent
        assertEquals("", CareTestSupport.field(activity, "applyClaimProgress"));

        // Adding the damage photo is the only change before the second submit.
        activity.findViewById(R.id.damaged_phone_cv).performClick();
        CareTestSupport.pickFromGallery(activity, Color.RED);
        activity.findViewById(R.id.submit_claim_btn_new).performClick();
        // this older form's submit path is not served: the error answer closes the progress dialog
        CareTestSupport.waitFor("the progress to close", () -> !ShadowDialog.getLatestDialog().isShowing());
        // The error answer shows this toast once the dialog closes.
        assertEquals("Please Try again later!", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPackagingOrAfter30DaysItIs50Percent() {
        // Still 10 days, but without packaging the rate drops to 50.
        State.table("care_phones").set("501", "invoice_date", LocalDate.now().minusDays(10).toString());
        ApplyClaimActivity noBox = openWithPacking(false);
        CareTestSupport.waitFor("the payout", () -> CareTestSupport.shows(noBox, "Discount Percentage: 50"));

        // At 45 days the 30-day window has passed, so packaging no longer earns 80.
        State.table("care_phones").set("501", "invoice_date", LocalDate.now().minusDays(45).toString());
        ApplyClaimActivity old = openWithPacking(true);
        CareTestSupport.waitFor("the payout", () -> CareTestSupport.shows(old, "Discount Percentage: 50"));
        // The current price stays 63558 whichever rate applies.
        assertTrue(CareTestSupport.shows(old, "Current Phone Price: 63558"));
    }
}
