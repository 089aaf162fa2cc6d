/*
 * Gson request body that carries one customer mobile number under the JSON key customerMobile.
 */
package `in`.dortavel.diagno.module.main.data

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class CallDiagnoseRequest(customerMobileNo: String) {

    @SerializedName("customerMobile")
    var customerMobile: String? = customerMobileNo
}
