/*
 * Exercises SDK sessions on a freshly booted SDK. It covers SSO login driven straight through
 * LoginManager, the host's own screens fetching and handing over their token, and signing out,
 * either confirmed in a dialog or forced by a 401 from the server. The ssoLogin helper runs the
 * main looper until the listener reports, then returns the APIException, or null on success;
 * AppInfoProvider then shows the resulting login state. Session tests open TNCActivity as a base
 * screen because it offers signOut and showError.
 */
package in.dortavel.core;

import static in.dortavel.core.SdkHost.waitFor;
import static in.dortavel.core.SdkHost.withText;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.elsaria.sangeethacare.dortavel.DortavelActivity;
import com.elsaria.sangeethacare.login.Screens;
import com.elsaria.sangeethacare.m_commerce.home.HomeActivityTest;
import com.elsaria.sangeethacare.m_commerce.home.ui.home.HomeActivity;
import com.elsaria.sangeethacare.utils.AppPreference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.atomic.AtomicReference;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.common.api.UserModuleService;
import in.dortavel.core.common.api.callback.BaseAPICallback;
import in.dortavel.core.module.login.api.LoginModuleApi;
import in.dortavel.core.module.login.api.LoginUserDetailResponse;
import in.dortavel.core.module.login.ui.LoginActivity;
import in.dortavel.core.tnc.TNCActivity;
import in.dortavel.core.util.CommonConstant;
import in.solralio.api.kotlin.exception.APIException;
import kotlinx.coroutines.Deferred;
import retrofit2.Response;

/** SSO login from the host's token, and signing out (asked, or on a dead session). */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {

    private Context app;

    @Before
    public void setUp() {
        app = SdkHost.boot();
    }

    /** LoginManager's SSO login; the outcome it reported (null = success). */
    private APIException ssoLogin(String token) {
        // done is kept apart from failure because a success leaves failure null; the wait ends on
        // either callback.
        AtomicReference<APIException> failure = new AtomicReference<>();
        AtomicReference<Boolean> done = new AtomicReference<>(false);
        // The token is the only credential given; the first and third arguments are null, and
        // LoginType.Sso selects the single sign-on path.
        new LoginManager().login(null, token, null, new LoginManager.LoginRequestListener() {
            @Override
            public void onSuccess() {
                done.set(true);
            }

            @Override
            public void onFail(APIException error) {
                failure.set(error);
                done.set(true);
            }

            @Override
            public void onComplete() {
            }
        }, LoginManager.LoginType.Sso);
        waitFor(done::get);
        return failure.get();
    }

    private AppInfoProvider info() {
        return AppInfoProvider.Companion.getInstance(app);
    }

    @Test
    public void hostTokenLogsTheUserIn() {
        // A null outcome means onSuccess ran, and the provider now holds the seeded customer's
        // name and mobile.
        assertNull(ssoLogin("host-token-asha"));
        assertTrue(info().isUserLogin());
        assertEquals("Asha Rao", info().getUserName());
        assertEquals("9876500001", info().getUserMobile());
    }

    @Test
    public void withoutATokenTheHostIsAskedForOne() {
        // With no token passed to login, the SDK asks the host through its callback.
        // DortavelActivity answers with the token saved here, which belongs to a different seeded
        // customer.
        new AppPreference(app).saveDortavelToken("host-token-new");
        DortavelActivity host = Robolectric.buildActivity(DortavelActivity.class).setup().get();
        DortavelManager.Companion.getInstance().setDortavelConfig(
                new DortavelConfig.Builder().dortavelCallback(host).build());

        assertNull(ssoLogin(null));
        assertEquals("Ravi Kumar", info().getUserName());
    }

    @Test
    public void theHostFetchesItsCustomersTokenAndThisPhonesOfferSignsThemIn() {
        // The home screen fetches the customer's SDK token after the host login, and the wait
        // makes sure the token is stored before the menu opens the offer screen.
        assertTrue(Screens.passwordLogin("9876543210", "secret12"));
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        AppPreference prefs = new AppPreference(app);
        waitFor(() -> prefs.getDortavelToken() != null);
        HomeActivityTest.clickMenu(home, "Exchange");
        HomeActivityTest.clickMenu(home, "This Phone's Offer");
        Intent offer = Screens.waitForScreen(home, DortavelActivity.class);
        DortavelActivity host = Robolectric.buildActivity(DortavelActivity.class, offer).setup().get();
        // Evaluating the phone signs in with the stored token along the way; reaching the product
        // page means that start has completed.
        host.findViewById(com.elsaria.sangeethacare.R.id.evaluatePhone).performClick();
        Screens.waitForScreen(host, in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity.class);

        // signed in by the host's own token as the host's customer, not through the SDK's OTP login
        assertEquals(prefs.getDortavelToken(), DortavelManager.Companion.getInstance().getDortavelConfig().getSingleSignOnToken());
        assertEquals("9876543210", info().getUserMobile());
        assertEquals("Asha Rao", info().getUserName());
    }

    @Test
    public void anUnknownTokenFailsAndLogsNobodyIn() {
        // A token that was never seeded is refused with 401 and leaves the user logged out.
        APIException failure = ssoLogin("not-a-host-token");
        assertNotNull(failure);
        assertEquals(401, failure.getCode());
        assertFalse(info().isUserLogin());
    }

    private TNCActivity screen() {
        // The tnc template gives the screen a real page to load; here it only serves as an
        // activity offering signOut and showError.
        Intent intent = new Intent(app, TNCActivity.class).putExtra(CommonConstant.Companion.getKEY_TEMPLATE(), "tnc");
        TNCActivity screen = Robolectric.buildActivity(TNCActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper();
        return screen;
    }

    @Test
    public void signOutAsksFirstThenEndsTheSession() {
        assertNull(ssoLogin("host-token-asha"));
        TNCActivity screen = screen();

        // signOut(true) asks for confirmation first, and the negative button must leave the
        // session intact.
        screen.signOut(true);
        ShadowLooper.idleMainLooper();
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals("Do you want to sign out ?",
                ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(info().isUserLogin());

        screen.signOut(true);
        ShadowLooper.idleMainLooper();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        // The login is cleared asynchronously, so the test waits; once it is cleared, the stored
        // user name is gone too.
        waitFor(() -> !info().isUserLogin());
        assertNull(info().getUserName());
    }

    @Test
    public void aDeadSessionSignsOutAndAsksForLoginAgain() {
        assertNull(ssoLogin("host-token-asha"));
        // The session ends on the server (e.g. it expired there).
        standin.State.table("sdk_sessions", "token").clear();
        TNCActivity screen = screen();

        AtomicReference<APIException> failure = new AtomicReference<>();
        // Calls the user-details API directly; super.onFailure runs the base callback's own
        // handling before the test records the error.
        new UserModuleService<LoginModuleApi, LoginUserDetailResponse>(LoginModuleApi.class, app).execute(
                new BaseAPICallback<LoginModuleApi, LoginUserDetailResponse>(null) {
                    @Override
                    public Deferred<Response<LoginUserDetailResponse>> getAPIAsync(LoginModuleApi api) {
                        return api.getLoginUserDetails(CommonConstant.Companion.getSIGN_IN_TYPE_MOBILE(), null);
                    }

                    @Override
                    public void onFailure(APIException e) {
                        super.onFailure(e);
                        failure.set(e);
                    }

                    @Override
                    public void onComplete() {
                    }
                });
        waitFor(() -> failure.get() != null);
        assertEquals(401, failure.get().getCode());

        // Given a 401, showError signs the user out and starts LoginActivity for result with the
        // session-expired request code, so the later result can be matched to that request.
        screen.showError(failure.get());
        waitFor(() -> !info().isUserLogin());
        waitFor(() -> shadowOf(screen).peekNextStartedActivityForResult() != null);
        org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        assertEquals(CommonConstant.Companion.getREQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE(), next.requestCode);
    }
}
