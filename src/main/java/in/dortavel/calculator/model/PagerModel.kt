/*
 * Base Parcelable model for a pager item, holding title, help text, UI type, expanded flag,
 * question id and span size. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so the two must change together.
 */
package `in`.dortavel.calculator.model

import android.os.Parcel
import android.os.Parcelable

open class PagerModel : Parcelable {
    var pageTitle: String? = null
    var pageHelpText: String? = null
    var uiType: Int = 0
    var isExpanded = false
    var questionId: String? = null
    var spanSize: Int = 0

    constructor() {}

    constructor(parcel: Parcel) {
        pageTitle = parcel.readString()
        pageHelpText = parcel.readString()
        uiType = parcel.readInt()
        // The flag travels as one byte: 1 for true, 0 for false, and any nonzero byte reads back
        // as true.
        isExpanded = parcel.readByte().toInt() != 0
        questionId = parcel.readString()
        spanSize = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pageTitle)
        parcel.writeString(pageHelpText)
        parcel.writeInt(uiType)
        parcel.writeByte((if (isExpanded) 1 else 0).toByte())
        parcel.writeString(questionId)
        parcel.writeInt(spanSize)
    }

    /**
     * A class extending this one gets back a plain PagerModel from this CREATOR unless it supplies
     * its own.
     */
    companion object CREATOR : Parcelable.Creator<PagerModel> {
        override fun createFromParcel(parcel: Parcel): PagerModel {
            return PagerModel(parcel)
        }

        override fun newArray(size: Int): Array<PagerModel?> {
            return arrayOfNulls(size)
        }
    }
}
