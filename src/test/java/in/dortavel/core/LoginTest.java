/*
 * Drives LoginActivity under Robolectric through the mobile-number and OTP steps, reading the sent
 * code back with Sms.lastCode and checking what AppInfoProvider holds once the screen finishes.
 * Each test starts from SdkHost.boot and a newly set-up activity. The helpers type into the
 * current field, click buttons by their label and idle the main looper after each action, so
 * posted UI work has run before the next assertion. enterOtpAndVerify is shared by every
 * successful path: it waits for the OTP step, enters the last code sent to the number and waits
 * for the activity to finish.
 */
package in.dortavel.core;

import static in.dortavel.core.SdkHost.find;
import static in.dortavel.core.SdkHost.shows;
import static in.dortavel.core.SdkHost.waitFor;
import static in.dortavel.core.SdkHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.module.login.ui.LoginActivity;
import standin.Sms;
import standin.State;

/** Log in to the SDK with a mobile number and an OTP; a new number signs up first. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Number the tests treat as already registered: logging in with it yields a stored user name
     * without any sign-up form.
     */
    private static final String CUSTOMER = "9876500001";

    private LoginActivity login;

    @Before
    public void setUp() {
        // Boot runs before the activity is built, so the SDK host is ready when LoginActivity's
        // setup runs.
        SdkHost.boot();
        login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        // Lets work posted during setup run before the first field lookup.
        ShadowLooper.idleMainLooper();
    }

    private void type(String text) {
        // type relies on find returning the one field of the current step; the sign-up form, with
        // several fields, is filled through fieldWithHint instead.
        EditText field = find(login.getWindow().getDecorView(), EditText.class);
        assertNotNull(field);
        field.setText(text);
        // Idling lets any work posted by the text change run before the next click reads the
        // field.
        ShadowLooper.idleMainLooper();
    }

    private void click(String label) {
        // Asserting first turns a missing button into a failure that names the label, instead of a
        // NullPointerException from performClick.
        assertNotNull("no button " + label, withText(login, label));
        withText(login, label).performClick();
        ShadowLooper.idleMainLooper();
    }

    private void enterOtpAndVerify(String mobile) {
        // The OTP step appears only after the number is accepted, so the code is read once its
        // button exists and a code has been sent.
        waitFor(() -> withText(login, "Verify OTP") != null);
        // Returns null when no code went to the number, which the validation test relies on.
        String code = Sms.lastCode(mobile);
        assertNotNull("an OTP was sent", code);
        type(code);
        click("Verify OTP");
        // Finishing is the sign that verification succeeded; callers then check the result code
        // and the stored user.
        waitFor(login::isFinishing);
    }

    @Test
    public void registeredNumberLogsInWithTheOtpSent() {
        type(CUSTOMER);
        click("Continue");
        enterOtpAndVerify(CUSTOMER);

        // RESULT_OK shows the screen reported success to its caller, not merely that it closed.
        assertEquals(Activity.RESULT_OK, shadowOf(login).getResultCode());
        AppInfoProvider info = AppInfoProvider.Companion.getInstance(login);
        assertTrue(info.isUserLogin());
        assertEquals("Asha Rao", info.getUserName());
        assertEquals(CUSTOMER, info.getUserMobile());
    }

    @Test
    public void newNumberSignsUpThenVerifies() {
        String mobile = "9876500077";
        type(mobile);
        click("Continue");
        // An unknown number leads to the sign-up form instead of the OTP step; the same Continue
        // label then submits that form.
        waitFor(() -> withText(login, "Sign up") != null);

        fieldWithHint("Name").setText("Meera Das");
        fieldWithHint("Email").setText("meera@example.com");
        ShadowLooper.idleMainLooper();
        click("Continue");
        enterOtpAndVerify(mobile);

        // Looks up the created customer in the sdk_customers table by its mn key and checks that
        // its em value is the email typed.
        JsonObject created = State.table("sdk_customers", "mn").get(mobile);
        assertNotNull(created);
        assertEquals("meera@example.com", created.get("em").getAsString());
        assertEquals("Meera Das", AppInfoProvider.Companion.getInstance(login).getUserName());
    }

    /**
     * Unlike find, this gathers every shown EditText and picks one by hint; contentEquals is used
     * because getHint returns a CharSequence.
     */
    private EditText fieldWithHint(String hint) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collect(login.getWindow().getDecorView(), found);
        for (EditText e : found) {
            if (e.getHint() != null && hint.contentEquals(e.getHint())) {
                return e;
            }
        }
        // An AssertionError fails the test with the missing hint named.
        throw new AssertionError("no field " + hint);
    }

    private static void collect(android.view.View v, java.util.List<EditText> out) {
        // isShown keeps only fields that are on screen, so hidden fields elsewhere in the tree
        // can't match a hint.
        if (v instanceof EditText && v.isShown()) {
            out.add((EditText) v);
        }
        // Depth-first walk over children in index order, so fields are collected in layout order.
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                collect(((android.view.ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    @Test
    public void emptyOrInvalidNumberAndEmptyOtpGiveTheirMessages() {
        // Continue with nothing typed gives the empty-number message.
        click("Continue");
        assertTrue(shows(login, "Enter your mobile number"));

        type("12345");
        click("Continue");
        assertTrue(shows(login, "Please enter a valid mobile number"));
        // A five-digit number is refused before any code is sent.
        assertEquals(null, Sms.lastCode("12345"));

        type(CUSTOMER);
        click("Continue");
        waitFor(() -> withText(login, "Verify OTP") != null);
        // Verify is tapped with the OTP field still empty.
        click("Verify OTP");
        assertTrue(shows(login, "Please enter the OTP"));
        // After the empty-OTP message the screen stays open.
        assertFalse(login.isFinishing());
    }

    @Test
    public void otpByCallIsOfferedAfterTheResendWait() {
        type(CUSTOMER);
        click("Continue");
        waitFor(() -> withText(login, "Verify OTP") != null);
        String first = Sms.lastCode(CUSTOMER);
        // The resend countdown starts at 30 seconds; 00:29 is also accepted because a tick may
        // already have passed when the text is read.
        assertTrue(shows(login, "00:30") || shows(login, "00:29"));

        // Advancing the main looper's clock by 31 seconds lets the countdown run out, so the call
        // option shows.
        ShadowLooper.idleMainLooper(31, TimeUnit.SECONDS);
        click("Get OTP on call");
        // Waits for a code different from the first, proving the call request sent a fresh OTP,
        // which enterOtpAndVerify then enters.
        waitFor(() -> Sms.lastCode(CUSTOMER) != null && !Sms.lastCode(CUSTOMER).equals(first));
        enterOtpAndVerify(CUSTOMER);
        assertTrue(AppInfoProvider.Companion.getInstance(login).isUserLogin());
    }
}
