/*
 * Gson-mapped reply with nullable transaction id, order id, status and gateway list URL strings,
 * on top of DiagnoBaseResponse's fields.
 */
package `in`.dortavel.diagno.modules.certificate.model

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.diagno.common.model.DiagnoBaseResponse
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class DiagnoGetPaymentResponse(
    @SerializedName("transactionId") var transactionId: String? = null,
    @SerializedName("orderId") var orderId: String? = null,
    @SerializedName("status") var status: String? = null,
    @SerializedName("gatewayListUrl") var gatewayListUrl: String? = null
) : DiagnoBaseResponse(), Parcelable
