/*
 * Holds one parent product variant from the server and turns its raw specification map into a
 * single display line. After Gson fills the spec map, generateProductDetail renames and orders the
 * specs using the supplied name entries. It then stores the joined text in productSpecsDetail and
 * empties the map. Parcelling carries only the id, the names, the detail text and the selection
 * flag, so the spec map is null on an instance restored from a Parcel.
 */
package `in`.dortavel.discovery.product.response

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ParentVariantResponse : BaseResponse, Parcelable {

    @SerializedName("pid")
    var productId: String? = null

    @SerializedName("pn")
    var productName: String? = null

    @SerializedName("pvn")
    var productVariantName: String? = null

    @SerializedName("specs")
    private var productSpec: MutableMap<String, List<ProductSpec>>? = null

    var productSpecsDetail: String? = null

    var isSelected: Boolean = false

    constructor() {}

    /**
     * Reads must follow the exact order used by writeToParcel.
     */
    constructor(parcel: Parcel) {
        productId = parcel.readString()
        productName = parcel.readString()
        productVariantName = parcel.readString()
        productSpecsDetail = parcel.readString()
        isSelected = parcel.readByte() != 0.toByte()
    }

    fun getProductSpec(): Map<String, List<ProductSpec>>? {
        return productSpec
    }

    /**
     * Only the first spec in each list is used, and a key with no entry whose alternateName
     * matches it exactly is dropped. For example, keys ram→4 GB and col→Blue with entries col
     * (Colour, order 1) and ram (Memory, order 2) give "Colour : Blue | Memory : 4 GB". Because
     * the map is cleared afterwards, a second call finds it empty and sets the detail to an empty
     * string.
     */
    fun generateProductDetail(variantImpt: MutableList<ProductNameEntry>) {
        val finalProductSpec = mutableListOf<ProductSpec>()
        if (productSpec != null && !productSpec!!.isEmpty()) {

            for (key in productSpec!!.keys) {
                val tempList = productSpec!![key]

                if (tempList != null && !tempList.isEmpty()) {
                    val tempSpec = tempList[0]
                    for (impt in variantImpt) {
                        if (impt.alternateName != null && impt.alternateName!!.contentEquals(key)) {
                            val specification =
                                ProductSpec()
                            specification.defaultSpecValue = tempSpec.defaultSpecValue
                            specification.sortOrder = impt.sortOrder
                            specification.specificationId = tempSpec.specificationId
                            specification.specName = impt.name
                            specification.specValue = tempSpec.specValue
                            finalProductSpec.add(specification)
                            break
                        }
                    }
                }
            }

            // The order is ascending by the matched entry's sortOrder, not by the map's key order.
            finalProductSpec.sortWith(SortOrderComparator)

            productSpec!!.clear()
        }

        val sb = StringBuilder()

        val iterator = finalProductSpec.iterator()
        while (iterator.hasNext()) {
            val spec = iterator.next()
            sb.append(java.lang.String.format("%s : %s", spec.specName, spec.defaultSpecValue))
            // The separator goes only between items, never after the last one.
            if (iterator.hasNext()) {
                sb.append(" | ")
            }
        }

        productSpecsDetail = sb.toString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(productId)
        dest.writeString(productName)
        dest.writeString(productVariantName)
        dest.writeString(productSpecsDetail)
        dest.writeByte((if (isSelected) 1 else 0).toByte())
    }

    class ParentVariantResponseCreator : Parcelable.Creator<ParentVariantResponse> {
        override fun createFromParcel(`in`: Parcel): ParentVariantResponse {
            return ParentVariantResponse(`in`)
        }

        override fun newArray(size: Int): Array<ParentVariantResponse?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<ParentVariantResponse> = ParentVariantResponseCreator()
    }

}
