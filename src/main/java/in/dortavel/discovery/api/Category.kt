/*
 * Models one category that Gson fills from JSON and that a handwritten Parcelable moves between
 * components. The fields are written and read in one fixed order, and a nullable Int or Boolean
 * goes through writeValue so that null survives the round trip.
 */
package `in`.dortavel.discovery.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

class Category : ProductDiscoveryResponse, Parcelable {

    @SerializedName("cid")
    var categoryId = 0

    @SerializedName("cn")
    var categoryName: String? = null

    @SerializedName("cin")
    var categoryImageName: String? = null

    @SerializedName("hm")
    var hasMore = 0

    @SerializedName("parentId")
    var parentId: Int? = null

    var productLineId : Int? = null

    @SerializedName(value = "lev")
    var layoutType: Int = 0

    var brandId : Int? = null

    var isEnable: Boolean? = true

    /**
     * Starts at 0 and overrides the view type declared by ProductDiscoveryResponse.
     */
    override var viewType: Int? = 0

    constructor() : super()

    /**
     * Each read here must follow the same order and method as writeToParcel, readValue for
     * writeValue and readInt for writeInt, or every later field is misread.
     */
    constructor(parcel: Parcel) : this() {
        // The safe cast turns a stored null back into null rather than throwing.
        viewType = parcel.readValue(Int::class.java.classLoader) as? Int
        categoryId = parcel.readInt()
        categoryName = parcel.readString()
        categoryImageName = parcel.readString()
        hasMore = parcel.readInt()
        parentId = parcel.readValue(Int::class.java.classLoader) as? Int
        layoutType = parcel.readInt()
        brandId = parcel.readValue(Int::class.java.classLoader) as? Int
        productLineId = parcel.readValue(Int::class.java.classLoader) as? Int
        // If a null isEnable was written, it comes back as null here and not as the default true.
        isEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue stores a type tag before the value, so a null viewType is kept as null.
        parcel.writeValue(viewType)
        parcel.writeInt(categoryId)
        parcel.writeString(categoryName)
        parcel.writeString(categoryImageName)
        // hasMore and layoutType are plain Ints and use writeInt, with no type tag.
        parcel.writeInt(hasMore)
        parcel.writeValue(parentId)
        parcel.writeInt(layoutType)
        parcel.writeValue(brandId)
        parcel.writeValue(productLineId)
        parcel.writeValue(isEnable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Category> {
        override fun createFromParcel(parcel: Parcel): Category {
            return Category(parcel)
        }

        override fun newArray(size: Int): Array<Category?> {
            return arrayOfNulls(size)
        }
    }
}
