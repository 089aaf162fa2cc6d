/*
 * Callback contract that receives keyed event data maps and API errors; @Keep preserves it from
 * shrinking.
 */
package `in`.dortavel.diagno.listener

import androidx.annotation.Keep

import `in`.solralio.api.kotlin.exception.APIException

@Keep
interface DiagnoEventListener {
    fun onEvent(key: String, data: Map<String, Any?>)

    fun onHandleError(apiException: APIException)
}
