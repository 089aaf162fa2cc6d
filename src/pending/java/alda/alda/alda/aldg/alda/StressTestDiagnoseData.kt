package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.StressTestBatteryDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The battery stress test.
 */
class StressTestDiagnoseData : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    override val newDiagnoseFragment: DiagnoseFragment
        get() = StressTestBatteryDiagnoseFragment.newInstance(this@StressTestDiagnoseData)

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StressTestDiagnoseData> {
        override fun createFromParcel(parcel: Parcel): StressTestDiagnoseData = StressTestDiagnoseData(parcel)

        override fun newArray(size: Int): Array<StressTestDiagnoseData?> = arrayOfNulls(size)
    }
}
