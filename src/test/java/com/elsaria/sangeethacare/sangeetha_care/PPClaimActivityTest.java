/*
 * Opens PPClaimActivity with a "phoneId" extra and checks that phone 502's price-protection cash
 * items and coupon codes are listed. A second test checks that a customer whose preferences were
 * cleared is sent to LoginAcitivity. Every test starts from CareTestSupport.bootLoggedIn and ends
 * with CareTestSupport.settle on a 480x2400dp screen.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.recyclerview.widget.RecyclerView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.sangeetha_care.claim.PPClaimActivity;
import com.elsaria.sangeethacare.utils.AppPreference;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** J6: price-protection cash items of a phone. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class PPClaimActivityTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    /**
     * Uses "phoneId", the same extra key the price-protection notification puts on its intent.
     */
    private static Intent forPhone(String phoneId) {
        return new Intent(RuntimeEnvironment.getApplication(), PPClaimActivity.class).putExtra("phoneId", phoneId);
    }

    @Test
    public void listsThePhonesCashItems() {
        PPClaimActivity activity = Robolectric.buildActivity(PPClaimActivity.class, forPhone("502")).setup().get();
        RecyclerView list = activity.findViewById(R.id.recyclerView3);
        // The adapter is null until the screen sets it, so that is checked first; phone 502 has
        // two cash items.
        CareTestSupport.waitFor("the cash items", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 2);
        CareTestSupport.waitFor("the coupons", () -> CareTestSupport.shows(activity, "PPC-502-B"));
        assertTrue(CareTestSupport.shows(activity, "PPC-502-A"));
    }

    @Test
    public void withoutALoginItOpensTheLoginScreen() {
        // Clearing the preferences after bootLoggedIn removes the login, so the activity redirects
        // during setup.
        new AppPreference(RuntimeEnvironment.getApplication()).clearAppPreference();
        PPClaimActivity activity = Robolectric.buildActivity(PPClaimActivity.class, forPhone("502")).setup().get();
        // getNextStartedActivity returns the intent that the activity started during setup.
        assertEquals(LoginAcitivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
