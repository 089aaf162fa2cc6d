package `in`.dortavel.discovery.product.response

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these from short JSON keys; an absent key leaves ids and sort order at 0 and names
 * null.
 */
class ProductSpecMeta {

    /*
     Product line id
      */
    @SerializedName("plid")
    internal var productLineId: Long = 0L

    /*
    Specification group id
     */
    @SerializedName("psgi")
    internal var specGroupId: Long = 0L

    /*
    Specification id
     */
    @SerializedName("id")
    internal var specId: Long = 0L

    /*
    API name of the specification
     */
    @SerializedName("an")
    internal var specApiName: String? = null

    /*
    Specification name
     */
    @SerializedName("n")
    internal var specName: String? = null

    /*
    Specification sort order
     */
    @SerializedName("so")
    internal var specSortOrder: Int = 0

}
