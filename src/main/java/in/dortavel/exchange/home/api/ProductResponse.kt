/*
 * Describes one buyback product as decoded by Gson, compares products by their id, and moves a
 * subset of the fields across components as a Parcelable. The private setters leave the brand,
 * SEO, parent and common-name properties writable only by reflection-based decoding.
 * productCommonName falls back to productName when no common name was decoded. writeToParcel and
 * the Parcel constructor must keep the same order, and CREATOR rebuilds instances from that
 * stream.
 */
package `in`.dortavel.exchange.home.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

/** Product Response containing details of a buyback product */
class ProductResponse() : BaseResponse(), Parcelable {
    @SerializedName(value = "pi")
    var productId: String? = null

    @SerializedName(value = "pn")
    var productName: String? = null

    @SerializedName(value = "pin")
    var productImageName: String? = null

    @SerializedName(value = "ry")
    private var releaseYear: Int? = null

    @SerializedName(value = "vir")
    private var variation: Int? = null

    @SerializedName(value = "bbmp")
    var buybackMaxPrice: Double? = null

    @SerializedName(value = "pln")
    var productLineName: String? = null

    @SerializedName(value = "pli")
    var productLineId: Int? = null

    @SerializedName(value = "so")
    var sortOrder: Int? = null

    @SerializedName(value = "plin")
    var productLineImageName: String? = null

    @SerializedName(value = "bid")
    var brandId: Int? = null

    @SerializedName(value = "bin")
    var brandImageName: String? = null
        private set

    @SerializedName(value = "bn")
    var brandName: String? = null
        private set

    @SerializedName(value = "bseo")
    var brandNameSEO: String? = null
        private set

    @SerializedName(value = "plseo")
    var productLineNameSEO: String? = null
        private set

    @SerializedName(value = "parentId")
    var parentId: String? = null
        private set

    /**
     * Reading returns the decoded common name, or productName when none was decoded; for example,
     * with pcmn absent and pn "X", it yields "X".
     */
    @SerializedName(value = "pcmn")
    var productCommonName: String? = null
        private set
        get() {
            return if(field != null) field
            else productName
        }

    @SerializedName(value = "pseo")
    var productNameSEO: String? = null
        private set

    /**
     * Has no SerializedName annotation and starts as true. It is the only Boolean carried through
     * the parcel.
     */
    var isEnable: Boolean? = true

    /**
     * To check whether given product is same or not
     *
     * @param other Product to check
     * @return True if products are same, else false
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ProductResponse) {
            return false
        }
        // Equality uses only productId. Two instances with different names but the same id are
        // equal, and so are two with null ids. hashCode follows the same rule so sets and maps
        // stay consistent.
        return productId == other.productId
    }

    override fun hashCode(): Int {
        return if (productId != null) productId.hashCode() else 0
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Builds a minimal product from a name and an optional id, leaving every other field at its
     * default.
     */
    constructor(name: String, productId: String?) : this() {
        this.productName = name
        this.productId = productId
    }

    /**
     * Restores only the fields writeToParcel writes, in the same order. brandImageName, brandName,
     * the SEO names, parentId and the stored common name are not in the stream and stay null, so
     * after a round trip productCommonName returns productName. Nullable numbers use readValue,
     * which keeps a written null as null before the safe cast.
     */
    constructor(parcel: Parcel) : this() {
        productId = parcel.readString()
        productName = parcel.readString()
        productImageName = parcel.readString()
        releaseYear = parcel.readValue(Int::class.java.classLoader) as? Int
        variation = parcel.readValue(Int::class.java.classLoader) as? Int
        buybackMaxPrice = parcel.readValue(Double::class.java.classLoader) as? Double
        productLineName = parcel.readString()
        productLineId = parcel.readValue(Int::class.java.classLoader) as? Int
        sortOrder = parcel.readValue(Int::class.java.classLoader) as? Int
        productLineImageName = parcel.readString()
        brandId = parcel.readValue(Int::class.java.classLoader) as? Int
        isEnable = parcel.readValue(Boolean::class.java.classLoader) as? Boolean
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productImageName)
        parcel.writeValue(releaseYear)
        parcel.writeValue(variation)
        parcel.writeValue(buybackMaxPrice)
        parcel.writeString(productLineName)
        parcel.writeValue(productLineId)
        parcel.writeValue(sortOrder)
        parcel.writeString(productLineImageName)
        parcel.writeValue(brandId)
        parcel.writeValue(isEnable)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProductResponse> {
        override fun createFromParcel(parcel: Parcel): ProductResponse {
            return ProductResponse(parcel)
        }

        override fun newArray(size: Int): Array<ProductResponse?> {
            return arrayOfNulls(size)
        }
    }
}
