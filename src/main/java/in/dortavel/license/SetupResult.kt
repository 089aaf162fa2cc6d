/*
 * Outcome of LicenseManager.initialize. The covariant T lets either case stand for a supertype,
 * and an error carries only an APIException.
 */
package `in`.dortavel.license

import `in`.solralio.api.kotlin.exception.APIException

sealed class SetupResult<out T> {
    data class SetupSuccess<out T>(val data: T) : SetupResult<T>()
    data class SetupError<out T>(val exception: APIException) : SetupResult<T>()
}
