package com.elsaria.sangeethacare.login;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/** Small steps the host-app tests share: typing, clicking, the next screen, and a password login. */
public final class Screens {

    private Screens() {
    }

    public static void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity a, int id) {
        a.findViewById(id).performClick();
        ShadowLooper.idleMainLooper();
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The next screen the activity started, past intents without a component (permission requests). */
    public static Intent nextScreen(Activity a) {
        Intent next;
        while ((next = shadowOf(a).getNextStartedActivity()) != null) {
            if (next.getComponent() != null) {
                return next;
            }
        }
        return null;
    }

    /** Waits until the activity starts a screen of that class, and returns its intent. */
    public static Intent waitForScreen(Activity a, Class<? extends Activity> type) {
        Intent[] found = {null};
        Wait.until(type.getSimpleName() + " started", () -> {
            Intent next = nextScreen(a);
            if (next != null && type.getName().equals(next.getComponent().getClassName())) {
                found[0] = next;
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Logs in through the login screen with a password; true if it lands on home. */
    public static boolean passwordLogin(String mobile, String password) {
        LoginAcitivity login = Robolectric.buildActivity(LoginAcitivity.class).setup().get();
        type(login, R.id.txtEmail, mobile);
        Wait.until("password form", () -> login.findViewById(R.id.passwordInputLayout).isShown());
        type(login, R.id.txtPassword, password);
        ShadowToast.reset();
        click(login, R.id.signInButton);
        Wait.until("login answered", () -> login.isFinishing() || toast() != null);
        Intent next = nextScreen(login);
        return next != null && HomeActivity.class.getName().equals(next.getComponent().getClassName());
    }
}
