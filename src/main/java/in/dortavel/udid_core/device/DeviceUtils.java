/*
 * Static getters, each reading one device property from Build, a system service, /proc or /sys
 * files, or the network interfaces, with no state shared between them. Getters for location and
 * IMEI check the runtime permission first and return early without it. Reads that touch files,
 * cameras, sockets or hidden classes catch any exception and return their fallback value. Root and
 * emulator answers come from Helper and are mapped to NOT_APPLICABLE when they are empty or
 * Helper's own "NA".
 */
package in.dortavel.udid_core.device;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.WindowManager;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.FileReader;
import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import in.dortavel.core.util.Helper;

/**
 * What DeviceInfoCollector reads about this device: build, identity, hardware, screen, network,
 * cameras and battery. A value that can't be read comes back empty, 0 or "NA".
 */
public final class DeviceUtils {

    /** The "not found" answer of the root and emulator checks. */
    public static final String NOT_APPLICABLE = "NA";

    /**
     * Has no instances; every member is static.
     */
    private DeviceUtils() {
    }

    public static String getManufacturer() {
        return Build.MANUFACTURER;
    }

    public static String getBuildId() {
        return Build.ID;
    }

    public static String getProductName() {
        return Build.MODEL;
    }

    public static String getBrandName() {
        return Build.BRAND;
    }

    public static String getUserAgent() {
        // The property may be unset, so null becomes "".
        String agent = System.getProperty("http.agent");
        return agent == null ? "" : agent;
    }

    public static String getOs() {
        return Build.VERSION.RELEASE;
    }

    public static String getOsName() {
        return "Android";
    }

    public static String getPlatform() {
        return "AND";
    }

    public static String getChipset() {
        return Build.HARDWARE;
    }

    public static String getProcessor() {
        // The first entry of SUPPORTED_ABIS is the ABI the device prefers.
        String[] abis = Build.SUPPORTED_ABIS;
        return abis != null && abis.length > 0 ? abis[0] : "";
    }

    public static int getCoreCount() {
        // availableProcessors counts the processors the runtime can use right now.
        return Runtime.getRuntime().availableProcessors();
    }

    /** The highest maximum frequency of the CPUs in kHz, 0 if unknown. */
    public static long getProcessorCoreCpu() {
        // Starts at 0, so a core whose file is missing or unreadable adds nothing. Cores reading
        // 1800000 and 2400000 give 2400000.
        long max = 0;
        // Reads cpu0 up to cpu(count - 1), and the count is read again on each pass of the loop.
        for (int i = 0; i < getCoreCount(); i++) {
            max = Math.max(max, readLong("/sys/devices/system/cpu/cpu" + i + "/cpufreq/cpuinfo_max_freq"));
        }
        return max;
    }

    /** The number of CPUs the system reports as present. */
    public static int getProcessorCoreSys() {
        // Returns the same value as getCoreCount.
        return getCoreCount();
    }

    /** "NA" when no sign of root is found, else what was found. */
    public static String getRootStatus() {
        // Helper's text passes through unchanged unless it is empty or equals
        // Helper.NOT_APPLICABLE.
        String root = Helper.deviceRootedString();
        return TextUtils.isEmpty(root) || Helper.NOT_APPLICABLE.equals(root) ? NOT_APPLICABLE : root;
    }

    /** "NA" when no sign of an emulator is found, else what was found. */
    public static String getEmulatorStatus(Context context) {
        String emulator = Helper.isAppRunOnDevice(context);
        return TextUtils.isEmpty(emulator) || Helper.NOT_APPLICABLE.equals(emulator) ? NOT_APPLICABLE : emulator;
    }

    /** Total RAM in GB. */
    public static double getRam() {
        long kb = 0;
        try (BufferedReader reader = new BufferedReader(new FileReader("/proc/meminfo"))) {
            String line = reader.readLine();
            if (line != null) {
                // Only the first line is read, and in /proc/meminfo that is MemTotal. Stripping
                // the non-digits from "MemTotal: 3809036 kB" leaves 3809036.
                kb = Long.parseLong(line.replaceAll("[^0-9]", ""));
            }
        } catch (Exception ignored) {
        }
        // Divides kB by 1024 twice to get GB, so 3809036 gives about 3.63. An unreadable file
        // leaves 0.
        return kb / (1024.0 * 1024.0);
    }

    /** Total internal storage in GB. */
    public static double getStorage() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            // A data partition of 64 × 2^30 bytes gives 64.0.
            return stat.getTotalBytes() / (1024.0 * 1024.0 * 1024.0);
        } catch (Exception e) {
            // If StatFs fails, the size comes from Helper instead, divided the same way.
            return Helper.getTotalMemorySize() / (1024.0 * 1024.0 * 1024.0);
        }
    }

    /** Width, then height, in pixels. */
    public static ArrayList<Integer> getScreenDimensions(Context context) {
        ArrayList<Integer> dimensions = new ArrayList<>();
        DisplayMetrics metrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) {
            // getRealMetrics includes the system bars, so this is the full display size. The
            // resource metrics used without a WindowManager can be smaller.
            wm.getDefaultDisplay().getRealMetrics(metrics);
        } else {
            metrics = context.getResources().getDisplayMetrics();
        }
        dimensions.add(metrics.widthPixels);
        dimensions.add(metrics.heightPixels);
        return dimensions;
    }

    /** The last known location, or null without the permission or a fix. */
    @SuppressLint("MissingPermission")
    public static Location getLocation(Context context) {
        // Either coarse or fine permission is enough, and null comes back only when both are
        // missing.
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, android.Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location best = null;
        // Only enabled providers are asked for a last fix.
        for (String provider : manager.getProviders(true)) {
            Location l = manager.getLastKnownLocation(provider);
            // Keeps the fix with the smallest accuracy radius, so 20 m from one provider beats 500
            // m from another. The age of a fix is not compared.
            if (l != null && (best == null || l.getAccuracy() < best.getAccuracy())) {
                best = l;
            }
        }
        return best;
    }

    /** The first non-loopback address of this device (IPv4 or not as asked), or "". */
    public static String getIpAddress(boolean useIPv4) {
        try {
            for (NetworkInterface intf : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress addr : Collections.list(intf.getInetAddresses())) {
                    // With useIPv4 false, any address that isn't IPv4 qualifies. The first match
                    // in interface order wins.
                    if (!addr.isLoopbackAddress() && (addr instanceof Inet4Address) == useIPv4) {
                        return addr.getHostAddress();
                    }
                }
            }
        } catch (Exception ignored) {
        }
        return "";
    }

    /** The IMEI of the given slot (or the default one), or "" without the permission. */
    @SuppressLint({"MissingPermission", "HardwareIds"})
    public static String getImei(Context context, Integer slot) {
        if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_PHONE_STATE)
                != PackageManager.PERMISSION_GRANTED) {
            return "";
        }
        try {
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm == null) {
                return "";
            }
            String imei = slot == null ? tm.getImei() : tm.getImei(slot);
            return imei == null ? "" : imei;
        } catch (Exception e) {
            return "";
        }
    }

    /** The digits of an IMEI, at most 15. */
    public static String formatImei(String imei) {
        if (imei == null) {
            return "";
        }
        String digits = imei.replaceAll("[^0-9]", "");
        // "1234-5678-9012-3456-7" gives 17 digits, which are cut to "123456789012345".
        return digits.length() > 15 ? digits.substring(0, 15) : digits;
    }

    /**
     * The pixel counts of the cameras facing the given way (0 front, 1 back, as
     * CameraCharacteristics.LENS_FACING numbers them); empty without cameras.
     */
    public static List<Long> getCameraPixels(int facing, Context context) {
        List<Long> pixels = new ArrayList<>();
        try {
            CameraManager manager = (CameraManager) context.getSystemService(Context.CAMERA_SERVICE);
            if (manager == null) {
                return pixels;
            }
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics c = manager.getCameraCharacteristics(id);
                Integer lens = c.get(CameraCharacteristics.LENS_FACING);
                Size size = c.get(CameraCharacteristics.SENSOR_INFO_PIXEL_ARRAY_SIZE);
                // A camera with no lens direction or no pixel-array size is skipped.
                if (lens != null && lens == facing && size != null) {
                    // The width is widened to long before multiplying, so the product can't
                    // overflow int. A 4000 × 3000 sensor gives 12000000.
                    pixels.add((long) size.getWidth() * size.getHeight());
                }
            }
        } catch (Exception ignored) {
        }
        // On any exception, the list keeps whatever was collected before it.
        return pixels;
    }

    /** The battery's design capacity in mAh from the battery manager, 0 if it doesn't say. */
    public static int getBatteryCapacity(Context context) {
        BatteryManager manager = (BatteryManager) context.getSystemService(Context.BATTERY_SERVICE);
        if (manager == null) {
            return 0;
        }
        // The charge counter is in µAh and the capacity is a percentage of charge.
        int chargeMicroAh = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CHARGE_COUNTER);
        int percent = manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY);
        if (chargeMicroAh <= 0 || percent <= 0) {
            return 0;
        }
        // Scales the remaining charge up to 100 percent, with the fraction of a mAh dropped first.
        // 2,000,000 µAh at 50 gives 2000 × 100 / 50 = 4000.
        return (int) (chargeMicroAh / 1000L * 100L / percent);
    }

    /** The capacity the power profile names, 0 if unknown. */
    public static int getFallbackBatteryCapacity(Context context) {
        try {
            // Builds the class's instance by reflection, and any failure on the way returns 0.
            Object profile = Class.forName("com.android.internal.os.PowerProfile")
                    .getConstructor(Context.class).newInstance(context);
            // The result is unboxed as a double and then truncated, so 4000.7 gives 4000.
            double mAh = (double) Class.forName("com.android.internal.os.PowerProfile")
                    .getMethod("getBatteryCapacity").invoke(profile);
            return (int) mAh;
        } catch (Exception e) {
            return 0;
        }
    }

    @SuppressLint("HardwareIds")
    public static String getAndroidId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        // A null setting becomes "".
        return id == null ? "" : id;
    }

    private static long readLong(String path) {
        try (BufferedReader reader = new BufferedReader(new FileReader(path))) {
            String line = reader.readLine();
            // The first line is trimmed and parsed as a long, so an empty file gives 0 and text
            // that isn't a number is caught and gives 0.
            return line == null ? 0 : Long.parseLong(line.trim());
        } catch (Exception e) {
            return 0;
        }
    }
}
