package `in`.dortavel.diagno.common.model

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import `in`.dortavel.instantdiagnose.DiagnoseContext

/**
 * Groups DiagnoseContext tests under a heading.
 */
@Keep
open class DiagnoseGroup() : Parcelable {

    var headingKey: String? = null
    var tests: List<DiagnoseContext>? = ArrayList()
    var isSelected: Boolean? = false
    var heading: String? = null

    /**
     * Restores only heading from the Parcel. headingKey, tests and isSelected keep their
     * constructor defaults.
     */
    constructor(parcel: Parcel) : this() {
        heading = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The counterpart of the Parcel constructor, which reads back only heading.
        dest?.writeString(heading)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseGroup> {
        override fun createFromParcel(parcel: Parcel): DiagnoseGroup {
            return DiagnoseGroup(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseGroup?> {
            return arrayOfNulls(size)
        }
    }
}
