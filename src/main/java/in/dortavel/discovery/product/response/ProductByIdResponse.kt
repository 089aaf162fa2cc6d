/*
 * Wraps a product-by-id reply: a nested product detail plus product and brand CDN URLs. It counts
 * as valid only when the detail is present. It parcels the two URLs first and the nested detail
 * after, in the same order for writing and reading.
 */
package `in`.dortavel.discovery.product.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductByIdResponse : BaseResponse, Parcelable {

    @SerializedName("dt")
    var productDetailResponse: ProductDetailResponse? = null

    @SerializedName("piu")
    var productCdnUrl: String? = null

    @SerializedName("biu")
    var brandCdnUrl: String? = null

    constructor() {}

    constructor(parcel: Parcel) {
        productCdnUrl = parcel.readString()
        brandCdnUrl = parcel.readString()
        // The class loader of ProductDetailResponse lets the Parcel rebuild that nested type.
        productDetailResponse = parcel.readParcelable(ProductDetailResponse::class.java.classLoader)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Both arguments are ignored, and the result depends only on the nested detail being non-null.
     */
    override fun isValid(serverErrorMessage: String?, showMessage: Boolean): Boolean {
        return productDetailResponse != null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productCdnUrl)
        dest.writeString(brandCdnUrl)
        dest.writeParcelable(productDetailResponse, flags)
    }

    class ProductByIdResponseCreator : Parcelable.Creator<ProductByIdResponse> {
        override fun createFromParcel(`in`: Parcel): ProductByIdResponse {
            return ProductByIdResponse(`in`)
        }

        override fun newArray(size: Int): Array<ProductByIdResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductByIdResponse> = ProductByIdResponseCreator()
    }

}
