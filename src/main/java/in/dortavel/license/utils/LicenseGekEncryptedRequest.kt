/*
 * A Parcelable request that carries only the encrypted group key string.
 */
package `in`.dortavel.license.utils

import android.os.Parcelable
import `in`.dortavel.license.LicenseBaseRequest
import kotlinx.android.parcel.Parcelize

@Parcelize
class LicenseGekEncryptedRequest(val groupKeyEncrypt: String)  : LicenseBaseRequest(), Parcelable
