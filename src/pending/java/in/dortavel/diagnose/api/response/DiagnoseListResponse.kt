/*
 * Parses a JSON string of diagnostic test entries into a list of TestItem subclasses and carries
 * that list through a Parcel. The JSON constructor takes the array under tl and passes it to
 * parseDiagnoses. parseDiagnoses maps each entry's tid through TestType.fromId to a test class and
 * keeps only the items that report themselves valid. The Parcel constructor and writeToParcel move
 * the same single list through TestItem.CREATOR, so the two must stay in step.
 */
package `in`.dortavel.diagnose.api.response

import otex.sdk.core.TestItem
import otex.sdk.core.TestType
import otex.sdk.core.test.context.AudioJackTest
import otex.sdk.core.test.context.BatteryTest
import otex.sdk.core.test.context.BluetoothTest
import otex.sdk.core.test.context.CameraTest
import otex.sdk.core.test.context.ChargingTest
import otex.sdk.core.test.context.DeadPixelTest
import otex.sdk.core.test.context.GpsTest
import otex.sdk.core.test.context.MicTest
import otex.sdk.core.test.context.ProximityTest
import otex.sdk.core.test.context.SpeakerTest
import otex.sdk.core.test.context.TouchCalibrationTest
import otex.sdk.core.test.context.VibrationTest
import otex.sdk.core.test.context.VolumeTest
import otex.sdk.core.test.context.WifiTest

import android.os.Parcel
import android.os.Parcelable

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

class DiagnoseListResponse : Parcelable {

    /**
     * Null after a JSONException in parsing, or when a parcel held a null list. A missing or empty
     * tl array gives an empty list instead.
     */
    var diagnoseContextList: MutableList<TestItem>? = null
        private set

    constructor(source: Parcel) {
        diagnoseContextList = source.createTypedArrayList(TestItem.CREATOR)
    }

    @Throws(JSONException::class)
    constructor(data: String) {
        // Malformed text makes JSONObject throw JSONException, which reaches the caller.
        val response = JSONObject(data)

        // optJSONArray yields null when tl is absent or not an array, and that case becomes an
        // empty list, not an error.
        val contextsArray = response.optJSONArray("tl")
        if (contextsArray != null && contextsArray.length() > 0) {
            parseDiagnoses(contextsArray)
        } else {
            diagnoseContextList = ArrayList()
        }
    }

    @Throws(JSONException::class)
    fun parseDiagnoses(contextsArray: JSONArray) {
        try {
            // The capacity matches the input, but dropped entries can leave the list shorter.
            val diagnoseContexts = ArrayList<TestItem>(contextsArray.length())
            var context: TestItem?
            var contextJSON: JSONObject
            var diagnoseId: String
            var diagnoseType: TestType

            for (i in 0 until contextsArray.length()) {
                // The cast expects each element to be a JSON object. Any other element throws
                // ClassCastException, which the JSONException handler below does not catch.
                contextJSON = contextsArray[i] as JSONObject
                diagnoseId = contextJSON.optString("tid")
                diagnoseType = TestType.fromId(diagnoseId)
                // Types without a branch give null and are skipped, as are items whose isValid is
                // false. Example: the entries WIFI, an unmapped type and an invalid GPS give a
                // one-item list.
                context = when (diagnoseType) {
                    TestType.WIFI -> WifiTest(contextJSON)
                    TestType.BLUETOOTH -> BluetoothTest(contextJSON)
                    TestType.MICROPHONE -> MicTest(contextJSON)
                    // Both camera types map to CameraTest, built from the same entry JSON.
                    TestType.FRONT_CAMERA, TestType.BACK_CAMERA -> CameraTest(contextJSON)
                    TestType.BATTERY -> BatteryTest(contextJSON)
                    TestType.SPEAKER -> SpeakerTest(contextJSON)
                    TestType.VOLUME -> VolumeTest(contextJSON)
                    TestType.CHARGING -> ChargingTest(contextJSON)
                    TestType.AUDIO_JACK -> AudioJackTest(contextJSON)
                    TestType.PROXIMITY_SENSOR -> ProximityTest(contextJSON)
                    TestType.VIBRATION -> VibrationTest(contextJSON)
                    TestType.GPS -> GpsTest(contextJSON)
                    TestType.TOUCH_CALIBRATION -> TouchCalibrationTest(contextJSON)
                    TestType.DEAD_PIXEL -> DeadPixelTest(contextJSON)
                    else -> null
                }

                if (context != null && context.isValid()) {
                    diagnoseContexts.add(context)
                }
            }
            diagnoseContextList = diagnoseContexts
        } catch (e: JSONException) {
            // Reset to null before rethrowing, so no partial list stays behind.
            diagnoseContextList = null
            throw e
        }

    }

    override fun describeContents(): Int {
        // No file descriptors are written, so no content flags are set.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Must mirror the Parcel constructor: one typed list and nothing else.
        dest.writeTypedList(diagnoseContextList)
    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is where the Parcelable mechanism
         * looks for it.
         */
        @JvmField val CREATOR: Parcelable.Creator<DiagnoseListResponse> = object : Parcelable.Creator<DiagnoseListResponse> {
            override fun createFromParcel(source: Parcel): DiagnoseListResponse {
                return DiagnoseListResponse(source)
            }

            override fun newArray(size: Int): Array<DiagnoseListResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
