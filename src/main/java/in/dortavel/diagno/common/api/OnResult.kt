/*
 * Single-method generic callback that delivers a value of type T to its receiver.
 */
package `in`.dortavel.diagno.common.api

import androidx.annotation.Keep

@Keep
interface OnResult<T> {
    @Keep
    fun onResultAvailable(data: T)
}
