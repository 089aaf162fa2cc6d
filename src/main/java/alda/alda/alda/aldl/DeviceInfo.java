package alda.alda.alda.aldl;

import android.app.ActivityManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.os.Build;
import android.os.Environment;
import android.os.StatFs;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.RandomAccessFile;
import java.util.Scanner;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/*
 * DeviceInfo - Contains functions to get information about the device.
 * */

public class DeviceInfo {

    /*
     * Return the current available space, in bytes, on the user data partition.
     */
    public static long getAvailableDataSpace() {
        StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
        // The long getters exist only from API 18. Older versions fall back to the int getters.
        long blockSize = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getBlockSizeLong() : statFs.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2 ? statFs.getAvailableBlocksLong() : statFs.getAvailableBlocks();
        // The product is taken in long, e.g. 1,000,000 blocks of 4096 bytes gives 4,096,000,000
        // bytes, which is past the int range.
        return availableBlocks * blockSize;
    }

    /*
     * Return the total size in bytes of the partition this path points to.
     */
    public static long getTotalSpace(String path) {
        try {
            File directory = new File(path);
            // A path that names no partition yields 0, the same as the failure branch.
            return directory.getTotalSpace();
        } catch (Exception e) {
            return 0;
        }
    }

    /*
     * Calculate battery Temperature.
     */
    public static String getBatteryTemperature(Context context) {

        // With a null receiver this only returns the last sticky battery broadcast. No
        // subscription is made.
        Intent intent = context.registerReceiver((BroadcastReceiver) null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int extraData = intent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        // EXTRA_TEMPERATURE is in tenths of a degree, so 325 becomes "32.5C". A missing extra
        // gives "0.0C".
        float temp = (float) extraData / 10f;
        return temp + "C";
    }

    /*
     * Returns the current frequency of CPU 0 as reported by cpufreq
     */
    public static int getCpuFrequency() throws Exception {
        // cpufreq reports this value in kHz.
        return readIntFromFile("/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq");
    }

    /*
     * UTILITY: Reads an Integer value from the given file [integer files in Linux tends to contain only a single line]
     */
    public static int readIntFromFile(String path) throws Exception {
        Process process = null;
        try {
            ProcessBuilder cmd = new ProcessBuilder("/system/bin/cat", path);
            process = cmd.start();
            // Any failure, including output that is not a whole integer, surfaces as the wrapping
            // Exception.
            return Integer.parseInt(readStream(process.getInputStream()));
        } catch (Exception ex) {
            throw new Exception(ex);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /*
     * UTILITY: Reads the content of a text-based stream [which tends to consist of a single line]
     */
    public static String readStream(InputStream stream) {

        StringBuilder sb = new StringBuilder();
        Scanner scanner = new Scanner(stream);
        while (scanner.hasNextLine()) {
            // Lines are joined with no separator. A single-line file therefore comes back without
            // its line break and can be parsed directly.
            sb.append(scanner.nextLine());
        }
        return sb.toString();
    }

    /*
     * Returns the used device RAM at the moment
     */
    public static long getUsedMemory(Context context) {

        ActivityManager.MemoryInfo mi = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(mi);
            // Used bytes shifted to MiB, e.g. 2,147,483,648 bytes becomes 2048.
            return (mi.totalMem - mi.availMem) / (1024 * 1024); //To get Value in MB
        } else return 0;
    }

    /*
     * Returns the temperature of thermal zone 0 in degrees Celsius
     */
    public static float getCpuTemperature() {
        Process process = null;
        try {
            process =
                    Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            process.waitFor();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = reader.readLine();
            if (line != null) {
                float temp = Float.parseFloat(line);
                // The file holds millidegrees, so 45000 becomes 45.0.
                return temp / 1000.0f;
            } else {
                return 0.0f;
            }

        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    /*
     * system space on the device in bytes
     */
    public static long getSystemSpace() {

        long totalSize = 0;
        totalSize += getTotalSpace("/system");
        return totalSize;
    }

    /*
     * total space on the device in bytes
     */
    public static long getTotalStorage() {

        long totalSize = 0;
        totalSize += getTotalSpace("/storage");
        totalSize += getTotalSpace("/cache");
        totalSize += getTotalSpace("/system");
        // Paths that name no partition add 0 to the sum.
        totalSize += Environment.getDataDirectory().getTotalSpace();
        return totalSize;
    }

    /*
     * total RAM on the device in kB, from the first line of /proc/meminfo
     */
    public static double getTotalMemory() {

        RandomAccessFile reader;
        String load;
        double totRam = 0;


        try {
            reader = new RandomAccessFile("/proc/meminfo", "r");
            // The first line looks like "MemTotal: 3891234 kB". The last run of digits, 3891234,
            // is kept. Only IOException is caught, so an unreadable file returns 0.
            load = reader.readLine();

            // Get the numbers only
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            totRam = Double.parseDouble(value);

        } catch (IOException ex) {
            ex.printStackTrace();
        }

        return totRam;
    }

}
