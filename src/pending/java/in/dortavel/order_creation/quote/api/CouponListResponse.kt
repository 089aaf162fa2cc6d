/*
 * Wraps the coupon list returned under "dt" and parcels it as a typed list, rebuilding each
 * element through Coupon.CREATOR.
 */
package `in`.dortavel.order_creation.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.order_creation.quote.data.Coupon

class CouponListResponse : BaseResponse, Parcelable {

    constructor(): super()

    constructor(source: Parcel): this() {
        // Pairs with writeTypedList below; a list that was null when written comes back as null,
        // and an empty list comes back empty.
        couponList = source.createTypedArrayList<Coupon>(Coupon.CREATOR)
    }

    @SerializedName("dt")
    var couponList: List<Coupon>? = null

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeTypedList(couponList)
    }

    companion object CREATOR : Parcelable.Creator<CouponListResponse> {
        override fun createFromParcel(parcel: Parcel): CouponListResponse {
            return CouponListResponse(parcel)
        }

        override fun newArray(size: Int): Array<CouponListResponse?> {
            return arrayOfNulls(size)
        }
    }

}
