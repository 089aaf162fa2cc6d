/*
 * Holds the filtered test data that getJson re-serializes as JSON under the "tl" key.
 */
package `in`.dortavel.diagno.common.model

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.modules.remote.data.TestData

@Keep
data class DiagnoseTestResponse @JvmOverloads constructor(
        @SerializedName("tl") var tl: List<TestData>? = null
)
