/*
 * Static helpers for device checks and for strings. deviceRootedString and isAppRunOnDevice each
 * run a set of private checks in a fixed order and return the first non-empty result, or
 * NOT_APPLICABLE if none matches, so the caller gets text saying which check matched rather than a
 * boolean. The storage helpers add up the total space of several locations and format the sum.
 */
package in.dortavel.core.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.os.Build;
import android.os.Environment;
import android.text.TextUtils;
import android.text.format.Formatter;
import android.webkit.URLUtil;

import androidx.core.content.ContextCompat;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

public class Helper {

    public static final String KEY_SHOW_TUTORIAL = "first_launch_key";
    public static final String NOT_APPLICABLE = "na";

    /**
     * Returns the absolute path when the BstSharedFolder directory exists under external storage;
     * the empty string otherwise lets isAppRunOnDevice go on to its next check.
     */
    private static String blueStackCheck() {

        String basePath = Environment.getExternalStorageDirectory().toString() + File.separatorChar + "windows" + File.separatorChar + "BstSharedFolder";
        File file1 = new File(basePath);
        if (file1.exists())
            return file1.getAbsolutePath();
        else
            return "";
    }

    /**
     * The order of the array decides which path is reported when more than one of them exists.
     */
    private static String checkRootMethod2() {
        String[] paths = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su", "/system/xbin/su",
                "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su", "/system/bin/failsafe/su", "/data/local/su"};
        for (String path : paths)
            if (new File(path).exists()) return path;
        return "";
    }

    /**
     * Any line of output from a which command counts as su being found, and the command itself is
     * returned joined by pipes, e.g. "/system/bin/which|su".
     */
    private static String checkRootMethod3() {
        String[][] paths = new String[][]{new String[]{"/system/xbin/which", "su"}, new String[]{"/system/bin/which", "su"}, new String[]{"which", "su"}};
        Process p = null;
        for (String[] command : paths)
            try {
                p = Runtime.getRuntime().exec(command);
                BufferedReader in = new BufferedReader(new InputStreamReader(p.getInputStream()));
                if (in.readLine() != null) {
                    return getPipeSeparated(command);
                }
            } catch (Throwable t) {
                // command not available, try the next one
            } finally {
                // This runs whether the command matched, failed or threw, so no process started in
                // this loop is left running.
                if (p != null) p.destroy();
            }
        return "";
    }

    /**
     * Returns 0 on any exception, so one path that cannot be read does not stop the sum in
     * getTotalMemorySize.
     */
    private static long getTotalSpace(String path) {
        try {
            return new File(path).getTotalSpace();
        } catch (Exception e) {
            return 0;
        }
    }

    public static boolean checkSelfPermission(Context context, String permission) {
        return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * A null Build.TAGS counts as not found.
     */
    private static String checkRootMethod1() {
        String string = Build.TAGS;
        boolean tag = string != null && string.contains("view_grid_layout-keys");
        return tag ? "view_grid_layout-keys" : "";
    }

    /**
     * The property check runs first, then the file checks, and the checks that start processes run
     * last.
     */
    public static String deviceRootedString() {
        String string = checkRootMethod1();
        if (!TextUtils.isEmpty(string)) return string;

        string = checkRootMethod2();
        if (!TextUtils.isEmpty(string)) return string;

        string = checkRootMethod3();
        if (!TextUtils.isEmpty(string)) return string;

        return NOT_APPLICABLE;
    }

    private static String emulatorCheck(Context context) {
        return "";
    }

    public static String getFormattedDeviceStorage(Context context) {
        return Formatter.formatFileSize(context, getTotalMemorySize()) ;
    }

    public static String getFormattedDeviceStorageInGB() {
        // Divides the byte count by 1024^3 and formats it with two decimals in an English locale,
        // so the decimal mark is always a dot, e.g. 68719476736 bytes gives "64.00".
        return String.format(Locale.ENGLISH, "%.2f", getTotalMemorySize()/(1024.0*1024.0*1024.0));
    }

    /**
     * Puts "|" between the elements with no separator at the end, e.g. {"which","su"} gives
     * "which|su"; null or empty input gives "".
     */
    public static String getPipeSeparated(String[] params) {
        if (params == null || params.length == 0) {
            return "";
        }
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(params[0]);
        for (int i = 1; i < params.length; i++) {
            strBuilder.append("|").append(params[i]);
        }
        return strBuilder.toString();
    }

    public static String getPipeSeparated(List<String> params) {
        if (params == null || params.isEmpty()) {
            return "";
        }
        StringBuilder strBuilder = new StringBuilder();
        strBuilder.append(params.get(0));
        for (int i = 1; i < params.size(); i++) {
            strBuilder.append("|").append(params.get(i));
        }
        return strBuilder.toString();
    }

    /**
     * Adds up the total capacity (not the free space) of four locations; a path that cannot be
     * read adds 0.
     */
    public static long getTotalMemorySize() {
        return 0L + getTotalSpace("/storage") + getTotalSpace("/cache") + getTotalSpace("/system")
                + Environment.getDataDirectory().getTotalSpace();
    }

    public static long getTotalMemorySizeV1() {
        return 0L + getTotalSpace("/storage") + getTotalSpace("/cache") + getTotalSpace("/system")
                + Environment.getDataDirectory().getTotalSpace();
    }

    /**
     * sensorCheck always returns a non-empty string, so if the checks before it find nothing, its
     * result is what this method returns.
     */
    public static String isAppRunOnDevice(Context context) {
        String ab = x86Port();
        if (!TextUtils.isEmpty(ab)) return ab;

        ab = blueStackCheck();
        if (!TextUtils.isEmpty(ab)) return ab;

        ab = emulatorCheck(context);
        if (!TextUtils.isEmpty(ab)) return ab;

        ab = sensorCheck(context);
        if (!TextUtils.isEmpty(ab)) return ab;

        return NOT_APPLICABLE;
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.trim().length() <= 0;
    }

    public static boolean isValidUrl(String url) {
        return URLUtil.isValidUrl(url);
    }

    /**
     * Maps x onto the range from xmin to xmax, e.g. x=15, xmin=10, xmax=20 gives 0.5; values
     * outside the range give results below 0 or above 1, and a range of zero width returns -1
     * rather than dividing by zero.
     */
    public static double normalize(double x, double xmin, double xmax) {
        if (xmax == xmin) {
            return -1d;
        }
        return (x - xmin) / (xmax - xmin);
    }

    /**
     * Print stack trace of current thread (helpful for debugging)
     */
    public static void printStackTrace() {

        final StringBuilder stackTraceBuilder = new StringBuilder();
        final StackTraceElement[] stackTrace = Thread.currentThread().getStackTrace();
        for (StackTraceElement stackTraceElement : stackTrace) {
            stackTraceBuilder.append(stackTraceElement).append('\n');
        }
        System.err.print(Thread.currentThread() + " Stack Trace :" + stackTraceBuilder.toString());
    }

    private static String sensorCheck(Context context) {
        SensorManager sensorManager = (SensorManager) context.getSystemService(Context.SENSOR_SERVICE);
        final List<Sensor> deviceSensors = sensorManager.getSensorList(
                Sensor.TYPE_ALL);
        // An empty sensor list returns a message; otherwise the result is NOT_APPLICABLE.
        return deviceSensors.isEmpty()?"Sensor Manager not found":NOT_APPLICABLE;
    }

    private static String x86Port() {
        String osVersion = System.getProperty("os.version");
        boolean x86 = osVersion != null && osVersion.contains("x86");
        return x86 ? "x86" : "";
    }
}
