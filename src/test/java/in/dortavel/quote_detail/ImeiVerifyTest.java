/*
 * Robolectric tests of IMEIVerifyActivity opened for quote Q1001. verify() types an IMEI, clicks
 * the button and idles the main looper. An accepted number must finish the screen with the IMEI in
 * the result and in the quote's imei field. An empty or refused number must leave the screen open
 * and the field unset.
 */
package in.dortavel.quote_detail;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import in.dortavel.core.util.Activities;
import in.dortavel.core.util.ActivityLauncherKt;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.quote_detail.quote.ui.imie_verification.IMEIVerifyActivity;
import standin.State;

/** Verify the device's IMEI for a quote (IMEIVerifyActivity); an empty IMEI is refused. */
@RunWith(RobolectricTestRunner.class)
public class ImeiVerifyTest {

    private IMEIVerifyActivity screen;

    @Before
    public void setUp() {
        ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        // The intent comes from the app's own launcher helper, and only the quote id is added to
        // it.
        Intent intent = ActivityLauncherKt.intentTo(Activities.IMEIVerify.INSTANCE);
        intent.putExtra(CommonConstant.Companion.getKEY_QUOTE_ID(), "Q1001");
        screen = Robolectric.buildActivity(IMEIVerifyActivity.class, intent).setup().get();
    }

    private void verify(String imei) {
        ((EditText) screen.findViewById(R.id.et_imei)).setText(imei);
        screen.findViewById(R.id.btn_verify_imei).performClick();
        // Idling runs the work the click posted, so the caller checks the screen after it has
        // reacted.
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void anAcceptedImeiIsReturnedToTheCaller() {
        verify("490154203237518");
        // The finish is awaited first. The result code, the extra and the stored imei are read
        // only after it.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("490154203237518", shadowOf(screen).getResultIntent()
                .getStringExtra(CommonConstant.Companion.getKEY_IMEI_NO()));
        assertEquals("490154203237518", State.table("ex_quotes", "qid").get("Q1001").get("imei").getAsString());
    }

    @Test
    public void anEmptyOrRefusedImeiKeepsTheScreen() {
        verify("");
        assertFalse(screen.isFinishing());
        // This number differs from the accepted one only in its last digit. Its refusal shows as a
        // toast.
        verify("490154203237519");
        waitFor(() -> "This IMEI is not valid".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(screen.isFinishing());
        // After both tries, Q1001 has no imei.
        assertNull(State.table("ex_quotes", "qid").get("Q1001").get("imei"));
    }
}
