/*
 * A mutable holder for device attributes, with a getter and a setter for each field and no other
 * logic. Most fields start empty (null, 0 or 0.0). A few have non-empty defaults that stay in
 * place until their setter runs. Rooted and emulated status are each kept twice, as an int and as
 * a String, and setting one does not update the other. The two camera pixel lists are stored and
 * returned as the same List objects that were passed in, so later changes to a list show through
 * the getter.
 */
package in.dortavel.udid_core.model;

import java.util.List;

public class DeviceInfo {

    private String userAgent;
    private String androidId;
    private int batteryCapacity;
    private String brandName;
    private String buildId;
    private String chipset;
    private String cores;
    private int emulated;
    private String emulatedString;
    /**
     * Starts at 1 instead of the int default of 0.
     */
    private int force = 1;
    private String imei;
    private String ipAddress;
    private int isRooted;
    /**
     * Coordinates are held as strings and default to "0.0", so a location that was never set reads
     * as "0.0" rather than null.
     */
    private String lattitude = "0.0";
    private String longitude = "0.0";
    private String manufacturer;
    /**
     * The accessors for this field are named getPlateform and setPlateform. Code that finds
     * properties by accessor name sees that spelling.
     */
    private String platform;
    /**
     * Starts as "20" until setPlid replaces it.
     */
    private String plid = "20";
    private String processor;
    private String processorCoreCpu;
    private String processorCoreSys;
    private String productName;
    /**
     * The type is double, so fractional values are kept. The unit is whatever the caller supplies.
     */
    private double ram;
    private String rootedString;
    private int screenHeight;
    /**
     * The accessors are named getScrenWidth and setScrenWidth, so property lookup by accessor name
     * does not match the field name.
     */
    private int screenWidth;
    /**
     * Starts as "2" until setSerid replaces it.
     */
    private String serid = "2";
    private double storage;
    private String os;
    private String osName;

    /**
     * Null until set. No copy is made on either set or get.
     */
    private List<Long> frontCamPixelList;
    private List<Long> backCamPixelList;

    public String getAndroidId() {
        return androidId;
    }

    public List<Long> getBackCamPixelList() {
        return backCamPixelList;
    }

    public int getBatteryCapacity() {
        return batteryCapacity;
    }

    public String getBrandName() {
        return brandName;
    }

    public String getBuildId() {
        return buildId;
    }

    public String getChipset() {
        return chipset;
    }

    public String getCores() {
        return cores;
    }

    /**
     * The numeric form of emulated status. It is independent of getEmulatedString.
     */
    public int getEmulated() {
        return emulated;
    }

    public String getEmulatedString() {
        return emulatedString;
    }

    public int getForce() {
        return force;
    }

    public List<Long> getFrontCamPixelList() {
        return frontCamPixelList;
    }

    public String getImei() {
        return imei;
    }

    public String getIpAddress() {
        return ipAddress;
    }

    /**
     * The numeric form of rooted status. It is independent of getRootedString.
     */
    public int getIsRooted() {
        return isRooted;
    }

    public String getLattitude() {
        return lattitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public String getOs() {
        return os;
    }

    public String getOsName() {
        return osName;
    }

    /**
     * Returns the platform field.
     */
    public String getPlateform() {
        return platform;
    }

    public String getPlid() {
        return plid;
    }

    public String getProcessor() {
        return processor;
    }

    public String getProcessorCoreCpu() {
        return processorCoreCpu;
    }

    public String getProcessorCoreSys() {
        return processorCoreSys;
    }

    public String getProductName() {
        return productName;
    }

    public double getRam() {
        return ram;
    }

    public String getRootedString() {
        return rootedString;
    }

    public int getScreenHeight() {
        return screenHeight;
    }

    /**
     * Returns the screenWidth field.
     */
    public int getScrenWidth() {
        return screenWidth;
    }

    public String getSerid() {
        return serid;
    }

    public double getStorage() {
        return storage;
    }

    public String getUserAgent() {
        return userAgent;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }

    /**
     * Stores the caller's list itself, so the caller and this object share it.
     */
    public void setBackCamPixelList(List<Long> backCamPixelList) {
        this.backCamPixelList = backCamPixelList;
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

    public void setEmulated(int emulated) {
        this.emulated = emulated;
    }

    public void setEmulatedString(String emulatedString) {
        this.emulatedString = emulatedString;
    }

    public void setForce(int force) {
        this.force = force;
    }

    /**
     * Stores the caller's list itself, so the caller and this object share it.
     */
    public void setFrontCamPixelList(List<Long> frontCamPixelList) {
        this.frontCamPixelList = frontCamPixelList;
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

    public void setLattitude(String lattitude) {
        this.lattitude = lattitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public void setOs(String os) {
        this.os = os;
    }

    public void setOsName(String osName) {
        this.osName = osName;
    }

    /**
     * Writes the platform field.
     */
    public void setPlateform(String platform) {
        this.platform = platform;
    }

    public void setPlid(String plid) {
        this.plid = plid;
    }

    public void setProcessor(String processor) {
        this.processor = processor;
    }

    public void setProcessorCoreCpu(String processorCoreCpu) {
        this.processorCoreCpu = processorCoreCpu;
    }

    public void setProcessorCoreSys(String processorCoreSys) {
        this.processorCoreSys = processorCoreSys;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setRam(double ram) {
        this.ram = ram;
    }

    public void setRootedString(String rootedString) {
        this.rootedString = rootedString;
    }

    public void setScreenHeight(int screenHeight) {
        this.screenHeight = screenHeight;
    }

    /**
     * Writes the screenWidth field.
     */
    public void setScrenWidth(int screenWidth) {
        this.screenWidth = screenWidth;
    }

    public void setSerid(String serid) {
        this.serid = serid;
    }

    public void setStorage(double storage) {
        this.storage = storage;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }
}
