/*
 * Drives the SDK's start path under Robolectric, beginning each test from SdkHost.boot. setUp then
 * puts a config with a key and pincode 560001 on the DortavelManager instance that boot created.
 * Asynchronous SDK calls report through listener callbacks that store their outcome in an
 * AtomicReference, and waitFor runs the main looper until that reference is filled. The tests
 * cover: the config and licence gate, which ends on the licence screen; the host's sell screen
 * handing its pincode and token to the SDK; the host callbacks for store pickup and errors; the
 * launcher's city picker; pincode lookups; and device registration routing to a product page.
 */
package in.dortavel.core;

import static in.dortavel.core.SdkHost.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.widget.EditText;

import com.elsaria.sangeethacare.R;
import com.elsaria.sangeethacare.dortavel.DortavelActivity;
import com.elsaria.sangeethacare.dortavel.DortavelStage2Activity;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.utils.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.atomic.AtomicReference;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.module.CityInfo;
import in.dortavel.core.module.app_config.data.config.LegoSdkConfigResponse;
import in.dortavel.core.util.CommonConstant;
import in.dortavel.license.LicenseManager;
import in.dortavel.license.LicenseType;
import in.dortavel.license.SetupResult;
import in.dortavel.license.ui.LicenseActivity;
import in.dortavel.license.utils.PreferenceUtils;
import in.solralio.api.kotlin.exception.APIException;

/**
 * The SDK's config and its licence check (which stays in force: the start ends
 * on the licence screen), registering this device for an instant offer, and the city of a pincode.
 */
@RunWith(RobolectricTestRunner.class)
public class SdkStartTest {

    private Context app;
    /**
     * Boot dropped the previous instance before creating this one, so no config from an earlier
     * test is carried over.
     */
    private DortavelManager manager;

    @Before
    public void setUp() {
        // Must come before getInstance: boot clears the static singletons and then initialises a
        // fresh manager, which is the instance read on the next line.
        app = SdkHost.boot();
        manager = DortavelManager.Companion.getInstance();
        // The pincode set here is the one the licence test looks up later; the city picker test
        // replaces this config with one that has no pincode.
        manager.setDortavelConfig(new DortavelConfig.Builder().key("YOUR_DORTAVEL_API_KEY").pincode("560001").build());
    }

    /**
     * Requests the SDK config and returns it once onSuccess has stored it; onFail throws an
     * AssertionError carrying the APIException instead of storing anything.
     */
    private LegoSdkConfigResponse requestConfig() {
        AtomicReference<LegoSdkConfigResponse> config = new AtomicReference<>();
        manager.requestSdkConfig(new DortavelManager.AppConfigListener() {
            @Override
            public void onSuccess(LegoSdkConfigResponse response, String moduleKey) {
                config.set(response);
            }

            @Override
            public void onFail(APIException error) {
                throw new AssertionError(error);
            }

            @Override
            public void onComplete() {
            }
        });
        waitFor(() -> config.get() != null);
        return config.get();
    }

    /** The pincode's city; the failure when there is none. */
    private Object pincode(String pincode) {
        // Holds either a CityInfo or an APIException, so a single non-null check ends the wait for
        // both outcomes; callers tell them apart with instanceof.
        AtomicReference<Object> out = new AtomicReference<>();
        manager.getPincodeInfo(app, pincode, new DortavelManager.PincodeListener() {
            @Override
            public void onPicodeFetched(CityInfo cityInfo) {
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
        return out.get();
    }

    /**
     * The config names the source and carries a client-code licence type. After the launcher's
     * handling is repeated by hand, licence setup succeeds, yet the next SDK call still opens
     * LicenseActivity, which then refuses a blank key and an unknown key without closing.
     */
    @Test
    public void configCarriesTheLicenceAndTheNextCallEndsOnTheLicenceScreen() {
        LegoSdkConfigResponse config = requestConfig();
        assertEquals("sangeetha-care", config.getSourceName());
        assertNotNull(config.getLicenseConfig());
        assertEquals(LicenseType.LICENSE_CLIENT_CODE_AUTH, LicenseType.Companion.getType(config.getLicenseConfig().getLicenseType()));

        // What the SDK's launcher does with the config (LauncherActivity.applySdkConfig).
        new PreferenceUtils(app).putString("key-source-name", config.getSourceName());
        // Stored under the module key "sdk" in the AppInfoProvider that boot recreated, so the
        // saved config lasts only for this test.
        AppInfoProvider.Companion.getInstance(app).saveConfig(config, "sdk");
        LicenseManager licence = LicenseManager.Companion.getInstance(app);
        // The auth header name and preference name are set before initialize, which gets the
        // licence type and the group encryption key from the same config.
        licence.setUserAuthKeys("X-User-Auth", "PREFERENCES_SDK");
        SetupResult<Boolean> setup = licence.initialize(
                LicenseType.Companion.getType(config.getLicenseConfig().getLicenseType()),
                config.getLicenseConfig().getGroupEncryptKey());
        // A successful setup only means the keys were accepted; the call below still meets the
        // licence gate.
        assertTrue(setup instanceof SetupResult.SetupSuccess);

        // Its next call (the city of the configured pincode) is refused for want of a licence.
        manager.getPincodeInfo(app, "560001", null);
        // The listener is null because the refusal is seen as a started activity, not as a
        // callback. peek leaves the intent queued so the next line can take it.
        waitFor(() -> shadowOf((Application) app).peekNextStartedActivity() != null);
        Intent next = shadowOf((Application) app).getNextStartedActivity();
        assertEquals(LicenseActivity.class.getName(), next.getComponent().getClassName());

        // The licence screen is built from the very intent the SDK sent; idling shows the toast it
        // posts on start.
        LicenseActivity screen = Robolectric.buildActivity(LicenseActivity.class, next).setup().get();
        ShadowLooper.idleMainLooper();
        assertEquals("Licence token missing or invalid", ShadowToast.getTextOfLatestToast());
        assertTrue(SdkHost.shows(screen, "Enter client key"));

        // Clicking with the key field still empty is refused on the device with a blank-key toast.
        screen.findViewById(in.dortavel.license.R.id.unlock_diagno_button).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("Client key can not be blank", ShadowToast.getTextOfLatestToast());

        ((EditText) screen.findViewById(in.dortavel.license.R.id.et_client_key)).setText("ANY-KEY-1234");
        screen.findViewById(in.dortavel.license.R.id.unlock_diagno_button).performClick();
        // A typed key is checked by the server, so the toast arrives asynchronously; the screen
        // staying open shows that a rejected key leaves the gate in place.
        waitFor(() -> "Invalid client key".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(!screen.isFinishing());
    }

    /** Logged in on the host, the host's sell screen started the SDK with this pincode. */
    private DortavelStage2Activity sellThisPhone(String pincode) {
        // The host login and the saved SDK token must both exist before the sell screen is built,
        // since the test below finds that token in the SDK's config after the click.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        new AppPreference(app).saveDortavelToken("host-token-asha");
        DortavelStage2Activity host = Robolectric.buildActivity(DortavelStage2Activity.class).setup().get();
        ((EditText) host.findViewById(R.id.pincode_txt)).setText(pincode);
        // The click records the pincode and starts the SDK launcher; idling lets that work finish
        // before the caller reads started activities.
        host.findViewById(R.id.evaluatePhone).performClick();
        ShadowLooper.idleMainLooper();
        return host;
    }

    @Test
    public void theHostsSellScreenStartsTheSdkLauncherWithThePincode() {
        sellThisPhone("560001");

        Intent next = shadowOf((Application) app).getNextStartedActivity();
        assertEquals("in.dortavel.exchange.home.ui.LauncherActivity", next.getComponent().getClassName());
        // The typed pincode reaches both the host's preference and the SDK's DortavelConfig, and
        // the config also holds the host token as its single sign-on token.
        assertEquals("560001", new AppPreference(app).getPinCode());
        DortavelConfig config = manager.getDortavelConfig();
        assertEquals("560001", config.getPincode());
        assertEquals("host-token-asha", config.getSingleSignOnToken());
        // Under Robolectric the SDK's unique device id equals Build.ID; the registration test
        // relies on the same value when it checks sdk_devices.
        assertEquals(android.os.Build.ID, AppInfoProvider.Companion.getInstance(app).getUniqueDeviceId());
    }

    @Test
    public void theSdksStorePickupAndErrorsReachTheHostsSellScreen() throws Exception {
        DortavelStage2Activity host = sellThisPhone("560001");

        // Store pickup: the host opens its store list in a new task.
        manager.onPickUpTypeSelected(in.dortavel.core.common.PickupType.STORE_PICKUP.ordinal(),
                new org.json.JSONObject("{\"qid\":\"Q-7\"}"));
        // The pickup type is passed as its enum ordinal, with a JSON payload holding a quote id;
        // the host handles it as the SDK callback, so the start is recorded on the host activity's
        // shadow.
        Intent stores = shadowOf(host).getNextStartedActivity();
        assertEquals(com.elsaria.sangeethacare.sangeetha_care.storeLocator.StoreListActivity.class.getName(),
                stores.getComponent().getClassName());
        // The clear-task flag means opening the store list also clears the task the SDK's screens
        // ran in.
        assertTrue((stores.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // An error: the host shows it and logs it with the user and the typed pincode.
        manager.getDortavelConfig().getDortavelCallback().onError(
                new APIException(APIException.Kind.HTTP, 404, "Not Found"));
        ShadowLooper.idleMainLooper();
        android.app.AlertDialog alert = (android.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertEquals("Not Found", ((android.widget.TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The log row is written asynchronously, so the test waits until the table holds exactly
        // one row; a second row would mean the error was logged twice.
        waitFor(() -> standin.State.table("sdk_host_logs").all().size() == 1);
        com.google.gson.JsonObject log = standin.State.table("sdk_host_logs").all().get(0);
        assertEquals("560001", log.get("pincode").getAsString());
        assertEquals("Not Found", log.get("message").getAsString());
        // The row ties the error to the logged-in user's registration id and to the pincode typed
        // on the sell screen.
        assertEquals(new AppPreference(app).getLoginData().getRegistrationId(), log.get("registration_id").getAsString());
    }

    /** The launcher with no pincode and no city kept: it opens the city picker; the picker's start. */
    private static Intent cityPickerOf(in.dortavel.exchange.home.ui.LauncherActivity launcher) {
        // A one-element array lets the lambda set the result. The loop drains every
        // start-for-result the launcher has queued and keeps the one aimed at CityActivity, so
        // other starts queued before it are passed over.
        Intent[] city = {null};
        waitFor(() -> {
            for (org.robolectric.shadows.ShadowActivity.IntentForResult started;
                    (started = shadowOf(launcher).getNextStartedActivityForResult()) != null; ) {
                if (started.intent.getComponent() != null && started.intent.getComponent().getClassName()
                        .equals(in.dortavel.exchange.home.city.CityActivity.class.getName())) {
                    city[0] = started.intent;
                }
            }
            return city[0] != null;
        });
        return city[0];
    }

    @Test
    public void aPickedCityKeepsTheLauncherOpenAndAClosedPickerTellsTheHostOnce() {
        // A config without a pincode makes the launcher open the city picker instead of going
        // straight on.
        manager.setDortavelConfig(new DortavelConfig.Builder().key("YOUR_DORTAVEL_API_KEY").build());
        // Counts appClose calls on the SDK callback. The proxy answers true to any boolean method
        // and null to everything else, so the launcher's other callback calls go through.
        int[] closes = {0};
        in.dortavel.exchange.manager.LegoManager.Companion.getInstance().setLegoCallback(
                (in.dortavel.exchange.manager.LegoCallback) java.lang.reflect.Proxy.newProxyInstance(
                        getClass().getClassLoader(), new Class<?>[] {in.dortavel.exchange.manager.LegoCallback.class},
                        (proxy, method, args) -> {
                            if (method.getName().equals("appClose")) {
                                closes[0]++;
                            }
                            return method.getReturnType() == boolean.class ? Boolean.TRUE : null;
                        }));
        // the launcher sets these process-wide from the SDK config; later tests expect them as they were
        int sourceId = CommonConstant.Companion.getSOURCE_ID_SELL();
        String appValue = in.dortavel.core.common.api.APIConstant.Companion.getX_APP_VALUE();
        try {
            in.dortavel.exchange.home.ui.LauncherActivity picked =
                    Robolectric.buildActivity(in.dortavel.exchange.home.ui.LauncherActivity.class).setup().get();
            // A RESULT_OK with no data counts as a picked city, so the launcher carries on.
            shadowOf(picked).receiveResult(cityPickerOf(picked), android.app.Activity.RESULT_OK, null);
            // it goes on to load the home config
            assertTrue(!picked.isFinishing());
            assertEquals(0, closes[0]);

            in.dortavel.exchange.home.ui.LauncherActivity closed =
                    Robolectric.buildActivity(in.dortavel.exchange.home.ui.LauncherActivity.class).setup().get();
            Intent city = cityPickerOf(closed);
            // Counting from the current total isolates this launcher's close from any earlier
            // appClose.
            int before = closes[0];
            shadowOf(closed).receiveResult(city, android.app.Activity.RESULT_CANCELED, null);
            // Cancelling the picker both finishes the launcher and calls appClose exactly once.
            assertTrue(closed.isFinishing());
            assertEquals(before + 1, closes[0]);
        } finally {
            // The callback and both constants are restored even when an assertion fails, because
            // they are process-wide and SdkHost.boot does not touch them.
            in.dortavel.exchange.manager.LegoManager.Companion.getInstance().setLegoCallback(null);
            CommonConstant.Companion.setSOURCE_ID_SELL(sourceId);
            in.dortavel.core.common.api.APIConstant.Companion.setX_APP_VALUE(appValue);
        }
    }

    @Test
    public void pincodeGivesItsCity() {
        // 560001 is seeded with its city. 999999 is not, so that lookup reports a 404 through
        // onFail instead of giving a null city.
        Object city = pincode("560001");
        assertTrue(city instanceof CityInfo);
        assertEquals("Bengaluru", ((CityInfo) city).getCityName());

        Object unknown = pincode("999999");
        assertTrue(unknown instanceof APIException);
        assertEquals(404, ((APIException) unknown).getCode());
    }

    /**
     * The click registers this device and opens a product page. The wait covers the network round
     * trip before the intent is taken from the host's queue.
     */
    private Intent evaluateThisPhone() {
        DortavelActivity host = Robolectric.buildActivity(DortavelActivity.class).setup().get();
        host.findViewById(R.id.evaluatePhone).performClick();
        waitFor(() -> shadowOf(host).peekNextStartedActivity() != null);
        return shadowOf(host).getNextStartedActivity();
    }

    @Test
    public void registeringThisPhoneOpensItsBestOffer() {
        Intent next = evaluateThisPhone();
        assertEquals("in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity", next.getComponent().getClassName());
        // With Robolectric's default brand and model, the match is product 101, and no error
        // message extra is set.
        assertEquals("101", next.getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));
        assertNull(next.getStringExtra(CommonConstant.Companion.getKEY_ERROR_MESSAGE()));
        // Registration also leaves a row keyed by Build.ID, the same id the SDK reports as its
        // device id.
        assertTrue(standin.State.table("sdk_devices").has(android.os.Build.ID));
    }

    @Test
    public void anotherPhoneOfTheCatalogueOpensItsProductPage() {
        // Changing the brand and model before the click makes registration match a different
        // catalogue entry, product 201, whose page then shows that model's name.
        ShadowBuild.setBrand("samsung");
        ShadowBuild.setModel("SM-A145F");
        Intent next = evaluateThisPhone();
        assertEquals("201", next.getStringExtra(CommonConstant.Companion.getKEY_ID_PRODUCT()));
        android.app.Activity page = Robolectric.buildActivity(
                in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity.class, next).setup().get();
        waitFor(() -> SdkHost.shows(page, "Galaxy A14"));
    }

    @Test
    public void aPhoneNotInTheCatalogueOpensTheNotFoundMode() {
        // A brand missing from the catalogue still opens the product page, but with an error
        // message extra instead of a product id.
        ShadowBuild.setBrand("nokia");
        Intent next = evaluateThisPhone();
        assertEquals("in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity", next.getComponent().getClassName());
        assertEquals("We couldn't find your device in our catalogue",
                next.getStringExtra(CommonConstant.Companion.getKEY_ERROR_MESSAGE()));
    }
}
