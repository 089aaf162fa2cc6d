package com.elsaria.sangeethacare.sangeetha_care;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.login.LoginData;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.gson.Gson;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.State;

/**
 * What the care tests share: fresh stand-in state with the seeded customer CR1001 logged in (saved
 * as the login job saves it: the flag and the LoginData the server sends), and polling the main
 * looper while the network answers on other threads.
 */
final class CareTestSupport {

    static final String REG_ID = "CR1001";

    private CareTestSupport() {
    }

    static void bootLoggedIn() {
        AppHost.boot();
        State.reset();
        AppPreference preference = new AppPreference(RuntimeEnvironment.getApplication());
        preference.setUserLoggedIn(true);
        preference.saveLoginData(new Gson().fromJson("{\"registration_id\":\"" + REG_ID
                + "\",\"customer_name\":\"Asha Rao\",\"customer_number\":\"9876500005\"}", LoginData.class));
    }

    /** Idles the main looper until the condition holds (at most 10 s); fails otherwise. */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.nanoTime() + Duration.ofSeconds(10).toNanos();
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        throw new AssertionError("timed out waiting for " + what);
    }

    static boolean shows(Activity activity, String text) {
        for (String line : AppHost.visibleText(activity)) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** The first shown view with exactly this text under the root, or null. */
    static View withText(View root, String text) {
        if (!root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
