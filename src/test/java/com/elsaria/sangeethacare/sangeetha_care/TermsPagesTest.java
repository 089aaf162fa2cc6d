/*
 * Checks that VasTermsConditionsActivity picks its terms URL from the "TYPE" extra and titles
 * itself "<TYPE> Terms and Conditions". Each loaded URL is then fetched and checked for the pack's
 * heading. TermsActivity must load the default terms URL. TermsAdapter's tabs are hosted in a bare
 * AppCompatActivity's ViewPager so that a tab's card can be clicked and the intent it starts
 * inspected.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.termscondition.TermsActivity;
import com.elsaria.sangeethacare.sangeetha_care.termscondition.TermsAdapter;
import com.elsaria.sangeethacare.sangeetha_care.termscondition.VasTermsConditionsActivity;
import com.elsaria.sangeethacare.utils.AppConstants;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/** J12: the VAS terms pages load from the store back end (the stand-in). */
@RunWith(RobolectricTestRunner.class)
public class TermsPagesTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    /**
     * Reads the whole body of a GET as UTF-8 and closes the stream.
     */
    private static String fetch(String url) throws Exception {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    @Test
    public void eachPackTypeOpensItsTermsPage() throws Exception {
        // Each row holds a TYPE extra, the endpoint appended to
        // AppConstants.zapStoreBackEndBaseUrl, and the heading expected in the page. For "TP", the
        // URL is the base plus "api-tp-vas-terms-condition", the title is "TP Terms and
        // Conditions", and the body contains "Theft Protection: terms and conditions".
        String[][] types = {{"DP", "api-vas-terms-condition", "Damage Protection"},
                {"TP", "api-tp-vas-terms-condition", "Theft Protection"},
                {"AB", "api-ab-vas-terms-condition", "Assured Buy-back"},
                {"PP", "api-pp-vas-terms-condition", "Price Protection"}};
        for (String[] type : types) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), VasTermsConditionsActivity.class)
                    .putExtra("TYPE", type[0]);
            VasTermsConditionsActivity page = Robolectric.buildActivity(VasTermsConditionsActivity.class, intent).setup().get();
            // The WebView shadow records the URL it was asked to load, so the page body is fetched
            // separately below.
            String url = shadowOf((WebView) page.findViewById(R.id.vas_terms_webview)).getLastLoadedUrl();
            assertEquals(AppConstants.zapStoreBackEndBaseUrl + type[1], url);
            assertEquals(type[0] + " Terms and Conditions", page.getSupportActionBar().getTitle().toString());
            assertTrue(fetch(url).contains(type[2] + ": terms and conditions"));
        }
    }

    @Test
    public void theTermsScreenLoadsItsPageAndTheFaqTabOpensEachPacksTerms() {
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class).setup().get();
        // With no TYPE, TermsActivity loads the same endpoint as the "DP" pack.
        assertEquals(AppConstants.zapStoreBackEndBaseUrl + "api-vas-terms-condition",
                shadowOf((WebView) terms.findViewById(R.id.vas_terms_webview)).getLastLoadedUrl());

        // the two tabs of TermsAdapter, in a pager of a screen of their own
        androidx.appcompat.app.AppCompatActivity host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup().get();
        androidx.viewpager.widget.ViewPager pager = new androidx.viewpager.widget.ViewPager(host);
        // FragmentPagerAdapter needs the ViewPager to have a view id and throws
        // IllegalStateException without one.
        pager.setId(android.view.View.generateViewId());
        host.setContentView(pager);
        TermsAdapter tabs = new TermsAdapter(host.getSupportFragmentManager());
        pager.setAdapter(tabs);
        // Idling the main looper commits the adapter's fragment transactions, so the tab views
        // exist before findViewById.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        // Tab index 1 is titled "100% Cashback Terms and Conditions".
        assertEquals("100% Cashback Terms and Conditions", tabs.getPageTitle(1).toString());
        // tp_term_cv sits in one of the tabs and must open the TP terms page with READ_ONLY set to
        // true.
        host.findViewById(R.id.tp_term_cv).performClick();
        Intent page = shadowOf(host).getNextStartedActivity();
        assertEquals(VasTermsConditionsActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("TP", page.getStringExtra("TYPE"));
        assertTrue(page.getBooleanExtra("READ_ONLY", false));
    }
}
