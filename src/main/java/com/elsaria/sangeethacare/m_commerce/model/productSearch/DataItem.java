package com.elsaria.sangeethacare.m_commerce.model.productSearch;

import androidx.room.Entity;
import androidx.room.PrimaryKey;

import com.google.gson.annotations.SerializedName;

/**
 * One product of the search list; also a row of the recent-search table (DataItem).
 */
@Entity
public class DataItem {

	@PrimaryKey(autoGenerate = true)
	private int id;

	@SerializedName("product_slug")
	private String productSlug;

	@SerializedName("product_code")
	private String productCode;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("image")
	private String image;

	public int getId() {
		return id;
	}

	public void setId(int id) {
		this.id = id;
	}

	public String getProductSlug() {
		return productSlug;
	}

	public void setProductSlug(String productSlug) {
		this.productSlug = productSlug;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public String getProductName() {
		return productName;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public String getImage() {
		return image;
	}

	public void setImage(String image) {
		this.image = image;
	}
}
