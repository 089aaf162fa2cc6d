/*
 * Receives the server time, in seconds, answering a sync request.
 */
package in.dortavel.udid_core.otp;

public interface TimeUpdateListener {
    /**
     * Both implementations turn tick into an offset from device time.
     */
    void onSuccess(long tick);
}
