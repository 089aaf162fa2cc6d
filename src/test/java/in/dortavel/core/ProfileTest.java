/*
 * Tests the profile module's MyProfileActivity form and ProfileActivity menu against the SDK set
 * up by SdkHost.boot, reading results back through AppInfoProvider. Logged-in tests call
 * SdkHost.ssoLogin before building a screen, because each screen reads the login state when it is
 * set up. myProfile and tap idle the main looper so loaded values or an expanded section are
 * showing before assertions run. The tests cover an update being saved locally and on the server,
 * the values sent being those at the tap, form checks stopping an update, the menu following login
 * state, and a logged-out user being sent to LoginActivity.
 */
package in.dortavel.core;

import static in.dortavel.core.SdkHost.shows;
import static in.dortavel.core.SdkHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.widget.EditText;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.module.login.ui.LoginActivity;
import in.dortavel.profile.R;
import in.dortavel.profile.ui.MyProfileActivity;
import in.dortavel.profile.ui.ProfileActivity;

/** My profile (edit name, email, alternate mobile) and the profile screen's header. */
@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    /**
     * Application context returned by boot; info() builds AppInfoProvider from it.
     */
    private Context app;

    @Before
    public void setUp() {
        app = SdkHost.boot();
    }

    private void login() {
        SdkHost.ssoLogin();
    }

    private AppInfoProvider info() {
        // Stored user values are read through this after each screen acts.
        return AppInfoProvider.Companion.getInstance(app);
    }

    private MyProfileActivity myProfile() {
        MyProfileActivity screen = Robolectric.buildActivity(MyProfileActivity.class).setup().get();
        // Idling lets the values the form loads during setup reach its fields before tests read
        // them.
        ShadowLooper.idleMainLooper();
        return screen;
    }

    /**
     * Only sets the text; callers wait or idle afterwards when posted work must run.
     */
    private static void type(Activity screen, int id, String text) {
        ((EditText) screen.findViewById(id)).setText(text);
    }

    @Test
    public void editedProfileIsSavedAndShownOnTheProfileScreen() {
        login();
        MyProfileActivity screen = myProfile();
        // The form opens with the logged-in user's stored name.
        assertEquals("Asha Rao", ((EditText) screen.findViewById(R.id.et_name)).getText().toString());
        // The mobile field is shown but cannot be edited.
        assertFalse(screen.findViewById(R.id.et_mobile).isEnabled());

        type(screen, R.id.et_name, "Asha R. Menon");
        type(screen, R.id.et_email, "asha.menon@example.com");
        screen.findViewById(R.id.btn_update).performClick();
        // Finishing marks the update as done; the result code then confirms it succeeded.
        waitFor(screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals("Asha R. Menon", info().getUserName());
        assertEquals("asha.menon@example.com", info().getUserEmail());

        // The profile screen fetches my-profile again: the server kept the change.
        info().saveUserName("stale");
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        waitFor(() -> shows(profile, "Asha R. Menon"));
        // The header line joins mobile and email with two spaces.
        assertTrue(shows(profile, "9876500001  asha.menon@example.com"));
    }

    @Test
    public void theSentProfileIsTheOneSaved() {
        login();
        MyProfileActivity screen = myProfile();
        type(screen, R.id.et_name, "Asha R. Menon");
        screen.findViewById(R.id.btn_update).performClick();
        // typed while the update is on its way
        type(screen, R.id.et_name, "Asha Menon");
        waitFor(screen::isFinishing);
        // The saved name is the one present at the tap, not the text typed afterwards.
        assertEquals("Asha R. Menon", info().getUserName());
    }

    @Test
    public void formChecksStopTheUpdate() {
        login();
        MyProfileActivity screen = myProfile();
        screen.findViewById(R.id.btn_update).performClick();
        // Lets the snackbar for an unchanged form appear.
        ShadowLooper.idleMainLooper();
        // Unchanged except that the stored alternate mobile is "" and the field is "" too.
        assertTrue(shows(screen, "Profile is already updated"));

        // An empty name must be refused.
        type(screen, R.id.et_name, "");
        screen.findViewById(R.id.btn_update).performClick();
        // a snackbar shows once the one before it has gone
        waitFor(() -> shows(screen, "Please enter your name"));

        type(screen, R.id.et_name, "Asha");
        // Name is valid again; now the email is empty.
        type(screen, R.id.et_email, "");
        screen.findViewById(R.id.btn_update).performClick();
        // a snackbar shows once the one before it has gone
        waitFor(() -> shows(screen, "Please enter your email"));
        // None of the refused updates closed the screen or changed the stored name.
        assertFalse(screen.isFinishing());
        assertEquals("Asha Rao", info().getUserName());
    }

    /** A tap on the menu row that shows the text. */
    private static void tap(Activity screen, String text) {
        android.view.View row = SdkHost.withText(screen, text);
        // The text sits inside its row, so the walk climbs parents to the first view with a click
        // listener; the text must have such an ancestor.
        while (!row.hasOnClickListeners()) {
            row = (android.view.View) row.getParent();
        }
        row.performClick();
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void profileMenuFollowsTheLoginStateAndOpensItsActions() {
        // Built without logging in, so the logged-out menu shows.
        ProfileActivity loggedOut = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(loggedOut, "Services"));
        assertTrue(shows(loggedOut, "About & Legal"));
        // Account and sign-out rows appear only after login.
        assertFalse(shows(loggedOut, "My Account"));
        assertFalse(shows(loggedOut, "Sign Out"));

        // A section opens its options; an option runs its action.
        assertFalse(shows(loggedOut, "About Us"));
        tap(loggedOut, "About & Legal");
        // Tapping a section reveals its options.
        assertTrue(shows(loggedOut, "Privacy Policy"));
        tap(loggedOut, "About Us");
        // The option starts TNCActivity, naming the page through the template extra.
        android.content.Intent about = shadowOf(loggedOut).getNextStartedActivity();
        assertEquals(in.dortavel.core.tnc.TNCActivity.class.getName(), about.getComponent().getClassName());
        assertEquals("about_us_msite", about.getStringExtra(in.dortavel.core.util.CommonConstant.Companion.getKEY_TEMPLATE()));
        // Tapping the section again collapses it.
        tap(loggedOut, "About & Legal");
        assertFalse(shows(loggedOut, "About Us"));

        login();
        ProfileActivity loggedIn = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(loggedIn, "My Account"));
        // A section without options is its own action: sign out asks first.
        tap(loggedIn, "Sign Out");
        // Only the confirmation's message is checked; nothing is answered, so the user stays
        // logged in.
        android.app.Dialog ask = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Do you want to sign out ?",
                ((android.widget.TextView) ask.findViewById(android.R.id.message)).getText().toString());
    }

    @Test
    public void loggedOutUserIsSentToLoginFirst() {
        MyProfileActivity screen = myProfile();
        // Logged out, the form starts LoginActivity for a result with request code 123 instead of
        // showing its fields.
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(123, next.requestCode);

        // The profile screen shows a login prompt in place of the user's header.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        assertTrue(shows(profile, "Please login or sign up"));
        assertTrue(shows(profile, "Login"));
    }
}
