/*
 * Gson-mapped response that holds only a read-more title from key "_t", and it always passes
 * validation whatever condition or strictness is given.
 */
package `in`.dortavel.order_creation.quote.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class ReadMoreResponse: BaseResponse() {
    @SerializedName("_t") var title: String? = null
        private set
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
