/*
 * Holds the product part of an order, such as its product line, brand, base price and image
 * fields, mapped from short JSON keys by Gson. OrderDetailResponse carries it as its
 * productDetailResponse, parceling it with writeParcelable and reading it back with
 * readParcelable, which goes through the CREATOR below.
 */
package `in`.dortavel.order.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

/**
 * Product details contained in an order detail response
 */
class OrderProductDetailResponse : BaseResponse, Parcelable {
    @SerializedName("pli")
    var productLineId = 0

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("id")
    var productId = 0

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("bi")
    var brandId = 0

    @SerializedName("in")
    var imageName: String? = null

    @SerializedName("bp")
    var basePrice = 0

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("iu")
    var imageUri: String? = null

    @SerializedName("cdn")
    var contentDeliveryNetwork: String? = null

    /**
     * The no-arg constructor lets Gson create an instance before it fills fields, and the parcel
     * constructor delegates to it.
     */
    constructor() : super()
    constructor(`in`: Parcel) : this()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {}

    companion object CREATOR : Parcelable.Creator<OrderProductDetailResponse> {
        /**
         * Every parcel read is routed through the Parcel constructor.
         */
        override fun createFromParcel(`in`: Parcel): OrderProductDetailResponse {
            return OrderProductDetailResponse(`in`)
        }

        override fun newArray(size: Int): Array<OrderProductDetailResponse?> {
            return arrayOfNulls(size)
        }
    }
}
