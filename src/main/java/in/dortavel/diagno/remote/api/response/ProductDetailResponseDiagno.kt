/*
 * Holds the full detail of one product as parsed by Gson from short JSON keys: prices, brand and
 * product line data, release info, variants and a spec map. generateProductDetail merges the spec
 * map with ProductSpecMeta entries into one sorted display line stored in productSpecsDetail, and
 * hasVariant reads the vir flag. Parcel carries only a subset of the fields. releaseMonth, the
 * variant list, the spec map, the variant name and the three SEO names are not written, so they
 * come back as 0 or null after a round trip.
 */
package `in`.dortavel.diagno.remote.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class ProductDetailResponseDiagno : DiagnoBaseResponse, Parcelable {

    @SerializedName("bbmp")
    var buybackMaximumPrice = 0.0

    @SerializedName("bin")
    var brandImageName: String? = null

    @SerializedName("ry")
    var releaseYear: Long = 0

    @SerializedName("bn")
    var brandName: String? = null

    @SerializedName("pli")
    var productLineId = 0

    @SerializedName("pln")
    var productLineName: String? = null

    @SerializedName("pin")
    var productImageName: String? = null

    @SerializedName("plin")
    var productLineImageName: String? = null

    @SerializedName("php")
    var productMaximumMarkedPrice = 0.0

    @SerializedName("pi")
    var productId: String? = null

    @SerializedName("bid")
    var brandId = 0

    /**
     * Nullable, so an absent vir key stays null. See hasVariant for how the value is read.
     */
    @SerializedName("vir")
    var variant: Byte? = null

    @SerializedName("pn")
    var productName: String? = null

    /**
     * Set only by Gson through reflection. It is not parcelled, so a rebuilt copy always holds 0.
     */
    @SerializedName("rm")
    var releaseMonth = 0
        private set

    /**
     * Each item is a ParentVariantResponseDiagno. The list is not parcelled.
     */
    @SerializedName("vrtd")
    internal var variantItemList: MutableList<ParentVariantResponseDiagno>? = null

    @SerializedName("bbdc")
    var buybackDeviceCount: String? = null

    /**
     * Keyed by spec API name and matched against ProductSpecMeta.specApiName in
     * generateProductDetail, which empties the map after use.
     */
    @SerializedName("specs")
    var productSpec: MutableMap<String, MutableList<ProductSpec>>? = null
        private set

    @SerializedName("pvn")
    var productVariantName: String? = null

    @SerializedName("bseo")
    var brandNameSEO: String? = null
        private set

    @SerializedName("pseo")
    var productNameSEO: String? = null
        private set

    @SerializedName("plseo")
    var productLineNameSEO: String? = null
        private set

    // Need not parse fields
    var productSpecsDetail: String? = null

    /**
     * These three strings have no SerializedName, and nothing in this class sets them. They are
     * parcelled, so values set elsewhere survive a round trip.
     */
    var releasedDate: String? = null

    var productImageUri: String? = null

    var brandImageUri: String? = null

    constructor() : super()

    /**
     * Must mirror writeToParcel field by field and type by type, or every later read is
     * misaligned.
     */
    constructor(parcel: Parcel) : this() {
        buybackMaximumPrice = parcel.readDouble()
        brandImageName = parcel.readString()
        releaseYear = parcel.readLong()
        brandName = parcel.readString()
        productLineId = parcel.readInt()
        productLineName = parcel.readString()
        productImageName = parcel.readString()
        productLineImageName = parcel.readString()
        productMaximumMarkedPrice = parcel.readDouble()
        productId = parcel.readString()
        brandId = parcel.readInt()
        // readValue pairs with writeValue, which writes a type tag before the value, so a null
        // variant comes back as null. The safe cast turns anything that is not a Byte into null as
        // well.
        variant = parcel.readValue(Byte::class.java.classLoader) as? Byte
        productName = parcel.readString()
        buybackDeviceCount = parcel.readString()
        productSpecsDetail = parcel.readString()
        releasedDate = parcel.readString()
        productImageUri = parcel.readString()
        brandImageUri = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Unlike the variant version, this merges every entry in a key's list. Distinct non-null
     * default values are joined with " / ", while the id and raw value come from the first entry.
     * The map is cleared at the end, so call this once after parsing; a second call sets
     * productSpecsDetail to an empty string.
     */
    fun generateProductDetail(productSpecList: MutableList<ProductSpecMeta>) {
        val specList = mutableListOf<ProductSpec>()
        productSpec?.let { mapp ->
            if (mapp.isNotEmpty()) {
                for (key in mapp.keys) {
                    val productVariantSpecs: MutableList<ProductSpec>? = mapp[key]
                    if (!productVariantSpecs.isNullOrEmpty()) {
                        val productSpecMeta = productVariantSpecs[0]
                        for (specMeta in productSpecList) {
                            if (specMeta.specApiName != null && specMeta.specApiName == key) {
                                // Keeps values in first-seen order, and the contains check makes
                                // each repeated value count once.
                                val specValueList = mutableListOf<String?>()
                                for (variantSpec in productVariantSpecs) {
                                    // Each entry is checked on its own. Entries whose default
                                    // value is null are skipped, so they add nothing to the
                                    // spec value.
                                    if (variantSpec.defaultSpecValue != null &&
                                        !specValueList.contains(variantSpec.defaultSpecValue)
                                    ) {
                                        specValueList.add(variantSpec.defaultSpecValue)
                                    }
                                }
                                var propertyValue = ""
                                // Example: ["8 GB", null, "8 GB", "12 GB"] yields the list ["8
                                // GB", "12 GB"] and the text "8 GB / 12 GB". If every default is
                                // null, the text is empty.
                                for (i in specValueList.indices) {
                                    val value = specValueList[i]
                                    propertyValue += if (i != specValueList.size - 1) {
                                        "$value / "
                                    } else {
                                        value
                                    }
                                }

                                val productSpec = ProductSpec()
                                productSpec.defaultSpecValue = propertyValue
                                productSpec.sortOrder = specMeta.specSortOrder
                                productSpec.specificationId = productSpecMeta.specificationId
                                productSpec.specName = specMeta.specName
                                productSpec.specValue = productSpecMeta.specValue
                                specList.add(productSpec)
                                break
                            }
                        }
                    }
                }

                // ascending by sort order
                specList.sortWith(Comparator<ProductSpec> { spec1, spec2 -> spec1.sortOrder - spec2.sortOrder })
                mapp.clear()
            }
        }

        // The specs, already sorted by sortOrder, become "name : value" pairs separated by " | ".
        // For example, RAM then Storage gives "RAM : 8 GB / 12 GB | Storage : 128 GB".
        val specBuilder = java.lang.StringBuilder()

        val iterator: MutableIterator<ProductSpec> = specList.iterator()
        while (iterator.hasNext()) {
            val productSpec = iterator.next()
            specBuilder.append("${productSpec.specName} : ${productSpec.defaultSpecValue}")

            if (iterator.hasNext()) {
                specBuilder.append(" | ")
            }
        }
        productSpecsDetail = specBuilder.toString()
    }

    /**
     * True only when vir was present and equal to 1. A null, 0 or any other byte gives false.
     */
    fun hasVariant(): Boolean {
        val variant = this.variant
        return variant != null && variant == 1.toByte()
    }

    /**
     * Write to parcel
     *
     * @param parcel - destination of write
     * @param flags  - flag(bit mask)
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeDouble(buybackMaximumPrice)
        parcel.writeString(brandImageName)
        parcel.writeLong(releaseYear)
        parcel.writeString(brandName)
        parcel.writeInt(productLineId)
        parcel.writeString(productLineName)
        parcel.writeString(productImageName)
        parcel.writeString(productLineImageName)
        parcel.writeDouble(productMaximumMarkedPrice)
        parcel.writeString(productId)
        parcel.writeInt(brandId)
        // writeValue is used instead of writeByte so that a null variant can be written and read
        // back as null.
        parcel.writeValue(variant)
        parcel.writeString(productName)
        parcel.writeString(buybackDeviceCount)
        parcel.writeString(productSpecsDetail)
        parcel.writeString(releasedDate)
        parcel.writeString(productImageUri)
        parcel.writeString(brandImageUri)
    }

    companion object CREATOR : Parcelable.Creator<ProductDetailResponseDiagno> {
        override fun createFromParcel(parcel: Parcel): ProductDetailResponseDiagno {
            return ProductDetailResponseDiagno(parcel)
        }

        override fun newArray(size: Int): Array<ProductDetailResponseDiagno?> {
            return arrayOfNulls(size)
        }
    }
}
