package com.elsaria.sangeethacare;

import android.app.Activity;
import android.content.Context;
import android.widget.Spinner;

import com.elsaria.sangeethacare.login.LoginData;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.utils.AppPreference;
import com.google.gson.Gson;

import java.lang.reflect.Field;
import java.util.List;
import java.util.function.BooleanSupplier;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.ResponseBody;
import retrofit2.Retrofit;

/**
 * What the offers tests share: the customer signed in as the app's login job saves it, a wait for
 * answers that arrive on other threads, and a server answer of a test's own.
 */
public final class OffersSupport {

    /** The seeded customer (seed-host.json's first user). */
    public static final String REG_ID = "REG1001";

    private OffersSupport() {
    }

    /**
     * Spinners tell their listeners on layout, with the chosen row's view, as on a device (the
     * screens read that view); {@link #end()} puts Robolectric's default back for other tests.
     */
    public static void begin() {
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
    }

    public static void end() {
        System.clearProperty("robolectric.useRealSpinnerSelection");
    }

    /** Saves the login as LoginAcitivity does after a successful login answer. */
    public static void login(Context context) {
        LoginData data = new Gson().fromJson("{\"registration_id\":\"" + REG_ID + "\",\"customer_name\":\"Asha Rao\","
                + "\"customer_number\":\"9876543210\",\"customer_email\":\"asha@example.com\","
                + "\"customer_dob\":\"1990-04-12\",\"customer_anniversary_date\":\"\"}", LoginData.class);
        AppPreference appPreference = new AppPreference(context);
        appPreference.setUserLoggedIn(true);
        appPreference.saveLoginData(data);
        appPreference.saveEmail(data.getCustomerEmail());
    }

    /**
     * Until closed, the app's care API client answers a call whose path ends in {@code path} itself,
     * with this status line and JSON body; other calls reach the stand-in as before.
     */
    public static AutoCloseable answer(String path, int code, String message, String json) throws Exception {
        Field shared = SangeethaCareApiClient.class.getDeclaredField("retrofit");
        shared.setAccessible(true);
        Retrofit care = SangeethaCareApiClient.getClient();
        OkHttpClient answering = ((OkHttpClient) care.callFactory()).newBuilder().addInterceptor(chain ->
                chain.request().url().encodedPath().endsWith(path)
                        ? new okhttp3.Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(code).message(message)
                                .body(ResponseBody.create(json, MediaType.get("application/json"))).build()
                        : chain.proceed(chain.request())).build();
        shared.set(null, care.newBuilder().client(answering).build());
        return () -> shared.set(null, care);
    }

    /** Runs the main looper until the condition holds; fails after about thirty seconds. */
    public static void await(String what, BooleanSupplier condition) {
        // the screens' own timers (countdowns) run on the looper's clock: keep it with ours
        AppHost.waitUntil(what, 20, condition);
    }

    /** Waits until the screen shows the text (in any shown TextView). */
    public static void awaitText(Activity activity, String text) {
        await("\"" + text + "\" on " + activity.getClass().getSimpleName() + ", showing " + AppHost.visibleText(activity),
                () -> contains(AppHost.visibleText(activity), text));
    }

    public static boolean contains(List<String> lines, String text) {
        for (String line : lines) {
            if (line.contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the spinner offers the item, then picks it and waits for the pick to land. */
    public static void pick(Spinner spinner, String item) {
        await("\"" + item + "\" in a spinner", () -> position(spinner, item) >= 0);
        spinner.setSelection(position(spinner, item));
        await("\"" + item + "\" picked", () -> item.equals(String.valueOf(spinner.getSelectedItem()))
                && spinner.getSelectedView() != null);
    }

    private static int position(Spinner spinner, String item) {
        if (spinner.getAdapter() == null) {
            return -1;
        }
        for (int i = 0; i < spinner.getAdapter().getCount(); i++) {
            if (item.equals(String.valueOf(spinner.getAdapter().getItem(i)))) {
                return i;
            }
        }
        return -1;
    }
}
