/*
 * Turns the device snapshot from UDIDCore into this package's DeviceInfo, serializes it to JSON
 * and encrypts it, returning the Base64 key and data in a map. buildKeyData copies the fields,
 * fills in coordinate defaults and then constructs a DefaultSecureKeyLoader. That constructor does
 * the encryption with the key resource already chosen on UDID.
 */
package in.dortavel.udid.register;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import in.dortavel.udid.crypto.DefaultSecureKeyLoader;
import in.dortavel.udid.crypto.SecureKeyLoader;
import in.dortavel.udid_core.UDIDCore;

import java.util.HashMap;

import org.json.JSONObject;

public class DeviceRegistrar {

    @NonNull
    private DeviceInfo toRegisterDeviceInfo(final in.dortavel.udid_core.model.DeviceInfo deviceInfo) {
        final DeviceInfo uDeviceInfo = new DeviceInfo();
        uDeviceInfo.setPlid(deviceInfo.getPlid());
        uDeviceInfo.setSerid(deviceInfo.getSerid());
        uDeviceInfo.setForce(deviceInfo.getForce());
        uDeviceInfo.setBuildId(deviceInfo.getBuildId());
        uDeviceInfo.setImei(deviceInfo.getImei());
        uDeviceInfo.setProductName(deviceInfo.getProductName());
        uDeviceInfo.setBrandName(deviceInfo.getBrandName());
        uDeviceInfo.setUserAgent(deviceInfo.getUserAgent());
        uDeviceInfo.setIsRooted(deviceInfo.getIsRooted());
        // String concatenation turns the value into its text form, whatever its source type.
        uDeviceInfo.setRam(deviceInfo.getRam() + "");
        uDeviceInfo.setStorage(deviceInfo.getStorage() + "");
        uDeviceInfo.setProcessor(deviceInfo.getProcessor());
        uDeviceInfo.setCores(deviceInfo.getCores());
        uDeviceInfo.setChipset(deviceInfo.getChipset());
        uDeviceInfo.setScrenWidth(deviceInfo.getScrenWidth());
        uDeviceInfo.setScreenHeight(deviceInfo.getScreenHeight());
        uDeviceInfo.setPlateform(deviceInfo.getPlateform());
        uDeviceInfo.setOs(deviceInfo.getOs());
        uDeviceInfo.setOsName(deviceInfo.getOsName());
        uDeviceInfo.setLattitude(deviceInfo.getLattitude());
        uDeviceInfo.setLongitude(deviceInfo.getLongitude());
        uDeviceInfo.setIpAddress(deviceInfo.getIpAddress());
        uDeviceInfo.setFrontCamPixelList(deviceInfo.getFrontCamPixelList());
        uDeviceInfo.setBackCamPixelList(deviceInfo.getBackCamPixelList());
        uDeviceInfo.setBatteryCapacity(deviceInfo.getBatteryCapacity());
        return uDeviceInfo;
    }

    @SuppressLint("MissingPermission")
    public HashMap<String, String> buildKeyData(final Context context, final String deviceId) {

        final HashMap<String, String> finalHashMap = new HashMap<>();

        final in.dortavel.udid_core.model.DeviceInfo deviceInfo = UDIDCore.getInstance().getDeviceInfo(context);
        final DeviceInfo uniqueDeviceInfo = toRegisterDeviceInfo(deviceInfo);
        try {
            uniqueDeviceInfo.setDeviceId(deviceId);
            // Missing or empty coordinates are sent as "0.0" rather than left out of the JSON.
            if (TextUtils.isEmpty(uniqueDeviceInfo.getLattitude())) {
                uniqueDeviceInfo.setLattitude("0.0");
            }

            if (TextUtils.isEmpty(uniqueDeviceInfo.getLongitude())) {
                uniqueDeviceInfo.setLongitude("0.0");
            }

            final JSONObject jo = new JSONObject();
            uniqueDeviceInfo.toJson(jo);
            final SecureKeyLoader skl = new DefaultSecureKeyLoader(context, jo.toString());
            finalHashMap.put(UdidRequestMask.KEY, skl.getKey());
            finalHashMap.put(UdidRequestMask.DATA, skl.getData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // On success the map holds exactly two entries, under KEY and DATA.
        return finalHashMap;
    }

}
