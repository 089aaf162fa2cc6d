/*
 * Lists payment states, each carrying a string; TIME_OUT is the only constant whose string differs
 * from its name.
 */
package `in`.dortavel.diagno.modules.payment.data

import androidx.annotation.Keep

@Keep
enum class DiagnoPaymentStatus(var status: String) {
    EXPIRED ("EXPIRED"),
    FAILED ("FAILED"),
    INIT ("INIT"),
    CREATE ("CREATE"),
    COMPLETE ("COMPLETE"),
    FREE ("FREE"),
    TIME_OUT ("TIMEOUT"),
    PENDING ("PENDING"),
    CAPTURED ("CAPTURED")
}
