/*
 * Defines the short string keys that name the fields of test result secondary data and grouping,
 * as const val values in the companion object. Comments sort the keys into sensor, flashlight,
 * audio, stress-test, secondary-data and grouping sets, but every key shares one value space, so
 * equal strings address the same field. Because they are const, the values are inlined into Kotlin
 * callers at compile time, so changing one takes effect only where its users are recompiled. @Keep
 * holds the interface through code shrinking.
 */
package `in`.dortavel.instantdiagnose.constant

import androidx.annotation.Keep

/**
 * Response parameters used in instant diagnose response
 */
@Keep
interface ResponseMask {
    /**
     * This contains the keys for test result secondary data
     */
    companion object{
        /**
         * Sensor key declare here.
         */

        const val LAYOUT_ORIENTATION_MODE ="lom"
        const val REMARK_HINT = "rh"
        const val COMPASS_AZIMUT = "caz"
        const val SENSOR_ACCELERATION_DISPLACEMENT = "sad"
        const val SENSOR_GYROSCOPE_DISPLACEMENT = "sgd"
        const val SENSOR_LIGHT_DISPLACEMENT = "sld"
        const val MAX_TEST_DURATION = "td"
        const val PASS_MSG = "pMsg"
        const val FAIL_MSG = "fMsg"
        const val SPEAKER_ALLOWED_SAMPLING = "sas"
        const val AUTO_ROTATION__FLAG = "arf"
        const val EDIT_TEXT_HEIGHT = "eth"
        const val EDIT_TEXT_LINE_NUMBER = "etln"
        const val TEST_PRIORITY = "tp"
        const val MULTI_MIC_ENABLE = "mme"

        /**
         * Flashlight key declare here.
         */
        const val FLASHLIGHT_OFF_TIME = "foft"
        const val FLASHLIGHT_ON_TIME = "fot"
        const val FLASHLIGHT_ALLOWED_FREQUENCY = "bc"

        /**
         * Audio key declare here.
         */
        const val SPEAKER_ACCURACY = "sa"
        const val MIC_ACCURACY = "ma"
        const val CAMERA_ACCURACY = "ca"
        const val AUDIO_TEST_DELAY = "atd"
        const val QR_LENGTH = "qrl"
        const val QR_VALUE = "qrv"

        /**
         * Stress Test key declare here.
         */
        const val STRESS_TEST_PARAM_BLUETOOTH = "bt"
        /**
         * The value "bt" is also BRIGHT_TIME's value further down, so both keys address the same
         * field in any object that holds both.
         */
        const val STRESS_TEST_PARAM_FLASHLIGHT = "ft"
        const val STRESS_TEST_PARAM_LOCATION = "ln"
        const val STRESS_TEST_PARAM_VIBRATION = "vn"
        const val STRESS_TEST_PARAM_VIDEO = "vo"
        const val STRESS_TEST_PARAM_WIFI = "wi"
        const val STRESS_TEST_VIDEO_URL = "vurl"
        const val STRESS_TEST_DROP_PERCENTAGE = "drpt"
        const val STRESS_TEST_PARAM = "prm"

        // ----------------------------------------------------------------
        // Secondary Data's Json Field
        // ----------------------------------------------------------------
        const val HEADING = "hd"
        const val SCAN_QR ="sq"
        /**
         * Same value as STRESS_TEST_PARAM_BLUETOOTH, so the two keys cannot be told apart by their
         * value.
         */
        const val BRIGHT_TIME ="bt"
        const val NUMBER_OF_TOUCH = "not"
        const val TOUCH_IDLE_TIME = "tit"
        const val ASSISTED ="ad"
        const val TEST_TITLE = "tt"
        /**
         * Equal to TEST_TITLE's "tt", so a title and a fail text placed in the same object would
         * share one field.
         */
        const val TEST_FAIL_TEXT = "tt"
        const val TEST_ENABLE_NEGATIVE_BUTTON = "enb"
        const val TEST_ENABLE_POSITIVE_BUTTON = "epb"
        const val TEST_PLATFORM_SUPPORT = "dt"
        const val COLOR_DISTANCE = "cd"

        const val HEADING_KEY = "hk"
        const val MANUAL_INTERACTION = "mi"
        const val FLASH_COUNT = "fc"
        const val FLASH_DURATION = "fd"

        const val SPEAKER_SILENCE_DURATION = "ssd"
        const val TEST_RESULT_DELAY = "trd"
        const val MANUAL_QUESTION = "mq"

        const val VIBRATION_DURATION = "vd"
        const val VIBRATION_COUNT = "vc"

        const val TAP_TO_BLINK = "ttb"
        const val BLINK_COLOR_ARRAY = "bca"
        const val BLINK_DURATION_MILLIS = "bdm"

        const val TEST_MESSAGE = "tm"
        const val ALERT_MESSAGE = "am"
        const val PERMISSION_ALERT_MESSAGE = "pam"
        const val TEST_ARRAY = "ta"
        const val TEST_POSITIVE_BUTTON_TEXT = "pbt"
        const val TEST_NEGATIVE_BUTTON_TEXT = "nbt"
        const val TEST_MANUAL_GROUP = "mg"
        const val SHOW_IN_SUMMARY = "sis"
        const val TEST_HELP = "ht"
        const val TOUCH_POPUP_POSITIVE_TEXT = "ppt"
        const val TOUCH_POPUP_NEGATIVE_TEXT = "pnt"
        const val TEST_ID = "tid"


        const val TEST_EXTRA_DATA = "ed"


        /**
         * Grouping key declare here
         */
        const val TEST_LIST = "tl"
        const val TEST_CATEGORY_GROUP = "tcg"
        const val GROUP_LIST = "gl"
        /**
         * Unlike every other key here, this one is a full word rather than a short code, and it is
         * matched literally as "testData".
         */
        const val TEST_DATA = "testData"
    }
}
