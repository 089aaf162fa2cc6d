/*
 * Checks where SplashScreen routes after it starts: to the login screen when nothing is saved, and
 * to home once AppPreference marks the user as logged in. Each test builds a fresh splash, runs
 * the main looper and reads the first activity it started.
 */
package com.elsaria.sangeethacare;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.elsaria.sangeethacare.login.LoginAcitivity;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SplashScreenTest {

    @Before
    public void boot() {
        AppHost.boot();
    }

    private Intent routeAfterSplash() {
        SplashScreen splash = Robolectric.buildActivity(SplashScreen.class).setup().get();
        // Three seconds of main-looper time let any delayed start posted by the splash run before
        // the next started intent is read; until then it would be null.
        ShadowLooper.idleMainLooper(3, java.util.concurrent.TimeUnit.SECONDS);
        return shadowOf(splash).getNextStartedActivity();
    }

    @Test
    public void opensLoginWhenNobodyIsLoggedIn() {
        assertEquals(LoginAcitivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }

    @Test
    public void opensHomeWhenALoginIsSaved() {
        // The flag is saved before routeAfterSplash builds the splash, so the splash sees the
        // saved login when it routes.
        new AppPreference(RuntimeEnvironment.getApplication()).setUserLoggedIn(true);
        assertEquals(HomeActivity.class.getName(), routeAfterSplash().getComponent().getClassName());
    }
}
