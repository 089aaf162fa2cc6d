/*
 * Models one product line category as Gson maps it from short JSON keys, with its parts and extra
 * parameters held in separate lists. getParamItemList merges both lists into one ordered list on
 * its first call and caches the result for every later call.
 */
package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ProductLineCategory : BaseResponse() {
    @SerializedName("cn")
    var categoryName: String? = null

    @SerializedName("pmt")
    var prompt: String? = null

    @SerializedName("plo")
    var productLineOrder = 0

    @SerializedName("st")
    var subTitle: String? = null
        private set

    @SerializedName("plp")
    var parts: List<Part>? = null

    @SerializedName("exp")
    var params: List<ExtraParam>? = null

    private var paramItemList: MutableList<ParamItem>? = null

    // Built lazily from parts and params, sorted by order
    fun getParamItemList(): List<ParamItem> {
        // The list is built only once. Parts or params changed after the first call are not
        // reflected, because the cached list is returned as it stands.
        if (paramItemList == null) {
            paramItemList = ArrayList()
            val parts = parts
            if (parts != null && parts.isNotEmpty()) {
                paramItemList!!.addAll(parts)
            }
            val params = params
            if (params != null && params.size > 0) {
                paramItemList!!.addAll(params)
            }
            (paramItemList as ArrayList<ParamItem>).sortWith(ParamItemOrderComparator)
        }
        return paramItemList!!
    }

    @SerializedName("sod")
    var skipOnDiagnose: Byte = 0
        private set

    /**
     * paramItemList prints as null until getParamItemList has been called once.
     */
    override fun toString(): String {
        return "ProductLineCategory{" +
                "categoryName='" + categoryName + '\'' +
                ", prompt='" + prompt + '\'' +
                ", productLineOrder=" + productLineOrder +
                ", subTitle='" + subTitle + '\'' +
                ", parts=" + parts +
                ", params=" + params +
                ", paramItemList=" + paramItemList +
                '}'
    }

    fun isValid(condition: String?, isStrict: Boolean, partial: Boolean): Boolean {
        return true
    }

    private object ParamItemOrderComparator : Comparator<ParamItem> {
        override fun compare(paramItem: ParamItem, paramItem1: ParamItem): Int {
            return paramItem.order.compareTo(paramItem1.order)
        }
    }
}
