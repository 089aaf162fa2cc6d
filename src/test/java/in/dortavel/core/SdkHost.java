package in.dortavel.core;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elsaria.sangeethacare.AppHost;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.jscommunication.DortavelImpl;
import in.dortavel.license.LicenseManager;
import in.dortavel.license.utils.SingletonHolder;
import standin.State;

/**
 * The SDK as a new process finds it: the stand-in up and freshly seeded, the SDK's singletons
 * (which outlive Robolectric's application of the test before) dropped, and the SDK's component
 * built as its entry points (DortavelManager.start / register) build it.
 */
final class SdkHost {

    private SdkHost() {
    }

    static Context boot() {
        Context app = AppHost.boot();
        State.reset();
        clearStatic(AppInfoProvider.class, "mInstance");
        clearStatic(DortavelManager.class, "instance");
        clearStatic(DortavelImpl.class, "instance");
        // LicenseManager's holder makes its one instance only once: put a new process's there.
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

    private static void clearStatic(Class<?> type, String name) {
        clearStatic(type, name, null);
    }

    private static void clearStatic(Class<?> type, String name, Object owner) {
        setField(type, name, owner, null);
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

    /** Lets the main looper run (network answers come back on it) until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        AppHost.waitUntil("the condition", 10, condition);
    }

    /** The first shown view of that type under the root. */
    static <T extends View> T find(View root, Class<T> type) {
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
    static TextView withText(Activity activity, String text) {
        return withText(activity.getWindow().getDecorView(), text);
    }

    private static TextView withText(View root, String text) {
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

    static boolean shows(Activity activity, String text) {
        return in.dortavel.exchange.ExchangeHost.shows(activity, text);
    }

    /** Logs in as the seeded customer (Asha Rao) through LoginManager's SSO login with the host's token. */
    static void ssoLogin() {
        java.util.concurrent.atomic.AtomicReference<in.solralio.api.kotlin.exception.APIException> failure =
                new java.util.concurrent.atomic.AtomicReference<>();
        java.util.concurrent.atomic.AtomicBoolean done = new java.util.concurrent.atomic.AtomicBoolean();
        new LoginManager().login(null, "host-token-asha", null, new LoginManager.LoginRequestListener() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFail(in.solralio.api.kotlin.exception.APIException error) {
                failure.set(error);
                done.set(true);
            }

            @Override
            public void onComplete() {
            }
        }, LoginManager.LoginType.Sso);
        waitFor(done::get);
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }
}
