/*
 * Holds one specification value from JSON, made of an id, a raw value and a default value. It also
 * has a name and a sort order that generateProductDetail fills in when it builds merged specs. All
 * five fields go through a Parcel in the same order.
 */
package `in`.dortavel.discovery.product.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductSpec : BaseResponse, Parcelable {

  @SerializedName("id")
  internal var specificationId: Int = 0

  @SerializedName("val")
  internal var specValue: String? = null

  @SerializedName("dval")
  internal var defaultSpecValue: String? = null

  /**
   * Has no JSON key. It is set on merged specs from the matching entry's name.
   */
  internal var specName: String? = null

  internal var sortOrder: Int = 0

  constructor()

  /**
   * Reads the fields in the same order writeToParcel writes them.
   */
  internal constructor(`in`: Parcel) {
    specificationId = `in`.readInt()
    specValue = `in`.readString()
    defaultSpecValue = `in`.readString()
    specName = `in`.readString()
    sortOrder = `in`.readInt()
  }

  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(specificationId)
    dest.writeString(specValue)
    dest.writeString(defaultSpecValue)
    dest.writeString(specName)
    dest.writeInt(sortOrder)
  }

  companion object {

    @JvmField val CREATOR: Parcelable.Creator<ProductSpec> = object : Parcelable.Creator<ProductSpec> {
      override fun createFromParcel(`in`: Parcel): ProductSpec {
        return ProductSpec(`in`)
      }

      override fun newArray(size: Int): Array<ProductSpec?> {
        return arrayOfNulls(size)
      }
    }
  }
}
