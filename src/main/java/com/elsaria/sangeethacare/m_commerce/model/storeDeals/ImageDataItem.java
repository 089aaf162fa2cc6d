/*
 * Gson data holder for one image entry inside a store-deals row. It records what the image leads
 * to: a category, a page name, a product code, model text, attribute filters and a price filter.
 * Flags such as redirect, model and category-list-page arrive as strings rather than booleans. The
 * nested AttributesItem list and PriceFilter object are built by Gson in the same parse that
 * builds the enclosing StoreDeals, so the whole tree is ready once the response is deserialized.
 */
package com.elsaria.sangeethacare.m_commerce.model.storeDeals;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class ImageDataItem{

	@SerializedName("is_category_list_page")
	private String isCategoryListPage;

	@SerializedName("image")
	private String image;

	@SerializedName("category_id")
	private String categoryId;

	@SerializedName("page_name")
	private String pageName;

	/**
	 * Each JSON element becomes an AttributesItem. The field is null when the key is missing and
	 * an empty list when the JSON array is empty.
	 */
	@SerializedName("attributes")
	private List<AttributesItem> attributes;

	@SerializedName("id")
	private String id;

	/**
	 * Nested JSON object; it stays null when the response omits the key.
	 */
	@SerializedName("price_filter")
	private PriceFilter priceFilter;

	@SerializedName("model_text")
	private String modelText;

	@SerializedName("is_redirect")
	private String isRedirect;

	@SerializedName("product_code")
	private String productCode;

	@SerializedName("is_model")
	private String isModel;

	public List<AttributesItem> getAttributes() {
		return attributes;
	}

	public String getCategoryId() {
		return categoryId;
	}

	public String getId() {
		return id;
	}

	public String getImage() {
		return image;
	}

	public String getIsCategoryListPage() {
		return isCategoryListPage;
	}

	public String getIsModel() {
		return isModel;
	}

	public String getIsRedirect() {
		return isRedirect;
	}

	public String getModelText() {
		return modelText;
	}

	public String getPageName() {
		return pageName;
	}

	public PriceFilter getPriceFilter() {
		return priceFilter;
	}

	public String getProductCode() {
		return productCode;
	}

	public void setAttributes(List<AttributesItem> attributes) {
		this.attributes = attributes;
	}

	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setIsCategoryListPage(String isCategoryListPage) {
		this.isCategoryListPage = isCategoryListPage;
	}

	public void setIsModel(String isModel) {
		this.isModel = isModel;
	}

	public void setIsRedirect(String isRedirect) {
		this.isRedirect = isRedirect;
	}

	public void setModelText(String modelText) {
		this.modelText = modelText;
	}

	public void setPageName(String pageName) {
		this.pageName = pageName;
	}

	public void setPriceFilter(PriceFilter priceFilter) {
		this.priceFilter = priceFilter;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	/**
	 * Prints every field in declaration order under its JSON key name. The attributes list and
	 * priceFilter appear through their own toString.
	 */
	@NotNull
	@Override
 	public String toString(){
		return 
			"ImageDataItem{" + 
			"is_category_list_page = '" + isCategoryListPage + '\'' + 
			",image = '" + image + '\'' + 
			",category_id = '" + categoryId + '\'' + 
			",page_name = '" + pageName + '\'' + 
			",attributes = '" + attributes + '\'' + 
			",id = '" + id + '\'' + 
			",price_filter = '" + priceFilter + '\'' + 
			",model_text = '" + modelText + '\'' + 
			",is_redirect = '" + isRedirect + '\'' + 
			",product_code = '" + productCode + '\'' + 
			",is_model = '" + isModel + '\'' + 
			"}";
		}
}
