package in.dortavel.udid_core.otp;

import android.content.Context;
import android.content.SharedPreferences;

import in.dortavel.udid_core.UDIDCore;

/**
 * Lazy singleton over the "PREFERENCES" file. UDIDCore must already hold a context before the
 * first getInstance call.
 */
public class TimeOffsetStore {

    private static TimeOffsetStore instance;
    /**
     * Static, but assigned only in the constructor, which runs once.
     */
    private static SharedPreferences prefs;

    /**
     * Instatiate prefs reference
     */
    private TimeOffsetStore() {
        prefs = UDIDCore.getInstance().getContext()
                .getSharedPreferences("PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Gets long value from prefs
     * @param key key
     * @param defaultValue default value
     * @return long value of key
     */
    private long getLongValue(String key, long defaultValue) {
        //Returns long value at key
        return prefs.getLong(key, defaultValue);
    }
    
    /**
     * Creates {@link TimeOffsetStore} instance
     * @return returns singl instance of {@link TimeOffsetStore}
     */
    public synchronized static TimeOffsetStore getInstance() {
        // getInstance is synchronized so concurrent first calls create only one instance.
        if (instance == null) {
            instance = new TimeOffsetStore();
        }
        return instance;
    }

    /**
     * Returns time difference between local and server
     * @return long time
     */
    public long getTimeDifference() {
        // Returns 0 until an offset has been written.
        return getLongValue(AppConstants.TIME_DIFFERENCE_KEY, 0L);
    }
    
    /**
     * Create an entry to prefs
     * @param timeDiff timeDifference
     */
    public void putTimeDiference(long timeDiff) {
        SharedPreferences.Editor editor = prefs.edit();
        editor.putLong(AppConstants.TIME_DIFFERENCE_KEY, timeDiff);
        // apply writes to disk asynchronously, but later reads on the same preferences see the new
        // value at once.
        editor.apply();
    }
}
