/*
 * Holds one EMI content entry from the emi_content array: a short and a long description plus a
 * redirect link for the app, each filled by Gson from its JSON key.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

public class EmiContentShow {

	/**
	 * Bound to the JSON key sort_description; the response must use that exact key or this field
	 * stays null.
	 */
	@SerializedName("sort_description")
	private String shortDescription;

	@SerializedName("long_description")
	private String longDescription;

	@SerializedName("redirect_url_app")
	private String redirectURL;


	public String getLongDescription() {
		return longDescription;
	}

	public String getRedirectURL() {
		return redirectURL;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public void setLongDescription(String longDescription) {
		this.longDescription = longDescription;
	}

	public void setRedirectURL(String redirectURL) {
		this.redirectURL = redirectURL;
	}

	public void setShortDescription(String shortDescription) {
		this.shortDescription = shortDescription;
	}
}
