package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName

/** An extra parameter the calculator asks about (accessories, age...), beside the parts. */
class ExtraParam : ParamItem() {
    @SerializedName("epv")
    var extraParamVisibility: Byte = 0
}
