/*
 * Covers sign-up from the form to a working login. setUp boots, resets State, marks the app logged
 * out and builds SignupScreenActivity. fill types every field and picks a gender, and error reads
 * a TextInputLayout's error. The first test registers, verifies the code on OtpActivity, checks
 * the login screen and preference flag, then logs in with the new password. The second test steps
 * through the refusals: mismatched passwords, a bad email, a registered number, a short code and a
 * wrong code.
 */
package com.elsaria.sangeethacare.registration;

import static com.elsaria.sangeethacare.login.Screens.click;
import static com.elsaria.sangeethacare.login.Screens.toast;
import static com.elsaria.sangeethacare.login.Screens.type;
import static com.elsaria.sangeethacare.login.Screens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.login.Wait;
import com.elsaria.sangeethacare.otp.OtpActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.Sms;
import standin.State;

/** Sign up, verify the number on OtpActivity, then log in with the new account. */
@RunWith(RobolectricTestRunner.class)
public class SignupTest {

    /**
     * A number with no account; 9876543210 is the registered one used for the refusal case.
     */
    private static final String NEW_NUMBER = "9555512345";

    private SignupScreenActivity signup;

    @Before
    public void setUp() {
        AppHost.boot();
        State.reset();
        // The flag is cleared before the screen is built, so sign-up starts from a logged-out app.
        new AppPreference(RuntimeEnvironment.getApplication()).setUserLoggedIn(false);
        signup = Robolectric.buildActivity(SignupScreenActivity.class).setup().get();
    }

    /**
     * Every field is overwritten each call, so a later call resets the whole form after a refused
     * attempt.
     */
    private void fill(String mobile, String password, String confirm) {
        type(signup, R.id.signup_name, "Ravi Kumar");
        type(signup, R.id.signup_mobile, mobile);
        type(signup, R.id.signup_email, "ravi@example.com");
        type(signup, R.id.signup_password, password);
        type(signup, R.id.signup_confirm_password, confirm);
        click(signup, R.id.signup_male);
    }

    /**
     * Returns null when the layout shows no error, so a message can be compared with assertEquals.
     */
    private String error(int layout) {
        CharSequence e = ((TextInputLayout) signup.findViewById(layout)).getError();
        return e == null ? null : e.toString();
    }

    @Test
    public void signUpVerifiesTheNumberThenTheNewAccountLogsIn() throws Exception {
        fill(NEW_NUMBER, "fresh123", "fresh123");
        click(signup, R.id.signup_register);
        // waitForScreen returns the started intent; AppHost.open below is what actually runs the
        // OTP screen.
        Intent toOtp = waitForScreen(signup, OtpActivity.class);
        String code = Sms.lastCode(NEW_NUMBER);
        assertNotNull(code);

        OtpActivity otp = (OtpActivity) AppHost.open(toOtp);
        type(otp, R.id.otp_ed, code);
        click(otp, R.id.otp_submit_btn);
        Intent toLogin = waitForScreen(otp, LoginAcitivity.class);
        // FLAG_ACTIVITY_CLEAR_TASK makes the login screen replace the task, so back cannot return
        // to sign-up or the OTP screen.
        assertTrue((toLogin.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
        assertTrue(new AppPreference(otp).isAfterRegistration());

        // The password chosen at sign-up works, so the account exists once the code is verified.
        assertTrue(Screens.passwordLogin(NEW_NUMBER, "fresh123"));
        assertEquals("Ravi Kumar", new AppPreference(otp).getLoginData().getCustomerName());
    }

    @Test
    public void formAndOtpChecksRefuseBadInput() throws Exception {
        fill(NEW_NUMBER, "fresh123", "other");
        click(signup, R.id.signup_register);
        assertEquals("Passwords do not match.", error(R.id.signup_confirm_password_layout));

        // Only the email changes and the passwords still differ; this time the email layout
        // carries the error.
        type(signup, R.id.signup_email, "not-an-email");
        click(signup, R.id.signup_register);
        assertEquals("Email ID not valid", error(R.id.signup_email_layout));

        // A number that already has an account gets no OTP.
        fill("9876543210", "fresh123", "fresh123");
        click(signup, R.id.signup_register);
        Wait.until("refused", () -> "This mobile number is already registered. Please login.".equals(toast()));
        // No code goes to a number that is already registered.
        assertNull(Sms.lastCode("9876543210"));

        fill(NEW_NUMBER, "fresh123", "fresh123");
        click(signup, R.id.signup_register);
        OtpActivity otp = (OtpActivity) AppHost.open(waitForScreen(signup, OtpActivity.class));
        String code = Sms.lastCode(NEW_NUMBER);

        // Two digits are refused by the length check, and the toast is read without a wait.
        type(otp, R.id.otp_ed, "12");
        click(otp, R.id.otp_submit_btn);
        assertEquals("OTP should be 4 digit length", toast());

        // Sends a code that cannot be the real one: 1111 if the sent code is 0000, otherwise 0000.
        type(otp, R.id.otp_ed, code.equals("0000") ? "1111" : "0000");
        click(otp, R.id.otp_submit_btn);
        Wait.until("wrong OTP refused", () -> "Invalid OTP. Please try again.".equals(toast()));
        // A refused code creates no user for the number.
        assertNull(State.user(NEW_NUMBER));
        assertFalse(otp.isFinishing());
    }
}
