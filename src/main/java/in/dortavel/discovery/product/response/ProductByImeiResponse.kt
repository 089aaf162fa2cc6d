/*
 * Wraps a product-by-IMEI reply as a list of ProductDetailByImeiResponse items, parcelled as a
 * typed list through that class's CREATOR.
 */
package `in`.dortavel.discovery.product.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductByImeiResponse : BaseResponse, Parcelable {

    @SerializedName("dt")
    var list: List<ProductDetailByImeiResponse>? = null

    constructor() {}

    constructor(parcel: Parcel) {
        // A list written as null comes back null, so isValid gives the same result after
        // parcelling.
        list = parcel.createTypedArrayList(ProductDetailByImeiResponse.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * An empty list still counts as valid, and only a missing dt list fails; the arguments are
     * unused.
     */
    override fun isValid(serverErrorMessage: String?, showMessage: Boolean): Boolean {
        return list != null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Each item is written with its own writeToParcel, so that class's field order governs the
        // nested data.
        dest.writeTypedList(list)
    }

    class ProductByImeiResponseCreator : Parcelable.Creator<ProductByImeiResponse> {
        override fun createFromParcel(`in`: Parcel): ProductByImeiResponse {
            return ProductByImeiResponse(`in`)
        }

        override fun newArray(size: Int): Array<ProductByImeiResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ProductByImeiResponse> = ProductByImeiResponseCreator()
    }

}
