/*
 * Holds one product variant as parsed by Gson from short JSON keys, and turns its raw spec map
 * into a single display line. The map under specs is keyed by a spec's API name.
 * generateProductDetail matches those keys against the supplied ProductSpecMeta list, builds
 * ordered ProductSpec entries, writes the joined text to productSpecsDetail and then empties the
 * map. Only the id, the names, that text and the selection flag go through Parcel, so the spec map
 * does not survive a parcel round trip.
 */
package `in`.dortavel.diagno.remote.api.response

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class ParentVariantResponseDiagno : DiagnoBaseResponse, Parcelable {

    @SerializedName("pid")
    var productId: String? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("pvn")
    var productVariantName: String? = null

    /**
     * Gson fills this through reflection. The private setter stops other code from replacing the
     * map, while generateProductDetail still clears its contents.
     */
    @SerializedName("specs")
    var productSpec: MutableMap<String, MutableList<ProductSpec>>? = null
        private set

    /**
     * Set here only by generateProductDetail. It is parcelled, unlike the map it is built from.
     */
    var productSpecsDetail: String? = null

    /**
     * Parcelled as one byte: 1 for true and 0 for false.
     */
    var isSelected: Boolean = false

    constructor() : super()

    /**
     * Reads fields in exactly the order writeToParcel writes them. Changing one side without the
     * other shifts every later value.
     */
    constructor(parcel: Parcel) : this() {
        productId = parcel.readString()
        productName = parcel.readString()
        productVariantName = parcel.readString()
        productSpecsDetail = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Call this after parsing. The map is cleared at the end, so a second call finds it empty and
     * sets productSpecsDetail to an empty string. For each key, only the first spec in its list
     * supplies the value and id, and keys with no matching specApiName are dropped. Example: specs
     * {ram:[8 GB], rom:[128 GB]} with meta names RAM and Storage and sort orders 2 and 1 gives
     * "Storage : 128 GB | RAM : 8 GB".
     */
    fun generateProductDetail(productSpecList: MutableList<ProductSpecMeta>) {
        val specList = mutableListOf<ProductSpec>()
        productSpec?.let { mapp ->
            if (mapp.isNotEmpty()) {
                for (key in mapp.keys) {
                    val productVariantSpecs = mapp[key]
                    if (!productVariantSpecs.isNullOrEmpty()) {
                        val productSpecMeta = productVariantSpecs[0]
                        // The first meta entry whose specApiName equals the key wins. The break
                        // stops there, so each key adds at most one spec.
                        for (specMeta in productSpecList) {
                            if (specMeta.specApiName != null && specMeta.specApiName == key) {
                                val productSpec = ProductSpec()
                                productSpec.defaultSpecValue = productSpecMeta.defaultSpecValue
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

        // Joins "name : value" pairs with " | " between them but never after the last one. An
        // empty list leaves the text empty.
        val specBuilder = java.lang.StringBuilder()
        val iterator: MutableIterator<ProductSpec> = specList.iterator()
        while (iterator.hasNext()) {
            val productSpec = iterator.next()
            specBuilder.append(
                "${productSpec.specName} : ${productSpec.defaultSpecValue}"
            )
            if (iterator.hasNext()) {
                specBuilder.append(" | ")
            }
        }
        productSpecsDetail = specBuilder.toString()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(productId)
        parcel.writeString(productName)
        parcel.writeString(productVariantName)
        parcel.writeString(productSpecsDetail)
        parcel.writeByte(if (isSelected) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<ParentVariantResponseDiagno> {
        override fun createFromParcel(parcel: Parcel): ParentVariantResponseDiagno {
            return ParentVariantResponseDiagno(parcel)
        }

        override fun newArray(size: Int): Array<ParentVariantResponseDiagno?> {
            return arrayOfNulls(size)
        }
    }

}
