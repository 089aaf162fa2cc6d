/*
 * Receives connectivity changes from NetworkConnectivityReceiver as two callbacks.
 */
package in.dortavel.udid_core.otp;

/**
 * Implemented by both OTPManager and OtpGeneratorActivity.
 */
public interface NetworkConnectivityListener {
    void whenConnected();

    void whenDisconnected();
}
