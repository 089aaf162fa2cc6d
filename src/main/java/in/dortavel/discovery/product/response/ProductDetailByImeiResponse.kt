/*
 * Describes one product matched by IMEI: product, product line and brand ids and names, plus a
 * priority under the so key. Nullable numbers are parcelled with writeValue and readValue so that
 * a missing value stays null, and strings use writeString. Both sides walk the seven fields in one
 * fixed order.
 */
package `in`.dortavel.discovery.product.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductDetailByImeiResponse : BaseResponse, Parcelable {

    @SerializedName("pid")
    var productId: Int? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("plid")
    var productLineId: Int? = null

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("bid")
    var brandId: Int? = null

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("so")
    var imeiProductPriority: Double? = null

    constructor() {}

    /**
     * Each as? cast turns a null or differently typed value into null rather than throwing. The
     * read order must match writeToParcel exactly, or fields receive each other's data.
     */
    constructor(parcel: Parcel) {
        productId = parcel.readValue(Int::class.java.classLoader) as? Int
        productName = parcel.readString()
        productLineId = parcel.readValue(Int::class.java.classLoader) as? Int
        productLineName = parcel.readString()
        brandId = parcel.readValue(Int::class.java.classLoader) as? Int
        brandName = parcel.readString()
        imeiProductPriority = parcel.readValue(Double::class.java.classLoader) as? Double
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeValue tags each value with its type, which lets nullable boxed Int and Double survive
     * here, where writeInt or writeDouble would need a non-null value.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeValue(productId)
        dest.writeString(productName)
        dest.writeValue(productLineId)
        dest.writeString(productLineName)
        dest.writeValue(brandId)
        dest.writeString(brandName)
        dest.writeValue(imeiProductPriority)
    }

    class ProductDetailByImeiResponseCreator : Parcelable.Creator<ProductDetailByImeiResponse> {
        override fun createFromParcel(`in`: Parcel): ProductDetailByImeiResponse {
            return ProductDetailByImeiResponse(`in`)
        }

        override fun newArray(size: Int): Array<ProductDetailByImeiResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductDetailByImeiResponse> =
            ProductDetailByImeiResponseCreator()
    }
}
