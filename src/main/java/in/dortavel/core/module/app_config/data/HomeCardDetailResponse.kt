/*
 * Holds one product's card details, filled by Gson from short JSON keys and passed between Android
 * components as a Parcelable. The Parcel constructor reads fields in exactly the order
 * writeToParcel writes them, so any added, removed or moved field must change in both places
 * together. The companion CREATOR is what the platform calls to rebuild instances. Four trailing
 * fields have no @SerializedName and are still parcelled with the rest.
 */
package `in`.dortavel.core.module.app_config.data

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.CommonConstant

class HomeCardDetailResponse() : BaseResponse(), Parcelable {

    @SerializedName("bbmp")
    var buybackMaximumPrice: Double? = null

    @SerializedName("rpsp")
    var repairMaximumPrice: Double? = null

    @SerializedName("bin")
    var brandImageName: String? = null

    @SerializedName("rm")
    var releaseMonth: Int = 0
        /**
         * Outside this class the month is read-only; Gson sets it by reflection and the Parcel
         * constructor assigns it from inside.
         */
        private set

    @SerializedName("ry")
    var releaseYear: Long = 0

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("pli")
    var productLineId: Int = 0

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("pin")
    var productImageName: String? = null

    @SerializedName("plin")
    var productLineImageName: String? = null

    @SerializedName("php")
    var productMaximumMarkedPrice: Double = 0.0

    @SerializedName("pi")
    var productId: String? = null

    @SerializedName("parid")
    var parentId: String? = null

    @SerializedName("bid")
    var brandId: Int = 0

    @SerializedName("vir")
    var variant: Byte? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("bbdc")
    var buybackDeviceCount: String? = null

    @SerializedName("services")
    var services: IntArray? = null

    /**
     * This and the next three fields have no JSON key annotation and are parcelled after services.
     */
    var productSpecsDetail: String? = null

    var releasedDate: String? = null

    var productImageUri: String? = null

    var brandImageUri: String? = null

    /**
     * Each read must match the type and position of its write in writeToParcel. For example,
     * swapping brandName and productLineId would read an int where a string was written and shift
     * every later field.
     */
    constructor(parcel: Parcel) : this() {
        // readValue restores the null that writeValue recorded, so a missing price stays null
        // instead of becoming 0.0.
        buybackMaximumPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        repairMaximumPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        brandImageName = parcel.readString()
        releaseMonth = parcel.readInt()
        releaseYear = parcel.readLong()
        brandName = parcel.readString()
        productLineId = parcel.readInt()
        productLineName = parcel.readString()
        productImageName = parcel.readString()
        productLineImageName = parcel.readString()
        productMaximumMarkedPrice = parcel.readDouble()
        productId = parcel.readString()
        parentId = parcel.readString()
        brandId = parcel.readInt()
        variant = parcel.readValue(Byte::class.java.classLoader) as? Byte
        productName = parcel.readString()
        buybackDeviceCount = parcel.readString()
        // Returns null when a null array was written, otherwise a new array of the written length.
        services = parcel.createIntArray()
        productSpecsDetail = parcel.readString()
        releasedDate = parcel.readString()
        productImageUri = parcel.readString()
        brandImageUri = parcel.readString()
    }

    /**
     * True only when variant is set and equals CommonConstant.TRUE; null or any other byte gives
     * false.
     */
    fun hasVariant(): Boolean {
        return variant != null && variant == CommonConstant.TRUE
    }

    /**
     * Nullable boxed fields use writeValue, which tags type and null state; primitives use the
     * fixed-size writers.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(buybackMaximumPrice)
        parcel.writeValue(repairMaximumPrice)
        parcel.writeString(brandImageName)
        parcel.writeInt(releaseMonth)
        parcel.writeLong(releaseYear)
        parcel.writeString(brandName)
        parcel.writeInt(productLineId)
        parcel.writeString(productLineName)
        parcel.writeString(productImageName)
        parcel.writeString(productLineImageName)
        parcel.writeDouble(productMaximumMarkedPrice)
        parcel.writeString(productId)
        parcel.writeString(parentId)
        parcel.writeInt(brandId)
        parcel.writeValue(variant)
        parcel.writeString(productName)
        parcel.writeString(buybackDeviceCount)
        parcel.writeIntArray(services)
        parcel.writeString(productSpecsDetail)
        parcel.writeString(releasedDate)
        parcel.writeString(productImageUri)
        parcel.writeString(brandImageUri)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so the platform finds it when unparcelling; newArray returns slots that are
     * all null.
     */
    companion object CREATOR : Parcelable.Creator<HomeCardDetailResponse> {
        override fun createFromParcel(parcel: Parcel): HomeCardDetailResponse {
            return HomeCardDetailResponse(parcel)
        }

        override fun newArray(size: Int): Array<HomeCardDetailResponse?> {
            return arrayOfNulls(size)
        }
    }

}
