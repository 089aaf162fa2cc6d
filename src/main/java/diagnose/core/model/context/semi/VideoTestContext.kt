package diagnose.core.model.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.VideoDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The camera video test. Settings from the extra data: "mode" (1 shows the flash, focus and start
 * controls) and "isRecording" (false starts recording as soon as the preview runs).
 */
class VideoTestContext : DiagnoseContext {

    var mode: Int = 1
    var isRecording: Boolean? = null

    // Read here rather than in parseExtraData, which runs before these properties are initialised.
    constructor(json: JSONObject) : super(json) {
        extraData?.let { readSettings(it) }
    }

    constructor(parcel: Parcel) : super(parcel) {
        mode = parcel.readInt()
        isRecording = parcel.readValue(Boolean::class.java.classLoader) as Boolean?
    }

    private fun readSettings(extra: String) {
        try {
            val jsonObject = JSONObject(extra)
            mode = jsonObject.optInt("mode", mode)
            if (jsonObject.has("isRecording")) isRecording = jsonObject.optBoolean("isRecording")
        } catch (exception: Exception) {
            // Extra data that is not JSON leaves the defaults.
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeInt(mode)
        parcel.writeValue(isRecording)
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = VideoDiagnoseFragment.newInstance(this@VideoTestContext)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoTestContext> {
        override fun createFromParcel(parcel: Parcel): VideoTestContext = VideoTestContext(parcel)

        override fun newArray(size: Int): Array<VideoTestContext?> = arrayOfNulls(size)
    }
}
