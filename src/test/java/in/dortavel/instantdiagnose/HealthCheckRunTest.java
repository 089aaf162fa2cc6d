package in.dortavel.instantdiagnose;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.BatteryManager;
import android.os.Vibrator;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import in.dortavel.core.util.Activities;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.diagno.integration.DiagnoIntegartionLauncher;
import in.dortavel.diagno.modules.home.activity.DiagnoHomeActivity;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.instantdiagnose.model.ResultSummary;
import standin.State;

/**
 * The health check as a product page starts it: the launcher asks for its permissions and
 * the IMEI, registers the device, and the diagnostics home runs the registration's test list
 * (auto batch, the vibration screen, the manual questions); the results leave encrypted and the
 * quote service reads which tests passed and failed. A host app runs a list of its own through
 * OTExManager.getIntent, the library's call for it, and gets the results back.
 */
@RunWith(RobolectricTestRunner.class)
public class HealthCheckRunTest {

    private static final String[] FIVE = {
            Manifest.permission.RECORD_AUDIO, Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_PHONE_STATE};

    private Application app;

    @Before
    public void setUp() {
        app = (Application) ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        phone(app);
        // and it is online
        ExchangeHost.online();
    }

    /** What the phone's hardware reads: a battery at 80 %, Bluetooth switched off. */
    public static void phone(Application app) {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH, Manifest.permission.VIBRATE);
        shadowOf((BatteryManager) app.getSystemService(Context.BATTERY_SERVICE))
                .setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 80);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(false);
    }

    private static View clickable(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        return view;
    }

    private static void tap(View view) {
        clickable(view).performClick();
        ShadowLooper.idleMainLooper();
    }

    private static void allWithText(View root, String text, List<TextView> found) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            found.add((TextView) root);
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) allWithText(g.getChildAt(i), text, found);
        }
    }

    /** The manual questions' page: "Yes" to the first question, "No" to the second, then continue. */
    private static void answerYesThenNo(Activity page) {
        List<TextView> yes = new ArrayList<>();
        allWithText(page.getWindow().getDecorView(), "Yes", yes);
        List<TextView> no = new ArrayList<>();
        allWithText(page.getWindow().getDecorView(), "No", no);
        tap(yes.get(0));
        tap(no.get(1));
        tap(page.findViewById(R.id.continue_btn));
    }

    /** The shown dialog (an AlertDialogFragment) with that message. */
    private static Dialog dialogSaying(FragmentActivity activity, String message) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            Dialog d = f instanceof DialogFragment ? ((DialogFragment) f).getDialog() : null;
            TextView text = d != null && d.isShowing() ? d.findViewById(android.R.id.message) : null;
            if (text != null && message.contentEquals(text.getText())) return d;
        }
        return null;
    }

    private static View shown(Activity activity, int id) {
        View v = activity.findViewById(id);
        return v != null && v.isShown() ? v : null;
    }

    /** A product page starts the health check for this phone; it asks why it needs the five permissions. */
    private DiagnoIntegartionLauncher openLauncher() {
        Activity product = Robolectric.buildActivity(Activity.class).setup().get();
        Activities.HealthCheckup.INSTANCE.startHealthCheckForResult(product, 1, 11, "robolectric", "101",
                "Robolectric Phone", null, "560001", 31, 1, false);
        Intent start = shadowOf(product).getNextStartedActivity();
        DiagnoIntegartionLauncher launcher = Robolectric.buildActivity(DiagnoIntegartionLauncher.class, start).setup().get();
        waitFor(() -> dialogSaying(launcher, "The tests need these permissions to check your phone") != null);
        dialogSaying(launcher, "The tests need these permissions to check your phone").findViewById(android.R.id.button2).performClick(); // "Proceed"
        ShadowLooper.idleMainLooper();
        return launcher;
    }

    /** The system's answer to the launcher's request for the five permissions. */
    private void answer(DiagnoIntegartionLauncher launcher, int result) {
        ShadowActivity.PermissionsRequest request = shadowOf(launcher).getLastRequestedPermission();
        assertEquals(java.util.Arrays.asList(FIVE), java.util.Arrays.asList(request.requestedPermissions));
        if (result == PackageManager.PERMISSION_GRANTED) shadowOf(app).grantPermissions(FIVE);
        int[] results = new int[FIVE.length];
        java.util.Arrays.fill(results, result);
        launcher.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
        ShadowLooper.idleMainLooper();
    }

    /** The phone gives no IMEI: the user types one on the launcher's sheet, the service checks it. */
    private static void enterImei(DiagnoIntegartionLauncher launcher, String imei) {
        waitFor(() -> ExchangeHost.find(launcher.getWindow().getDecorView(), EditText.class) != null);
        ExchangeHost.type(launcher, imei);
        tap(launcher.findViewById(in.dortavel.diagno.R.id.btn_submit));
    }

    /**
     * The diagnostics home's run of the registered test list, as the user answers it on a phone
     * whose battery is at 80 % and whose Bluetooth is off, up to the score card's proceed.
     */
    public static void runTheRegisteredTests(DiagnoHomeActivity home) {
        // the auto batch: battery passes, Bluetooth (off, not to be switched on) fails; the user skips on
        waitFor(() -> shown(home, R.id.tv_skip) != null);
        tap(home.findViewById(R.id.tv_skip));

        // the vibration screen: the user counts the pulses felt and taps that number
        waitFor(() -> shown(home, R.id.btn_diagnose_start) != null);
        tap(home.findViewById(R.id.btn_diagnose_start));
        long[] pattern = shadowOf((Vibrator) home.getSystemService(Context.VIBRATOR_SERVICE)).getPattern();
        tap(ExchangeHost.withText(home, String.valueOf(pattern.length / 2)));

        // the manual questions: the screen is fine, a button is not
        waitFor(() -> shown(home, R.id.continue_btn) != null);
        assertTrue(ExchangeHost.shows(home, "Is the screen free of cracks?"));
        answerYesThenNo(home);

        // the score card, then on to the quote
        waitFor(() -> shown(home, R.id.proceed_button) != null);
        tap(home.findViewById(R.id.proceed_button));
        waitFor(home::isFinishing);
    }

    @Test
    public void theRegisteredTestsRunAndTheirResultsReachTheQuoteService() {
        DiagnoIntegartionLauncher launcher = openLauncher();
        answer(launcher, PackageManager.PERMISSION_GRANTED);
        enterImei(launcher, "356938035643809");

        // registered, the diagnostics home opens with the service's test list
        ShadowActivity.IntentForResult[] started = new ShadowActivity.IntentForResult[1];
        waitFor(() -> (started[0] = shadowOf(launcher).getNextStartedActivityForResult()) != null && started[0].requestCode == 9987);
        ShadowActivity.IntentForResult forHome = started[0];
        assertEquals("action_launch_test", forHome.intent.getStringExtra("action_type"));
        DiagnoHomeActivity home = Robolectric.buildActivity(DiagnoHomeActivity.class, forHome.intent).setup().get();
        runTheRegisteredTests(home);
        assertEquals(Activity.RESULT_OK, shadowOf(home).getResultCode());
        shadowOf(launcher).receiveResult(forHome.intent, Activity.RESULT_OK, shadowOf(home).getResultIntent());

        waitFor(launcher::isFinishing);
        String quoteId = shadowOf(launcher).getResultIntent().getStringExtra(CommonConstant.Companion.getKEY_PARTIAL_QUOTE_ID());
        JsonObject quote = State.table("diagnose_quotes").get(quoteId);
        assertNotNull(quote);
        JsonObject results = quote.getAsJsonObject("results");
        assertEquals("80", results.get("bl").getAsString());
        assertEquals("0", results.get("btd").getAsString());
        assertEquals("1", results.get("vib").getAsString());
        assertEquals("1", results.get("screen_ok").getAsString());
        assertEquals("0", results.get("buttons_ok").getAsString());
    }

    /** A host's own call (OTExManager.getIntent): the test screen runs its list and hands back the results. */
    @Test
    public void aHostsTestListRunsOnTheTestScreenAndItsResultsComeBack() {
        List<DiagnoseContext> tests = OTExManager.Companion.getDiagnoseContextList("{\"tl\":["
                + "{\"tid\":\"battery\",\"tt\":\"Battery\",\"td\":1,\"trd\":1},{\"tid\":\"bluetooth\",\"tt\":\"Bluetooth\",\"td\":1,\"trd\":1},"
                + "{\"tid\":\"manual_single_choice\",\"tt\":\"Screen\",\"tm\":\"Is the screen free of cracks?\","
                + "\"ed\":\"{\\\"qid\\\":\\\"screen_ok\\\",\\\"vr\\\":[\\\"1|Yes\\\",\\\"0|No\\\"],\\\"sis\\\":true}\"},"
                + "{\"tid\":\"manual_single_choice\",\"tt\":\"Buttons\",\"tm\":\"Do all the buttons work?\","
                + "\"ed\":\"{\\\"qid\\\":\\\"buttons_ok\\\",\\\"vr\\\":[\\\"1|Yes\\\",\\\"0|No\\\"],\\\"sis\\\":true}\"}]}");
        Intent start = OTExManager.getInstance().getIntent(app, new ArrayList<>(tests), null);
        DiagnoseTestActivity screen = Robolectric.buildActivity(DiagnoseTestActivity.class, start).setup().get();

        // the automatic tests (Bluetooth, off, fails; the user skips on), then the questions
        waitFor(() -> shown(screen, R.id.tv_skip) != null);
        tap(screen.findViewById(R.id.tv_skip));
        waitFor(() -> shown(screen, R.id.continue_btn) != null);
        assertTrue(ExchangeHost.shows(screen, "Is the screen free of cracks?") && ExchangeHost.shows(screen, "Do all the buttons work?"));
        answerYesThenNo(screen);
        waitFor(() -> shown(screen, R.id.proceed_button) != null);
        tap(screen.findViewById(R.id.proceed_button));

        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertFalse(result.getStringExtra(DiagnoseTestActivity.Companion.getQUOTE_DATA()).isEmpty());
        java.util.Map<String, String> answers = new java.util.HashMap<>();
        for (ResultSummary summary : result.<ResultSummary>getParcelableArrayListExtra(DiagnoseTestActivity.Companion.getTEST_RESULT())) {
            answers.put(summary.getDiagnoseId(), summary.getExtraResult());
        }
        assertEquals("Yes", answers.get("screen_ok"));
        assertEquals("No", answers.get("buttons_ok"));
    }

    @Test
    public void anImeiOfAnotherProductIsRefusedAndNothingIsRegistered() {
        DiagnoIntegartionLauncher launcher = openLauncher();
        answer(launcher, PackageManager.PERMISSION_GRANTED);
        ShadowToast.reset();
        enterImei(launcher, "490154203237518"); // a valid IMEI the service knows under no product
        waitFor(() -> "Please enter a valid IMEI".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(ExchangeHost.find(launcher.getWindow().getDecorView(), EditText.class) != null);
        assertTrue(State.table("diagnose_registrations").all().isEmpty());
        assertFalse(launcher.isFinishing());
    }

    @Test
    public void deniedForGoodGoesToTheSettingsAndComingBackGrantedGoesOn() {
        DiagnoIntegartionLauncher launcher = openLauncher();
        answer(launcher, PackageManager.PERMISSION_DENIED);
        // no rationale would show: only the app's settings can grant them now
        waitFor(() -> dialogSaying(launcher, "Allow from settings") != null);
        dialogSaying(launcher, "Allow from settings").findViewById(android.R.id.button1).performClick();
        ShadowLooper.idleMainLooper();
        ShadowActivity.IntentForResult settings = shadowOf(launcher).getNextStartedActivityForResult();
        while (settings.requestCode != 12) settings = shadowOf(launcher).getNextStartedActivityForResult();
        assertEquals("package:" + launcher.getPackageName(), settings.intent.getData().toString());

        // granted there, back in the app the check goes on to the IMEI
        shadowOf(app).grantPermissions(FIVE);
        shadowOf(launcher).receiveResult(settings.intent, Activity.RESULT_CANCELED, null);
        waitFor(() -> ExchangeHost.find(launcher.getWindow().getDecorView(), EditText.class) != null);
    }
}
