/*
 * Carries one device id, set once in the constructor and only read back afterward.
 */
package in.dortavel.core.module.login.api;

public class SignOutRequest {
    private String deviceId;

    public SignOutRequest(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceId() {
        return deviceId;
    }
}
