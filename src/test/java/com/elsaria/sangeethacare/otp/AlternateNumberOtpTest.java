/*
 * Drives OtpActivity in alternate-number mode for a customer who is already logged in, from the
 * resend countdown through a wrong code to the right one. setUp boots the app host, resets State
 * and logs in by password, so the screen has a customer to attach the number to. The test advances
 * the main looper past the countdown, asks for a code, and reads the code back from Sms. It ends
 * by checking that the number was stored on the user's record.
 */
package com.elsaria.sangeethacare.otp;

import static com.elsaria.sangeethacare.login.Screens.click;
import static com.elsaria.sangeethacare.login.Screens.toast;
import static com.elsaria.sangeethacare.login.Screens.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import standin.Sms;
import standin.State;

/** OtpActivity adding an alternate number for the logged-in customer: resend after the timer, wrong and right code. */
@RunWith(RobolectricTestRunner.class)
public class AlternateNumberOtpTest {

    /**
     * The number being added; both the code lookup in Sms and the final check on alternate_numbers
     * are keyed by it.
     */
    private static final String NEW_NUMBER = "9000012345";

    @Before
    public void setUp() {
        AppHost.boot();
        State.reset();
        // The new number is attached to whoever is logged in, so login as 9876543210 must succeed
        // before the screen opens.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
    }

    @Test
    public void codeSentToTheNewNumberAddsIt() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtpActivity.class)
                .putExtra("MOB_NUM_FOR_OTP", NEW_NUMBER)
                .putExtra("IS_FOR_ALT_MOB_ADD", true);
        OtpActivity otp = (OtpActivity) AppHost.open(intent);
        TextView button = otp.findViewById(R.id.otp_submit_btn);
        assertEquals("Submit OTP", button.getText().toString());

        // Moves the main looper's clock 121 seconds ahead, enough for the countdown that keeps the
        // label on "Submit OTP" to run out.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        assertEquals("Resend OTP", button.getText().toString());
        // While the label reads "Resend OTP", the same button asks for a fresh code instead of
        // submitting one.
        click(otp, R.id.otp_submit_btn);
        Wait.until("code sent", () -> "Otp sent successfully!".equals(toast()));
        // The code comes from what Sms recorded for the number, so the test never fixes its value.
        String code = Sms.lastCode(NEW_NUMBER);
        assertNotNull(code);
        assertEquals("Submit OTP", button.getText().toString());

        // Picks a code certain to differ from the real one: 1111 if the sent code is 0000,
        // otherwise 0000.
        type(otp, R.id.otp_ed, code.equals("0000") ? "1111" : "0000");
        click(otp, R.id.otp_submit_btn);
        Wait.until("wrong code refused", () -> "Invalid OTP. Please try again.".equals(toast()));
        // A refused code leaves the screen open for another try.
        assertFalse(otp.isFinishing());

        type(otp, R.id.otp_ed, code);
        click(otp, R.id.otp_submit_btn);
        Wait.until("number added", otp::isFinishing);
        assertEquals("Thanks you for adding new number!", toast());
        // The number becomes the first entry of the logged-in user's alternate_numbers array.
        assertEquals(NEW_NUMBER, State.user("9876543210").getAsJsonArray("alternate_numbers").get(0).getAsString());
    }
}
