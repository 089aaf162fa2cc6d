package diagnose.core.model.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.VideoDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The camera video test.
 */
class VideoTestContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = VideoDiagnoseFragment.newInstance(this@VideoTestContext)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<VideoTestContext> {
        override fun createFromParcel(parcel: Parcel): VideoTestContext = VideoTestContext(parcel)

        override fun newArray(size: Int): Array<VideoTestContext?> = arrayOfNulls(size)
    }
}
