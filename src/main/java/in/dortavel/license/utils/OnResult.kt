/*
 * A callback pair that delivers either a typed result or an API error.
 */
package `in`.dortavel.license.utils

import `in`.solralio.api.kotlin.exception.APIException

interface OnResult<T> {

    fun onResultAvailable(data: T)
    fun onError(exception: APIException)

}
