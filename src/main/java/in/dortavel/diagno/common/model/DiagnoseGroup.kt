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
     * Reads the fields in the order writeToParcel writes them. Each test keeps its own class (a
     * subclass of DiagnoseContext writes fields of its own).
     */
    constructor(parcel: Parcel) : this() {
        heading = parcel.readString()
        headingKey = parcel.readString()
        tests = parcel.readArrayList(DiagnoseContext::class.java.classLoader) as ArrayList<DiagnoseContext>?
        isSelected = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(dest: Parcel?, flags: Int) {
        // The counterpart of the Parcel constructor.
        dest?.writeString(heading)
        dest?.writeString(headingKey)
        dest?.writeList(tests)
        dest?.writeValue(isSelected)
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
