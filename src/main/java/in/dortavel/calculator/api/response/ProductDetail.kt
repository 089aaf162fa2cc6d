/*
 * Describes one product as sent by the server: names, image location, brand and product line ids,
 * a price ceiling and master ids. Gson reads it from short keys, and it is carried between Android
 * components as a Parcelable. The object counts as valid only when it has a non-empty id.
 * writeToParcel and the Parcel constructor handle the same fourteen fields in a fixed order,
 * eleven strings and three ints.
 */
package `in`.dortavel.calculator.api.response

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductDetail : BaseResponse, Parcelable {
    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("iu")
    var imageUri: String? = null

    @SerializedName("in")
    var imageName: String? = null

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("put")
    var priceUpTo = 0

    @SerializedName("ast")
    var alreadySoldText: String? = null

    @SerializedName("cdn")
    var baseUrl: String? = null

    @SerializedName("bi")
    var brandId: String? = null

    @SerializedName("id")
    var id: String? = null

    @SerializedName("plid")
    var productLineId = 0

    @SerializedName("mbi")
    var masterBrandId: String? = null

    @SerializedName("mid")
    var masterId: String? = null

    @SerializedName("mplid")
    var masterProductLineId = 0

    /**
     * TextUtils.isEmpty treats null and "" alike, so an id of null or "" fails while "0" passes.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return !TextUtils.isEmpty(id)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes in declaration order, with ints at positions six, eleven and fourteen. The
     * constructor below must read the same types at the same positions, or every later field
     * shifts.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeString(imageUri)
        dest.writeString(imageName)
        dest.writeString(productLineName)
        dest.writeString(brandName)
        dest.writeInt(priceUpTo)
        dest.writeString(alreadySoldText)
        dest.writeString(baseUrl)
        dest.writeString(brandId)
        dest.writeString(id)
        dest.writeInt(productLineId)
        dest.writeString(masterBrandId)
        dest.writeString(masterId)
        dest.writeInt(masterProductLineId)
    }

    /**
     * Instantiates the parcelable components
     *
     * @param in the Android parcel
     */
    protected constructor(`in`: Parcel) {
        // This Parcel constructor is the only constructor the class declares, and CREATOR calls
        // it. Fields stay nullable because Parcel.writeString accepts null and readString returns
        // it back.
        productName = `in`.readString()
        imageUri = `in`.readString()
        imageName = `in`.readString()
        productLineName = `in`.readString()
        brandName = `in`.readString()
        priceUpTo = `in`.readInt()
        alreadySoldText = `in`.readString()
        baseUrl = `in`.readString()
        brandId = `in`.readString()
        id = `in`.readString()
        productLineId = `in`.readInt()
        masterBrandId = `in`.readString()
        masterId = `in`.readString()
        masterProductLineId = `in`.readInt()
    }

    companion object {
        /**
         * Exposes the implementation of the CREATOR for the current parcelable object.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetail> = object : Parcelable.Creator<ProductDetail> {
            /**
             * Instantiates the Parcelable class by constructing the ProductDetail object.
             *
             * @param in the Android parcel containing the ProductDetail data
             * @return the requested parcelable object
             */
            override fun createFromParcel(`in`: Parcel): ProductDetail {
                return ProductDetail(`in`)
            }

            /**
             * Provides an array of ProductDetail.
             *
             * @param size the array instance dimension
             * @return the requested array instance
             */
            override fun newArray(size: Int): Array<ProductDetail?> {
                // Returns an array of the requested size filled with nulls, for Parcel to
                // populate.
                return arrayOfNulls(size)
            }
        }
    }
}
