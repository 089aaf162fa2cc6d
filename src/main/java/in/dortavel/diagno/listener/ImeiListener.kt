/*
 * Single-method callback that hands an entered IMEI string back to its caller.
 */
package `in`.dortavel.diagno.listener

import androidx.annotation.Keep

@Keep
interface ImeiListener {
    fun onSubmit(imei: String)
}
