/*
 * Callback that, when a Boolean check comes back true, builds encrypted device details through the
 * home activity and hands them to the home view model's registerDevice. The stored product id,
 * device callback and key are forwarded without change.
 */
package app.home.listener;

import in.dortavel.core.common.AppInfoProvider;
import in.dortavel.diagno.common.api.OnResult;
import in.dortavel.diagno.common.model.EncryptedData;
import in.dortavel.exchange.home.ui.HomeActivity;

public final class DeviceRegistrationResult implements OnResult<Boolean> {

    public final HomeActivity activity;

    public final OnResult<String> deviceCallback;

    public final String productId;

    public final String registrationKey;

    /**
     * The fourth argument is stored as registrationKey and is only passed on to registerDevice,
     * never read here.
     */
    public DeviceRegistrationResult(HomeActivity activity, OnResult<String> deviceCallback, String productId, String str) {
        this.activity = activity;
        this.deviceCallback = deviceCallback;
        this.productId = productId;
        this.registrationKey = str;
    }

    @Override
    public void onResultAvailable(Boolean data) {
        // A false result skips registration. A null value throws NullPointerException.
        if (data.booleanValue()) {
            String udid = AppInfoProvider.Companion.getInstance(this.activity).getUdid();
            // The encrypted result supplies both the key and the data passed as registerDevice's
            // first two arguments.
            EncryptedData deviceDetail = this.activity.createEncryptedDeviceInfo(this.activity, null, this.productId, udid);
            this.activity.homeViewModel.registerDevice(deviceDetail.getKey(), deviceDetail.getData(), this.deviceCallback, this.registrationKey);
        }
    }
}
