/*
 * Parcelable prompt text with a priority and a group, ordered for sorting; the text takes no part
 * in the comparison.
 */
package `in`.dortavel.calculator.model

import android.os.Parcel
import android.os.Parcelable

class Prompt(
    private val text: String?,
    private val priority: Int,
    private val group: Int
) : Comparable<Prompt>, Parcelable {

    protected constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt()
    )

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Orders by group first, then by priority within a group, both ascending: a group-0 prompt of
     * priority 5 sorts before a group-2 prompt of priority 1.
     */
    override fun compareTo(prompt: Prompt): Int {
        return if (group == prompt.group) {
            this.priority - prompt.priority
        } else {
            this.group - prompt.group
        }
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(text)
        parcel.writeInt(priority)
        parcel.writeInt(group)
    }

    companion object CREATOR : Parcelable.Creator<Prompt> {
        override fun createFromParcel(parcel: Parcel): Prompt {
            return Prompt(parcel)
        }

        override fun newArray(size: Int): Array<Prompt?> {
            return arrayOfNulls(size)
        }
    }
}
