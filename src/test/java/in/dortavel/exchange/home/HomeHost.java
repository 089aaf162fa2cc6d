/*
 * Shared helpers that prepare and open home for these tests. city fetches a pincode's city and
 * keeps it through AppUtils, homeConfig fetches the "home" module config and saves it, and
 * openHome builds HomeActivity, which is meant to follow both. changeHomeConfig and
 * changeSdkConfig replace the served documents with edited deep copies, so a test calls them
 * before the matching fetch. city and homeConfig turn callbacks into blocking calls: each stores
 * the result or the APIException in an AtomicReference, waits until it is set and throws
 * AssertionError on failure.
 */
package in.dortavel.exchange.home;

import static in.dortavel.exchange.ExchangeHost.waitFor;

import android.content.Context;
import android.os.Build;

import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.atomic.AtomicReference;

import in.dortavel.core.DortavelManager;
import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.common.api.callback.BaseAPICallback;
import in.dortavel.core.common.api.sso_api.LegoService;
import in.dortavel.core.module.CityInfo;
import in.dortavel.core.module.app_config.api.AppConfigApi;
import in.dortavel.core.module.app_config.data.config.HomeConfigMainResponse;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.solralio.api.kotlin.exception.APIException;
import kotlinx.coroutines.Deferred;
import okhttp3.Response;

/**
 * What the SDK's launcher keeps once the licence check has passed, before it opens the home: the
 * city of a pincode (DortavelManager.getPincodeInfo, kept as AppUtils' city) and the home config
 * (mdlk=home, kept under "home"), fetched as LauncherActivity.loadHomeConfig fetches it.
 */
final class HomeHost {

    private HomeHost() {
    }

    /** The home screen as the launcher opens it, once its city and home config are kept. */
    static in.dortavel.exchange.home.ui.HomeActivity openHome() {
        // Built with no intent, as the launcher opens it; setup runs create, start and resume, so
        // the city and home config must already be kept.
        return org.robolectric.Robolectric.buildActivity(in.dortavel.exchange.home.ui.HomeActivity.class).setup().get();
    }

    static in.dortavel.exchange.home.ui.HomeFragment homeFragment(in.dortavel.exchange.home.ui.HomeActivity home) {
        // Home's fragment lives in R.id.container, and the tests read its binding and view model
        // through this cast.
        return (in.dortavel.exchange.home.ui.HomeFragment) home.getSupportFragmentManager()
                .findFragmentById(in.dortavel.exchange.R.id.container);
    }

    /** The module config the stand-in serves for mdlk=home, changed for one test. */
    static void changeHomeConfig(java.util.function.Consumer<com.google.gson.JsonObject> change) {
        // The consumer edits only the "home" object of a deep copy, and putting the copy back
        // replaces the whole served document.
        com.google.gson.JsonObject configs = standin.State.doc("ex-module-config").getAsJsonObject().deepCopy();
        change.accept(configs.getAsJsonObject("home"));
        standin.State.putDoc("ex-module-config", configs);
    }

    /** The SDK config the stand-in serves, changed for one test (fetch it again after). */
    static void changeSdkConfig(java.util.function.Consumer<com.google.gson.JsonObject> change) {
        // The same as changeHomeConfig, but the consumer gets the "res" object; the app sees the
        // change only once the SDK config is fetched again.
        com.google.gson.JsonObject config = standin.State.doc("sdk-config").getAsJsonObject().deepCopy();
        change.accept(config.getAsJsonObject("res"));
        standin.State.putDoc("sdk-config", config);
    }

    /** Waits until the screen shows all these texts; on timeout the failure names what it shows. */
    static void waitShows(android.app.Activity screen, String... texts) {
        try {
            // Every text must show at the same poll; the first missing one fails that poll.
            waitFor(() -> {
                for (String text : texts) {
                    if (!in.dortavel.exchange.ExchangeHost.shows(screen, text)) {
                        return false;
                    }
                }
                return true;
            });
        } catch (AssertionError e) {
            // The timeout is rethrown with the screen's visible text added, so the failure shows
            // what was on screen instead.
            throw new AssertionError(e.getMessage() + "; shown: " + com.elsaria.sangeethacare.AppHost.visibleText(screen));
        }
    }

    static Context app() {
        return RuntimeEnvironment.getApplication();
    }

    static void city(String pincode) {
        // Holds the CityInfo or the APIException and stays null until one callback runs;
        // onComplete sets nothing, so the wait ends only on a result.
        AtomicReference<Object> out = new AtomicReference<>();
        DortavelManager.Companion.getInstance().getPincodeInfo(app(), pincode, new DortavelManager.PincodeListener() {
            @Override
            public void onPicodeFetched(CityInfo cityInfo) {
                // The city is kept before out is set, so once the wait ends it is already in
                // preferences for openHome.
                new AppUtils(new PreferenceUtils(app())).setCityInfo(cityInfo);
                out.set(cityInfo);
            }

            @Override
            public void onFail(APIException error) {
                out.set(error);
            }

            @Override
            public void onComplete() {
            }
        });
        waitFor(() -> out.get() != null);
        if (out.get() instanceof APIException) {
            throw new AssertionError("city of " + pincode + ": " + out.get());
        }
    }

    static void homeConfig() {
        AtomicReference<Object> out = new AtomicReference<>();
        new LegoService<AppConfigApi, HomeConfigMainResponse>(AppConfigApi.class, app()).execute(
                new BaseAPICallback<AppConfigApi, HomeConfigMainResponse>(null) {
                    @Override
                    public Deferred<retrofit2.Response<HomeConfigMainResponse>> getAPIAsync(AppConfigApi api) {
                        // Asks for module "home" with the SDK config's key, fixed "1.0.6" version
                        // strings and an OS string of "AND-" plus the Android release.
                        return api.getHomeConfig("home", DortavelManager.Companion.getInstance().getDortavelConfig().getKey(),
                                null, "1.0.6", "AND-" + Build.VERSION.RELEASE, "1.0.6", false);
                    }

                    @Override
                    public void onSuccess(HomeConfigMainResponse response, Response raw) {
                        super.onSuccess(response, raw);
                        // The config is saved under "home" before out is set, so it is in place as
                        // soon as the wait ends.
                        AppInfoProvider.Companion.getInstance(app()).saveConfig(response.getAppConfigResponse(), "home");
                        out.set(response);
                    }

                    @Override
                    public void onFailure(APIException e) {
                        super.onFailure(e);
                        out.set(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        waitFor(() -> out.get() != null);
        // A failed fetch stops the test here rather than letting home open with no config.
        if (out.get() instanceof APIException) {
            throw new AssertionError("home config: " + out.get());
        }
    }
}
