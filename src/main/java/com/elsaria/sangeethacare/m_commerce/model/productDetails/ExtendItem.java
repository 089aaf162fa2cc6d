/*
 * Models one row of extended product data: a landing type, target product identifiers, a link,
 * image paths for web and app, and a status. Every value is kept as a String exactly as Gson reads
 * it, so flags such as target_blank and status are not turned into booleans or numbers here and
 * callers compare the strings themselves. Accessors are plain field reads and writes with no
 * checks.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

public class ExtendItem {

	@SerializedName("row_id")
	private String rowId;

	@SerializedName("landing_type")
	private String landingType;

	@SerializedName("product_slug")
	private String productSlug;

	@SerializedName("product_code")
	private String productCode;

	@SerializedName("url")
	private String url;

	/**
	 * A String, not a boolean; Gson stores a JSON number or boolean here as its text, so 1 becomes
	 * "1" and true becomes "true".
	 */
	@SerializedName("target_blank")
	private String targetBlank;

	@SerializedName("web_image")
	private String webImage;

	@SerializedName("app_image")
	private String appImage;

	@SerializedName("status")
	private String status;

	public String getAppImage() {
		return appImage;
	}

	public String getLandingType() {
		return landingType;
	}

	public String getProductCode() {
		return productCode;
	}

	public String getProductSlug() {
		return productSlug;
	}

	public String getRowId() {
		return rowId;
	}

	public String getStatus() {
		return status;
	}

	public String getTargetBlank() {
		return targetBlank;
	}

	public String getUrl() {
		return url;
	}

	public String getWebImage() {
		return webImage;
	}

	public void setAppImage(String appImage) {
		this.appImage = appImage;
	}

	public void setLandingType(String landingType) {
		this.landingType = landingType;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductSlug(String productSlug) {
		this.productSlug = productSlug;
	}

	public void setRowId(String rowId) {
		this.rowId = rowId;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setTargetBlank(String targetBlank) {
		this.targetBlank = targetBlank;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void setWebImage(String webImage) {
		this.webImage = webImage;
	}

	/**
	 * Lists all nine fields in declaration order, quoting each one; a null field prints as null
	 * inside the quotes.
	 */
	@Override
	public String toString() {
		return "ExtendItem{" +
				"rowId='" + rowId + '\'' +
				", landingType='" + landingType + '\'' +
				", productSlug='" + productSlug + '\'' +
				", productCode='" + productCode + '\'' +
				", url='" + url + '\'' +
				", targetBlank='" + targetBlank + '\'' +
				", webImage='" + webImage + '\'' +
				", appImage='" + appImage + '\'' +
				", status='" + status + '\'' +
				'}';
	}
}
