/*
 * Flat request model whose fields toJson writes into a JSONObject under the short keys in
 * UdidRequestMask. DeviceRegistrar fills it through the setters. The two camera-list setters also
 * sort the list in place and copy its first four values into the numbered pixel fields, and toJson
 * writes those fields. plid, serid and force start at "20", "2" and 1 and keep those values unless
 * their setters are called.
 */
package in.dortavel.udid.register;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DeviceInfo {
    private String plid = "20";//PlID
    private String serid = "2";//SerId
    private int force = 1;// force = 1 
    private String buildId;//BuId
    private String imei;
    private String productName;
    private String brandName;//bN: manufacturing company
    private String userAgent;
    private int isRooted;//isRooted : 1 or 0
    /**
     * ram and storage arrive as strings that DeviceRegistrar builds from the source values.
     */
    private String ram;
    private String storage;//storage : device storage
    private String processor;
    private String cores;
    private String chipset;
    private int screenWidth;
    private int screenHeight;
    private String platform;
    private String os;
    private String osName;
    private String lattitude;
    private String longitude;
    private String ipAddress;//ipAddress : ip Address of device
    /**
     * After sorting this holds the smallest front value; frontCamPixel1 to frontCamPixel3 hold the
     * next three in ascending order.
     */
    private long frontCamPixel;//front camera pixel
    private long frontCamPixel1;//front camera pixel
    private long frontCamPixel2;//front camera pixel
    private long frontCamPixel3;//front camera pixel
    /**
     * After sorting this holds the smallest back value; the numbered fields hold the next three.
     */
    private long backCamPixel;//back camera pixel
    private long backCamPixel1;//back camera pixel 1st
    private long backCamPixel2;//back camera pixel 2nd
    private long backCamPixel3;//back camera pixel 3rd
    private int batteryCapacity;//battery capacity
    private String deviceId;//unique id of the device
    private List<Long> frontCamPixelList = new ArrayList<>();
    private List<Long> backCamPixelList = new ArrayList<>();

    private void assignFrontCamPixels(final List<Long> frontCamPixelList) {

        // On null or empty input the pixel fields keep what they held, 0 on a fresh object, so
        // toJson sends 0 for each.
        if (frontCamPixelList == null || frontCamPixelList.isEmpty()) {
            return;
        }

        // Sorts the caller's list in place in ascending order, so index 0 gets the smallest value;
        // an unmodifiable list makes this throw UnsupportedOperationException. Example: [13, 5, 8]
        // becomes [5, 8, 13], giving frontCamPixel 5, frontCamPixel1 8 and frontCamPixel2 13,
        // while frontCamPixel3 keeps its old value.
        Collections.sort(frontCamPixelList);
        // Entries at index 4 and above match no case and are dropped.
        for (int i = 0; i < frontCamPixelList.size(); i++) {
            switch (i) {
                case 0:
                    frontCamPixel = frontCamPixelList.get(i);
                    break;
                case 1:
                    frontCamPixel1 = frontCamPixelList.get(i);
                    break;
                case 2:
                    frontCamPixel2 = frontCamPixelList.get(i);
                    break;
                case 3:
                    frontCamPixel3 = frontCamPixelList.get(i);
                    break;
            }
        }
    }

    private void assignBackCamPixels(final List<Long> backCamPixelList) {
        // The same rule as the front list applies here: null or empty input leaves the back fields
        // unchanged.
        if (backCamPixelList == null || backCamPixelList.isEmpty()) {
            return;
        }

        // Ascending sort in place; for example, [48, 12] sets backCamPixel to 12 and backCamPixel1
        // to 48 and leaves the later fields untouched.
        Collections.sort(backCamPixelList);
        for (int i = 0; i < backCamPixelList.size(); i++) {
            switch (i) {
                case 0:
                    backCamPixel = backCamPixelList.get(i);
                    break;
                case 1:
                    backCamPixel1 = backCamPixelList.get(i);
                    break;
                case 2:
                    backCamPixel2 = backCamPixelList.get(i);
                    break;
                case 3:
                    backCamPixel3 = backCamPixelList.get(i);
                    break;
            }
        }
    }

    public String getLattitude() {
        return lattitude;
    }

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setBackCamPixelList(List<Long> backCamPixelList) {
        // The list is stored by reference and then sorted in place by assignBackCamPixels, so the
        // caller sees its own list reordered.
        this.backCamPixelList = backCamPixelList;
        assignBackCamPixels(backCamPixelList);
    }

    public void setBatteryCapacity(int batteryCapacity) {
        this.batteryCapacity = batteryCapacity;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

    public void setBuildId(String buildId) {
        this.buildId = buildId;
    }

    public void setChipset(String chipset) {
        this.chipset = chipset;
    }

    public void setCores(String cores) {
        this.cores = cores;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }


    public void setForce(int force) {
        this.force = force;
    }

    public void setFrontCamPixelList(List<Long> frontCamPixelList) {
        // Stored by reference and sorted in place, as with the back list.
        this.frontCamPixelList = frontCamPixelList;
        assignFrontCamPixels(frontCamPixelList);
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setIpAddress(String ipAddress) {
        this.ipAddress = ipAddress;
    }

    public void setIsRooted(int isRooted) {
        this.isRooted = isRooted;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    public void setPlateform(String platform) {
        this.platform = platform;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRam(String ram) {
        this.ram = ram;
    }

    public void setScrenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    public void setSerid(String serid) {
        this.serid = serid;
    }

    public void setStorage(String storage) {
        this.storage = storage;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Writes every field under its UdidRequestMask key and overwrites any existing entries with
     * the same names. int and long fields go in as numbers. A null String field removes its key
     * under org.json put semantics, so that key is absent from the output rather than sent as
     * null.
     */
    public void toJson(final JSONObject jobj) throws JSONException {
        jobj.put(UdidRequestMask.PRODUCT_LINE_ID, plid);
        jobj.put(UdidRequestMask.SERVICE_ID, serid);
        jobj.put(UdidRequestMask.FORCE_UPDATE, force);

        jobj.put(UdidRequestMask.BUILD_ID, buildId);
        jobj.put(UdidRequestMask.IMEI, imei);
        jobj.put(UdidRequestMask.PRODUCT_NAME, productName);
        jobj.put(UdidRequestMask.BRAND_NAME, brandName);
        jobj.put(UdidRequestMask.USER_AGENT, userAgent);
        jobj.put(UdidRequestMask.IS_ROOTED, isRooted);
        jobj.put(UdidRequestMask.RAM, ram);
        jobj.put(UdidRequestMask.STORAGE, storage);
        jobj.put(UdidRequestMask.PROCESSOR, processor);
        jobj.put(UdidRequestMask.CORES, cores);
        jobj.put(UdidRequestMask.CHIPSET, chipset);
        jobj.put(UdidRequestMask.SCREEN_WIDTH, screenWidth);
        jobj.put(UdidRequestMask.SCREEN_HEIGHT, screenHeight);
        jobj.put(UdidRequestMask.PLATFORM, platform);
        jobj.put(UdidRequestMask.OS, os);
        jobj.put(UdidRequestMask.OS_NAME, osName);
        jobj.put(UdidRequestMask.LATITUDE, lattitude);
        jobj.put(UdidRequestMask.LONGITUDE, longitude);
        jobj.put(UdidRequestMask.IP_ADDRESS, ipAddress);
        // Only the sorted slot values are sent here, not the camera lists themselves.
        jobj.put(UdidRequestMask.FRONT_CAM_PIXEL, frontCamPixel);
        jobj.put(UdidRequestMask.FRONT_CAM_PIXEL_1, frontCamPixel1);
        jobj.put(UdidRequestMask.FRONT_CAM_PIXEL_2, frontCamPixel2);
        jobj.put(UdidRequestMask.FRONT_CAM_PIXEL_3, frontCamPixel3);
        jobj.put(UdidRequestMask.BACK_CAM_PIXEL, backCamPixel);
        jobj.put(UdidRequestMask.BACK_CAM_PIXEL_1, backCamPixel1);
        jobj.put(UdidRequestMask.BACK_CAM_PIXEL_2, backCamPixel2);
        jobj.put(UdidRequestMask.BACK_CAM_PIXEL_3, backCamPixel3);
        jobj.put(UdidRequestMask.BATTERY_CAPACITY, batteryCapacity);
        // deviceId is the argument DeviceRegistrar received from UDID.getKeyData.
        jobj.put(UdidRequestMask.DEVICE_ID, deviceId);
    }
}
