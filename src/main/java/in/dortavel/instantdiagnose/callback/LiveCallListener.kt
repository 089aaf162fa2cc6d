/*
 * Looks up a value for a phone number and returns it asynchronously through OnResult, possibly
 * null.
 */
package `in`.dortavel.instantdiagnose.callback

import androidx.annotation.Keep

@Keep
interface LiveCallListener {
    fun getIvrNo(phoneNo: String, ivrNo: OnResult<String?>)
}
