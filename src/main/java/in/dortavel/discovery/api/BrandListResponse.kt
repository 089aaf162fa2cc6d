/*
 * Wraps the brand list reply: Gson fills the brand list and the image base URL, and a handwritten
 * Parcelable lets the whole reply move between Android components.
 */
package `in`.dortavel.discovery.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class BrandListResponse() : BaseResponse(), Parcelable {

    @SerializedName("dt")
    var brandList: ArrayList<Brand>? = null

    @SerializedName("biu")
    var baseUrl: String? = null

    /**
     * The read order, base URL first and then the list, must match writeToParcel exactly, or the
     * fields come back shifted.
     */
    constructor(parcel: Parcel) : this() {
        baseUrl = parcel.readString()
        @Suppress("UNCHECKED_CAST")
        brandList = parcel.readArrayList(Brand::class.java.classLoader) as ArrayList<Brand>?
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        // The reply is valid only when the "dt" key produced a list, so an empty list still
        // passes.
        return brandList != null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(baseUrl)
        parcel.writeList(brandList)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<BrandListResponse> {
        override fun createFromParcel(parcel: Parcel): BrandListResponse {
            return BrandListResponse(parcel)
        }

        override fun newArray(size: Int): Array<BrandListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
