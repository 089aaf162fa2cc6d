/*
 * Lists the diagnostic tests the app knows, each tied to the string id that test data uses.
 * fromTestId turns such an id back into a constant. DiagnoseContext compares ids against these
 * constants to tell automatic and background tests apart.
 */
package `in`.dortavel.instantdiagnose

import androidx.annotation.Keep

@Keep
enum class DiagnoseTest(var testId: String) {

    FRONT_FLASHLIGHT("front_flashlight"),
    SENSOR_INFRARED("infrared_sensor"),
    SENSOR_NFC("sensor_nfc"),
    FINGERPRINT("finger_touch"),
    MICROPHONE("mic"),
    HEADSET_MICROPHONE("headset_mic"),
    LONG_BATTERY("long_battery"),
    LONG_CONNECTIVITY("long_connectivity"),
    WIFI("wifi"),
    BLUETOOTH("bluetooth"),
    FRONT_CAMERA("front_camera"),
    BACK_CAMERA("back_camera"),
    BATTERY("battery"),
    SPEAKER("speaker"),
    SPEAKER_HEADSET("speaker_headset"),
    VOLUME("volume_button"),
    SILENT_KEY("silent_buttons"),
    CHARGING("charging"),
    AUDIO_JACK("audio_jack"),
    PROXIMITY_SENSOR("proximity_sensor"),
    VIBRATION("vibration"),
    GPS("gps"),
    TOUCH_CALIBRATION("touch_calibration"),
    TOUCH_CALIBRATION_SECONDARY("touch_calibration_sec"),
    DEAD_PIXEL("manual_dead_pixel"),
    SENSOR_ACCELEROMETER("accelerometer"),
    SENSOR_COMPASS("sensor_compass"),
    SENSOR_LIGHT("sensor_light"),
    BUTTON_BACK("back_button"),
    BUTTON_HOME("home_button"),
    BUTTON_RECENT_APPS("recent_button"),
    POWER_BUTTON("power_button"),
    SENSOR_GYROSCOPE("gyroscope"),
    MULTITOUCH("multi_touch"),
    MIRROR_TEST_END("mirror_test_end"),
    MIRROR_TEST_START("mirror_test_start"),
    MIRROR_TEST("mirror_test"),
    BACK_PANEL("back_panel"),
    /**
     * Also serves as the result of fromTestId for ids that match nothing.
     */
    NONE("none"),
    SPEAKER_RECEIVER("speaker_receiver"),
    MANUAL_SINGLE_CHOICE("manual_single_choice"),
    MANUAL_MULTI_CHOICE("manual_multi_choice"),
    MANUAL_CAMERA_FRONT("manual_front_camera"),
    MANUAL_CAMERA_BACK("manual_back_camera"),
    MANUAL_DROPDOWN("manual_dropdown"),
    TELEPHONY_TEST("telephony_test"),
    SIM_CARD("sim_card"),
    BACK_FLASHLIGHT("back_flashlight"),
    DRAG("drag"),
    AUTOROTATION("auto_rotation"),
    FRONT_VIDEO("front_video"),
    BACK_VIDEO("back_video"),
    SENSOR_BAROMETER("sensor_barometer"),
    DEEP_PRESS("deep_press"),
    USB_OTG("otg_support"),
    DEVICE_PROTECTION("device_protection"),
    LCD_BACKLIGHT("lcd_backlight"),
    AUTO_FOCUS("auto_focus"),
    STRESS_TEST_BATTERY("stress_test_battery"),
    LIVE_CALL_TEST("live_call");

    companion object{
        /**
         * Scans the constants in declaration order and returns the first whose id matches ignoring
         * case, so "WIFI" gives WIFI. An unknown id gives NONE rather than null or an exception.
         */
        fun fromTestId(testId: String): DiagnoseTest{
            return values().find { it.testId.equals(testId, true) } ?: NONE
        }
    }
}
