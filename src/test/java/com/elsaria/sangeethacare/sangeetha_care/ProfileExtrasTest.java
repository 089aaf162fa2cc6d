/*
 * Walks two profile flows for the logged-in customer. The first adds an alternate mobile number by
 * going from AlternateMobNumListActivity to AddAlternateNumberActivity and then OtpActivity,
 * entering the code that Sms.lastCode reports for the number. The second changes the name through
 * ProfileEditActivity. Each flow first submits bad input and reads the TextInputLayout error, then
 * submits good input. The stored result is checked on a fresh list screen or through State.user.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.otp.OtpActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.AddAlternateNumberActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.AlternateMobNumListActivity;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileEditActivity;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import standin.Sms;
import standin.State;

/** J10: profile extras: an alternate number verified by OTP, and editing the profile. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ProfileExtrasTest {

    /**
     * Ten digits, so it passes the length check; Sms.lastCode is also queried with this number.
     */
    private static final String NEW_NUMBER = "9555012345";

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    @Test
    public void addsAnAlternateNumberThroughTheOtpScreen() throws Exception {
        AlternateMobNumListActivity list = Robolectric.buildActivity(AlternateMobNumListActivity.class).setup().get();
        // no_num_view is shown, so the customer starts with no alternate numbers and the one
        // listed later must come from this flow.
        CareTestSupport.waitFor("the empty list", () -> list.findViewById(R.id.no_num_view).isShown());
        list.findViewById(R.id.add_alternate_num_f_btn).performClick();
        Intent addIntent = shadowOf(list).getNextStartedActivity();
        assertEquals(AddAlternateNumberActivity.class.getName(), addIntent.getComponent().getClassName());

        AddAlternateNumberActivity add = Robolectric.buildActivity(AddAlternateNumberActivity.class, addIntent).setup().get();
        EditText number = add.findViewById(R.id.alt_mob_ed);
        // Five digits fail the 10-digit rule and set the error shown below.
        number.setText("98765");
        add.findViewById(R.id.submit_alt_phone_num_btn).performClick();
        assertEquals("Alternate Mobile Number must be 10 digits",
                ((TextInputLayout) add.findViewById(R.id.alt_mob_txt_ip)).getError().toString());

        number.setText(NEW_NUMBER);
        add.findViewById(R.id.submit_alt_phone_num_btn).performClick();
        // peekNextStartedActivity does not consume the intent, so getNextStartedActivity below
        // still returns it.
        CareTestSupport.waitFor("the OTP screen", () -> shadowOf(add).peekNextStartedActivity() != null);
        Intent otpIntent = shadowOf(add).getNextStartedActivity();
        assertEquals(OtpActivity.class.getName(), otpIntent.getComponent().getClassName());
        // The OTP screen is opened with IS_FOR_ALT_MOB_ADD set to true.
        assertTrue(otpIntent.getBooleanExtra("IS_FOR_ALT_MOB_ADD", false));
        // A non-null code shows that a code was sent to NEW_NUMBER on submit.
        String code = Sms.lastCode(NEW_NUMBER);
        assertNotNull(code);

        OtpActivity otp = (OtpActivity) AppHost.open(otpIntent);
        ((EditText) otp.findViewById(R.id.otp_ed)).setText(code);
        otp.findViewById(R.id.otp_submit_btn).performClick();
        // The OTP screen finishing marks the end of the number check.
        CareTestSupport.waitFor("the number's check", () -> otp.isFinishing());

        // A new list instance loads the numbers again, so the added number must now be stored.
        AlternateMobNumListActivity again = Robolectric.buildActivity(AlternateMobNumListActivity.class).setup().get();
        CareTestSupport.waitFor("the added number", () -> CareTestSupport.shows(again, NEW_NUMBER));
    }

    @Test
    public void editsTheProfileAndNeedsAName() {
        ProfileEditActivity edit = Robolectric.buildActivity(ProfileEditActivity.class).setup().get();
        EditText name = edit.findViewById(R.id.name_profile_ed);
        // An empty name is rejected with "Please provide name".
        name.setText("");
        edit.findViewById(R.id.submit_btn_profile_update).performClick();
        assertEquals("Please provide name",
                ((TextInputLayout) edit.findViewById(R.id.name_profile_txt_ip)).getError().toString());

        name.setText("Asha R. Rao");
        edit.findViewById(R.id.submit_btn_profile_update).performClick();
        CareTestSupport.waitFor("the update", () -> edit.isFinishing());
        // The stored user record under 9876500005 must hold the new name once the screen finishes.
        assertEquals("Asha R. Rao", State.user("9876500005").get("name").getAsString());
    }
}
