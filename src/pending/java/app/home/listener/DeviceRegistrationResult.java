package app.home.listener;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.diagno.common.api.OnResult;
import in.dortavel.diagno.common.model.SecureRequest;
import in.dortavel.exchange.home.ui.HomeActivity;
import in.dortavel.exchange.home.ui.HomeActivity$ImeiResultCallback;

/**
 * On a true result, builds encrypted device info and registers the device under the given
 * registration key.
 */
public final class DeviceRegistrationResult implements OnResult {

    public final HomeActivity$ImeiResultCallback callback;

    public final String registrationKey;

    public DeviceRegistrationResult(HomeActivity$ImeiResultCallback imeiResultCallback, String str) {
        this.callback = imeiResultCallback;
        this.registrationKey = str;
    }

    @Override
    public void onResultAvailable(Object data) {
        // A false result skips registration. A non-Boolean value throws ClassCastException.
        if (((Boolean) data).booleanValue()) {
            String udid = AppInfoProvider.Companion.getInstance(this.callback.context).getUdid();
            SecureRequest deviceDetail = HomeActivity.createEncryptedDeviceInfo(this.callback.activity, this.callback.context, null, String.valueOf(this.callback.score), udid);
            HomeActivity.getHomeViewModel(this.callback.activity).registerDevice(deviceDetail.getKey(), deviceDetail.getData(), this.callback.deviceCallback, this.registrationKey);
        }
    }
}
