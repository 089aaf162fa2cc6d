/*
 * One entry of the tests list, holding an identifier, a name, an icon name, a nested TestData and
 * a string list dt, all null when their keys are absent.
 */
package `in`.dortavel.diagno.modules.remote.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class TestsItem {
    @SerializedName("identifier")
    var identifier: String? = null

    @SerializedName("iconName")
    var iconName: String? = null

    @SerializedName("testData")
    var testData: TestData? = null

    @SerializedName("name")
    var name: String? = null

    @SerializedName("dt")
    var dt: List<String>? = null

    /**
     * Prints dt first, not in declaration order, and renders testData through TestData.toString
     * inside the same quotes.
     */
    override fun toString(): String {
        return "TestsItem{" +
                "dt = '" + dt + '\''.toString() +
                ",identifier = '" + identifier + '\''.toString() +
                ",testData = '" + testData + '\''.toString() +
                ",iconName = '" + iconName + '\''.toString() +
                ",name = '" + name + '\''.toString() +
                "}"
    }
}
