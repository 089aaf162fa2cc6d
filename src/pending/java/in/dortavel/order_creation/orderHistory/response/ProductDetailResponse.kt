/*
 * Carries product details parsed by Gson from short keys: id, name, CDN, image name and URI, base
 * price, brand and product line. It implements Parcelable, but an instance passed through a Parcel
 * comes back with every field at its default: 0 for the ints and null for the strings.
 */
package `in`.dortavel.order_creation.orderHistory.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductDetailResponse() : BaseResponse(), Parcelable {

    @SerializedName("id")
    var productId: Int = 0

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("cdn")
    var contentDeliveryNetwork: String? = null

    @SerializedName("in")
    var imageName: String? = null

    @SerializedName("iu")
    var imageUri: String? = null

    @SerializedName("bp")
    var basePrice:Int = 0

    @SerializedName("bi")
    var brandId:Int = 0

    @SerializedName("bn")
    var brandName:String? = null

    @SerializedName("pli")
    var productLineId:Int = 0

    @SerializedName("pln")
    var productLineName: String? = null


    // No fields are restored from the parcel
    constructor(parcel: Parcel) : this() {

    }

    // No fields are written to the parcel
    override fun writeToParcel(parcel: Parcel, flags: Int) {

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailResponse> {
        override fun createFromParcel(parcel: Parcel): ProductDetailResponse {
            return ProductDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailResponse?> {
            return arrayOfNulls(size)
        }
    }


}
