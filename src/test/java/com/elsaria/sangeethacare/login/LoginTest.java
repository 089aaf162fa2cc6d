/*
 * Exercises LoginAcitivity under Robolectric. Typing a mobile number makes the screen look up how
 * that number logs in and switch to either a password field or the OTP choices; signing in,
 * sending and resending OTPs, skipping as a guest and switching language follow from there. The
 * private type and click helpers idle the main looper after each action so posted UI work has run
 * before any check. startedScreen drains the started intents to the first one with a component,
 * and assertLandsOnHome combines that with the finishing flag and the saved login. Three numbers
 * cover the cases: a password login, an OTP login by SMS or call, and an OTP login by call only.
 */
package com.elsaria.sangeethacare.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.android.material.textfield.TextInputLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import standin.Sms;
import standin.State;

/** Login by mobile number with a password or with an OTP sent by SMS or call. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Seeded with password "secret12" and registration id "REG1001".
     */
    static final String PASSWORD_USER = "9876543210";
    /**
     * Logs in by OTP with both SMS and call offered, and has registration id "REG1002".
     */
    static final String OTP_USER = "9123456780";
    /**
     * Offered only the call option for its OTP.
     */
    static final String VOICE_ONLY_USER = "9000000011";

    private LoginAcitivity login;
    private AppPreference prefs;

    @Before
    public void setUp() {
        AppHost.boot();
        State.reset();
        prefs = new AppPreference(RuntimeEnvironment.getApplication());
        prefs.setUserLoggedIn(false);
        login = Robolectric.buildActivity(LoginAcitivity.class).setup().get();
    }

    /**
     * The generic return lets callers assign the result to any View subtype without a cast.
     */
    private <T extends View> T view(int id) {
        return login.findViewById(id);
    }

    private boolean shown(int id) {
        return view(id).getVisibility() == View.VISIBLE;
    }

    private void type(int id, String text) {
        ((EditText) view(id)).setText(text);
        // Idling after setText lets the screen's reaction to the text, such as the number lookup,
        // be posted and run before the next step.
        ShadowLooper.idleMainLooper();
    }

    private void click(int id) {
        view(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    /** The next screen this one started, past the system's permission request. */
    private String startedScreen() {
        Intent next;
        // getNextStartedActivity consumes each intent it returns, so a second call never sees the
        // same screen again. Intents without a component are skipped, and null means nothing was
        // started.
        while ((next = shadowOf(login).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next.getComponent().getClassName();
            }
        }
        return null;
    }

    private String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private void assertLandsOnHome() {
        // The sign-in answer arrives asynchronously, so the test waits for the home intent before
        // checking the finishing flag and the saved login.
        Wait.until("home opened", () -> HomeActivity.class.getName().equals(startedScreen()));
        assertTrue(login.isFinishing());
        assertTrue(prefs.isUserLoggedIn());
    }

    /** Mobile number typed: the form turns to what the stand-in says this number logs in with. */
    private void enterNumber(String mobile, int expectedShown) {
        type(R.id.txtEmail, mobile);
        // The form changes only once the lookup for this number has answered, so the test waits
        // for the view expected for it.
        Wait.until("login form for " + mobile, () -> shown(expectedShown));
    }

    @Test
    public void passwordLoginSavesTheLoginAndOpensHome() {
        enterNumber(PASSWORD_USER, R.id.passwordInputLayout);
        assertFalse(shown(R.id.layoutOTP));
        type(R.id.txtPassword, "secret12");
        click(R.id.signInButton);

        assertLandsOnHome();
        LoginData data = prefs.getLoginData();
        assertEquals("REG1001", data.getRegistrationId());
        assertEquals(PASSWORD_USER, data.getCustomerNumber());
        assertEquals("asha@example.com", prefs.getEmail());
    }

    @Test
    public void passwordFormRefusesBadInputAndWrongPassword() {
        // Short number: the form stays closed and sign-in gives the code's own message.
        type(R.id.txtEmail, "98765");
        click(R.id.signInButton);
        assertEquals("Please provide a valid mobile number",
                String.valueOf(((TextInputLayout) view(R.id.emailInputLayout)).getError()));

        enterNumber(PASSWORD_USER, R.id.passwordInputLayout);
        // An empty password is refused on its layout before any request is made.
        click(R.id.signInButton);
        assertEquals("Please provide your password.",
                String.valueOf(((TextInputLayout) view(R.id.passwordInputLayout)).getError()));

        type(R.id.txtPassword, "wrong-one");
        click(R.id.signInButton);
        Wait.until("refusal shown", () -> "Invalid mobile number or password.".equals(toast()));
        assertFalse(prefs.isUserLoggedIn());
        // No screen may have been started after a wrong password.
        assertNull(startedScreen());

        // An unknown number is answered with the server's message.
        type(R.id.txtEmail, "9999999999");
        Wait.until("unknown number message",
                () -> "This mobile number is not registered. Please sign up.".equals(toast()));
    }

    @Test
    public void otpLoginAcceptsOnlyTheCodeSent() {
        enterNumber(OTP_USER, R.id.layoutOTP);
        assertFalse(shown(R.id.passwordInputLayout));
        assertTrue(shown(R.id.otpSMS) && shown(R.id.otpCall));

        // No mode chosen yet.
        click(R.id.otpSubmit);
        // The refusal is checked without a wait, so it is shown directly from the click, with no
        // request involved.
        assertEquals("Please select a valid mode to receive OTP.", toast());

        click(R.id.otpSMS);
        click(R.id.otpSubmit);
        Wait.until("OTP field", () -> shown(R.id.otpInputLayout));
        String sent = Sms.lastCode(OTP_USER);
        assertNotNull(sent);
        // The number field stays disabled while an OTP is outstanding, so the code cannot be used
        // against another number.
        assertFalse("number locked while the OTP is pending", view(R.id.txtEmail).isEnabled());

        // An empty code is refused on the OTP layout before any request.
        click(R.id.signInButton);
        assertEquals("Please provide valid otp.",
                String.valueOf(((TextInputLayout) view(R.id.otpInputLayout)).getError()));

        // This always yields a code that differs from the one sent: "1111" when "0000" was sent,
        // and "0000" otherwise.
        type(R.id.txtOTP, sent.equals("0000") ? "1111" : "0000");
        click(R.id.signInButton);
        Wait.until("wrong OTP refused", () -> "Invalid OTP. Please try again.".equals(toast()));
        assertFalse(prefs.isUserLoggedIn());

        type(R.id.txtOTP, sent);
        click(R.id.signInButton);
        assertLandsOnHome();
        assertEquals("REG1002", prefs.getLoginData().getRegistrationId());
    }

    @Test
    public void aRefusedOtpLetsTheNumberBeCorrectedToAPasswordLogin() {
        enterNumber(OTP_USER, R.id.layoutOTP);
        click(R.id.otpSMS);
        click(R.id.otpSubmit);
        Wait.until("OTP field", () -> shown(R.id.otpInputLayout));
        String sent = Sms.lastCode(OTP_USER);
        type(R.id.txtOTP, sent.equals("0000") ? "1111" : "0000");
        click(R.id.signInButton);
        Wait.until("wrong OTP refused", () -> "Invalid OTP. Please try again.".equals(toast()));
        // A refused OTP re-enables the number field, which is what allows the switch to a password
        // login below.
        assertTrue("number unlocked after the refusal", view(R.id.txtEmail).isEnabled());

        // The field is emptied and then refilled with the password user's number, so the form must
        // turn from the OTP layout to the password layout.
        type(R.id.txtEmail, "");
        enterNumber(PASSWORD_USER, R.id.passwordInputLayout);
        type(R.id.txtPassword, "secret12");
        click(R.id.signInButton);
        assertLandsOnHome();
        assertEquals("REG1001", prefs.getLoginData().getRegistrationId());
    }

    @Test
    public void resendAfterTheTimerSendsANewCodeByCall() {
        enterNumber(OTP_USER, R.id.layoutOTP);
        click(R.id.otpCall);
        click(R.id.otpSubmit);
        Wait.until("OTP field", () -> shown(R.id.otpInputLayout));
        assertEquals("You will receive a call with your OTP shortly.", toast());
        String first = Sms.lastCode(OTP_USER);
        TextView button = view(R.id.signInButton);
        // While the timer runs, the sign-in button reads "Login".
        assertEquals("Login", button.getText().toString());

        // The fake clock is moved on 121 seconds, enough for the button to turn into "Resend OTP",
        // as the next line asserts.
        ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
        assertEquals("Resend OTP", button.getText().toString());

        String[] seen = {first};
        // Codes are random; resend until one differs from the first, so the check below means something.
        for (int i = 0; i < 5 && seen[0].equals(first); i++) {
            if (!button.getText().toString().equals("Resend OTP")) {
                ShadowLooper.idleMainLooper(121, TimeUnit.SECONDS);
            }
            click(R.id.signInButton);
            Wait.until("resent", () -> button.getText().toString().equals("Login"));
            seen[0] = Sms.lastCode(OTP_USER);
        }
        // Fails if five resends all produced the first code again.
        assertNotEquals(first, seen[0]);

        // After a resend, the earlier code is refused.
        type(R.id.txtOTP, first);
        click(R.id.signInButton);
        Wait.until("old code refused", () -> "Invalid OTP. Please try again.".equals(toast()));

        type(R.id.txtOTP, seen[0]);
        click(R.id.signInButton);
        assertLandsOnHome();
    }

    @Test
    public void voiceOnlyNumberShowsOnlyTheCallChoice() {
        enterNumber(VOICE_ONLY_USER, R.id.layoutOTP);
        assertTrue(shown(R.id.otpCall));
        assertFalse(shown(R.id.otpSMS));
    }

    @Test
    public void skipEntersHomeAsAGuest() {
        // The flag is set first so the test proves that skipping clears it.
        prefs.setUserLoggedIn(true);
        click(R.id.skip);
        assertEquals(HomeActivity.class.getName(), startedScreen());
        assertFalse(prefs.isUserLoggedIn());
        assertNull(prefs.getLoginData());
    }

    @Test
    public void languageSwitchRestartsTheScreenInIt() throws Exception {
        // The finally block puts English back even if an assertion fails, so later tests see
        // English text.
        try {
            click(R.id.hindiButton);
            // Choosing a language finishes this screen and starts LoginAcitivity again, which is
            // opened here to check the new text.
            assertTrue(login.isFinishing());
            Intent restart = shadowOf(login).getNextStartedActivity();
            assertEquals(LoginAcitivity.class.getName(), restart.getComponent().getClassName());
            login = (LoginAcitivity) AppHost.open(restart);
            assertTrue(AppHost.visibleText(login).contains("\u091b\u094b\u0921\u093c\u0947\u0902")); // Skip, in Hindi
            assertTrue(((android.widget.RadioButton) view(R.id.hindiButton)).isChecked());

            click(R.id.englishButton);
            // The choice is stored in preferences before the restart.
            assertEquals("en", AppPreference.getLanguage(login));
            login = (LoginAcitivity) AppHost.open(shadowOf(login).getNextStartedActivity());
            assertTrue(AppHost.visibleText(login).contains("Skip"));
            assertTrue(((android.widget.RadioButton) view(R.id.englishButton)).isChecked());
        } finally {
            AppPreference.setLanguage("en", RuntimeEnvironment.getApplication());
        }
    }
}
