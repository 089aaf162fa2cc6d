/*
 * Holds one product's details as decoded from JSON with short keys, and lets the same object
 * travel between Android components as a Parcelable. Gson fills the properties after the
 * no-argument constructor runs. writeToParcel and the Parcel constructor then copy the ten values
 * out and back in one fixed order, and CREATOR is the entry point Android uses to rebuild
 * instances.
 */
package `in`.dortavel.exchange.home.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class HomeProductDetailResponse(): BaseResponse(), Parcelable {

    @SerializedName(value = "cdn")
    var contentDeliveryNetwork: String? = null

    @SerializedName(value = "iu")
    var imageUri: String? = null

    @SerializedName(value = "in")
    var imageName: String? = null

    @SerializedName(value = "pn")
    var productName: String? = null

    /**
     * Int properties default to 0, so a key missing from the JSON cannot be told apart from an
     * actual 0.
     */
    @SerializedName(value = "pli")
    var productLineId: Int = 0

    @SerializedName(value = "pln")
    var productLineName: String? = null

    @SerializedName(value = "bp")
    var basePrice: Int = 0

    @SerializedName(value = "id")
    var productId: Int = 0

    @SerializedName(value = "bi")
    var brandId: Int = 0

    @SerializedName(value = "bn")
    var brandName: String? = null

    /**
     * Reads in exactly the order writeToParcel writes. Moving or adding a field on one side only
     * shifts every later value; for example, basePrice would be read into productId.
     */
    constructor(parcel: Parcel) : this() {
        contentDeliveryNetwork = parcel.readString()
        imageUri = parcel.readString()
        imageName = parcel.readString()
        productName = parcel.readString()
        productLineId = parcel.readInt()
        productLineName = parcel.readString()
        basePrice = parcel.readInt()
        productId = parcel.readInt()
        brandId = parcel.readInt()
        brandName = parcel.readString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentDeliveryNetwork)
        parcel.writeString(imageUri)
        parcel.writeString(imageName)
        parcel.writeString(productName)
        parcel.writeInt(productLineId)
        parcel.writeString(productLineName)
        parcel.writeInt(basePrice)
        parcel.writeInt(productId)
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeProductDetailResponse> {
        override fun createFromParcel(parcel: Parcel): HomeProductDetailResponse {
            return HomeProductDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeProductDetailResponse?> {
            return arrayOfNulls(size)
        }
    }


}
