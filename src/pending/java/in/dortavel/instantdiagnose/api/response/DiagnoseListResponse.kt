package `in`.dortavel.instantdiagnose.api.response

import sdk.internal.core.api.response.BaseDiagnoseResponse
import alda.alda.alda.aldg.alda.BatteryContext
import alda.alda.alda.aldg.alda.CameraDiagnoseContext
import alda.alda.alda.aldg.alda.ConnectivityContext
import alda.alda.alda.aldg.alda.FingerTouchAuthContext
import alda.alda.alda.aldg.alda.HeadsetDiagnoseArgs
import alda.alda.alda.aldg.alda.LightContext
import alda.alda.alda.aldg.alda.MicContext
import alda.alda.alda.aldg.alda.MirrorSummaryContext
import alda.alda.alda.aldg.alda.MirrorTestContext
import alda.alda.alda.aldg.alda.MultiTouchContext
import alda.alda.alda.aldg.alda.ReceiverDiagnoseArgs
import alda.alda.alda.aldg.alda.SilentKeyDiagnoseArgs
import alda.alda.alda.aldg.alda.SimDiagnoseContext
import alda.alda.alda.aldg.alda.SpeakerDiagnoseArgs
import alda.alda.alda.aldg.alda.SpeakerDiagnoseContext
import alda.alda.alda.aldg.alda.StressTestDiagnoseData
import sdk.internal.core.diagnose.context.GyroscopeContext
import sdk.internal.core.diagnose.context.TouchFlowContext
import sdk.internal.core.diagnose.context.RemoveActionContext
import sdk.internal.core.diagnose.context.ProximityContext
import sdk.internal.core.diagnose.context.AudioJackContext
import sdk.internal.core.diagnose.context.BluetoothContext
import sdk.internal.core.diagnose.context.NfcContext
import sdk.internal.core.diagnose.context.BacklitKeysContext
import sdk.internal.core.diagnose.context.TouchPenContext
import sdk.internal.core.diagnose.context.StepCounterContext
import sdk.internal.core.diagnose.context.SensorHubContext
import sdk.internal.core.diagnose.context.MagneticSensorContext
import sdk.internal.core.diagnose.context.IrisContext
import sdk.internal.core.diagnose.context.CrescendoSpeakerContext
import sdk.internal.core.diagnose.context.PalmRejectionContext
import sdk.internal.core.diagnose.context.UvSensorContext
import sdk.internal.core.diagnose.context.CompassContext
import sdk.internal.core.diagnose.context.EcgContext
import sdk.internal.core.diagnose.context.SecondFoldingContext
import sdk.internal.core.diagnose.context.FoldingRotationContext
import sdk.internal.core.diagnose.context.ShimmerContext
import sdk.internal.core.diagnose.context.FaceContext
import sdk.internal.core.diagnose.context.RotationContext
import sdk.internal.core.diagnose.context.CapacitiveKeysContext
import sdk.internal.core.diagnose.context.FoldingContext
import sdk.internal.core.diagnose.context.VirtualKeysContext
import sdk.internal.core.diagnose.context.HallSensorContext
import sdk.internal.core.diagnose.context.PowerKeyContext
import sdk.internal.core.diagnose.context.VibrationContext
import sdk.internal.core.diagnose.context.VolumeKeysContext
import sdk.internal.core.diagnose.context.AmbientSensorContext

import android.os.Parcel
import android.os.Parcelable
import android.util.Log

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.DiagnoseTest
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

open class DiagnoseListResponse : BaseDiagnoseResponse, Parcelable {

    var diagnoseContextList: MutableList<DiagnoseContext>? = null

    constructor(parcel: Parcel) : super("") {
        diagnoseContextList = parcel.createTypedArrayList(DiagnoseContext.CREATOR)
    }
    @Throws(JSONException::class)
    constructor(response: String) : super(response) {

        val rootObject = JSONObject(response)

        val jsonArrayTestList = rootObject.optJSONArray("tl")

        if (jsonArrayTestList != null && jsonArrayTestList.length() > 0) {
            Log.d("PROGUARD_TAG", "DiagnoseListResponse--" + jsonArrayTestList)
            parseTestList(jsonArrayTestList)
        }else{
            diagnoseContextList = ArrayList()
        }

    }

    // Builds a context for every valid test entry; on a parse error the list is reset to null.
    @Throws(JSONException::class)
    fun parseTestList(jsonArrayTestList: JSONArray) {
        try {
            diagnoseContextList = ArrayList(jsonArrayTestList.length())
            for (i in 0 until jsonArrayTestList.length()) {
                val testObject = jsonArrayTestList.get(i) as JSONObject
                val testType = DiagnoseTest.fromTid(testObject.optString("tid"))
                var context: DiagnoseContext? = null
                when (testType) {

                    DiagnoseTest.DIAGNOSE_PUSH_UI -> context = MirrorSummaryContext(testObject)
                    DiagnoseTest.DIAGNOSE_DISPLAY_VER -> context =
                        MirrorTestContext(testObject)
                    DiagnoseTest.DIAGNOSE_SPEAKER_TEST -> context =
                        SpeakerDiagnoseArgs(testObject)
                    DiagnoseTest.DIAGNOSE_EARPIECE_TEST ->
                        context =
                            ReceiverDiagnoseArgs(testObject)
                    DiagnoseTest.DIAGNOSE_STRESS_TEST -> context =
                        StressTestDiagnoseData(testObject)
                    DiagnoseTest.DIAGNOSE_FOLDING_TEST -> context =
                        FoldingContext(testObject)
                    DiagnoseTest.DIAGNOSE_ROTATION_TEST -> context =
                        RotationContext(testObject)
                    DiagnoseTest.DIAGNOSE_GYROSCOPE_SENSOR -> context =
                        GyroscopeContext(testObject)
                    DiagnoseTest.DIAGNOSE_HALL_SENSOR -> context =
                        HallSensorContext(testObject)
                    DiagnoseTest.DIAGNOSE_HALL_SENSOR_SUMMARY ->
                        context = HallSensorContext(testObject)
                    DiagnoseTest.DIAGNOSE_TOUCH_FULL_FLOW -> context =
                        TouchFlowContext(testObject)
                    DiagnoseTest.DIAGNOSE_FINGERPRINT -> context =
                        FingerTouchAuthContext(testObject)
                    DiagnoseTest.DIAGNOSE_3D_FACE -> context =
                        FaceContext(testObject)
                    DiagnoseTest.DIAGNOSE_VOLUME_KEY_ALERT_STAGE ->
                        context = VibrationContext(testObject)
                    DiagnoseTest.DIAGNOSE_DUALSIM_VOLTE_TEST -> context =
                        SimDiagnoseContext(testObject)
                    DiagnoseTest.DIAGNOSE_VIRTUALKEYS -> context =
                        VirtualKeysContext(testObject)
                    DiagnoseTest.DIAGNOSE_REMOVE_ACTION ->
                        context = RemoveActionContext(testObject)
                    DiagnoseTest.DIAGNOSE_VOLUMEUP_KEYS ->
                        context = VolumeKeysContext(testObject)
                    DiagnoseTest.DIAGNOSE_MAIN_SPEAKER_GROUP ->
                        context = SpeakerDiagnoseContext(testObject)
                    DiagnoseTest.DIAGNOSE_CAMERA_REAR ->
                        context =
                            CameraDiagnoseContext(testObject)
                    DiagnoseTest.DIAGNOSE_BATTERY_HEALTH ->
                        context = BatteryContext(testObject)
                    DiagnoseTest.DIAGNOSE_NETWORK_MANUAL -> context =
                        ConnectivityContext(testObject)
                    DiagnoseTest.DIAGNOSE_MAIN_MIC_MANUAL -> context =
                        MicContext(testObject)
                    DiagnoseTest.DIAGNOSE_PROXIMITY_SENSOR ->
                        context = ProximityContext(testObject)
                    DiagnoseTest.DIAGNOSE_AMBIENT_SENSOR ->
                        context = AmbientSensorContext(testObject)
                    DiagnoseTest.DIAGNOSE_AUDIOJACK ->
                        context = AudioJackContext(testObject)
                    DiagnoseTest.DIAGNOSE_SELFIE_CAMERA ->
                        context =
                            CameraDiagnoseContext(testObject)
                    DiagnoseTest.DIAGNOSE_BLUETOOTH -> context =
                        BluetoothContext(testObject)
                    DiagnoseTest.DIAGNOSE_HEADPHONES_TEST ->
                        context =
                            HeadsetDiagnoseArgs(testObject)
                    DiagnoseTest.DIAGNOSE_SILENT_KEY_TEST ->
                        context = SilentKeyDiagnoseArgs(testObject)
                    DiagnoseTest.DIAGNOSE_NFC -> context =
                        NfcContext(testObject)
                    DiagnoseTest.DIAGNOSE_POWER_KEYS ->
                        context = PowerKeyContext(testObject)
                    DiagnoseTest.DIAGNOSE_BACKLIT_KEYS -> context =
                        BacklitKeysContext(testObject)
                    DiagnoseTest.DIAGNOSE_TOUCH_PEN ->
                        context = TouchPenContext(testObject)
                    DiagnoseTest.DIAGNOSE_STEP_COUNTER ->
                        context = StepCounterContext(testObject)
                    DiagnoseTest.DIAGNOSE_SENSOR_HUB ->
                        context = SensorHubContext(testObject)
                    DiagnoseTest.DIAGNOSE_CAPACITIVE_KEYS -> context =
                        CapacitiveKeysContext(testObject)
                    DiagnoseTest.DIAGNOSE_MAGNETIC_SENSOR ->
                        context = MagneticSensorContext(testObject)
                    DiagnoseTest.DIAGNOSE_LIGHT_SENSOR ->
                        context = LightContext(testObject)
                    DiagnoseTest.DIAGNOSE_MULTITOUCH ->
                        context = MultiTouchContext(testObject)
                    DiagnoseTest.DIAGNOSE_PROXIMITY_ADV ->
                        context = ProximityContext(testObject)
                    DiagnoseTest.DIAGNOSE_IRIS ->
                        context = IrisContext(testObject)
                    DiagnoseTest.DIAGNOSE_CRAESCENDO_SPEAKER ->
                        context = CrescendoSpeakerContext(testObject)
                    DiagnoseTest.DIAGNOSE_VIBRATION_TEST -> context =
                        VibrationContext(testObject)
                    DiagnoseTest.DIAGNOSE_PALM_REJECTION ->
                        context = PalmRejectionContext(testObject)
                    DiagnoseTest.DIAGNOSE_UV_SENSOR_TEST ->
                        context = UvSensorContext(testObject)
                    DiagnoseTest.DIAGNOSE_COMPASS ->
                        context = CompassContext(testObject)
                    DiagnoseTest.DIAGNOSE_ECG_BIOSENSOR ->
                        context = EcgContext(testObject)
                    DiagnoseTest.DIAGNOSE_SAR_LEVEL ->
                        context = ManualContext(testObject, true)
                    DiagnoseTest.DIAGNOSE_ANT_PATTERN ->
                        context = ManualContext(testObject, false)
                    DiagnoseTest.DIAGNOSE_DISPLAY_ELIMINATION ->
                        context = ManualContext(testObject, false)
                    DiagnoseTest.DIAGNOSE_WIDEVINE_VERSION ->
                        context = ManualContext(testObject, false)

                    DiagnoseTest.DIAGNOSE_FOLDING_TEST2 -> context =
                        SecondFoldingContext(testObject)
                    DiagnoseTest.DIAGNOSE_ROTATION_FOR_FOLDING -> context =
                        FoldingRotationContext(testObject)
                    DiagnoseTest.DIAGNOSE_SHIMMER_EFFECT -> context =
                        ShimmerContext(testObject)

                    else -> Log.d("Dortavel", "Mapping Not found")
                }
                if (context != null && context.isValid) {
                    diagnoseContextList?.add(context)
                }
            }
        } catch (exp: JSONException) {
            diagnoseContextList = null
            throw exp
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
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
            return arrayOfNulls(size)
        }

    }
}
