/*
 * Reads device hardware figures for diagnostics: CPU frequency and temperature from sysfs through
 * a spawned cat process, memory from ActivityManager and /proc/meminfo, storage from StatFs and
 * File.getTotalSpace, and battery temperature from the sticky battery broadcast. The methods are
 * independent static helpers that share no state. getDirectorySize, getCpuTemperature and
 * getTotalMemory return 0 when reading fails, while getCpuFrequency rethrows.
 */
package diagnostics.sdk.core.common.util;

import android.app.ActivityManager;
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

public class DeviceInfo2 {

    /**
     * Value from scaling_cur_freq, which the kernel reports in kHz; all output lines are joined
     * before parsing, so any non-numeric output throws. The process is destroyed in every case.
     */
    public static int getCpuFrequency() throws Exception {
        Process process = null;
        try {
            process = new ProcessBuilder("/system/bin/cat", "/sys/devices/system/cpu/cpu0/cpufreq/scaling_cur_freq").start();
            InputStream inputStream = process.getInputStream();
            StringBuilder s = new StringBuilder();
            Scanner scan = new Scanner(inputStream);
            while (scan.hasNextLine()) {
                s.append(scan.nextLine());
            }
            return Integer.parseInt(s.toString());
        } catch (Exception e) {
            throw new Exception(e);
        } finally {
            if (process != null) {
                process.destroy();
            }
        }
    }

    public static long getAvailableDataSize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // The long variants exist from API 18; older releases use the int ones.
        long blockSize = Build.VERSION.SDK_INT >= 18 ? stat.getBlockSizeLong() : stat.getBlockSize();
        long availableBlocks = Build.VERSION.SDK_INT >= 18 ? stat.getAvailableBlocksLong() : stat.getAvailableBlocks();
        // For example, 1,000,000 free blocks of 4096 bytes give 4,096,000,000 bytes.
        return availableBlocks * blockSize;
    }

    public static long getDirectorySize(String path) {
        long totalMembss = 0;
        try {
            File root = new File(path);
            // Total size of the partition that holds path, not the bytes used under it; if
            // getTotalSpace throws, 0 is returned.
            totalMembss = root.getTotalSpace();
        } catch (Exception e) {
        }
        return totalMembss;
    }

    public static String getBatteryTemperature(Context context) {
        // A null receiver returns the last sticky battery intent without registering anything; the
        // extra is in tenths of a degree, so 312 gives "31.2C".
        Intent batteryTempIntent = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int temp = batteryTempIntent.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0);
        return ((float) temp / 10) + "C";
    }

    public static long getUsedMemory(Context context){
        long memory = 0;
        ActivityManager.MemoryInfo memInfo = new ActivityManager.MemoryInfo();
        ActivityManager activityManager = (ActivityManager)context.getSystemService(Context.ACTIVITY_SERVICE);
        if (activityManager != null) {
            activityManager.getMemoryInfo(memInfo);
            // Used bytes converted to MiB, e.g. 4096 MiB total minus 1536 MiB free gives 2560.
            memory = (memInfo.totalMem - memInfo.availMem) / (1024*1024);
        }
        return memory;
    }

    public static float getCpuTemperature() {
        Process process = null;
        try {
            process = Runtime.getRuntime().exec("cat sys/class/thermal/thermal_zone0/temp");
            process.waitFor();
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));

            String line = reader.readLine();
            if (line != null) {
                float temp = Float.parseFloat(line);
                // The reading is divided by 1000, so 45000 becomes 45.0.
                return temp / 1000.0f;
            } else return 0.0f;

        } catch (Exception e) {
            e.printStackTrace();
            return 0.0f;
        } finally {
            if (process != null) {
                process.destroy();
            }
        }

    }

    public static long getSystemSize(){
        return getDirectorySize("/system");
    }

    /**
     * Adds the total sizes of the partitions holding /storage, /cache, /system and the data
     * directory.
     */
    public static long getTotalStorageSize() {

        long totalMembss = 0;
        totalMembss+=getDirectorySize("/storage");
        totalMembss+=getDirectorySize("/cache");
        totalMembss+=getDirectorySize("/system");
        totalMembss+=Environment.getDataDirectory().getTotalSpace();
        return totalMembss;
    }

    public static double getTotalMemory() {
        double result = 0;
        try {
            RandomAccessFile reader = new RandomAccessFile("/proc/meminfo", "r");
            // Only the first line is read, and the last digit run in it is kept, so "MemTotal:
            // 3809312 kB" gives 3809312.0.
            String load = reader.readLine();
            Pattern p = Pattern.compile("(\\d+)");
            Matcher m = p.matcher(load);
            String value = "";
            while (m.find()) {
                value = m.group(1);
            }
            reader.close();
            result = Double.parseDouble(value);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return result;
    }

}
