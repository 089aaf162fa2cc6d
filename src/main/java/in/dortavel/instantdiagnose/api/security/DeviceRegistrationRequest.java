/*
 * Collects registration details into one JSON object and hands its string form to SecureRequest,
 * so the JSON is locked as soon as the request is built. Builder.build writes the setup fields
 * first and the device fields second into the same object. It returns null instead of throwing
 * when anything fails.
 */
package in.dortavel.instantdiagnose.api.security;

import android.content.Context;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import in.dortavel.instantdiagnose.api.SecureRequest;
import in.dortavel.instantdiagnose.model.DeviceInfo;
import in.dortavel.instantdiagnose.model.ExchangeSetup;

import org.json.JSONObject;

@Keep
public class DeviceRegistrationRequest extends SecureRequest {

    /**
     * Private, so callers go through Builder.build.
     */
    private DeviceRegistrationRequest(Context context, String data) throws Exception {
        super(context, data);
    }

    public static class Builder {

        public final Context context;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * Either argument may be null and is then left out of the JSON. Any exception from JSON
         * building, key loading or locking is printed and turns into a null return.
         */
        @Nullable
        public DeviceRegistrationRequest build(ExchangeSetup setup, DeviceInfo deviceInfo) {
            DeviceRegistrationRequest butler = null;
            try {
                JSONObject config = new JSONObject();
                if (setup != null) {
                    setup.toJson(config);
                }
                if (deviceInfo != null) {
                    // The flag is true when there is no setup, or when the setup says IMEI with
                    // UDID is required; for example a null setup passes true.
                    deviceInfo.toJson(config, setup == null || setup.isImeiWithUdidRequired(), context);
                }
                butler = new DeviceRegistrationRequest(context, config.toString());
            } catch (Exception e) {
                e.printStackTrace();
            }
            return butler;
        }

    }
}
