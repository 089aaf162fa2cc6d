/*
 * Carries a "key" field that defaults to AppConfigStore's config value at creation; Parcelize
 * generates the parcel code for subclasses to inherit.
 */
package `in`.dortavel.diagno.common.model

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import kotlinx.android.parcel.Parcelize

import diagnostics.sdk.core.common.util.AppConfigStore

@Keep
@Parcelize
open class DignoInitBaseData(
        @SerializedName("key") var key: String? = AppConfigStore.getInstance().config
) : Parcelable
