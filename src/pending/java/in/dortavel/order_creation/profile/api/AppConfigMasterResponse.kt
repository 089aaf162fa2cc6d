package `in`.dortavel.order_creation.profile.api

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class AppConfigMasterResponse : BaseResponse() {

    @SerializedName("dt")
    var features: Map<String, DrawerSectionResponse>? = null

    // Rebuilt from the features map on each access, tagging every section with its map key
    var sections: List<DrawerSectionResponse>? = null
        get() {
            // Starts from an empty list, so a missing dt map yields an empty list, never null.
            field = listOf()
            features?.let {
                for ((key, value1) in it) {
                    // Writes the map key into the shared section object, overwriting any _k value
                    // parsed for it.
                    value1.key = key
                    field = field?.plus(value1)
                }
            }
            return field
        }
}
