/*
 * Checks that AssuredBackActivity replaces its image with a decoded bitmap and that its profile
 * icon opens ProfileDetailsActivity. Also checks that the profile screen shows the logged-in
 * customer's details, with its phones button leading to ClaimMainActivity. Each test runs logged
 * in through CareTestSupport on a 480x2400dp screen.
 */
package com.elsaria.sangeethacare.sangeetha_care;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.profile.ProfileDetailsActivity;
import com.elsaria.sangeethacare.sangeetha_care.protection.AssuredBackActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J12: a protection info page shows its picture from the store back end; the profile's links. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w480dp-h2400dp")
public class ProtectionPagesTest {

    @Before
    public void boot() {
        CareTestSupport.bootLoggedIn();
    }

    @After
    public void settle() {
        CareTestSupport.settle();
    }

    @Test
    public void theBuyBackPageShowsItsPicture() {
        AssuredBackActivity page = Robolectric.buildActivity(AssuredBackActivity.class).setup().get();
        ImageView picture = page.findViewById(R.id.image);
        // The check holds only once the ImageView carries a BitmapDrawable, and the decoded bitmap
        // must be 480 pixels wide.
        CareTestSupport.waitFor("the picture", () -> picture.getDrawable() instanceof BitmapDrawable);
        assertEquals(480, ((BitmapDrawable) picture.getDrawable()).getBitmap().getWidth());
        // the logged-in customer's profile icon opens the profile
        page.findViewById(R.id.notification).performClick();
        assertEquals(ProfileDetailsActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theProfileShowsTheCustomerAndLeadsToThePhones() {
        ProfileDetailsActivity profile = Robolectric.buildActivity(ProfileDetailsActivity.class).setup().get();
        // The email is awaited first; the name assertion then runs on the same loaded profile.
        CareTestSupport.waitFor("the profile", () -> CareTestSupport.shows(profile, "asha@example.com"));
        assertTrue(CareTestSupport.shows(profile, "Asha Rao"));
        // profile_phones_btn must start ClaimMainActivity.
        profile.findViewById(R.id.profile_phones_btn).performClick();
        Intent next = shadowOf(profile).getNextStartedActivity();
        assertEquals(ClaimMainActivity.class.getName(), next.getComponent().getClassName());
    }
}
