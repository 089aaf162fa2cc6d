package in.dortavel.diagno.integration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.atomic.AtomicReference;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.util.AppUtils;
import in.dortavel.core.util.PreferenceUtils;
import in.dortavel.core.util.ResourceProvider;
import in.dortavel.diagno.common.manager.DeviceInfoManager;
import in.dortavel.diagno.common.model.SecureRequest;
import in.dortavel.diagno.integration.di.DiagnoIntegrationActivityViewModel;
import in.dortavel.diagno.integration.di.DiagnoIntegrationActivityViewModel_Factory;
import in.dortavel.exchange.ExchangeHost;
import in.dortavel.udid_core.UDIDCore;
import in.dortavel.udid_core.model.DeviceInfo;
import standin.State;

/**
 * The registration before a health check, as the health-check launcher makes it after the
 * licence check: the phone's details go out encrypted, product discovery names the device (its
 * unique id and top match are kept), then the diagnose service registers it and answers the list
 * of tests to run.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceRegistrationTest {

    private Context context;
    private DiagnoIntegrationActivityViewModel viewModel;

    @Before
    public void setUp() {
        context = ExchangeHost.boot();
        ExchangeHost.login(ExchangeHost.CUSTOMER);
        PreferenceUtils preferences = new PreferenceUtils(context);
        // The generated factory takes providers; each lambda builds a new object except
        // preferences, which one instance serves both directly and through AppUtils.
        viewModel = DiagnoIntegrationActivityViewModel_Factory.create(
                () -> new ResourceProvider(context), () -> preferences,
                () -> new AppUtils(preferences)).get();
    }

    @Test
    public void theDeviceIsRegisteredAndTheTestListComesBack() {
        DeviceInfo deviceInfo = UDIDCore.getInstance().getDeviceInfo(context);
        // The IMEI given here is the one later found in the stored registration, which shows the
        // service decrypted the data.
        SecureRequest keyData = DeviceInfoManager.INSTANCE.getKeyData(context, deviceInfo, "356938035643809");

        // Stays null until the callback fires, which is the condition waitFor polls on.
        AtomicReference<Boolean> discovered = new AtomicReference<>();
        viewModel.registerDeviceForPd(keyData.getKey(), keyData.getData(), discovered::set);
        ExchangeHost.waitFor(() -> discovered.get() != null);
        assertTrue(discovered.get());
        AppInfoProvider info = AppInfoProvider.Companion.getInstance(context);
        assertNotNull(info.getUdid());
        assertTrue(info.getUdid().startsWith("udid-"));

        AtomicReference<String> tests = new AtomicReference<>();
        // Only the success callback is used; the fourth argument is left null.
        viewModel.registerDevice(keyData.getKey(), keyData.getData(), tests::set, null);
        ExchangeHost.waitFor(() -> tests.get() != null);
        JsonObject answer = JsonParser.parseString(tests.get()).getAsJsonObject();
        assertEquals(5, answer.getAsJsonArray("tl").size());
        assertEquals("battery", answer.getAsJsonArray("tl").get(0).getAsJsonObject().get("tid").getAsString());
        // The service read the encrypted details: the registration holds the IMEI given.
        JsonObject registration = State.table("diagnose_registrations").get(answer.get("sid").getAsString());
        assertEquals("356938035643809", registration.getAsJsonObject("device").get("t_imei").getAsString());
    }
}
