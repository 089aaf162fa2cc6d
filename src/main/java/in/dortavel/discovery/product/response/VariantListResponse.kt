/*
 * Carries a list of VariantItem entries and a CDN URL string, which Gson maps from the keys "dt"
 * and "piu". Only productCdnUrl passes through the Parcel, so productList is null after
 * unparcelling.
 */
package `in`.dortavel.discovery.product.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.discovery.product.api.VariantItem

class VariantListResponse : BaseResponse, Parcelable {

  @SerializedName("dt")
  var productList: List<VariantItem>? = null

  @SerializedName("piu")
  var productCdnUrl: String? = null

  constructor()

  /**
   * Reads back the single string that writeToParcel writes. Any field added later must be written
   * and read in the same order.
   */
  constructor(`in`: Parcel) {
    productCdnUrl = `in`.readString()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(productCdnUrl)
  }

  companion object {
    @JvmField val CREATOR: Parcelable.Creator<VariantListResponse> = object : Parcelable.Creator<VariantListResponse> {
      override fun createFromParcel(`in`: Parcel): VariantListResponse {
        return VariantListResponse(`in`)
      }

      override fun newArray(size: Int): Array<VariantListResponse?> {
        return arrayOfNulls(size)
      }
    }
  }
}
