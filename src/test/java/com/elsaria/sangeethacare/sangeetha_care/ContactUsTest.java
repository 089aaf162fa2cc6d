/*
 * Tests the contact-us screen: the labels of its first two tabs, the dial intent from the head
 * office number, and the feedback form on the third tab. The feedback test submits the form three
 * times, so the checks it sees come in order: missing note, then a short mobile number, then the
 * server's thank-you with a row in care_feedback. The guest test clears the saved login made by
 * bootLoggedIn, and the same form must then refuse to send anything.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.contactus.ContactUs;
import com.elsaria.sangeethacare.sangeetha_care.contactus.ContactUs3;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

import standin.State;

/** J11: contact us, its head office and help lines, and the feedback form with its checks. */
@RunWith(RobolectricTestRunner.class)
public class ContactUsTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    /**
     * Finds the feedback tab's fragment by scanning the fragment manager for a shown ContactUs3. A
     * one-element array holds it because the lambda can only capture effectively final locals.
     */
    private static ContactUs3 openFeedbackTab(ContactUs screen) {
        ViewPager pager = screen.findViewById(R.id.view_pager);
        // Page index 2 is the third tab, the feedback form.
        pager.setCurrentItem(2);
        ShadowLooper.idleMainLooper();
        ContactUs3[] form = {null};
        CareTestSupport.waitFor("the feedback form, its query type picked", () -> {
            for (Fragment f : screen.getSupportFragmentManager().getFragments()) {
                if (f instanceof ContactUs3 && f.getView() != null && f.getView().isShown()) {
                    form[0] = (ContactUs3) f;
                }
            }
            // the spinner reports its first entry once laid out
            return form[0] != null && !CareTestSupport.fieldOf(form[0], "querySel").isEmpty();
        });
        return form[0];
    }

    private static void submit(ContactUs3 form) {
        // The toast is cleared first, so the latest toast can only come from this submit.
        ShadowToast.reset();
        form.getView().findViewById(R.id.contact_us_submit_btn).performClick();
        // Idling runs whatever the click posted to the main looper before the toast is read.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void feedbackIsCheckedThenSentWithTheCustomersDetails() {
        ContactUs screen = Robolectric.buildActivity(ContactUs.class).setup().get();
        TabLayout tabs = screen.findViewById(R.id.tabs);
        assertEquals("Head office", tabs.getTabAt(0).getText().toString());
        assertEquals("Help lines", tabs.getTabAt(1).getText().toString());
        screen.findViewById(R.id.head_office_phone).performClick();
        Intent dial = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // Tapping the number starts a dial screen with a tel: URI and does not call directly.
        assertEquals("tel:08040001000", dial.getDataString());

        ContactUs3 form = openFeedbackTab(screen);
        EditText mobile = form.getView().findViewById(R.id.mob_ed_feedback);
        EditText note = form.getView().findViewById(R.id.note_ed_feedback);
        // The mobile and name fields come filled in from the logged-in customer.
        assertEquals("9876500005", mobile.getText().toString());
        assertEquals("Asha Rao", ((EditText) form.getView().findViewById(R.id.name_ed_feedback)).getText().toString());
        submit(form);
        // With an empty note and a valid mobile number, the note check is the one that fires.
        assertEquals("Note required", ShadowToast.getTextOfLatestToast());
        note.setText("The claim for my phone has no update for a week.");
        // 5 digits, so the length check must fail.
        mobile.setText("98765");
        submit(form);
        assertEquals("Mobile number must be 10 digits", ShadowToast.getTextOfLatestToast());

        mobile.setText("9876500005");
        submit(form);
        // The thank-you toast comes only after the network answer, so the test polls for it.
        CareTestSupport.waitFor("the answer", () -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you, we will get back to you soon.", ShadowToast.getTextOfLatestToast());
        List<JsonObject> sent = State.table("care_feedback").where("registration_id", CareTestSupport.REG_ID);
        assertEquals(1, sent.size());
        // "Claim Related" is the query type the form picked by itself, since no spinner was
        // touched.
        assertEquals("Claim Related", sent.get(0).get("query_type").getAsString());
        // The email is never typed into the form, yet the saved row holds the customer's email.
        assertEquals("asha@example.com", sent.get(0).get("email").getAsString());
    }

    @Test
    public void aGuestIsAskedToLogIn() {
        // Clearing the app preferences drops the login made in boot(), leaving a guest.
        new AppPreference(org.robolectric.RuntimeEnvironment.getApplication()).clearAppPreference();
        ContactUs screen = Robolectric.buildActivity(ContactUs.class).setup().get();
        ContactUs3 form = openFeedbackTab(screen);
        submit(form);
        assertEquals("Please Login to Submit your feedback", ShadowToast.getTextOfLatestToast());
        // The refused guest must leave the care_feedback table empty.
        assertEquals(0, State.table("care_feedback").all().size());
    }
}
