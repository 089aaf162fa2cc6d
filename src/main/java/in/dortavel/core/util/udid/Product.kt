/*
 * Describes one product in the registration reply. Gson fills it from short JSON keys, and it is
 * passed between Android components as a Parcelable. The parcel constructor reads the values in
 * exactly the order writeToParcel writes them.
 */
package `in`.dortavel.core.util.udid

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class Product() : BaseResponse(), Parcelable {

    @SerializedName("bid")
    var brandId: Int = 0

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("pin")
    var productImgName: String? = null

    @SerializedName("pid")
    var id: Int = 0

    @SerializedName("pln")
    var lineName: String? = null

    @SerializedName("plid")
    var lineId: Int = 0

    @SerializedName("pn")
    var name: String? = null

    @SerializedName("so")
    var score: Int = 0

    /**
     * Each read must match writeToParcel one for one. A new field has to go in the same place in
     * both methods, or every later value shifts into the wrong property.
     */
    constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        lineId = parcel.readInt()
        lineName = parcel.readString()
        brandId = parcel.readInt()
        brandName = parcel.readString()
        score = parcel.readInt()
        productImgName = parcel.readString()
    }

    /**
     * The fixed order is id, name, lineId, lineName, brandId, brandName, score and then
     * productImgName.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeInt(lineId)
        parcel.writeString(lineName)
        parcel.writeInt(brandId)
        parcel.writeString(brandName)
        parcel.writeInt(score)
        parcel.writeString(productImgName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, for Parcel to fill.
         */
        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
