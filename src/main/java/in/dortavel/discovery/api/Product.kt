/*
 * Holds one discovery product as read from JSON via Gson's short keys, and lets it travel between
 * Android components as a Parcelable. writeToParcel and the Parcel constructor carry only a subset
 * of fields, in one fixed order, so anything outside that subset comes back as its default after
 * unparcelling. Equality and hashing look only at productId, so list and set operations treat
 * products with the same id as the same item.
 */
package `in`.dortavel.discovery.api

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

class Product(
    @SerializedName("pi") var productId: String? = null,
    @SerializedName("pn") var productName: String? = null,
    @SerializedName("pin") var productImageName: String? = null,
    @SerializedName("ry") private var releaseYear: Int? = null,
    @SerializedName("vir") var variation: Int? = null,
    @SerializedName("bbmp") var buybackMaxPrice: Double? = null,
    @SerializedName("pln") var productLineName: String? = null,
    @SerializedName("pli") var productLineId: Int? = null,
    @SerializedName("so") var sortOrder: Int? = null,
    @SerializedName("plin") var productLineImageName: String? = null,
    @SerializedName("bin") val brandImageName: String? = null,
    @SerializedName("pseo") val productNameSEO: String? = null,
    @SerializedName("bid") var brandId: Int? = null,
    @SerializedName("bn") var brandName: String? = null,
    @SerializedName("parentId") val parentId: String? = null,
    @SerializedName("bseo") val brandNameSEO: String? = null,
    @SerializedName("plseo") val productLineNameSEO: String? = null,
    override var viewType: Int? = 1,
    var isEnable: Boolean? = true
) : ProductDiscoveryResponse(), Parcelable {

    // Falls back to the product name when no common name is set
    @SerializedName("pcmn")
    var productCommonName: String? = null
        get() = field ?: productName

    /**
     * Reads values in exactly the order writeToParcel writes them. Values stored with writeValue
     * keep null apart from zero or false. Fields never written, such as brandName, parentId, the
     * SEO names and the common name, stay null here.
     */
    constructor(parcel: Parcel) : this() {
        viewType = parcel.readValue(Int::class.java.classLoader) as? Int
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

    /**
     * Sets only name and id, so viewType stays 1 and isEnable stays true, as in the primary
     * constructor.
     */
    constructor(name: String, productId: String?) : this() {
        this.productName = name
        this.productId = productId
    }

    /**
     * Accepts every product whatever the condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Any field added, removed or reordered here must change the same way in the Parcel
     * constructor, or every later value is read into the wrong field.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(viewType)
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

    /**
     * Two products with the same productId are equal even if every other field differs; two
     * products whose ids are both null are also equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Product) return false
        return productId == other.productId
    }

    /**
     * Matches equals: a null id hashes to 0, like every other null-id product.
     */
    override fun hashCode(): Int {
        return productId?.hashCode() ?: 0
    }

    /**
     * Android finds this companion through the name CREATOR when it rebuilds a Product from a
     * Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Product> {
        override fun createFromParcel(parcel: Parcel): Product {
            return Product(parcel)
        }

        override fun newArray(size: Int): Array<Product?> {
            return arrayOfNulls(size)
        }
    }
}
