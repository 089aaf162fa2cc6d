/*
 * A Parcelable-free result wrapper whose only case holds a successful value.
 */
package `in`.dortavel.license.utils

import androidx.annotation.Keep

@Keep
sealed class LicenseTokenStatus<out R> {
    data class Success<out T>(val result: T) : LicenseTokenStatus<T>()
}
