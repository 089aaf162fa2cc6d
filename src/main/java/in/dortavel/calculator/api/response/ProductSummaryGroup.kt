package `in`.dortavel.calculator.api.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/**
 * A titled group of summary items. It is built only from a Parcel or by Gson, since the only
 * constructor takes a Parcel.
 */
class ProductSummaryGroup protected constructor(`in`: Parcel) : BaseResponse(), Parcelable {
    @SerializedName("psgt")
    val title: String?

    @SerializedName("psg")
    val productSummary: List<ProductSummaryItem>?

    fun isValid(condition: String?, isStrict: Boolean, partial: Boolean): Boolean {
        return true
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(title)
        // writeTypedList marks a null list, and createTypedArrayList then returns null. A missing
        // list therefore stays null after the round trip, and CalcQuoteResponse.productSummary
        // will throw on it.
        parcel.writeTypedList(productSummary)
    }

    /**
     * Instantiates the parcelable components
     *
     * @param in the Android parcel
     */
    init {
        title = `in`.readString()
        // Same order as writeToParcel: title first, then the item list.
        productSummary = `in`.createTypedArrayList(ProductSummaryItem.Companion.CREATOR)
    }

    companion object {
        /*
    	 * Exposes the implementation of the CREATOR for the current parcelable object.
    	 */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductSummaryGroup> = object : Parcelable.Creator<ProductSummaryGroup> {
            /*
    		 * Instantiates the Parcelable class by constructing the ProductSummaryGroup object.
    		 */
            override fun createFromParcel(`in`: Parcel): ProductSummaryGroup {
                return ProductSummaryGroup(`in`)
            }

            /*
    		 * Provides an array of ProductSummaryGroup.
    		 */
            override fun newArray(size: Int): Array<ProductSummaryGroup?> {
                return arrayOfNulls(size)
            }
        }
    }
}
