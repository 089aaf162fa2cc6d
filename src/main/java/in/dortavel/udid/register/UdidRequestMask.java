/*
 * Wire names for the JSON fields DeviceInfo.toJson writes and for the two map entries
 * DeviceRegistrar returns. Changing a value changes the payload the receiving side must parse, so
 * these names must stay in step with that side.
 */
package in.dortavel.udid.register;

public interface UdidRequestMask {
    String PRODUCT_LINE_ID = "plid";
    String SERVICE_ID = "serid";
    String FORCE_UPDATE = "force";
    String BUILD_ID = "buid";
    String IMEI = "imei";
    String PRODUCT_NAME = "pn";
    String BRAND_NAME = "bn";
    String USER_AGENT = "ua";
    String IS_ROOTED = "ir";
    String RAM = "s_ram";
    String STORAGE = "s_sto";
    String PROCESSOR = "s_pro";
    String CORES = "s_cor";
    String CHIPSET = "s_chi";
    String SCREEN_WIDTH = "s_scrw";
    String SCREEN_HEIGHT = "s_scrh";
    String PLATFORM = "s_plat";
    String OS = "s_os";
    String OS_NAME = "s_osn";
    String LATITUDE = "l_lat";
    String LONGITUDE = "l_lon";
    String IP_ADDRESS = "l_ip";
    String FRONT_CAM_PIXEL = "s_fcam";
    String FRONT_CAM_PIXEL_1 = "s_fcam1";
    String FRONT_CAM_PIXEL_2 = "s_fcam2";
    String FRONT_CAM_PIXEL_3 = "s_fcam3";
    String BACK_CAM_PIXEL = "s_bcam";
    String BACK_CAM_PIXEL_1 = "s_bcam1";
    String BACK_CAM_PIXEL_2 = "s_bcam2";
    String BACK_CAM_PIXEL_3 = "s_bcam3";
    String BATTERY_CAPACITY = "s_batt";
    String DEVICE_ID = "did";
    /**
     * KEY and DATA name entries of the returned HashMap, not fields inside the encrypted JSON.
     */
    String KEY = "key";
    String DATA = "data";
}
