/*
 * Receives a device ID, saves it under unique_device_id in the shared AppConfigStore preferences,
 * then reports true to the wrapped OnResult.
 */
package diagnostics.sdk.core.common.imei;

import in.dortavel.diagno.common.api.OnResult;

import org.jetbrains.annotations.NotNull;

import diagnostics.sdk.core.common.util.AppConfigStore;
import rsda.rsda.rsda.rsdi.PreferenceStore;

public final class DeviceIdCallback implements diagnostics.sdk.core.common.util.DeviceIdCallback {
    public DeviceIdCallback(OnResult<Boolean> result) {
        callback = result;
    }

    @Override
    public void onDeviceId(@NotNull String deviceId) {
        AppConfigStore appConfigStore;
        // The singleton is read under the Companion lock, as the other readers of
        // AppConfigStore.instance do.
        synchronized (AppConfigStore.Companion) {
            appConfigStore = AppConfigStore.instance;
        }
        PreferenceStore sharedPref = appConfigStore.getPreferences();
        // With no preference store the ID is not saved, but success is still reported below.
        if ((sharedPref != null)) {
            sharedPref.putString("unique_device_id", deviceId);
        }
        callback.onResultAvailable(true);
    }

    public final OnResult<Boolean> callback;
}
