/*
 * Carries a product's line, brand, model and variant between Android components as a Parcelable.
 * writeToParcel and the private parcel constructor must handle the fields in the same order: an
 * int, four strings, then an int. A parcel is read back by position, so adding or reordering a
 * field means changing both places together.
 */
package `in`.dortavel.calculator

import android.os.Parcel
import android.os.Parcelable

class ProductDetail : Parcelable {

    var productLineId : Int = 0
    var productLineName : String? = null
    var brandId : String? = null
    var brandName : String? = null
    var modelName : String? = null
    var varientNumber: Int = 0


    // default constructor
    constructor()

    // constructor to read from parcel
    private constructor(parcel: Parcel) {
        productLineId = parcel.readInt()
        productLineName = parcel.readString()
        brandId = parcel.readString()
        brandName = parcel.readString()
        modelName = parcel.readString()
        varientNumber = parcel.readInt()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(productLineId)
        parcel.writeString(productLineName)
        parcel.writeString(brandId)
        parcel.writeString(brandName)
        parcel.writeString(modelName)
        parcel.writeInt(varientNumber)
    }

    /**
     * Parcelable requires a static field named CREATOR; naming the companion object CREATOR
     * provides that field, and newArray returns null slots for the framework to fill.
     */
    companion object CREATOR : Parcelable.Creator<ProductDetail> {
        override fun createFromParcel(parcel: Parcel): ProductDetail {
            return ProductDetail(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetail?> {
            return arrayOfNulls(size)
        }
    }
}
