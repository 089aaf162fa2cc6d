/*
 * Holds an IMEI, product and product line ids, test JSON text and an IMEI-validation flag. Every
 * field is mutable and has a default. Gson uses the SerializedName keys, and Parcelize generates
 * the Parcelable code.
 */
package `in`.dortavel.diagno.modules.home.data

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DignoInitBaseData
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoHomeInitiateModuleData(
    @SerializedName("imei")
    var imei: String? = null,
    @SerializedName("productId")
    var productId: String? = null,
    @SerializedName("productLineId")
    var productLineId: String? = null,
    @SerializedName("testJson")
    var testJson: String? = null,
    @SerializedName("validateImei")
    var validateImei: Boolean = false,
) : DignoInitBaseData(), Parcelable
