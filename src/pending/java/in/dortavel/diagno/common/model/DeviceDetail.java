/*
 * Collects a device profile for Gson to serialise under short JSON keys. The constructor copies
 * hardware, OS, network, camera and identity values from a single DeviceInfo fetched from
 * UDIDCore, and the Android id from AppConfigStore. Permission and battery snapshots, name, image
 * URL, device age and real-time data are not filled by the constructor and stay null until their
 * setters run, so callers set them before serialising if they are wanted.
 */
package in.dortavel.diagno.common.model;

import android.annotation.SuppressLint;
import android.content.Context;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

import in.dortavel.instantdiagnose.model.ExtraRealTimeData;
import in.dortavel.udid_core.UDIDCore;
import in.dortavel.udid_core.model.DeviceInfo;

import java.util.List;

import diagnostics.sdk.core.common.util.AppConfigStore;

@Keep
public class DeviceDetail {

    /**
     * Fixed values every instance starts with; nothing in this class changes them.
     */
    @SerializedName("plid")
    private String plid = "20";
    @SerializedName("serid")
    private String serid = "2";
    @SerializedName("force")
    private int force = 1;
    /**
     * Field initialisers run before the constructor body, which always assigns latitude and
     * longitude from the device info, so "0.0" is replaced in every instance built here.
     */
    @SerializedName("l_lat")
    private String latitude  = "0.0";
    @SerializedName("l_lon")
    private String longitude  = "0.0";
    @SerializedName("odmf")
    private String manufacturer;
    @SerializedName("odi")
    private String id;
    @SerializedName("pData")
    private PermissionData permissionData;
    @SerializedName("bData")
    private BatteryData batteryData;
    @SerializedName("image_url")
    private String imageUrl;
    @SerializedName("name")
    private String name;
    @SerializedName("device_age")
    private String deviceAge;
    @SerializedName("odb")
    private String brand;
    @SerializedName("odm")
    private String model;
    @SerializedName("os")
    private String deviceOS;
    @SerializedName("s_osn")
    private String deviceOsName;
    @SerializedName("cps")
    private String chipSet;
    @SerializedName("parch")
    private String processorArchitecture;
    @SerializedName("pcs")
    private String processorCores;
    @SerializedName("pc_cpu")
    private String processorCoresCpu;
    @SerializedName("pc_sys")
    private String processorCoresSys;
    @SerializedName("ram")
    private double ramInKiloBytes;
    @SerializedName("ds")
    private double storageInBytes;
    @SerializedName("rsa")
    private String rootedString;
    @SerializedName("idr")
    private int rooted;
    @SerializedName("ode")
    private String emulatedString;
    @SerializedName("esa")
    private int emulated;
    @SerializedName("imei")
    private String imei;
    @SerializedName("ua")
    private String userAgent;
    @SerializedName("s_scrw")
    private int screenWidth;
    @SerializedName("s_scrh")
    private int screenHeight;
    @SerializedName("l_ip")
    private String ipAddress;
    @SerializedName("s_fcam")
    private List<Long> frontCamPixel;
    @SerializedName("s_bcam")
    private List<Long> backCamPixel;
    @SerializedName("s_batt")
    private int batteryCapacity;
    @SerializedName("ertd")
    private ExtraRealTimeData realTimeData;
    @SerializedName("haid")
    private String androidId;
    @SerializedName("s_buid")
    private String buildId;
    @SerializedName("s_plat")
    private String platform;


    /**
     * Silences lint's missing-permission check for this constructor; the constructor itself checks
     * no permission.
     */
    @SuppressLint("MissingPermission")
    public DeviceDetail(Context context) {
        // Every field below is read from this one object, so getDeviceInfo is called only once per
        // instance.
        DeviceInfo deviceInfo = UDIDCore.getInstance().getDeviceInfo(context);
        manufacturer = deviceInfo.getManufacturer();
        // id here and buildId below both take getBuildId, so the same value is sent under odi and
        // s_buid.
        id = deviceInfo.getBuildId();
        brand = deviceInfo.getBrandName();
        // model takes the product name from the device info.
        model = deviceInfo.getProductName();
        deviceOS = deviceInfo.getOs();
        deviceOsName = deviceInfo.getOsName();
        chipSet = deviceInfo.getChipset();
        processorArchitecture = deviceInfo.getProcessor();
        processorCores = deviceInfo.getCores();
        processorCoresCpu = deviceInfo.getProcessorCoreCpu();
        processorCoresSys = deviceInfo.getProcessorCoreSys();
        ramInKiloBytes = deviceInfo.getRam();
        storageInBytes = deviceInfo.getStorage();
        rootedString = deviceInfo.getRootedString();
        rooted = deviceInfo.getIsRooted();
        emulatedString = deviceInfo.getEmulatedString();
        emulated = deviceInfo.getEmulated();
        imei = deviceInfo.getImei();
        userAgent = deviceInfo.getUserAgent();
        screenWidth = deviceInfo.getScrenWidth();
        screenHeight = deviceInfo.getScreenHeight();
        ipAddress = deviceInfo.getIpAddress();
        latitude = deviceInfo.getLattitude();
        longitude = deviceInfo.getLongitude();
        frontCamPixel = deviceInfo.getFrontCamPixelList();
        backCamPixel = deviceInfo.getBackCamPixelList();
        batteryCapacity = deviceInfo.getBatteryCapacity();
        buildId = deviceInfo.getBuildId();
        platform = deviceInfo.getPlateform();
        // The Android id comes from the app's config store rather than from the device info.
        androidId = AppConfigStore.Companion.getInstance().getAndroidId();
    }

    public String getDeviceAge() {
        return deviceAge;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getImei() {
        return imei;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public ExtraRealTimeData getRealTimeData() {
        return realTimeData;
    }

    /**
     * The attached BatteryData keeps the values it read when it was built, not the state at
     * serialisation time.
     */
    public void setBatteryData(BatteryData batteryData) {
        this.batteryData = batteryData;
    }

    public void setDeviceAge(String deviceAge) {
        this.deviceAge = deviceAge;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Replaces the imei taken from the device info in the constructor.
     */
    public void setImei(String imei) {
        this.imei = imei;
    }

    /**
     * Overrides the constructor's location value; setLongitude does the same for longitude.
     */
    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A PermissionData built earlier keeps the grant states from its own construction time.
     */
    public void setPermissionData(PermissionData permissionData) {
        this.permissionData = permissionData;
    }

    public void setRealTimeData(ExtraRealTimeData realTimeData) {
        this.realTimeData = realTimeData;
    }
}
