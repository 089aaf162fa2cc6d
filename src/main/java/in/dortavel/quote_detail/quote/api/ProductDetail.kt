/*
 * Describes a product parsed from JSON: its ids, brand, product line, names, image location, price
 * cap and sold text. It is passed between components as a Parcelable. Because a Parcel is read by
 * position, writeToParcel and the Parcel constructor must handle all fourteen fields in the same
 * order, so a new field goes at the same position in both. isValid accepts the object only when it
 * has a master id.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ProductDetail() : BaseResponse(), Parcelable {

    @SerializedName("mid")
    var masterId: String? = null

    @SerializedName("mplid")
    var masterProductLineId: Int = 0

    @SerializedName("mbi")
    var masterBrandId: Int = 0

    @SerializedName("id")
    var id: String? = null

    @SerializedName("bi")
    var brandId: Int = 0

    /**
     * The field is nullable, so it is parceled with writeValue and readValue; writeInt could not
     * carry a null.
     */
    @SerializedName("plid")
    var productLineId: Int? = null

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

    @SerializedName("cdn")
    var baseUrl: String? = null

    @SerializedName("ast")
    var alreadySoldText: String? = null

    /**
     * Nullable like productLineId, so readValue plus the safe cast restores a missing price as
     * null.
     */
    @SerializedName("put")
    var priceUpTo: Int? = null


    constructor(parcel: Parcel) : this() {
        productName = parcel.readString()
        imageUri = parcel.readString()
        imageName = parcel.readString()
        productLineName = parcel.readString()
        brandName = parcel.readString()
        priceUpTo = parcel.readValue(Int::class.java.classLoader) as? Int
        alreadySoldText = parcel.readString()
        baseUrl = parcel.readString()

        // Primitive ints use writeInt and readInt and always round-trip as numbers, which are 0
        // when the JSON lacked them.
        brandId = parcel.readInt()
        id = parcel.readString()
        productLineId = parcel.readValue(Int::class.java.classLoader) as? Int
        masterBrandId = parcel.readInt()
        masterId = parcel.readString()
        masterProductLineId= parcel.readInt()
    }

    /**
     * This order is the format the constructor above reads. Moving or dropping one write, for
     * example swapping a String and an int, shifts every later read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productName)
        parcel.writeString(imageUri)
        parcel.writeString(imageName)
        parcel.writeString(productLineName)
        parcel.writeString(brandName)
        parcel.writeValue(priceUpTo)
        parcel.writeString(alreadySoldText)
        parcel.writeString(baseUrl)
        parcel.writeInt(brandId)
        parcel.writeString(id)
        parcel.writeValue(productLineId)
        parcel.writeInt(masterBrandId)
        parcel.writeString(masterId)
        parcel.writeInt(masterProductLineId)

    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Valid only when masterId is non-null and non-empty. Null and an empty string both fail, and
     * any other text passes whatever the other fields hold.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return !TextUtils.isEmpty(masterId)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail {
            return ProductDetail(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetail?> {
            return arrayOfNulls(size)
        }
    }

}
