/*
 * Holds a product's landing image paths for app and web, read from the keys app and web; the
 * fields are package-private, so same-package code can bypass the accessors.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

public class LandingImages {

	@SerializedName("app")
	String appLink;

	@SerializedName("web")
	String webLink;

	public String getAppLink() {
		return appLink;
	}

	public String getWebLink() {
		return webLink;
	}

	public void setAppLink(String appLink) {
		this.appLink = appLink;
	}

	public void setWebLink(String webLink) {
		this.webLink = webLink;
	}
}
