package com.elsaria.sangeethacare.dortavel

import com.google.gson.annotations.SerializedName

/**
 * The host back end's answer to api-get-dortavel-token: the SDK's single sign-on token for a
 * registration id.
 */
class DortavelToken {
    @SerializedName("status")
    var status: Boolean = false

    @SerializedName("message")
    var message: String? = null

    @SerializedName("token")
    var token: String? = null
}
