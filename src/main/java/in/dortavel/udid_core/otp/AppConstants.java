/*
 * Key strings for extras, arguments and the stored time offset.
 */
package in.dortavel.udid_core.otp;

public interface AppConstants {
    /**
     * The key for the secret in both bundle arguments and intent extras.
     */
    String SECRET_KEY = "secret_key";
    String TIME_TO_REFRESH_KEY = "time_to_refresh";
    /**
     * Also used as the preference key for TimeOffsetStore's saved offset.
     */
    String TIME_DIFFERENCE_KEY = "time_difference_key";
}
