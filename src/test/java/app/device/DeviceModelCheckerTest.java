package app.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.elsaria.sangeethacare.AppHost;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.core.util.udid.DeviceRegisterResponse;

/**
 * The exchange home's check that the product the user picked is the phone in hand: the device
 * registration's best-scoring product must carry the picked id; its name is kept as the model.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceModelCheckerTest {

    @Test
    public void onlyTheBestScoringRegisteredProductMatches() throws Exception {
        Context context = AppHost.boot();
        // The provider is a process singleton: drop the one an earlier test's application made.
        java.lang.reflect.Field instance = AppInfoProvider.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        DeviceRegisterResponse registration = new Gson().fromJson(
                "{\"dt\":[{\"pid\":1201,\"pn\":\"Phone A\",\"so\":40},{\"pid\":1300,\"pn\":\"Phone B\",\"so\":90}]}",
                DeviceRegisterResponse.class);
        AppInfoProvider.Companion.getInstance(context).putDeviceRegisterResponse(registration);

        assertTrue(DeviceModelChecker.isProductMatching(1300, context));
        assertEquals("Phone B", AppInfoProvider.Companion.getInstance(context).getDeviceModel());
        // A lower-scoring candidate or an unknown product is a mismatch.
        assertFalse(DeviceModelChecker.isProductMatching(1201, context));
        assertFalse(DeviceModelChecker.isProductMatching(999, context));
    }

    @Test
    public void aRegistrationThatFoundNoProductMatchesNothing() throws Exception {
        Context context = AppHost.boot();
        java.lang.reflect.Field instance = AppInfoProvider.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
        AppInfoProvider.Companion.getInstance(context).putDeviceRegisterResponse(
                new Gson().fromJson("{\"dt\":[]}", DeviceRegisterResponse.class));

        assertFalse(DeviceModelChecker.isProductMatching(1300, context));
        assertNull(AppInfoProvider.Companion.getInstance(context).getDeviceModel());
    }
}
