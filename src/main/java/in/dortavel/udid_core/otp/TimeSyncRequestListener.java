/*
 * A callback for asking that server time be fetched and returned.
 */
package in.dortavel.udid_core.otp;

public interface TimeSyncRequestListener {
    /**
     * The fetched server time is returned through the given updateListener.
     */
    void onTimeSyncRequest(TimeUpdateListener updateListener);
}
