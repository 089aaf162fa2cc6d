/*
 * Drives the QC split API through QcHost, an activity that implements the split's callback and
 * records what it is handed. runTheAutoSection boots the app, sets the battery capacity to 76, and
 * registers the device; the registration string the callback stores then goes into the OTExConfig
 * that starts the AUTO section. The section is started and finished through its buttons. The two
 * AUTO tests then read the mode and results map the host recorded. The spot-check tests open the
 * blink dialog with a two-colour list and check which colour shows after a tap, and after the
 * activity is paused and resumed.
 */
package in.dortavel.instantdiagnose;

import static in.dortavel.exchange.ExchangeHost.shows;
import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.BatteryManager;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.elsaria.sangeethacare.AppHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;

import in.dortavel.instantdiagnose.api.ExchangeError;
import in.dortavel.instantdiagnose.model.ExchangeSetup;
import in.dortavel.instantdiagnose.model.ResultSummary;
import in.dortavel.instantdiagnose.model.TestScoreModel;
import in.dortavel.instantdiagnose.widget.InstantBlinkDialogFragment;

/**
 * The QC split and spot-blink mode of OTExManager's public API, as a host app
 * uses it: it registers the device, hands in its QC test list for one mode, the user runs that
 * mode's section, and the host's QcSplitCallback gets the results; the spot check blinks the
 * list's colours.
 */
@RunWith(RobolectricTestRunner.class)
public class QcSplitTest {

    /** The host app's screen: it implements the split's callback and gives it a container. */
    public static class QcHost extends AppCompatActivity implements QcSplitManager.QcSplitCallback {
        /**
         * Gets a generated id in onCreate, because a fragment can only be placed in a container
         * that has an id.
         */
        FrameLayout container;
        /**
         * Set by onRegistrationRequest during registerQcSplit; runTheAutoSection asserts it right
         * after that call and passes it into the config.
         */
        String registration;
        /**
         * mode and results are filled only by submitResult, so they stay null until the user taps
         * Done.
         */
        QcSplitManager.QcMode mode;
        HashMap<String, String> results;
        /**
         * Returned by previousResultMap for whatever mode is asked; it is null unless a test sets
         * it.
         */
        HashMap<String, String> previous;

        @Override
        protected void onCreate(Bundle savedInstanceState) {
            // The theme is set before super.onCreate so that the AppCompat setup it runs already
            // uses it.
            setTheme(com.elsaria.sangeethacare.R.style.AppTheme_NoActionBar);
            super.onCreate(savedInstanceState);
            container = new FrameLayout(this);
            container.setId(View.generateViewId());
            setContentView(container);
        }

        /**
         * The same map comes back for every mode; the tests run only AUTO.
         */
        @Override public HashMap<String, String> previousResultMap(QcSplitManager.QcMode qcMode) { return previous; }
        @Override public void onQuoteRequest(QcSplitManager.QcMode m, String url, String id, ArrayList<String> extra) { }
        @Override public void onRegistrationRequest(String key, String data, String registration) { this.registration = registration; }
        @Override public void submitResult(QcSplitManager.QcMode mode, HashMap<String, String> map) { this.mode = mode; results = map; }
        @Override public void onEventTrigger(String key, ArrayMap<String, Object> map) { }
        @Override public void onTestComplete(String key, ResultSummary result, String sessionId) { }
        @Override public void onTestStart(String diagnoseId, String sessionId, String testId) { }
        /**
         * Any error the split reports becomes a test failure instead of being swallowed.
         */
        @Override public void onExchangeError(ExchangeError error) { throw new AssertionError(error.getMessage()); }
        @Override public void requestQuote(String key, String data) { }
        @Override public void showReport(String k, String d, ArrayList<ResultSummary> s, String t, boolean r, TestScoreModel m) { }
        @Override public void registrationRequest(String key, String data) { }
        @Override public void setPageTitle(String title) { }
    }

    @Test
    public void aModesSectionRunsAndTheHostGetsItsResults() throws Exception {
        // A null previous map means there is no earlier session to merge with.
        QcHost host = runTheAutoSection(null);
        assertEquals(QcSplitManager.QcMode.AUTO, host.mode);
        // 76 is the capacity set on the BatteryManager shadow in runTheAutoSection, reported under
        // "bl".
        assertEquals("76", host.results.get("bl"));
        assertEquals("1", host.results.get("btl"));
    }

    @Test
    public void aRetestThatPassesReplacesTheFailureOfTheLastSession() throws Exception {
        HashMap<String, String> previous = new HashMap<>();
        // The earlier session's btl value 4001 is expected to be overwritten by this run's "1". pb
        // belongs to the semi section, which this run does not show.
        previous.put("btl", "4001");
        previous.put("pb", "1");
        QcHost host = runTheAutoSection(previous);
        assertEquals("1", host.results.get("btl"));
        assertEquals("1", host.results.get("pb")); // kept from the last session
    }

    /** The host registers, hands in its QC list in AUTO mode, the user runs the section and taps Done. */
    private QcHost runTheAutoSection(HashMap<String, String> previous) throws Exception {
        Context app = AppHost.boot();
        // This is the level the battery test reads, so "bl" is expected to be "76".
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 76);
        QcHost host = Robolectric.buildActivity(QcHost.class).setup().get();
        host.previous = previous;
        FragmentManager fm = host.getSupportFragmentManager();
        ExchangeSetup setup = new ExchangeSetup();
        setup.setPinCode("560001");
        OTExManager.getInstance().registerQcSplit(host, setup, OTExManager.DERFileName.OTEX, host, "QC-DEVICE-1");
        // Registration reports back before registerQcSplit returns, so the string is already there
        // when the config is built.
        assertNotNull(host.registration);

        // The list has both sections, but with mode AUTO only the "auto" entry (battery, td 2)
        // should appear.
        String qcList = "{\"auto\":[{\"tid\":\"battery\",\"tt\":\"Battery\",\"td\":2}],"
                + "\"semi\":[{\"tid\":\"power_button\",\"tt\":\"Power button\",\"td\":10}]}";
        // The tag "qc" is how the split fragment is found again below. The test queue starts
        // empty.
        OTExConfig config = new OTExConfig.Builder().setFragmentManager(fm).setContainer(host.container)
                .setFragmentTag("qc").setQcMode(QcSplitManager.QcMode.AUTO).setDiagnoseData(qcList)
                .setRegistrationData(host.registration).setDerFileName(OTExManager.DERFileName.OTEX)
                .setTestQueue(new LinkedList<>()).build();
        OTExManager.getInstance().registerSplit(fm, host.container, null, config);
        waitFor(() -> shows(host, "Battery"));
        assertFalse(shows(host, "Power button")); // only the mode's section
        Fragment split = fm.findFragmentByTag("qc");
        // Start runs the section. btn_done only turns visible once the section has run.
        split.requireView().findViewById(R.id.btn_start).performClick();
        View done = split.requireView().findViewById(R.id.btn_done);
        waitFor(() -> done.getVisibility() == View.VISIBLE);
        done.performClick();
        // Drains the main looper so that work posted by Done, including submitResult, finishes
        // before the host is returned.
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void theSpotCheckBlinksItsColoursOneATap() {
        AppHost.boot();
        QcHost host = Robolectric.buildActivity(QcHost.class).setup().get();
        FragmentManager fm = host.getSupportFragmentManager();
        // "ed" is a JSON string inside the list's JSON, so its quotes are escaped twice. It lists
        // red then green, with blinkMode 1.
        String list = "{\"tl\":[{\"tid\":\"manual_dead_pixel\",\"tt\":\"Spots\",\"ed\":\"{\\\"qid\\\":\\\"dp\\\","
                + "\\\"vr\\\":[\\\"1|Yes\\\",\\\"0|No\\\"],\\\"colors\\\":[\\\"#FF0000\\\",\\\"#00FF00\\\"],\\\"blinkMode\\\":1}\"}]}";
        OTExManager.getInstance().launchSpotActivity(fm, list);
        ShadowLooper.idleMainLooper();
        // The dialog is looked up by its class name, which is used as its fragment tag.
        InstantBlinkDialogFragment blink = (InstantBlinkDialogFragment) fm.findFragmentByTag(InstantBlinkDialogFragment.class.getName());
        assertTrue(blink.getDialog().isShowing());
        View colour = blink.requireView().findViewById(R.id.blink_view);
        // Before any tap, the first colour in the list (#FF0000) is shown.
        assertEquals(Color.RED, ((ColorDrawable) colour.getBackground()).getColor());
        colour.performClick(); // blink mode 1: a tap shows the next colour
        // Runs the posted colour change before it is checked.
        ShadowLooper.idleMainLooper();
        assertEquals(Color.GREEN, ((ColorDrawable) colour.getBackground()).getColor());
    }

    @Test
    public void theSpotCheckSkipsNoColourWhenTheUserLeavesAndComesBack() {
        AppHost.boot();
        ActivityController<QcHost> screen = Robolectric.buildActivity(QcHost.class).setup();
        FragmentManager fm = screen.get().getSupportFragmentManager();
        String list = "{\"tl\":[{\"tid\":\"manual_dead_pixel\",\"tt\":\"Spots\",\"ed\":\"{\\\"qid\\\":\\\"dp\\\","
                + "\\\"vr\\\":[\\\"1|Yes\\\",\\\"0|No\\\"],\\\"colors\\\":[\\\"#FF0000\\\",\\\"#00FF00\\\"],\\\"blinkMode\\\":1}\"}]}";
        OTExManager.getInstance().launchSpotActivity(fm, list);
        ShadowLooper.idleMainLooper();
        InstantBlinkDialogFragment blink = (InstantBlinkDialogFragment) fm.findFragmentByTag(InstantBlinkDialogFragment.class.getName());
        View colour = blink.requireView().findViewById(R.id.blink_view);
        // A full lifecycle round trip with no tap must leave the first colour shown and the dialog
        // still open.
        screen.pause().stop().start().resume(); // the user leaves the app and comes back, no tap
        ShadowLooper.idleMainLooper();
        assertEquals(Color.RED, ((ColorDrawable) colour.getBackground()).getColor());
        assertTrue(blink.getDialog().isShowing());
    }
}
