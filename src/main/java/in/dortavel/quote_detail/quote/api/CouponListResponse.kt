/*
 * Wraps the coupon list found under the dt key and makes it Parcelable. Each element is handed to
 * Coupon's own parceling.
 */
package `in`.dortavel.quote_detail.quote.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.quote_detail.quote.data.Coupon

class CouponListResponse() : BaseResponse(), Parcelable {
    @SerializedName("dt")
    var couponList: List<Coupon>? = null

    constructor(parcel: Parcel) : this() {
        // Rebuilds each element through Coupon.CREATOR, and a list written as null comes back as
        // null rather than empty.
        couponList = parcel.createTypedArrayList(Coupon.CREATOR)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each Coupon writes itself, so the element format is set by Coupon and must match what
        // Coupon.CREATOR reads.
        parcel.writeTypedList(couponList)
    }

    override fun describeContents(): Int {
        return 0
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
