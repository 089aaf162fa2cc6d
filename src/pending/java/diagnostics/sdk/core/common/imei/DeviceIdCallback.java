package diagnostics.sdk.core.common.imei;

import in.dortavel.diagno.common.api.OnResult;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.AppConfigStore;
import diagnostics.sdk.core.common.util.DeviceIdListener;
import diagnostics.sdk.core.shared.PreferenceHelper;

public final class DeviceIdCallback implements DeviceIdListener {
    public DeviceIdCallback(OnResult result) {
        callback = result;
    }

    @Override
    public void onDeviceId(@NotNull String deviceId) {
        AppConfigStore appConfigStore;
        synchronized (AppConfigStore.Companion) {
            // AppConfigStore.instance must already be set; the next line dereferences it without a
            // check.
            appConfigStore = AppConfigStore.instance;
        }
        PreferenceHelper sharedPref = appConfigStore.preferences;
        if ((sharedPref != null)) {
            sharedPref.putString("unique_device_id", deviceId);
        }
        callback.onResultAvailable(true);
    }

    public final OnResult callback;
}
