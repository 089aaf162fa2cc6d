/*
 * Gson-mapped response that holds a city list under the key "rt" and a region image URL under
 * "riu"; its isValid override returns true for every condition and strictness, so it never fails
 * that check.
 */
package `in`.dortavel.exchange.home.city.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.module.CityInfo

class CityResponse : BaseResponse() {
    @SerializedName("rt")
    private var cityInfoList: ArrayList<CityInfo>? = null

    @SerializedName("riu")
    private var regionImageURL: String? = null

    fun getCityInfoList(): List<CityInfo>? = cityInfoList

    fun getRegionImageURL(): String? = regionImageURL

    fun setRegionImageURL(regionImageURL: String) {
        this.regionImageURL = regionImageURL
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

}
