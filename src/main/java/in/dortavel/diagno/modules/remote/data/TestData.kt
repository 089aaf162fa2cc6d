/*
 * Holds one test's data as Gson maps it from short JSON keys, with each field bound to the key of
 * the same name. Strings and lists stay null when a key is missing, while the Int fields keep 0,
 * so a missing key and an explicit 0 look the same.
 */
package `in`.dortavel.diagno.modules.remote.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class TestData {
    @SerializedName("tt")
    var tt: String? = null

    @SerializedName("nbt")
    var nbt: String? = null

    @SerializedName("tv")
    var tv: Int = 0

    @SerializedName("pbt")
    var pbt: String? = null

    @SerializedName("trd")
    var trd: Int = 0

    @SerializedName("ht")
    var ht: String? = null

    @SerializedName("tid")
    var tid: String? = null

    @SerializedName("cq")
    var cq: Int = 0

    @SerializedName("td")
    var td: Int = 0

    @SerializedName("cs")
    var cs: Int = 0

    @SerializedName("epb")
    var epb: Int = 0

    @SerializedName("enb")
    var enb: Int = 0

    @SerializedName("tm")
    var tm: String? = null

    @SerializedName("tcg")
    var tcg: List<String>? = null

    @SerializedName("tp")
    var tp: Int = 0

    /**
     * Declared as Any?, so Gson fills it with whatever the JSON holds: a map for an object, a list
     * for an array, a Double for a number, or a String or Boolean.
     */
    @SerializedName("ed")
    var ed: Any? = null

    /**
     * Each value is wrapped in single quotes, and a null prints as the word null, e.g. tt =
     * 'null',nbt = 'x'.
     */
    override fun toString(): String {
        return "TestData{" +
                "tt = '" + tt + '\''.toString() +
                ",nbt = '" + nbt + '\''.toString() +
                ",tv = '" + tv + '\''.toString() +
                ",pbt = '" + pbt + '\''.toString() +
                ",trd = '" + trd + '\''.toString() +
                ",ht = '" + ht + '\''.toString() +
                ",tid = '" + tid + '\''.toString() +
                ",cq = '" + cq + '\''.toString() +
                ",td = '" + td + '\''.toString() +
                ",cs = '" + cs + '\''.toString() +
                ",epb = '" + epb + '\''.toString() +
                ",enb = '" + enb + '\''.toString() +
                ",tm = '" + tm + '\''.toString() +
                ",tcg = '" + tcg + '\''.toString() +
                ",tp = '" + tp + '\''.toString() +
                ",ed = '" + ed + '\''.toString() +
                "}"
    }
}
