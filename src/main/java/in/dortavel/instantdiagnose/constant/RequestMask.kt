/*
 * Holds a flat set of string constants, mostly short lowercase codes, plus a few readable phrases
 * and camel-case names, all kept in the companion object of an otherwise empty interface. There is
 * no behaviour, shared state or call order: callers only read these values by name. Related
 * entries are grouped by name prefix, such as SENSOR_, BATTERY_PROPERTY_, CELL_ and ED_. Several
 * groups also use their own value style, so the exact string of each entry is fixed separately and
 * is not derived from its name.
 */
package `in`.dortavel.instantdiagnose.constant

import androidx.annotation.Keep

/**
 * The androidx Keep annotation tells code shrinkers such as R8 not to remove or rename this
 * interface when it looks unused.
 */
@Keep
interface RequestMask {
    /**
     * Every entry is a const val, so the compiler copies the string into each place that reads it;
     * changing a value changes it at every use site that is rebuilt.
     */
    companion object {
        /**
         * Values are case-sensitive, so a one-letter change produces a different key wherever the
         * string is compared or used as a map key.
         */
        const val APP_VERSION = "app_v"
        const val PLATFORM = "s_plat"
        const val OS = "os"
        const val DEVICE_MODEL = "odm"
        const val DEVICE_MANUFACTURER = "odmf"
        const val DEVICE_OS_NAME = "s_osn"
        const val DEVICE_INFO = "di"
        const val DEVICE_STORAGE = "ds"
        const val RAM = "ram"
        const val CPU_TEMP = "ctmp"
        const val TIME_STAMP = "ts"
        const val DEVICE_ID_ARRAY = "dm"
        const val TEMP_IMEI = "t_imei"
        const val ALLOW_IMEI_BLANK = "aib"
        const val LOCKED = "s_locked"
        const val S_CAMERA_FRONT = "s_fcam"
        const val S_CAMERA_BACK = "s_bcam"
        const val SCREEN_HEIGHT = "s_scrh"
        const val SCREEN_WIDTH = "s_scrw"
        /**
         * SECURE_DATA and SECURE_KEY are the only values here that begin with an underscore.
         */
        const val SECURE_DATA = "_d"
        const val SECURE_KEY = "_k"
        const val ROOTED = "rtd"
        const val EMULATED_STRING = "esa"
        const val ROOTED_STRING = "rsa"
        const val DEVICE_BRAND = "odb"
        const val CARRIER = "crr"
        const val IP_ADDRESS = "l_ip"
        const val DEVICE_ID = "did"
        const val ANDROID_ID = "haid"
        const val NEW_DEVICE_ID = "ndi"
        const val UDID = "udid"
        const val QUESTION_ID = "qid"
        const val CALL_LOG_DATE = "cld"
        /**
         * The three BLUETOOTH_ED_ values are plain words rather than codes, and "isEnable" is
         * camel case.
         */
        const val BLUETOOTH_ED_IS_ENABLED = "isEnable"
        /**
         * Same string as SENSOR_NAME, so a single map keyed by these strings holds one entry for
         * both.
         */
        const val BLUETOOTH_ED_NAME = "name"
        const val BLUETOOTH_ED_CON_DEVICES = "con_devices"
        const val WIFI_SIGNAL_STRENGTH = "wss"
        const val WIFI_LINK_SPEED = "wls"
        const val SENSOR_GYROSCOPE = "sg"
        const val SENSOR_ACCELEROMETER = "sacc"
        const val SENSOR_COMPASS = "scom"
        const val SENSOR_AUTO_ROTATION = "ar"
        /**
         * Same string "sl" as SCREEN_LOCK, so putting both into one map keeps only the value
         * written last.
         */
        const val SENSOR_LIGHT = "sl"
        const val SENSOR_INFRA_RED = "inf"
        const val SENSOR_NFC = "nfc"
        const val SENSOR_BAROMETER = "sbm"
        const val PROXIMITY_SENSOR = "ps"
        /**
         * SENSOR_NAME through SENSOR_VALUE use readable snake_case words.
         */
        const val SENSOR_NAME = "name"
        const val SENSOR_VENDOR = "vendor"
        const val SENSOR_VERSION = "version"
        const val SENSOR_TYPE = "type"
        const val SENSOR_HARDWARE = "hardware"
        const val SENSOR_MAX_RANGE = "max_range"
        const val SENSOR_RESOLUTION = "resolution"
        const val SENSOR_POWER_CON = "power_con"
        const val SENSOR_VALUE = "sensor_value"
        /**
         * ED_NOT_SUPPORTED through ED_NO_LAST_LOCATION contain spaces and capitals, so they read
         * as display phrases rather than compact keys.
         */
        const val ED_NOT_SUPPORTED = "Not Supported"
        const val ED_TUNNEL_LINK_SUPPORT = "Tunnel link Supported"
        const val ED_WPA3_SUPPORTED = "Wpa3 Supported"
        const val ED_P2P_SUPPORT = "P2p Supported"
        const val ED_5_GHZ_BAND_SUPPORTED = "5 GHz Band Supported"
        const val ED_ENHANCED_POWER_REPORTING_SUPPORTED =
            "Enhanced Power Reporting Supported"
        const val ED_EASY_CONNECT_SUPPORT = "Easy Connect Supported"
        const val ED_SCANNED_LIST = "Scanned List"
        const val ED_NO_LAST_LOCATION = "Not last_locations"
        /**
         * ED_ARTIFACT_KEY through ED_HARDWARE go back to lowercase snake_case words.
         */
        const val ED_ARTIFACT_KEY = "artifact_key"
        const val ED_LATITUDE = "latitude"
        const val ED_LONGITUDE = "longitude"
        const val ED_ACCURACY = "accuracy"
        const val ED_ALTITUDE = "altitude"
        const val ED_BEARING = "bearing"
        const val ED_MOCK_PROVIDER = "mock_provider"
        const val ED_NO_OF_TOUCH = "number_of_touches"
        const val ED_SCREEN_HEIGHT = "screen_height"
        const val ED_SCREEN_WIDTH = "screen_width"
        const val ED_MIN_RES = "min_res"
        const val ED_MAX_RES = "max_res"
        /**
         * Same string "hardware" as SENSOR_HARDWARE.
         */
        const val ED_HARDWARE = "hardware"
        const val MEDIA_FILE_DATE = "mfd"
        const val SYSTEM_FILE_DATE = "sfd"
        const val IS_DEVICE_ROOTED = "idr"
        const val IS_DEVICE_EMULATED = "ide"
        const val IS_IMEI_WITH_UDID_REQUIRED = "iiwur"
        const val SDK_INT = "si"
        const val RECENT_BUTTON = "rb"
        const val POWER_BUTTON = "pb"
        const val HOME_BUTTON = "hb"
        const val BACK_BUTTON = "bb"
        const val VOLUME_BUTTON = "vb"
        /**
         * The value carries the "s_" prefix like PLATFORM and LOCKED, even though its name has no
         * such prefix.
         */
        const val BATTERY_CAPACITY = "s_batt"
        const val BATTERY_PLUGGED = "bp"
        const val BATTERY_TEMP = "btmp"
        const val BATTERY_TECHNOLOGY = "btl"
        const val BATTERY_HEALTH = "bh"
        /**
         * These six names follow the BATTERY_PROPERTY_ names of Android's BatteryManager, and each
         * value is built from the initials of its own name: for example, Battery Property Charge
         * Counter gives "bpcc".
         */
        const val BATTERY_PROPERTY_CHARGE_COUNTER = "bpcc"
        const val BATTERY_PROPERTY_ENERGY_COUNTER = "bpec"
        const val BATTERY_PROPERTY_CURRENT_NOW = "bpcn"
        const val BATTERY_PROPERTY_CURRENT_AVERAGE = "bpca"
        const val BATTERY_PROPERTY_TIME_REMAINING = "bptr"
        const val BATTERY_PROPERTY_STATUS = "bps"
        const val BUILD_DATE = "bd"
        const val BUILD_ID = "buid"
        const val VARIATION = "vr"
        const val HEADSET_MICROPHONE_RESULT = "hsm"
        const val DIAGNOSIS_REPORT = "dr"
        const val LIVE_CALL_RESULT = "lc"
        const val SPEAKER_EFFICIENCY = "se"
        const val MICROPHONE_EFFICIENCY = "me"
        const val SPEAKER_HEADSET_EFFICIENCY = "sh"
        const val SCREEN_DIAGNOSE_RESULT = "sdr"
        const val SCREEN_DIAGNOSE_RESULT_DOZE = "sdrd"
        /**
         * Shares "sl" with SENSOR_LIGHT.
         */
        const val SCREEN_LOCK = "sl"
        const val MULTITOUCH = "mt"
        const val SPEAKER_RECEIVER = "sr"
        const val CHIP_SET = "cps"
        /**
         * Each CELL_ and SIM_STATUS_ pair differs only by a trailing 1 or 2, in both the name and
         * the value.
         */
        const val CELL_SIGNAL_STRENGTH_1 = "css1"
        const val CELL_SIGNAL_STRENGTH_2 = "css2"
        const val CELL_OPERATOR_NAME_1 = "con1"
        const val CELL_OPERATOR_NAME_2 = "con2"
        const val CELL_ASU_LEVEL_1 = "asu1"
        const val CELL_ASU_LEVEL_2 = "asu2"
        const val SIM_STATUS_1 = "ss1"
        const val SIM_STATUS_2 = "ss2"
        const val BLUETOOTH_DIAGNOSE = "btd"
        const val OTG_PLUGGED = "otg_s"
        const val GPS_DIAGNOSE = "gps"
        /**
         * LATITUDE "lat", L_LATITUDE "l_lat" and ED_LATITUDE "latitude" are three distinct keys,
         * and the longitude keys are split the same way.
         */
        const val LATITUDE = "lat"
        const val LONGITUDE = "lon"
        const val DEVICE_AGE_IN_DAYS = "daid"
        /**
         * Kept under this spelling; its value is "oid".
         */
        const val OERDER_ID = "oid"
        const val OLD_DEVICE_AGE = "oda"
        const val VIBRATION = "vib"
        const val OPERATOR_LOCKED = "ol"
        const val FINGER_TOUCH_DIAGNOSE = "fp"
        const val FACTORY_RESET_PROTECTION_STATUS = "frps"
        const val DEVICE_PROTECTION_LOCK = "dpl"
        const val FINGERPRINT_TECHNOLOGY = "fingerprint"
        const val MOBILE_DEVICE_MANAGMENT_STATUS = "mdms"
        const val USER_AGENT = "ua"
        const val PIN_CODE = "pc"
        const val PRODUCT_LINE_ID = "plid"
        const val SERVICE_ID = "serid"
        const val NEW_DEVICE_PRICE = "ndp"
        const val MASTER_PRODUCT_ID = "mpid"
        const val OLD_DEVICE_ID = "odi"
        const val PARTIAL_QUOTE_ID = "pqid"
        /**
         * Camel case "pddTxnId", unlike the short lowercase codes around it, so it must be matched
         * exactly.
         */
        const val PDD_TRANSACTION = "pddTxnId"
        const val EXTRA_PARAM = "ep"
        const val FORCE = "force"
        const val WIFI_DIAGNOSE = "wf"
        const val FLASH_LIGHT_BACK = "fl_b"
        const val FLASH_LIGHT_FRONT = "fl_f"
        const val PROCESSOR_CORES = "pcs"
        const val PROCESSOR_ARCH = "parch"
        const val L_LATITUDE = "l_lat"
        const val L_LONGITUDE = "l_lon"
        const val PROCESSOR_CORES_CPU = "pc_cpu"
        const val PROCESSOR_CORES_SYS = "pc_sys"
        const val TEST_LIST_VERSION = "dlv"
        const val DEEP_PRESS = "dp"
        const val SILENT_KEY = "sb"
        const val AUDIO_JACK = "aj"
        const val BACK_PANEL_CAMERA_RESULT = "bpcr"
        const val HEADSET_MIC = "hm"
        const val BATTERY_LEVEL = "bl"
        const val LCD_BACKLIGHT_RESULT = "lbl"
        const val EXCHANGE_MODE = "em"
        const val CAMERA_FRONT_VIDEO = "fcv"
        const val CAMERA_BACK_VIDEO = "bcv"
        const val DRAG_DIAGNOSE_RESULT = "drag"
        const val MIRROR_TEST_RESULT_START = "mtrs"
        const val MIRROR_TEST_RESULT_END = "mtre"
        const val STRESS_TEST_BATTERY = "stb"
        const val WITHOUT_HEADSET_MIC = "whm"
        const val AUTO_FOCUS_BACK = "af"
        /**
         * MAX_FREQ and MIN_FREQ use camel-case values with a leading "m".
         */
        const val MAX_FREQ = "mMaxFreq"
        const val MIN_FREQ = "mMinFreq"
        const val REMARK = "rm"
        /**
         * Pascal-case value, the only one of its kind here.
         */
        const val CARRIER_FREQUENCY_RANGE = "CarrierFrequencyRange"
        /**
         * ERROR_CODE and ERROR_MESSAGE are "error" and "mssg".
         */
        const val ERROR_CODE = "error"
        const val ERROR_MESSAGE = "mssg"
        const val DEVICE_IMEI = "imei"
        /**
         * CAMERA_BACK "cb" is separate from S_CAMERA_BACK "s_bcam" and CAMERA_BACK_VIDEO "bcv",
         * and CAMERA_FRONT "cf" is separate from the front counterparts in the same way.
         */
        const val CAMERA_BACK = "cb"
        const val CAMERA_FRONT = "cf"
    }
}
