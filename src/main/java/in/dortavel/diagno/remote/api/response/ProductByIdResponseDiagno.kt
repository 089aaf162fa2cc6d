/*
 * Wraps a product lookup result: two CDN URLs and the nested product detail object, parsed by Gson
 * and passed between components through Parcel. isValid accepts the response only when the nested
 * detail is present, so callers must check it before reading the detail.
 */
package `in`.dortavel.diagno.remote.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class ProductByIdResponseDiagno : DiagnoBaseResponse, Parcelable {

    @SerializedName("piu")
    var productCdnUrl: String? = null

    @SerializedName("biu")
    var brandCdnUrl: String? = null

    @SerializedName("dt")
    var productDetailResponse: ProductDetailResponseDiagno? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        productCdnUrl = parcel.readString()
        brandCdnUrl = parcel.readString()
        // The nested object is read with its own class loader so Parcel can rebuild
        // ProductDetailResponseDiagno from the class name that writeParcelable stored. A written
        // null comes back as null.
        productDetailResponse = parcel.readParcelable(ProductDetailResponseDiagno::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productCdnUrl)
        parcel.writeString(brandCdnUrl)
        parcel.writeParcelable(productDetailResponse, flags)
    }

    companion object CREATOR : Parcelable.Creator<ProductByIdResponseDiagno> {
        override fun createFromParcel(parcel: Parcel): ProductByIdResponseDiagno {
            return ProductByIdResponseDiagno(parcel)
        }

        override fun newArray(size: Int): Array<ProductByIdResponseDiagno?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Check for validate or not
     *
     * @return true - if validate
     * false - if not
     */
    override fun isValid(errorMessage: String?, showMessage: Boolean): Boolean {
        // The URLs play no part here, so either may still be null when this returns true.
        return productDetailResponse != null
    }

}
