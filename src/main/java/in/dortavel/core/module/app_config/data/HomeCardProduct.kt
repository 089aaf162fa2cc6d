/*
 * Wraps one product card's detail object together with two image URL strings, filled by Gson and
 * passed around as a Parcelable. The nested detail is parcelled through its own CREATOR.
 */
package `in`.dortavel.core.module.app_config.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class HomeCardProduct() : BaseResponse(), Parcelable {

    @SerializedName("piu")
    var productCdnUrl: String? = null

    @SerializedName("biu")
    var brandCdnUrl: String? = null

    @SerializedName("dt")
    var homeCardDetailResponse: HomeCardDetailResponse? = null

    constructor(parcel: Parcel) : this() {
        productCdnUrl = parcel.readString()
        brandCdnUrl = parcel.readString()
        // A null detail was written as a null marker and reads back here as null, after the two
        // strings that came before it.
        homeCardDetailResponse = parcel.readParcelable(HomeCardDetailResponse::class.java.classLoader)
    }

    /**
     * Ignores both arguments and treats the product as valid only when the nested detail was
     * received.
     */
    override fun isValid(phoneNumber: String?, isCard: Boolean): Boolean {
        return homeCardDetailResponse != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCdnUrl)
        parcel.writeString(brandCdnUrl)
        parcel.writeParcelable(homeCardDetailResponse, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<HomeCardProduct> {
        override fun createFromParcel(parcel: Parcel): HomeCardProduct {
            return HomeCardProduct(parcel)
        }

        override fun newArray(size: Int): Array<HomeCardProduct?> {
            return arrayOfNulls(size)
        }
    }
}
