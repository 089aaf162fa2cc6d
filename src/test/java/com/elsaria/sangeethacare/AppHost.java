package com.elsaria.sangeethacare;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ProviderInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import com.elsaria.sangeethacare.utils.AppPreference;

import standin.StandIn;

/**
 * Does the part of the device that Robolectric leaves out: the server stand-in is up, and the
 * content providers that the manifest declares are created at process start, as Android does
 * (Firebase starts from its FirebaseInitProvider).
 */
public final class AppHost {

    private AppHost() {
    }

    public static Context boot() {
        StandIn.start();
        settleCalls();
        // Crouton's manager keeps its messages in a static queue whose display steps died with the
        // test before's looper: empty it, or this test's messages wait behind those for good
        de.keyboardsurfer.android.widget.crouton.Crouton.cancelAllCroutons();
        // Snackbar's manager likewise keeps the test before's snackbar as showing, and a new one
        // waits for it to hide, which a view of a closed screen never does: start it anew
        try {
            java.lang.reflect.Field manager = Class.forName("com.google.android.material.snackbar.SnackbarManager")
                    .getDeclaredField("snackbarManager");
            manager.setAccessible(true);
            manager.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Context context = RuntimeEnvironment.getApplication();
        // AppPreference keeps its SharedPreferences in a static field, which outlives
        // Robolectric's application of the test before: point it at this one, as a new process.
        AppPreference.getLanguage(context);
        try {
            PackageInfo info = context.getPackageManager()
                    .getPackageInfo(context.getPackageName(), PackageManager.GET_PROVIDERS);
            if (info.providers != null) {
                for (ProviderInfo provider : info.providers) {
                    @SuppressWarnings("unchecked")
                    Class<? extends ContentProvider> type =
                            (Class<? extends ContentProvider>) Class.forName(provider.name);
                    Robolectric.buildContentProvider(type).create(provider);
                }
            }
        } catch (PackageManager.NameNotFoundException | ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
        return context;
    }

    /**
     * The calls that the test before left on their way end now, before this test makes its
     * stand-in state: an answer landing after that would be read against the new state (a session
     * the stand-in no longer knows answers 401, and the SDK then signs this test's user out).
     */
    private static void settleCalls() {
        List<okhttp3.Dispatcher> dispatchers = new ArrayList<>();
        try {
            java.lang.reflect.Field sdk = in.solralio.api.kotlin.service.APIService.class.getDeclaredField("okHttpClient");
            sdk.setAccessible(true);
            dispatchers.add(((okhttp3.OkHttpClient) sdk.get(null)).dispatcher());
            java.lang.reflect.Field hosts = com.elsaria.sangeethacare.retrofit.RetrofitServiceGenerator.class.getDeclaredField("clients");
            hosts.setAccessible(true);
            for (Object retrofit : ((java.util.Map<?, ?>) hosts.get(null)).values()) {
                dispatchers.add(((okhttp3.OkHttpClient) ((retrofit2.Retrofit) retrofit).callFactory()).dispatcher());
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        dispatchers.add(((okhttp3.OkHttpClient) com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient.getClient().callFactory()).dispatcher());
        // an answer's callback may start the next call from a coroutine a moment later: settled
        // once no call has been on its way for a fifth of a second
        long[] quietSince = {0};
        waitUntil("the calls of the test before", 0, () -> {
            if (dispatchers.stream().anyMatch(d -> d.runningCallsCount() > 0)) {
                quietSince[0] = 0;
                return false;
            }
            long now = System.currentTimeMillis();
            if (quietSince[0] == 0) {
                quietSince[0] = now;
            }
            return now - quietSince[0] >= 200;
        });
    }

    /** Starts the activity that an intent names, as the system would, and lets it settle. */
    public static Activity open(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type =
                (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // its first frame comes before the answers to the requests that its start sends, as on a
        // device: spinners tell their listeners of that frame's selection before an answer swaps
        // their adapter
        ActivityController<? extends Activity> controller;
        Runnable release = StandIn.hold();
        try {
            controller = Robolectric.buildActivity(type, intent).setup();
            ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        } finally {
            release.run();
        }
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        return controller.get();
    }

    /**
     * Runs the main looper, where the network answers land, until the condition holds; fails after
     * thirty seconds (a loaded machine runs few rounds a second). Each round lets the looper's
     * clock move on by stepMillis (0: only what is due).
     */
    public static void waitUntil(String what, long stepMillis, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (System.currentTimeMillis() < end) {
            if (stepMillis > 0) {
                ShadowLooper.idleMainLooper(stepMillis, TimeUnit.MILLISECONDS);
            } else {
                ShadowLooper.idleMainLooper();
            }
            try {
                if (condition.getAsBoolean()) {
                    return;
                }
            } catch (NullPointerException notYetBound) {
                // the screen hasn't set that view or value up yet: look again after the next step
            }
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                break;
            }
        }
        ShadowLooper.idleMainLooper();
        if (!condition.getAsBoolean()) {
            throw new AssertionError("timed out waiting for " + what + " (last toast: "
                    + ShadowToast.getTextOfLatestToast() + ")");
        }
    }

    /** The text of every shown TextView on the activity's screen, top to bottom. */
    public static List<String> visibleText(Activity activity) {
        return visibleText(activity.getWindow().getDecorView());
    }

    /** The text of every shown TextView under the view (a dialog's decor view, a list's row). */
    public static List<String> visibleText(View view) {
        List<String> lines = new ArrayList<>();
        collect(view, lines);
        return lines;
    }

    private static void collect(View view, List<String> lines) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            CharSequence shown = text.getText().length() > 0 ? text.getText() : text.getHint();
            if (shown != null && shown.length() > 0) {
                lines.add(shown.toString());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), lines);
            }
        }
    }
}
