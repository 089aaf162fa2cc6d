/*
 * Holds a status flag and, under the JSON key message, the list of footer plans.
 */
package com.elsaria.sangeethacare.m_commerce.model.home

import com.google.gson.annotations.SerializedName

data class FooterResponse(
        @SerializedName("status") var status: Boolean,
        @SerializedName("message") var message: List<FooterData>
)
