package com.elsaria.sangeethacare.sangeetha_care;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsaria.sangeethacare.AppHost;
import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim.ClaimMainActivity;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.volley.VolleySingleton;
import com.elsaria.sangeethacare.login.Screens;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import standin.State;

/**
 * What the care tests share: fresh stand-in state with the seeded customer CR1001 logged in through
 * the app's login job, and polling the main looper while the network answers on other threads.
 */
final class CareTestSupport {

    static final String REG_ID = "CR1001";

    private CareTestSupport() {
    }

    static void bootLoggedIn() {
        AppHost.boot();
        // VolleySingleton keeps its request queue in a static field, which outlives Robolectric's
        // application of the test before: drop it, as a new process would.
        try {
            java.lang.reflect.Field queue = VolleySingleton.class.getDeclaredField("instance");
            queue.setAccessible(true);
            queue.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        State.reset();
        // the seeded customer CR1001 logs in through the app's own login job
        if (!Screens.passwordLogin("9876500005", "care1234")) {
            throw new AssertionError("the care customer could not log in");
        }
        // the screens the login started are not the care tests' business
        while (shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
            continue;
        }
    }

    /**
     * Lets answers still on their way (a screen may ask twice, as a spinner changes) arrive and
     * run within this test, not in the next one.
     */
    static void settle() {
        long end = System.nanoTime() + Duration.ofMillis(600).toNanos();
        while (System.nanoTime() < end) {
            ShadowLooper.idleMainLooper(16, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
    }

    /** Idles the main looper until the condition holds (at most 30 s); fails otherwise. */
    static void waitFor(String what, BooleanSupplier condition) {
        // a frame's worth of time, so layout passes and animations move on too
        AppHost.waitUntil(what, 16, condition);
    }

    /**
     * Opens "my phones" (ClaimMainActivity), taps "Claim now" on the pack of that name and returns
     * the intent of the claim form it starts.
     */
    static Intent claimFormFor(String packName) {
        ClaimMainActivity main = Robolectric.buildActivity(ClaimMainActivity.class).setup().get();
        waitFor("the phone list", () -> shows(main, packName));
        // the seeded approved claim DP0901 is unrated: the screen first asks for its rating
        waitFor("the feedback prompt", () -> shadowOf(main).peekNextStartedActivity() != null);
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        View name = withText(main.getWindow().getDecorView(), packName);
        ViewGroup row = (ViewGroup) name.getParent();
        row.findViewById(R.id.vas_claim).performClick();
        waitFor("the claim form", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    /** Answers the open image picker sheet with "gallery" and a picked PNG of that colour. */
    static void pickFromGallery(Activity activity, int color) {
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.gallery_pick_id).performClick();
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        shadowOf(activity).getNextStartedActivity(); // the same chooser, from the list of all starts
        Uri picked = Uri.parse("content://media/external/images/media/" + (++picks));
        Bitmap bitmap = Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, png);
        shadowOf(activity.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(png.toByteArray()));
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, new Intent().setData(picked));
    }

    private static int picks;

    /** The text a screen keeps in a field of that name ("" for none). */
    static String field(Activity activity, String name) {
        try {
            java.lang.reflect.Field f = activity.getClass().getDeclaredField(name);
            f.setAccessible(true);
            Object value = f.get(activity);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The text an object (a fragment) keeps in a field of that name ("" for none). */
    static String fieldOf(Object owner, String name) {
        try {
            java.lang.reflect.Field f = owner.getClass().getDeclaredField(name);
            f.setAccessible(true);
            Object value = f.get(owner);
            return value == null ? "" : value.toString();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Waits for the item to be offered in the spinner, then selects it. */
    static void choose(android.widget.Spinner spinner, String item) {
        waitFor(item + " in the list", () -> indexOf(spinner, item) >= 0);
        spinner.setSelection(indexOf(spinner, item));
    }

    private static int indexOf(android.widget.Spinner spinner, String item) {
        android.widget.SpinnerAdapter adapter = spinner.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            if (item.equals(String.valueOf(adapter.getItem(i)))) {
                return i;
            }
        }
        return -1;
    }

    static boolean shows(Activity activity, String text) {
        return com.elsaria.sangeethacare.OffersSupport.contains(AppHost.visibleText(activity), text);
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
