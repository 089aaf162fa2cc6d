/*
 * Product detail reply that is mapped by Gson and carried between Android components as a
 * Parcelable. writeToParcel and the Parcel constructor handle all fourteen fields in the same
 * order. Nullable Ints go through writeValue and readValue so that null survives, while non-null
 * Ints use writeInt and readInt. The product counts as valid only when masterId is non-empty.
 */
package `in`.dortavel.order_creation.quote.api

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
    var priceUpTo: Int? = null

    @SerializedName("ast")
    var alreadySoldText: String? = null

    @SerializedName("cdn")
    var baseUrl: String? = null

    @SerializedName("bi")
    var brandId: Int = 0

    @SerializedName("id")
    var id: String? = null

    @SerializedName("plid")
    var productLineId: Int? = null

    @SerializedName("mbi")
    var masterBrandId: Int = 0

    @SerializedName("mid")
    var masterId: String? = null

    @SerializedName("mplid")
    var masterProductLineId: Int = 0

    constructor() : super()

    constructor(source: Parcel) : this() {
        productName = source.readString()
        imageUri = source.readString()
        imageName = source.readString()
        productLineName = source.readString()
        brandName = source.readString()
        // The as? cast turns a value that is not an Int into null rather than throwing.
        priceUpTo = source.readValue(Int::class.java.classLoader) as? Int
        alreadySoldText = source.readString()
        baseUrl = source.readString()
        // A non-null Int read as a plain int; it stays 0 when "bi" is absent from the JSON.
        brandId = source.readInt()
        id = source.readString()
        productLineId = source.readValue(Int::class.java.classLoader) as? Int
        masterBrandId = source.readInt()
        masterId = source.readString()
        masterProductLineId = source.readInt()
    }

    /**
     * Each write must stay at the same position as its read in the Parcel constructor, because one
     * mismatch shifts every later field and can misread types.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productName)
        dest.writeString(imageUri)
        dest.writeString(imageName)
        dest.writeString(productLineName)
        dest.writeString(brandName)
        dest.writeValue(priceUpTo)
        dest.writeString(alreadySoldText)
        dest.writeString(baseUrl)
        dest.writeInt(brandId)
        dest.writeString(id)
        dest.writeValue(productLineId)
        dest.writeInt(masterBrandId)
        dest.writeString(masterId)
        dest.writeInt(masterProductLineId)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        // TextUtils.isEmpty is true for both null and "", so a missing or empty "mid" makes the
        // product invalid; both arguments are ignored.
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
