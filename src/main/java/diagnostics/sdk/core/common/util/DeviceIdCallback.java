/*
 * Receives the id produced by DeviceIdTask, whether read or generated.
 */
package diagnostics.sdk.core.common.util;

import org.jetbrains.annotations.NotNull;

public interface DeviceIdCallback {
    void onDeviceId(@NotNull String deviceId);
}
