/*
 * The tests share one field, screen, which open() sets; shown(), camera(), typeOtp(), verify() and
 * waitForNextScreen() all read it, so open() must run first in each store-side step. The helpers
 * that act on the screen idle the main looper after acting, so fragment swaps and click handlers
 * have run before the next assertion. One test reads the OTP digits off the customer's quote page
 * and types them at the store; the other two walk the refusals (bad scan payloads, a five-digit
 * OTP, a wrong OTP, an empty typed code) and the login detour for a signed-out user.
 */
package in.dortavel.core;

import static in.dortavel.core.SdkHost.shows;
import static in.dortavel.core.SdkHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.barcode.BarcodeFragment;
import com.elsaria.sangeethacare.dortavel.DortavelActivity;
import com.elsaria.sangeethacare.utils.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import in.dortavel.cec.R;
import in.dortavel.cec.ui.CecCActivity;
import in.dortavel.cec.ui.CecOtpVerfyFragment;
import in.dortavel.cec.ui.CecQROtpVerfyFragment;
import in.dortavel.cec.ui.CecScanFragment;
import in.dortavel.cec.ui.PinEntryView;
import in.dortavel.core.module.login.ui.LoginActivity;
import in.dortavel.core.util.Activities;
import in.dortavel.core.util.ActivityLauncherKt;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.quote_detail.quote.ui.QuoteActivity;

/**
 * An exchange code (CEC) scanned or typed at the store, verified by the OTP that the
 * customer's phone shows with the quote, opens that quote.
 */
@RunWith(RobolectricTestRunner.class)
public class CecTest {

    /** The seeded code and its quote (seed-sdk.json). */
    private static final String CODE = "CEC7Q2K9";
    /**
     * The quote id the seeded code leads to; a passing verify must start the quote screen with
     * this id as its quote-id extra.
     */
    private static final String QUOTE = "Q1001";

    /**
     * Null until open() builds the activity, so any helper called before open() fails with a
     * NullPointerException.
     */
    private CecCActivity screen;

    @Before
    public void setUp() {
        // No test opens the store screen here, because the first test must build the customer's
        // phone pages before it.
        SdkHost.boot();
    }

    private void open() {
        // setup() takes the activity through create, start and resume; idling afterwards runs
        // anything it posted, so the first fragment is already in the container when shown() is
        // checked.
        screen = Robolectric.buildActivity(CecCActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    /**
     * The fragment currently in the screen's container; the tests check its type to tell which
     * step of the flow is showing.
     */
    private Fragment shown() {
        return screen.getSupportFragmentManager().findFragmentById(R.id.container);
    }

    private BarcodeFragment camera() {
        // The camera is a child fragment of the shown step under the tag "barcode", so this only
        // finds it while the scan step is shown; otherwise the lookup gives null.
        return (BarcodeFragment) shown().getChildFragmentManager().findFragmentByTag("barcode");
    }

    /**
     * The text goes into the pin view's inner EditText, and idling lets whatever the change posts
     * run before verify() clicks.
     */
    private void typeOtp(String otp) {
        ((PinEntryView) screen.findViewById(R.id.et_pin)).getEditText().setText(otp);
        ShadowLooper.idleMainLooper();
    }

    private void verify() {
        // Clicking verify is what sends the entered OTP, or refuses it locally.
        screen.findViewById(R.id.btn_verify_otp).performClick();
        ShadowLooper.idleMainLooper();
    }

    /**
     * Peeking does not consume the started intent, so the loop can poll; the final get consumes
     * it, leaving the next one for any later check.
     */
    private Intent waitForNextScreen() {
        waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        return shadowOf(screen).getNextStartedActivity();
    }

    @Test
    public void scannedCodeWithTheOtpThePhoneShowsOpensItsQuote() throws Exception {
        // The customer's phone: the host's "This Phone's Offer" signs the customer in (the host's
        // token) and registers the phone; its quote page shows the code with the phone's OTP.
        new AppPreference(SdkHost.app()).saveDortavelToken("host-token-asha");
        // With the host token saved, tapping the host's evaluate button starts the SDK, and the
        // wait below holds until that start has happened.
        DortavelActivity host = Robolectric.buildActivity(DortavelActivity.class).setup().get();
        host.findViewById(com.elsaria.sangeethacare.R.id.evaluatePhone).performClick();
        waitFor(() -> shadowOf(host).getNextStartedActivity() != null);
        // The test builds the quote page's intent itself, for the seeded quote, rather than
        // following the intent the host started.
        Intent page = ActivityLauncherKt.intentTo(Activities.QuoteDetail.INSTANCE)
                .putExtra(CommonConstant.Companion.getKEY_QUOTE_ID(), QUOTE);
        QuoteActivity quotePage = Robolectric.buildActivity(QuoteActivity.class, page).setup().get();
        ViewGroup digits = quotePage.findViewById(R.id.otp_code_layout);
        // Six children means every OTP digit cell has been laid out, so reading them below yields
        // a full code.
        waitFor(() -> shows(quotePage, CODE) && digits.getChildCount() == 6);
        // the OTP timer's first code is of its 5 s start-up window; from its next tick on it shows
        // the phone's code of 30 s steps
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS);
        // The OTP is the digits' code_label texts joined in layout order, for example six cells
        // reading 4, 0, 9, 1, 7, 3 give "409173".
        StringBuilder otp = new StringBuilder();
        for (int i = 0; i < digits.getChildCount(); i++) {
            otp.append(((TextView) digits.getChildAt(i).findViewById(R.id.code_label)).getText());
        }

        // At the store.
        open();
        // A freshly opened store screen starts on the scan step.
        assertTrue(shown() instanceof CecScanFragment);

        // A scan payload is accepted as JSON carrying the code under "cec", which moves the screen
        // to OTP verification.
        camera().onScanned("{\"cec\":\"" + CODE + "\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof CecOtpVerfyFragment);

        typeOtp(otp.toString());
        verify();
        Intent quote = waitForNextScreen();
        assertEquals("in.dortavel.quote_detail.quote.ui.QuoteActivity", quote.getComponent().getClassName());
        assertEquals(QUOTE, quote.getStringExtra(CommonConstant.Companion.getKEY_QUOTE_ID()));
    }

    @Test
    public void badScansAndAWrongOtpAreRefused() throws Exception {
        // Signed in here, so verify is not diverted to login the way it is for the signed-out user
        // in the last test.
        SdkHost.ssoLogin();
        open();
        // Not the code's JSON: refused, and the camera keeps scanning.
        camera().onScanned("https://example.com/not-a-code");
        ShadowLooper.idleMainLooper();
        assertTrue(shows(screen, "This is not a valid exchange code"));
        // Valid JSON without the "cec" key is refused too, and the scan step stays shown.
        camera().onScanned("{\"id\":\"" + CODE + "\"}");
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof CecScanFragment);

        camera().onScanned("{\"cec\":\"" + CODE + "\"}");
        ShadowLooper.idleMainLooper();
        // Five digits: nothing is sent.
        typeOtp("12345");
        verify();
        // Nothing was started, so the short OTP never reached the quote check.
        assertNull(shadowOf(screen).peekNextStartedActivity());

        // Six digits pass the length check and reach the code check, which refuses them with a
        // message and again starts nothing.
        typeOtp("111111");
        verify();
        waitFor(() -> shows(screen, "The OTP does not match this exchange code"));
        assertNull(shadowOf(screen).peekNextStartedActivity());
    }

    @Test
    public void typedCodeIsCheckedAndALoggedOutUserLogsInFirst() throws Exception {
        open();
        // The manual link replaces the scan step with the step where the code is typed along with
        // the OTP.
        screen.findViewById(R.id.tv_manual).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(shown() instanceof CecQROtpVerfyFragment);

        typeOtp("123456");
        verify();
        // With the code field empty, verify stops at the field's own error before anything else
        // happens.
        assertEquals("Please enter the exchange code",
                String.valueOf(((EditText) screen.findViewById(R.id.et_otp_exchange_code)).getError()));

        ((EditText) screen.findViewById(R.id.et_otp_exchange_code)).setText(CODE);
        verify();
        // A signed-out user is sent to login for a result with request code 1998, and the screen
        // stays open to receive that result.
        ShadowActivity.IntentForResult login = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
        assertEquals(1998, login.requestCode);
        assertFalse(screen.isFinishing());
    }
}
