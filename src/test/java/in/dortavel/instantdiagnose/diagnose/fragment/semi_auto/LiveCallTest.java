package in.dortavel.instantdiagnose.diagnose.fragment.semi_auto;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import in.dortavel.diagno.common.manager.DiagnoManager;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.diagno.modules.home.data.DiagnoHomeInitiateModuleData;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.instantdiagnose.ExchangeManager;
import in.dortavel.instantdiagnose.R;
import standin.State;

/**
 * The live-call test, started as a health check starts (DiagnoManager.launchDiagnoTest with
 * the registered test list): the customer gives a +91 number, the diagnose service has its IVR
 * call that number and answers the IVR's number, and the test waits 20 s for a call from it. No
 * call in time fails; the IVR's call passes. Calls reach the test as the system's phone-state
 * broadcast.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveCallTest {

    private DiagnoHomeActivity diagno;

    private void call(String number) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        ((EditText) sheet.findViewById(R.id.et_phone_number)).setText(number);
        sheet.findViewById(R.id.btn_call).performClick();
        ExchangeHost.waitFor(() -> String.valueOf(((TextView) sheet.findViewById(R.id.tv_timer)).getText()).startsWith("timer - 1"));
    }

    /** The live-call test's own screen, inside the engine's page. */
    private View test() {
        return diagno.getSupportFragmentManager().findFragmentByTag(ExchangeManager.class.getName())
                .getChildFragmentManager().findFragmentById(R.id.diagnose_container).requireView();
    }

    private String count(int stat) {
        View result = diagno.findViewById(R.id.current_result).findViewById(stat);
        return ((TextView) result.findViewById(R.id.count)).getText().toString();
    }

    @Test
    public void theIvrCallsTheNumberGivenAndOnlyItsCallInTimePasses() {
        Context app = ExchangeHost.boot();
        ExchangeHost.online();
        shadowOf((Application) app).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        FragmentActivity home = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        DiagnoHomeInitiateModuleData tests = new DiagnoHomeInitiateModuleData();
        tests.setTestJson("{\"tl\":[{\"tid\":\"live_call\",\"tt\":\"Live call\",\"td\":20}]}");
        DiagnoManager.INSTANCE.launchDiagnoTest(home, 9987, tests, android.R.id.content);
        ExchangeHost.waitFor(() -> shadowOf(home).peekNextStartedActivityForResult() != null);
        diagno = Robolectric.buildActivity(DiagnoHomeActivity.class,
                shadowOf(home).getNextStartedActivityForResult().intent).setup().get();
        ExchangeHost.waitFor(() -> ExchangeHost.withText(diagno, "Live call") != null);

        test().findViewById(R.id.btn_diagnose_start).performClick();
        ShadowLooper.idleMainLooper();
        call("+919876543210");
        // The service was asked to have its IVR call the number's ten digits, from the number it answered.
        JsonObject ivr = State.table("diagnose_calls").get("9876543210");
        assertEquals("+918045000111", ivr.get("from").getAsString());

        // No call within the 20 s: the test fails.
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(ExchangeHost.shows(diagno, "Oh no"));
        assertTrue(ExchangeHost.shows(diagno, "The call could not be made"));

        // Try again; this time the IVR's call rings within the wait, and the test passes.
        test().findViewById(R.id.tv_try_again).performClick();
        ShadowLooper.idleMainLooper();
        call("+919876543210");
        app.sendBroadcast(new Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED)
                .putExtra(TelephonyManager.EXTRA_STATE, TelephonyManager.EXTRA_STATE_RINGING)
                .putExtra(TelephonyManager.EXTRA_INCOMING_NUMBER, ivr.get("from").getAsString()));
        ExchangeHost.waitFor(() -> diagno.findViewById(R.id.current_result) != null);
        assertEquals("01", count(R.id.pass_stat));
        assertEquals("00", count(R.id.fail_stat));
    }
}
