/*
 * Base request type that passes validation for any url, null included.
 */
package `in`.dortavel.diagno.common.model

import android.os.Parcelable
import `in`.solralio.api.kotlin.request.APIRequest
import kotlinx.android.parcel.Parcelize

@Parcelize
open class DiagnoBaseRequest : APIRequest(), Parcelable {

    override fun isValid(url: String?): Boolean {
        return true
    }

}
