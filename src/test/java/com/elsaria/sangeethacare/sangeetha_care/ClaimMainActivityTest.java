/*
 * Tests the "my phones" screen for customer CR1001: its two phones and their packs, the claimed
 * and not-claimed filter, and the feedback prompt it starts for an approved claim that has not
 * been rated. Each test builds ClaimMainActivity, waits for the network rows to reach the main
 * looper, and reads the intents the screen started through the Robolectric shadow. The last test
 * adds a newer pending claim to the care_claims table before the screen opens, so the prompt has
 * to pick out the approved claim.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.claim.ClaimFeedbackActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim.abclaim.ABClaimActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import com.google.gson.JsonObject;

import standin.State;

/** J1: my phones and their protection packs. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ClaimMainActivityTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        // Lets answers that arrive late, such as a second fetch after a spinner change, run within
        // this test.
        CareTestSupport.settle();
    }

    @Test
    public void listsPhonesWithPacksFiltersAndOpensTheClaimForm() {
        ClaimMainActivity activity = Robolectric.buildActivity(ClaimMainActivity.class).setup().get();
        RecyclerView phones = activity.findViewById(R.id.phone_rv);
        // "Theft Protection" appears only once the pack rows are bound, so the phone list is
        // complete from this point.
        CareTestSupport.waitFor("the phone list", () -> CareTestSupport.shows(activity, "Theft Protection"));
        assertEquals(2, phones.getAdapter().getItemCount());
        // the approved claim DP0901 is not rated yet: the screen asks for feedback on it
        CareTestSupport.waitFor("the feedback prompt", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // The prompt is a started activity, and it is taken off the queue so the later check for
        // the claim form sees only the form.
        Intent feedback = shadowOf(activity).getNextStartedActivity();
        assertEquals(ClaimFeedbackActivity.class.getName(), feedback.getComponent().getClassName());
        assertEquals("DP0901", feedback.getStringExtra("CLAIM_ID"));
        assertTrue(CareTestSupport.shows(activity, "Galaxy S23"));
        assertTrue(CareTestSupport.shows(activity, "iPhone 13"));
        // the iPhone's damage pack is past its expiry: it shows "Expired" and offers no claim
        assertTrue(CareTestSupport.shows(activity, "Expired"));

        Spinner filter = activity.findViewById(R.id.filterClaim);
        // Index 1 of the filter spinner is "Claimed"; the row count and then the text are waited
        // on, since the list may be refilled more than once.
        filter.setSelection(1); // Claimed
        CareTestSupport.waitFor("the claimed filter", () -> phones.getAdapter().getItemCount() == 1);
        CareTestSupport.waitFor("the claimed phone", () -> CareTestSupport.shows(activity, "iPhone 13"));
        assertFalse(CareTestSupport.shows(activity, "Galaxy S23"));
        filter.setSelection(2); // Not-claimed
        // Both conditions are waited on together, because the previous filter's rows can still be
        // on screen for a while.
        CareTestSupport.waitFor("the not-claimed phone", () -> CareTestSupport.shows(activity, "Galaxy S23")
                && !CareTestSupport.shows(activity, "iPhone 13"));

        // the Galaxy's packs: buy-back, damage and theft are all claimable
        View claimNow = CareTestSupport.withText(activity.getWindow().getDecorView(), "Claim now");
        assertNotNull(claimNow);
        claimNow.performClick();
        CareTestSupport.waitFor("the claim form", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent form = shadowOf(activity).getNextStartedActivity();
        assertEquals(ABClaimActivity.class.getName(), form.getComponent().getClassName());
        // Sales id 501 names the Galaxy; the DP test later looks up its claim by phone_id "501".
        assertEquals("501", form.getStringExtra("SALES_ID"));
        assertEquals("AB_NEW", form.getStringExtra("category"));
    }

    @Test
    public void anExpiredPackOffersNoClaimButton() {
        ClaimMainActivity activity = Robolectric.buildActivity(ClaimMainActivity.class).setup().get();
        CareTestSupport.waitFor("the phone list", () -> CareTestSupport.shows(activity, "Theft Protection"));
        Spinner filter = activity.findViewById(R.id.filterClaim);
        filter.setSelection(1); // Claimed: only the iPhone, whose only claimable pack has expired
        CareTestSupport.waitFor("the claimed phone", () -> !CareTestSupport.shows(activity, "Galaxy S23"));
        // its price-protection pack is paid as cash items, and the damage pack has expired
        assertEquals(null, CareTestSupport.withText(activity.getWindow().getDecorView(), "Claim now"));
    }

    @Test
    public void aNewerClaimAwaitingApprovalStillLetsTheApprovedOneAskForFeedback() {
        // DP0850's row is given the new id DP0950, a later applied-on time and a pending status,
        // and is then inserted as a further claim.
        JsonObject waiting = State.table("care_claims").get("DP0850");
        waiting.addProperty("id", "DP0950");
        waiting.addProperty("claim_id", "DP0950");
        waiting.addProperty("appliedon", "20-03-2025 10:00:00");
        waiting.addProperty("status", "Pending Approval");
        waiting.addProperty("is_reviewed", false);
        State.table("care_claims").insert(waiting);
        ClaimMainActivity activity = Robolectric.buildActivity(ClaimMainActivity.class).setup().get();
        CareTestSupport.waitFor("the feedback prompt", () -> shadowOf(activity).peekNextStartedActivity() != null);
        // Even with a newer claim waiting for approval, the prompt is still for DP0901.
        assertEquals("DP0901", shadowOf(activity).getNextStartedActivity().getStringExtra("CLAIM_ID"));
    }
}
