/*
 * Carries a reduced product record of CDN, image name, product name and brand name. Gson decodes
 * it, and it passes between components as a Parcelable through writeToParcel, the Parcel
 * constructor and CREATOR.
 */
package `in`.dortavel.exchange.home.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductDetail(): BaseResponse(), Parcelable {

    @SerializedName("cdn")
    var contentDeliveryNetwork: String? = null

    @SerializedName("in")
    var imageName: String? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("bn")
    var brandName: String? = null

    /**
     * Reads the four strings in the same order writeToParcel writes them, and a null written there
     * comes back as null. Changing the order on one side only would move each value into the wrong
     * property.
     */
    constructor(parcel: Parcel) : this() {
        contentDeliveryNetwork = parcel.readString()
        imageName = parcel.readString()
        productName = parcel.readString()
        brandName = parcel.readString()
    }

    /**
     * Accepts every response, whatever the condition or isStrict flag.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(contentDeliveryNetwork)
        parcel.writeString(imageName)
        parcel.writeString(productName)
        parcel.writeString(brandName)
    }

    override fun describeContents(): Int {
        return 0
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
