/*
 * Drives the language picker end to end. Setup serves an SDK config listing three languages,
 * fetches it, and keeps a city and the home config. Each test opens home, taps its language
 * control and builds the picker from the intent home started. One test picks Hindi and confirms,
 * then checks the picker's OK result, the kept preference and that home restarts itself. The other
 * picks but closes, then checks for a cancelled result and an unchanged preference.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.util.CommonConstant;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.exchange.R;
import in.dortavel.exchange.home.locale.ui.ChangeLanguageActivity;
import in.dortavel.exchange.home.ui.HomeActivity;

/** Change the language among the config's languages; home restarts in it. */
@RunWith(RobolectricTestRunner.class)
public class ChangeLanguageTest {

    /**
     * Builds one entry of the config's language list: "co" holds the code the picker returns and
     * keeps, and "name" holds the label the dialog shows.
     */
    private static JsonObject language(String code, String name) {
        JsonObject l = new JsonObject();
        l.addProperty("co", code);
        l.addProperty("name", name);
        return l;
    }

    @Before
    public void setUp() {
        ExchangeHost.boot();
        // a source whose config offers three languages
        HomeHost.changeSdkConfig(res -> {
            JsonArray list = new JsonArray();
            list.add(language("en", "English"));
            list.add(language("hi", "Hindi"));
            list.add(language("ta", "Tamil"));
            // This replaces whatever list sat under locc.ll, and it needs the served config to
            // already have a "locc" object, or getAsJsonObject returns null.
            res.getAsJsonObject("locc").add("ll", list);
        });
        // This fetch runs after the edit above, so the kept SDK config holds the three-language
        // list; fetching first would keep the unedited list.
        ExchangeHost.sdkConfig();
        HomeHost.city("560001");
        HomeHost.homeConfig();
    }

    private static DialogFragment languageDialog(ChangeLanguageActivity screen) {
        // Finds the dialog by the tag the picker adds it under; a null here ends the tests with a
        // NullPointerException on getDialog.
        return (DialogFragment) screen.getSupportFragmentManager().findFragmentByTag("ChangeLangActivity");
    }

    private Intent pickerIntent;

    /**
     * Robolectric records the intent the click asks for but starts nothing, so the picker is built
     * by hand from that intent, and setup takes it through create, start and resume. The idle
     * after setup lets the picker's posted work show its dialog.
     */
    private ChangeLanguageActivity openPicker(HomeActivity home) {
        home.findViewById(R.id.lang_change).performClick();
        ShadowLooper.idleMainLooper();
        Intent next = shadowOf(home).getNextStartedActivityForResult().intent;
        // Kept so receiveResult can later hand the picker's result back against the same request
        // home made.
        pickerIntent = next;
        assertEquals(ChangeLanguageActivity.class.getName(), next.getComponent().getClassName());
        ChangeLanguageActivity picker = Robolectric.buildActivity(ChangeLanguageActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        return picker;
    }

    @Test
    public void thePickedLanguageIsKeptAndHomeRestarts() {
        HomeActivity home = HomeHost.openHome();
        HomeHost.waitShows(home, "Sell Phone");
        ChangeLanguageActivity picker = openPicker(home);
        View dialog = languageDialog(picker).getDialog().getWindow().getDecorView();
        // Waiting for the last entry, Tamil, means the whole list is bound before any row is
        // looked up.
        waitFor(() -> ExchangeHost.withText(dialog, "Tamil") != null);

        View row = ExchangeHost.withText(dialog, "Hindi");
        // The label itself usually has no listener, so this climbs to the first ancestor that
        // handles clicks, which is the row.
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        dialog.findViewById(R.id.btn_change).performClick();
        ShadowLooper.idleMainLooper();

        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        Intent result = shadowOf(picker).getResultIntent();
        assertEquals("hi", result.getStringExtra(CommonConstant.Companion.getKEY_SELECTED_LANGUAGE()));
        // The pick must be written to preferences as well as returned in the result intent.
        assertEquals("hi", new PreferenceUtils(HomeHost.app()).getString(CommonConstant.Companion.getKEY_USER_PREFFERED_LANGUAGE(), null));

        // back on home with the pick: it starts again in the new language
        shadowOf(home).receiveResult(pickerIntent, Activity.RESULT_OK, result);
        // The idle lets home handle the result; home finishing and starting a fresh HomeActivity
        // is how it restarts in the new language.
        ShadowLooper.idleMainLooper();
        assertTrue(home.isFinishing());
        assertEquals(HomeActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void closingThePickerKeepsTheLanguage() {
        // A known starting language lets the last assertion show that closing did not keep the
        // tapped Tamil.
        new PreferenceUtils(HomeHost.app()).putString(CommonConstant.Companion.getKEY_USER_PREFFERED_LANGUAGE(), "en");
        HomeActivity home = HomeHost.openHome();
        HomeHost.waitShows(home, "Sell Phone");
        ChangeLanguageActivity picker = openPicker(home);
        View dialog = languageDialog(picker).getDialog().getWindow().getDecorView();
        waitFor(() -> ExchangeHost.withText(dialog, "Tamil") != null);
        View row = ExchangeHost.withText(dialog, "Tamil");
        while (!row.hasOnClickListeners()) {
            row = (View) row.getParent();
        }
        row.performClick();
        // The cross closes the dialog without the confirm button, so the tapped row must not take
        // effect.
        dialog.findViewById(R.id.btn_cross).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(picker.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(picker).getResultCode());
        assertEquals("en", new PreferenceUtils(HomeHost.app()).getString(CommonConstant.Companion.getKEY_USER_PREFFERED_LANGUAGE(), null));
    }
}
