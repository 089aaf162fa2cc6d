/*
 * Turns a server response string into an ordered list of test contexts and carries that list
 * between components as a Parcelable. The string constructor reads the "tl" array and passes it to
 * parseTestList, which maps each entry's "tid" through DiagnoseTest.fromTestId to one context
 * class and keeps only the contexts that report isValid. The Parcel constructor and writeToParcel
 * move nothing but diagnoseContextList, using DiagnoseContext.CREATOR and writeTypedList, so the
 * two must stay in step. CREATOR in the companion is how Android rebuilds the object from a
 * parcel.
 */
package `in`.dortavel.instantdiagnose.api.response

import sdk.internal.core.api.response.BaseDiagnoseResponse
import alda.alda.alda.aldg.alda.BatteryContext
import alda.alda.alda.aldg.alda.ConnectivityContext
import alda.alda.alda.aldg.alda.FingerTouchAuthContext
import alda.alda.alda.aldg.alda.GyroscopeContext
import alda.alda.alda.aldg.alda.HeadsetMicContext
import alda.alda.alda.aldg.alda.HomeButtonContext
import alda.alda.alda.aldg.alda.InfraRedContext
import alda.alda.alda.aldg.alda.LcdBacklightContext
import alda.alda.alda.aldg.alda.LightContext
import alda.alda.alda.aldg.alda.MicContext
import alda.alda.alda.aldg.alda.MirrorSummaryContext
import alda.alda.alda.aldg.alda.MirrorTestContext
import alda.alda.alda.aldg.alda.MultiTouchContext
import alda.alda.alda.aldg.alda.SilentKeyDiagnoseArgs
import alda.alda.alda.aldg.alda.SimDiagnoseContext
import alda.alda.alda.aldg.alda.SpeakerDiagnoseArgs
import alda.alda.alda.aldg.alda.SpeakerDiagnoseContext
import alda.alda.alda.aldg.alda.StressTestDiagnoseData
import alda.alda.alda.aldg.alda.TestContextX2
import diagnose.core.model.context.auto.GpsDiagnoseContext
import diagnose.core.model.context.semi.BarometerContext
import diagnose.core.model.context.semi.ChargerContext
import diagnose.core.model.context.semi.CompassContext
import diagnose.core.model.context.semi.DeadPixelContext
import diagnose.core.model.context.semi.VibrationTestContext
import diagnose.core.model.context.semi.VideoTestContext
import diagnose.lib.core.context.semi.AccelerometerContext
import diagnose.lib.core.context.semi.AudioJackContext
import diagnose.lib.core.context.semi.AutoFocusContext
import diagnose.lib.core.context.semi.AutoRotationContext
import diagnose.sdk.core.context.model.BackButtonContext
import diagnosis.engine.core.context.semiauto.NfcDiagnoseContext
import diagnosis.engine.core.context.semiauto.OtgDiagnoseContext
import diagnosis.engine.core.context.semiauto.PowerButtonDiagnoseContext
import diagnosis.engine.core.context.semiauto.ProximityDiagnoseContext
import diagnosis.engine.core.context.semiauto.RecentButtonDiagnoseContext
import diagnostics.engine.core.tests.params.TouchTestContext
import instant.diagnose.core.model.context.BluetoothContext
import instant.diagnose.core.model.context.BatteryContext as AutoBatteryContext

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

/**
 * writeToParcel writes only diagnoseContextList, so a copy rebuilt from a parcel has the list, but
 * its base part is built from an empty response string.
 */
open class DiagnoseListResponse : BaseDiagnoseResponse, Parcelable {

    /**
     * After the string constructor this is null only when parsing failed. Otherwise it is
     * non-null, and it is empty when "tl" is missing or empty. Its order follows the valid entries
     * in "tl". A parcel written while the list was null reads back as null.
     */
    var diagnoseContextList: MutableList<DiagnoseContext>? = null

    /**
     * Reads the list in the form writeToParcel wrote it. Every element is rebuilt through
     * DiagnoseContext.CREATOR, not through the creator of its own concrete class.
     */
    constructor(parcel: Parcel) : super("") {
        diagnoseContextList = parcel.createTypedArrayList(DiagnoseContext.CREATOR)
    }
    @Throws(JSONException::class)
    constructor(response: String) : super(response) {

        // This throws JSONException when the response is not a JSON object, before any list is
        // set.
        val rootObject = JSONObject(response)

        // optJSONArray gives null when "tl" is absent or is not an array, so both cases fall to
        // the empty-list branch.
        val jsonArrayTestList = rootObject.optJSONArray("tl")

        if (jsonArrayTestList != null && jsonArrayTestList.length() > 0) {
            // Logs the whole raw array at debug level.
            Log.d("PROGUARD_TAG", "DiagnoseListResponse--" + jsonArrayTestList)
            parseTestList(jsonArrayTestList)
        }else{
            // Set to an empty list rather than null, which keeps null meaning a failed parse.
            diagnoseContextList = ArrayList()
        }

    }

    // Builds a context for every valid test entry; on a parse error the list is reset to null.
    @Throws(JSONException::class)
    fun parseTestList(jsonArrayTestList: JSONArray) {
        try {
            // The list is replaced, not appended to, so a second call discards earlier contexts.
            // The capacity is only a size hint.
            diagnoseContextList = ArrayList(jsonArrayTestList.length())
            for (i in 0 until jsonArrayTestList.length()) {
                // Entries are handled in array order, so the list keeps the server's order minus
                // any dropped entries.
                val testObject = jsonArrayTestList.get(i) as JSONObject
                // The id is read with optString, so a missing "tid" does not throw here. How it
                // maps is left to DiagnoseTest.fromTestId.
                val testType = DiagnoseTest.fromTestId(testObject.optString("tid"))
                // Each test id of DiagnoseTest gets the context whose fragment runs it. Ids whose
                // test has no screen in the engine are left out (logged).
                val context: DiagnoseContext? = when (testType) {
                    DiagnoseTest.SENSOR_INFRARED -> InfraRedContext(testObject)
                    DiagnoseTest.SENSOR_NFC -> NfcDiagnoseContext(testObject)
                    DiagnoseTest.FINGERPRINT -> FingerTouchAuthContext(testObject)
                    DiagnoseTest.MICROPHONE -> MicContext(testObject)
                    DiagnoseTest.HEADSET_MICROPHONE -> HeadsetMicContext(testObject)
                    DiagnoseTest.LONG_BATTERY -> BatteryContext(testObject)
                    DiagnoseTest.LONG_CONNECTIVITY -> ConnectivityContext(testObject)
                    DiagnoseTest.WIFI -> TestContextX2(testObject)
                    DiagnoseTest.BLUETOOTH -> BluetoothContext(testObject)
                    DiagnoseTest.BATTERY -> AutoBatteryContext(testObject)
                    DiagnoseTest.SPEAKER -> SpeakerDiagnoseArgs(testObject)
                    DiagnoseTest.SILENT_KEY -> SilentKeyDiagnoseArgs(testObject)
                    DiagnoseTest.CHARGING -> ChargerContext(testObject)
                    DiagnoseTest.AUDIO_JACK -> AudioJackContext(testObject)
                    DiagnoseTest.PROXIMITY_SENSOR -> ProximityDiagnoseContext(testObject)
                    DiagnoseTest.VIBRATION -> VibrationTestContext(testObject)
                    DiagnoseTest.GPS -> GpsDiagnoseContext(testObject)
                    // Several ids share one context class here and in the groups below. For
                    // example, both touch calibration ids build a TouchTestContext.
                    DiagnoseTest.TOUCH_CALIBRATION,
                    DiagnoseTest.TOUCH_CALIBRATION_SECONDARY -> TouchTestContext(testObject)
                    DiagnoseTest.DEAD_PIXEL -> DeadPixelContext(testObject)
                    DiagnoseTest.SENSOR_ACCELEROMETER -> AccelerometerContext(testObject)
                    DiagnoseTest.SENSOR_COMPASS -> CompassContext(testObject)
                    DiagnoseTest.SENSOR_LIGHT -> LightContext(testObject)
                    DiagnoseTest.BUTTON_BACK -> BackButtonContext(testObject)
                    DiagnoseTest.BUTTON_HOME -> HomeButtonContext(testObject)
                    DiagnoseTest.BUTTON_RECENT_APPS -> RecentButtonDiagnoseContext(testObject)
                    DiagnoseTest.POWER_BUTTON -> PowerButtonDiagnoseContext(testObject)
                    DiagnoseTest.SENSOR_GYROSCOPE -> GyroscopeContext(testObject)
                    DiagnoseTest.MULTITOUCH -> MultiTouchContext(testObject)
                    DiagnoseTest.MIRROR_TEST_START,
                    DiagnoseTest.MIRROR_TEST -> MirrorTestContext(testObject)
                    DiagnoseTest.MIRROR_TEST_END -> MirrorSummaryContext(testObject)
                    // Only MANUAL_SINGLE_CHOICE passes true to ManualContext. The multi-choice,
                    // both camera and dropdown ids pass false.
                    DiagnoseTest.MANUAL_SINGLE_CHOICE -> ManualContext(testObject, true)
                    DiagnoseTest.MANUAL_MULTI_CHOICE,
                    DiagnoseTest.MANUAL_CAMERA_FRONT,
                    DiagnoseTest.MANUAL_CAMERA_BACK,
                    DiagnoseTest.MANUAL_DROPDOWN -> ManualContext(testObject, false)
                    DiagnoseTest.SIM_CARD -> SimDiagnoseContext(testObject)
                    DiagnoseTest.AUTOROTATION -> AutoRotationContext(testObject)
                    DiagnoseTest.FRONT_VIDEO,
                    DiagnoseTest.BACK_VIDEO -> VideoTestContext(testObject)
                    DiagnoseTest.SENSOR_BAROMETER -> BarometerContext(testObject)
                    DiagnoseTest.USB_OTG -> OtgDiagnoseContext(testObject)
                    DiagnoseTest.LCD_BACKLIGHT -> LcdBacklightContext(testObject)
                    DiagnoseTest.AUTO_FOCUS -> AutoFocusContext(testObject)
                    DiagnoseTest.STRESS_TEST_BATTERY -> StressTestDiagnoseData(testObject)
                    DiagnoseTest.LIVE_CALL_TEST -> SpeakerDiagnoseContext(testObject)
                    else -> {
                        Log.d("Dortavel", "Mapping Not found")
                        null
                    }
                }
                // Worked example: "tl" has three entries, one id falls to the else branch and one
                // context reports isValid false, so the list ends with one context. The ?. is
                // required by the nullable property type. The list was assigned at the start of
                // this call.
                if (context != null && context.isValid) {
                    diagnoseContextList?.add(context)
                }
            }
        } catch (exp: JSONException) {
            // The exception is rethrown after the reset, so from the string constructor it
            // propagates and no object is built. Other exception types, such as a failed cast of
            // an entry, pass through without this reset.
            diagnoseContextList = null
            throw exp
        }

    }

    /**
     * Returns 0: no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The Parcel constructor reads back exactly this list, so any field added here needs a
        // matching read there, in the same order.
        dest.writeTypedList(diagnoseContextList)
    }

    companion object {

        @JvmField
        val CREATOR = DiagnoseListCreator()
    }

    class DiagnoseListCreator : Parcelable.Creator<DiagnoseListResponse> {

        override fun createFromParcel(`in`: Parcel): DiagnoseListResponse {
            return DiagnoseListResponse(`in`)
        }

        override fun newArray(size: Int): Array<DiagnoseListResponse?> {
            // Used when Parcel reads a typed array of responses. The slots start as null and are
            // filled afterwards.
            return arrayOfNulls(size)
        }

    }
}
