/*
 * Builds one DeviceInfo by calling DeviceUtils helpers in turn and copying each result into the
 * model, leaving a field unset when its source returns nothing usable. Root and emulator statuses
 * are stored both as the raw string and as a 0/1 flag derived from it. Camera pixel data is
 * gathered only after PermissionChecker confirms the camera permission. No state is kept between
 * calls, so each call returns a new object.
 */
package in.dortavel.udid_core.device;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.os.Build;
import android.text.TextUtils;

import in.dortavel.udid_core.model.DeviceInfo;

import java.util.ArrayList;

public class DeviceInfoCollector {

    public DeviceInfo getDeviceInfo(Context context) {
        DeviceInfo deviceInfo = new DeviceInfo();
        //Get Manufacturer
        deviceInfo.setManufacturer(DeviceUtils.getManufacturer());

        //Get Build ID
        deviceInfo.setBuildId(DeviceUtils.getBuildId());

        //Get IMEI
        String temp = DeviceUtils.formatImei(DeviceUtils.getImei(context, null));
        // An IMEI that is null or empty after formatting is not stored, so the field keeps its
        // default.
        if (!TextUtils.isEmpty(temp)) {
            deviceInfo.setImei(temp);
        }

        //Get Product Name
        deviceInfo.setProductName(DeviceUtils.getProductName());

        //Get Brand Name
        deviceInfo.setBrandName(DeviceUtils.getBrandName());

        //Get User Agent
        deviceInfo.setUserAgent(DeviceUtils.getUserAgent());

        //Check if rooted
        String root = DeviceUtils.getRootStatus();
        deviceInfo.setRootedString(root);
        // Only the exact string "NA" means not rooted and gives 0; any other status string gives
        // 1.
        deviceInfo.setIsRooted(root.equals("NA") ? 0 : 1);

        //Check if Emulated
        String emulator = DeviceUtils.getEmulatorStatus(context);
        deviceInfo.setEmulatedString(emulator);
        // Same rule as the root flag, read back from the model: "NA" gives 0, any other value
        // gives 1.
        deviceInfo.setEmulated(deviceInfo.getEmulatedString().equals("NA") ? 0 : 1);

        //Get RAM
        deviceInfo.setRam(DeviceUtils.getRam());

        //Get Storage
        deviceInfo.setStorage(DeviceUtils.getStorage());

        //Get Processor
        deviceInfo.setProcessor(DeviceUtils.getProcessor());

        //Get Core
        deviceInfo.setCores("" + DeviceUtils.getCoreCount());

        //Get Chipset
        deviceInfo.setChipset(DeviceUtils.getChipset());

        //Get Processor Core CPU
        deviceInfo.setProcessorCoreCpu("" + DeviceUtils.getProcessorCoreCpu());

        //Get Processor Core Sys
        deviceInfo.setProcessorCoreSys("" + DeviceUtils.getProcessorCoreSys());

        //Get Screen Dimension
        ArrayList<Integer> dimension = DeviceUtils.getScreenDimensions(context);
        // Index 0 is taken as width and index 1 as height; a null or one-element list leaves both
        // unset rather than failing.
        if (dimension != null && dimension.size() >= 2) {
            deviceInfo.setScrenWidth(dimension.get(0));
            deviceInfo.setScreenHeight(dimension.get(1));
        }

        //Get OS
        deviceInfo.setOs(DeviceUtils.getOs());

        //Get OS Name
        deviceInfo.setOsName(DeviceUtils.getOsName());

        // get Platform
        deviceInfo.setPlateform(DeviceUtils.getPlatform());

        //Get Location
        Location l = DeviceUtils.getLocation(context);
        // Coordinates are stored as decimal strings, and only when a location was returned.
        if (l != null) {
            deviceInfo.setLattitude("" + l.getLatitude());
            deviceInfo.setLongitude("" + l.getLongitude());
        }

        //Get IP address
        deviceInfo.setIpAddress(DeviceUtils.getIpAddress(true));

        // Without the camera permission both pixel lists are left unset.
        if (PermissionChecker.hasPermission(context, Manifest.permission.CAMERA)) {
            //Get Pixels; camera index order differs before API 21
            if (Build.VERSION.SDK_INT >= 21) {
                deviceInfo.setFrontCamPixelList(DeviceUtils.getCameraPixels(0, context));
                deviceInfo.setBackCamPixelList(DeviceUtils.getCameraPixels(1, context));
            } else {
                deviceInfo.setFrontCamPixelList(DeviceUtils.getCameraPixels(1, context));
                deviceInfo.setBackCamPixelList(DeviceUtils.getCameraPixels(0, context));
            }
        }

        int mAh = DeviceUtils.getBatteryCapacity(context);
        // A reading of zero or less counts as unknown; for example, 0 from the first reading is
        // replaced by the fallback value, which is stored even if it is also 0.
        if (mAh <= 0) {
            mAh = DeviceUtils.getFallbackBatteryCapacity(context);
        }
        deviceInfo.setBatteryCapacity(mAh);

        deviceInfo.setAndroidId(DeviceUtils.getAndroidId(context));
        return deviceInfo;
    }
}
