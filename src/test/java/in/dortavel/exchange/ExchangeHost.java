package in.dortavel.exchange;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.elsaria.sangeethacare.AppHost;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import in.dortavel.core.DortavelManager;
import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.jscommunication.DortavelImpl;
import in.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse;
import in.dortavel.core.module.login.ui.LoginActivity;
import in.dortavel.license.LicenseManager;
import in.dortavel.license.utils.SingletonHolder;
import in.solralio.api.kotlin.exception.APIException;
import standin.Sms;
import standin.State;

/**
 * The SDK's buy-back screens as they run after the licence check: a fresh process (stand-in
 * seeded, the SDK's singletons dropped, its component built as DortavelManager builds it), and
 * the user logged in through the SDK's own login screen.
 */
public final class ExchangeHost {

    public static final String CUSTOMER = "9876500001";

    private ExchangeHost() {
    }

    public static Context boot() {
        Context app = AppHost.boot();
        State.reset();
        in.dortavel.core.common.api.APIConstant.Companion.setSERVICE_REQUEST_TYPE(
                in.dortavel.core.util.CommonConstant.Companion.getSERVICE_TYPE_SELL());
        setField(AppInfoProvider.class, "mInstance", null, null);
        setField(DortavelManager.class, "instance", null, null);
        setField(DortavelImpl.class, "instance", null, null);
        try {
            java.lang.reflect.Constructor<LicenseManager> c = LicenseManager.class.getDeclaredConstructor(Context.class);
            c.setAccessible(true);
            setField(SingletonHolder.class, "instance", LicenseManager.Companion, c.newInstance(app));
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        DortavelManager.Companion.getInstance().setContext(app);
        DortavelManager.Companion.getInstance().initCoreComponent(app);
        return app;
    }

    /**
     * Fetches the SDK config (DortavelManager.requestSdkConfig) and keeps it as the launcher keeps
     * it once the licence check has passed (AppInfoProvider.saveConfig under "sdk"); the source name
     * is not set, so later calls name no licensed source.
     */
    public static void sdkConfig() {
        // the host's key, as DortavelStage2Activity hands it to LegoManager
        DortavelManager.Companion.getInstance().setDortavelConfig(
                new in.dortavel.core.DortavelConfig.Builder().key("YOUR_DORTAVEL_API_KEY").build());
        boolean[] saved = {false};
        DortavelManager.Companion.getInstance().requestSdkConfig(new DortavelManager.AppConfigListener() {
            @Override
            public void onSuccess(LegoSdkConfigResponse response, String moduleKey) {
                AppInfoProvider.Companion.getInstance(org.robolectric.RuntimeEnvironment.getApplication()).saveConfig(response, moduleKey);
                saved[0] = true;
            }

            @Override
            public void onFail(APIException error) {
                throw new AssertionError("SDK config: " + error);
            }

            @Override
            public void onComplete() {
            }
        });
        waitFor(() -> saved[0]);
    }

    /** Logs the customer in through the SDK's login screen (mobile number, then the OTP sent). */
    public static void login(String mobile) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent()).setup().get();
        ShadowLooper.idleMainLooper();
        type(login, mobile);
        click(login, "Continue");
        waitFor(() -> withText(login, "Verify OTP") != null);
        type(login, Sms.lastCode(mobile));
        click(login, "Verify OTP");
        waitFor(login::isFinishing);
    }

    public static void type(Activity activity, String text) {
        EditText field = find(activity.getWindow().getDecorView(), EditText.class);
        assertNotNull(field);
        field.setText(text);
        ShadowLooper.idleMainLooper();
    }

    public static void click(Activity activity, String label) {
        TextView view = withText(activity, label);
        assertNotNull("no button " + label, view);
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper run (network answers come back on it) until the condition holds. */
    /** The phone's network as the screens that check it read it: connected, with internet. */
    public static void online() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities internet = ShadowNetworkCapabilities.newInstance();
        shadowOf(internet).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(network).setNetworkCapabilities(network.getActiveNetwork(), internet);
    }

    public static void waitFor(BooleanSupplier condition) {
        AppHost.waitUntil("the condition", 10, condition);
    }

    /** The first shown view of that type under the root. */
    public static <T extends View> T find(View root, Class<T> type) {
        if (type.isInstance(root) && root.isShown()) {
            return type.cast(root);
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                T found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The shown text view (button) with exactly that text. */
    public static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    public static TextView withText(View root, String text) {
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static boolean shows(Activity activity, String text) {
        return AppHost.visibleText(activity).contains(text);
    }

    private static void setField(Class<?> type, String name, Object owner, Object value) {
        try {
            Field f = type.getDeclaredField(name);
            f.setAccessible(true);
            f.set(owner, value);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
