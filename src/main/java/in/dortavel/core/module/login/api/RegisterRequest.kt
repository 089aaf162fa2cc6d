/*
 * Parcelable, Gson-serialisable request holding an optional data string under _d and an optional
 * key string under _k.
 */
package `in`.dortavel.core.module.login.api

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseRequest
import kotlinx.android.parcel.Parcelize

@Keep
@Parcelize
class RegisterRequest(
    @SerializedName("_d") var data: String? = null,
    @SerializedName("_k") var key: String? = null
) : BaseRequest() , Parcelable
