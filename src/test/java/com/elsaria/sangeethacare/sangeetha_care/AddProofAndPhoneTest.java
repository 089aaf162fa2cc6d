/*
 * Tests adding an ID proof and then a phone. AddProofActivity toasts on opening whether a proof is
 * on record. Its submit is refused until the front and then the back have uploaded, which sets the
 * private ids frontProofId and backProofId. A successful submit stores a care_proofs row and
 * starts AddPhoneActivity. That screen validates the invoice number, refuses an invoice with no
 * purchase by this customer, and on a match stores a care_phones row and starts ClaimMainActivity.
 * Reopening the proof screen then shows the stored proof with submit hidden.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.widget.EditText;
import android.widget.Spinner;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.AddPhoneActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.AddProofActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import standin.State;

/** J10: add the ID proof (both sides uploaded first), then add a phone from its store invoice. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class AddProofAndPhoneTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    /**
     * Resets toasts, clicks and idles the main looper, so a toast raised at once by the click can
     * be read straight after.
     */
    private static void click(android.app.Activity screen, int id) {
        ShadowToast.reset();
        screen.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void waitForToast() {
        // Waits for any toast, so the caller must reset ShadowToast first or an older toast
        // satisfies it.
        CareTestSupport.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
    }

    @Test
    public void theProofNeedsBothSidesThenAPhoneIsAddedByItsInvoice() throws Exception {
        // The screen toasts while it is being set up, so the reset comes before building it.
        ShadowToast.reset();
        AddProofActivity proof = Robolectric.buildActivity(AddProofActivity.class).setup().get();
        waitForToast();
        assertEquals("Please add your ID proof.", ShadowToast.getTextOfLatestToast());
        click(proof, R.id.submit_proof);
        // The front is checked before the back.
        assertEquals("Please select proof front image.", ShadowToast.getTextOfLatestToast());

        proof.findViewById(R.id.proof_front_iv).performClick();
        CareTestSupport.pickFromGallery(proof, Color.rgb(200, 80, 40));
        // The upload's id landing in frontProofId marks the front as done.
        CareTestSupport.waitFor("the front's upload", () -> !CareTestSupport.field(proof, "frontProofId").isEmpty());
        click(proof, R.id.submit_proof);
        assertEquals("Please select proof back image.", ShadowToast.getTextOfLatestToast());
        proof.findViewById(R.id.proof_back_iv).performClick();
        CareTestSupport.pickFromGallery(proof, Color.rgb(40, 80, 200));
        CareTestSupport.waitFor("the back's upload", () -> !CareTestSupport.field(proof, "backProofId").isEmpty());

        click(proof, R.id.submit_proof);
        waitForToast();
        assertEquals("ID proof added successfully.", ShadowToast.getTextOfLatestToast());
        assertNotNull(State.table("care_proofs").first("registration_id", CareTestSupport.REG_ID));
        // Started intents without a component are skipped until the first explicit one.
        Intent addPhone = shadowOf(proof).getNextStartedActivity();
        while (addPhone != null && addPhone.getComponent() == null) {
            addPhone = shadowOf(proof).getNextStartedActivity();
        }
        assertEquals(AddPhoneActivity.class.getName(), addPhone.getComponent().getClassName());

        AddPhoneActivity phone = (AddPhoneActivity) AppHost.open(addPhone);
        CareTestSupport.choose((Spinner) phone.findViewById(R.id.invoice_series_spinner), "SCA");
        click(phone, R.id.add_phone_btn);
        // An empty invoice number is refused at once, with no wait.
        assertEquals("Please enter the invoice number", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.invoice_number_ed)).setText("SCA-2026-9999");
        click(phone, R.id.add_phone_btn);
        waitForToast();
        // A well-formed invoice number with no purchase by this customer is refused.
        assertEquals("No purchase of yours under this invoice.", ShadowToast.getTextOfLatestToast());
        ((EditText) phone.findViewById(R.id.invoice_number_ed)).setText("SCA-2026-0042");
        click(phone, R.id.add_phone_btn);
        waitForToast();
        assertEquals("Phone added successfully.", ShadowToast.getTextOfLatestToast());
        // The matched invoice now has a care_phones row.
        assertNotNull(State.table("care_phones").first("invoice_no", "SCA-2026-0042"));
        assertEquals(ClaimMainActivity.class.getName(), shadowOf(phone).getNextStartedActivity().getComponent().getClassName());

        // once on record, the proof is shown and can't be sent again
        ShadowToast.reset();
        // With the proof stored, a new screen shows it instead of asking for it.
        AddProofActivity again = Robolectric.buildActivity(AddProofActivity.class).setup().get();
        waitForToast();
        assertEquals("Your ID proof is on record.", ShadowToast.getTextOfLatestToast());
        assertFalse(again.findViewById(R.id.submit_proof).isShown());
    }
}
