/*
 * Response holding hk, hd and a list of TestsItem, each mapped by Gson from the key in its
 * annotation. isSelected has no annotation, so under Gson's default naming it reads an
 * "isSelected" key if one is present, and toString leaves it out.
 */
package `in`.dortavel.diagno.modules.remote.data

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

class GetTestDataResponseDiagno : DiagnoBaseResponse() {
    @SerializedName("hk")
    var hk: String? = null

    @SerializedName("hd")
    var hd: String? = null

    @SerializedName("tests")
    var tests: List<TestsItem>? = null

    var isSelected: Boolean = false

    override fun toString(): String {
        return "GetTestDataResponse{" +
                "hk = '" + hk + '\''.toString() +
                ",tests = '" + tests + '\''.toString() +
                ",hd = '" + hd + '\''.toString() +
                "}"
    }
}
