/*
 * Reads the battery state once, at construction, from the sticky battery-changed broadcast and
 * keeps it in fields that Gson serialises under short keys. Calling registerReceiver with a null
 * receiver registers nothing and only returns the last such broadcast, so each new instance is a
 * fresh snapshot.
 */
package in.dortavel.diagno.common.model;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import diagnostics.sdk.core.common.AppApplication;

@Keep
public class BatteryData {

    @SerializedName("bc")
    private boolean batteryCharging;
    @SerializedName("bl")
    private float batteryLevel;
    @SerializedName("bp")
    private float batteryPercent;
    @SerializedName("bac")
    private boolean batteryChargingAc;
    @SerializedName("busb")
    private boolean batteryChargingUsb;


    /**
     * Shared by every instance; it matches only the battery-changed action.
     */
    private static IntentFilter filter = new IntentFilter(Intent.ACTION_BATTERY_CHANGED);

    public BatteryData() {
        Intent batteryStatus = AppApplication.contextAccessor.getContext().registerReceiver(null, filter);

        if (batteryStatus != null) {
            boolean isPresent = batteryStatus.getBooleanExtra(BatteryManager.EXTRA_PRESENT, false);
            // With no intent or no battery present, all fields keep their defaults of false and 0.
            if (isPresent) {
                int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
                int scale = batteryStatus.getIntExtra(BatteryManager.EXTRA_SCALE, -1);
                int plugged = batteryStatus.getIntExtra(BatteryManager.EXTRA_PLUGGED, -1);

                batteryCharging = plugged != 0;
                batteryChargingAc = plugged == BatteryManager.BATTERY_PLUGGED_AC;
                batteryChargingUsb = plugged == BatteryManager.BATTERY_PLUGGED_USB;
                batteryLevel = level;
                // Stored as a fraction, not a percentage: level 45 with scale 100 gives 0.45.
                batteryPercent = level / (float) scale;
            }
        }
    }

}
