package `in`.dortavel.calculator.model.master

import com.google.gson.annotations.SerializedName

/** A part of the device the calculator asks about, and how the device test may answer it. */
class Part : ParamItem() {
    @SerializedName("pv")
    var partVisibility: Byte = 0

    @SerializedName("iu")
    var imageUri: String? = null

    @SerializedName("in")
    var imageName: String? = null

    /** The device test whose result answers this part on the current device. */
    @SerializedName("dk")
    var diagnoseKey: String? = null

    @SerializedName("dsi")
    var diagnoseSuccessId = 0

    @SerializedName("dfi")
    var diagnoseFailureId = 0

    @SerializedName("dni")
    var diagnoseNoResultId = 0
}
