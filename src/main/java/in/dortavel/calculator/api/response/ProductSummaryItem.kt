package `in`.dortavel.calculator.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * One labelled summary row. Comparable by priority, so groups can sort their rows for display.
 */
class ProductSummaryItem : BaseResponse, Parcelable, Comparable<ProductSummaryItem> {
    @SerializedName("l")
    val label: String?

    @SerializedName("s")
    val status: Byte

    @SerializedName("p")
    val priority: Int

    /**
     * Instantiates the parcelable components
     *
     * @param in the Android parcel
     */
    private constructor(`in`: Parcel) {
        // The constructor is private, so only CREATOR builds items from a Parcel. The read order
        // label, byte status, int priority must match writeToParcel.
        label = `in`.readString()
        status = `in`.readByte()
        priority = `in`.readInt()
    }

    /**
     * Lower priority sorts first. Equal priorities compare as 0, and the stable sort keeps them in
     * their received order. For example, items with priorities 2,1,2 end up 1,2,2, with the two 2s
     * unchanged relative to each other.
     */
    override fun compareTo(other: ProductSummaryItem): Int {
        return priority.compareTo(other.priority)
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(label)
        // status is one byte on both sides. Widening it requires changing the read and the write
        // together.
        dest.writeByte(status)
        dest.writeInt(priority)
    }

    companion object {
        /**
         * Exposes the implementation of the CREATOR for the current parcelable object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSummaryItem> = object : Parcelable.Creator<ProductSummaryItem> {
            /**
             * Instantiates the Parcelable class by constructing the ProductSummaryItem object.
             *
             * @param in the Android parcel containing the ProductSummaryItem data
             * @return the requested parcelable object
             */
            override fun createFromParcel(`in`: Parcel): ProductSummaryItem {
                return ProductSummaryItem(`in`)
            }

            /**
             * Provides an array of ProductSummaryItem.
             *
             * @param size the array instance dimension
             * @return the requested array instance
             */
            override fun newArray(size: Int): Array<ProductSummaryItem?> {
                return arrayOfNulls(size)
            }
        }
    }
}
