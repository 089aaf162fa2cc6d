/*
 * Parcelable request body for the user-auth token call, with a nullable user auth and a required
 * group key.
 */
package `in`.dortavel.license

import android.os.Parcel
import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
class LicenseUserAuthRequest(
    val userAuth: String?,
    val groupKeyEncrypt: String
) : LicenseBaseRequest(), Parcelable
