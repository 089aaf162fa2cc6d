/*
 * Holds one product variant read by Gson, including a map from spec key to a list of specs, and
 * builds a one-line spec summary from that map. generateProductDetail matches each map key against
 * the alternateName of the given name entries, keeps the first spec of each matched key, sorts by
 * sortOrder and joins name and default value pairs with " | " into productSpecsDetail. The map is
 * cleared afterwards, so the summary is built from it only once. The Parcel carries ten fields;
 * the three SEO names and the spec map are not written, so a parcelled copy has them null and
 * keeps only the summary text.
 */
package `in`.dortavel.discovery.product.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.discovery.product.response.ProductNameEntry
import `in`.dortavel.discovery.product.response.ProductSpec

class VariantItem() : BaseResponse(), Parcelable {

    @SerializedName("pi")
    var productId: String? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("bid")
    var brandId: Int = 0

    @SerializedName("plseo")
    var productLineNameSEO: String? = null
        private set

    @SerializedName("bseo")
    var brandNameSEO: String? = null
        private set

    @SerializedName("pseo")
    var productNameSEO: String? = null
        private set

    @SerializedName("pin")
    var productImageName: String? = null

    @SerializedName("pvn")
    var productVariantName: String? = null

    @SerializedName("vir")
    var variant: Byte = 0

    @SerializedName("bbdc")
    var buybackDeviceCount: String? = null

    @SerializedName("bbmp")
    var buybackMaximumPrice: Double = 0.0

    @SerializedName("specs")
    var productSpec: MutableMap<String, List<ProductSpec>>? = null
        private set

    /**
     * No SerializedName, so Gson matches it by field name; otherwise it is set by
     * generateProductDetail or read from a Parcel.
     */
    var productSpecsDetail: String? = null

    var isSelected:Boolean=false

    /**
     * Reads the same ten values in the same order writeToParcel writes them; the SEO names and
     * productSpec are not among them.
     */
    constructor(parcel: Parcel) : this() {
        productId = parcel.readString()
        productName = parcel.readString()
        brandId = parcel.readInt()
        productImageName = parcel.readString()
        productVariantName = parcel.readString()
        variant = parcel.readByte()
        buybackDeviceCount = parcel.readString()
        buybackMaximumPrice = parcel.readDouble()
        productSpecsDetail = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeInt(brandId)
        parcel.writeString(productImageName)
        parcel.writeString(productVariantName)
        parcel.writeByte(variant)
        parcel.writeString(buybackDeviceCount)
        parcel.writeDouble(buybackMaximumPrice)
        parcel.writeString(productSpecsDetail)
        parcel.writeByte((if (isSelected) 1 else 0).toByte())
    }

    override fun describeContents(): Int {
        return 0
    }

    fun generateProductDetail(productSpecList: List<ProductNameEntry>) {
        // An existing summary is kept when there is no map to rebuild from; with an empty map and
        // no summary, the code goes on and sets productSpecsDetail to an empty string.
        if (productSpec.isNullOrEmpty() && productSpecsDetail != null) return
        val specList = mutableListOf<ProductSpec>()
        // Keep the first value of each spec that has a matching name entry, then order by sort order
        productSpec?.takeIf { it.isNotEmpty() }?.let { tempSpec ->
            for (specKey: String in tempSpec.keys) {
                // Empty lists are skipped; only the first spec in each list is used.
                tempSpec[specKey]?.takeIf { it.isNotEmpty() }?.let {
                    val key = it[0]
                    for (nameEntry in productSpecList) {
                        val alternate = nameEntry.alternateName
                        // Keys match alternateName exactly, case included, and the break below
                        // stops at the first matching name entry.
                        if (alternate != null && alternate.contentEquals(specKey)) {
                            // The new spec takes its values from the map's first entry and its
                            // display name and sort order from the matched name entry.
                            val spec = ProductSpec().apply {
                                defaultSpecValue = key.defaultSpecValue
                                sortOrder = nameEntry.sortOrder
                                specificationId = key.specificationId
                                specName = nameEntry.name
                                specValue = key.specValue
                            }
                            specList.add(spec)
                            break
                        }
                    }
                }
            }
            // Sorted ascending by sortOrder, so the summary follows the name entries' order, not
            // the map's key order.
            specList.sortWith(SortOrderComparator)
            // The map is emptied after use, so a second call finds nothing and keeps
            // the productSpecsDetail text already built.
            tempSpec.clear()
        }
        val specs = StringBuilder()
        val size = specList.size
        for (i in 0 until size) {
            val item = specList[i]
            // Uses defaultSpecValue, not specValue; for example Colour with sort order 1 and
            // default Black, then RAM with order 2 and default 4 GB, yield "Colour : Black | RAM :
            // 4 GB".
            val info = String.format("%s : %s", item.specName, item.defaultSpecValue)
            specs.append(info)
            // The separator goes only between entries, never after the last one.
            if (i != size - 1) {
                specs.append(" | ")
            }
        }
        productSpecsDetail = specs.toString()
    }

    private object SortOrderComparator : Comparator<ProductSpec> {
        override fun compare(o1: ProductSpec?, o2: ProductSpec?): Int {
            // Subtraction gives ascending order: sortOrder 1 against 3 returns -2, so the 1 comes
            // first; both specs must be non-null.
            return o1!!.sortOrder - (o2!!.sortOrder)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<VariantItem> = object : Parcelable.Creator<VariantItem> {
            override fun createFromParcel(source: Parcel): VariantItem = VariantItem(source)
            override fun newArray(size: Int): Array<VariantItem?> = arrayOfNulls(size)
        }
    }
}
