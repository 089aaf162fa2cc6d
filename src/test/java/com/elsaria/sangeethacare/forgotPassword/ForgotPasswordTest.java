/*
 * Walks the forgot-password flow under Robolectric. A number entered on ForgotPasswordAcitivity
 * gets an OTP, the OTP screen hands the number on to ChangePwdActivity, and the new password it
 * stores must then work in a fresh login while the old one fails. The Screens helpers type and
 * click and then idle the main looper. waitForScreen returns the next started intent of a given
 * class, which the test launches itself with AppHost.open. Each test resets State and marks the
 * user logged out before building the first screen.
 */
package com.elsaria.sangeethacare.forgotPassword;

import static com.elsaria.sangeethacare.login.Screens.click;
import static com.elsaria.sangeethacare.login.Screens.toast;
import static com.elsaria.sangeethacare.login.Screens.type;
import static com.elsaria.sangeethacare.login.Screens.waitForScreen;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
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

/** Forgot password: number, OTP, new password, then login with it. */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    /**
     * This registered number's password before any change is "secret12", as the final assertions
     * rely on.
     */
    private static final String USER = "9876543210";

    private ForgotPasswordAcitivity forgot;

    @Before
    public void setUp() {
        AppHost.boot();
        State.reset();
        new AppPreference(RuntimeEnvironment.getApplication()).setUserLoggedIn(false);
        forgot = Robolectric.buildActivity(ForgotPasswordAcitivity.class).setup().get();
    }

    @Test
    public void newPasswordAfterTheOtpReplacesTheOldOne() throws Exception {
        type(forgot, R.id.forgot_mobile, USER);
        click(forgot, R.id.forgot_submit);
        OtpActivity otp = (OtpActivity) AppHost.open(waitForScreen(forgot, OtpActivity.class));
        // Sms.lastCode reads the code most recently sent to this number, so the test can type the
        // real one.
        String code = Sms.lastCode(USER);
        assertNotNull(code);

        type(otp, R.id.otp_ed, code);
        click(otp, R.id.otp_submit_btn);
        Intent toChange = waitForScreen(otp, ChangePwdActivity.class);
        // The number travels to the change screen in the "MOB_NUM_CHANGE_PWD" extra, which tells
        // that screen whose password to replace.
        assertEquals(USER, toChange.getStringExtra("MOB_NUM_CHANGE_PWD"));

        ChangePwdActivity change = (ChangePwdActivity) AppHost.open(toChange);
        type(change, R.id.change_pwd_new, "newpass9");
        // A confirmation that differs from the new password is refused on the confirm field's
        // layout, and no screen is started.
        type(change, R.id.change_pwd_confirm, "newpass8");
        click(change, R.id.change_pwd_submit);
        assertEquals("Passwords do not match.",
                String.valueOf(((TextInputLayout) change.findViewById(R.id.change_pwd_confirm_layout)).getError()));

        type(change, R.id.change_pwd_confirm, "newpass9");
        click(change, R.id.change_pwd_submit);
        // Only a matching pair reaches the login screen. waitForScreen blocks until that intent
        // appears.
        waitForScreen(change, LoginAcitivity.class);

        // Each passwordLogin builds its own login screen, so these two calls check the stored
        // password independently.
        assertFalse(Screens.passwordLogin(USER, "secret12"));
        assertTrue(Screens.passwordLogin(USER, "newpass9"));
    }

    @Test
    public void unknownNumberAndShortNumberGetNoOtp() {
        // "12345" has only five digits and is refused by the form itself, with the error set on
        // the layout.
        type(forgot, R.id.forgot_mobile, "12345");
        click(forgot, R.id.forgot_submit);
        assertEquals("Please provide a valid mobile number",
                String.valueOf(((TextInputLayout) forgot.findViewById(R.id.forgot_mobile_layout)).getError()));

        // A well-formed but unregistered number is refused by a toast after the lookup answers,
        // and the screen stays open.
        type(forgot, R.id.forgot_mobile, "9999999999");
        click(forgot, R.id.forgot_submit);
        Wait.until("refused", () -> "This mobile number is not yet registered!".equals(toast()));
        assertFalse(forgot.isFinishing());
    }
}
