/*
 * Gson maps the JSON keys title, description and image onto these fields, with image going into
 * iamge.
 */
package com.elsaria.sangeethacare.m_commerce.model.home

import com.google.gson.annotations.SerializedName

data class FooterData(
        @SerializedName("title") var title: String,
        @SerializedName("description") var description: String,
        @SerializedName("image") var iamge: String

)
