/*
 * Gson target for the data object of a product-details response: it gathers the product's core
 * record (ProductDetails), its landing images and several arrays of related items, each bound to
 * its JSON key by @SerializedName. Getters and setters only store and return references, with no
 * copies or checks, so a key missing from the JSON leaves its field null and callers must
 * null-check each list and object before use.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Data{

	@SerializedName("product_highlights")
	private List<ProductHighlightsItem> productHighlights;

	@SerializedName("product_offers")
	private List<ProductOffersItem> productOffers;

	/**
	 * Declared as a raw List, so Gson has no element type to target: JSON objects come back as
	 * generic maps and numbers as doubles, not as ExtendItem instances, and callers must convert
	 * or cast each element themselves.
	 */
	@SerializedName("product_extended_data")
	private List extendedData;

	@SerializedName("product_additional_attribute")
	private List<ProductAdditionalAttributeItem> productAdditionalAttribute;

	@SerializedName("product_variant_details")
	private List<ProductVariantDetailsItem> productVariantDetails;

	@SerializedName("product_protection_plan")
	private List<VasPackageItem> productProtectionPlan;

	@SerializedName("product_details")
	private ProductDetails productDetails;

	@SerializedName("landing_images")
	private LandingImages landingImages;

	@SerializedName("related_products")
	private List<RelatedProductsItem> relatedProducts;

	@SerializedName("products_reviews")
	private List<ProductReviews> productReviews;

	/**
	 * Read from the key emi_content, separate from the emi_content_show string in ProductDetails;
	 * each element carries descriptions and an app redirect link.
	 */
	@SerializedName("emi_content")
	private List<EmiContentShow> emiContentShow;





 public List<EmiContentShow> getEmiContentShow() {
  return emiContentShow;
 }

 /**
  * Returns the raw list; the element types are whatever Gson produced for the JSON, as noted on
  * the field.
  */
 public List getExtendedData() {
  return extendedData;
 }
 public LandingImages getLandingImages() {
  return landingImages;
 }
 public List<ProductAdditionalAttributeItem> getProductAdditionalAttribute() {
  return productAdditionalAttribute;
 }
 public ProductDetails getProductDetails() {
  return productDetails;
 }
 public List<ProductHighlightsItem> getProductHighlights() {
  return productHighlights;
 }
 public List<ProductOffersItem> getProductOffers() {
  return productOffers;
 }
 public List<VasPackageItem> getProductProtectionPlan() {
  return productProtectionPlan;
 }
 public List<ProductReviews> getProductReviews() {
  return productReviews;
 }
 public List<ProductVariantDetailsItem> getProductVariantDetails() {
  return productVariantDetails;
 }
 public List<RelatedProductsItem> getRelatedProducts() {
  return relatedProducts;
 }

 public void setEmiContentShow(List<EmiContentShow> emiContentShow) {
  this.emiContentShow = emiContentShow;
 }

 public void setExtendedData(List extendedData) {
  this.extendedData = extendedData;
 }

 public void setLandingImages(LandingImages landingImages) {
  this.landingImages = landingImages;
 }

 public void setProductAdditionalAttribute(List<ProductAdditionalAttributeItem> productAdditionalAttribute) {
  this.productAdditionalAttribute = productAdditionalAttribute;
 }

 public void setProductDetails(ProductDetails productDetails) {
  this.productDetails = productDetails;
 }

 public void setProductHighlights(List<ProductHighlightsItem> productHighlights) {
  this.productHighlights = productHighlights;
 }

 public void setProductOffers(List<ProductOffersItem> productOffers) {
  this.productOffers = productOffers;
 }

 public void setProductProtectionPlan(List<VasPackageItem> productProtectionPlan) {
  this.productProtectionPlan = productProtectionPlan;
 }

 public void setProductReviews(List<ProductReviews> productReviews) {
  this.productReviews = productReviews;
 }

 public void setProductVariantDetails(List<ProductVariantDetailsItem> productVariantDetails) {
  this.productVariantDetails = productVariantDetails;
 }

 public void setRelatedProducts(List<RelatedProductsItem> relatedProducts) {
  this.relatedProducts = relatedProducts;
 }

 /**
  * Concatenates every field; lists print through their elements' toString, and because
  * LandingImages and EmiContentShow do not override it, those appear as class name plus hash
  * rather than their contents.
  */
 @Override
	public String toString(){
		return 
			"Data{" + 
			"productHighlights=" + productHighlights + 
			", productOffers=" + productOffers + 
			", extendedData=" + extendedData +
			", productAdditionalAttribute=" + productAdditionalAttribute + 
			", productVariantDetails=" + productVariantDetails + 
			", productProtectionPlan=" + productProtectionPlan + 
			", productDetails=" + productDetails + 
			", landingImages=" + landingImages + 
			", relatedProducts=" + relatedProducts + 
			", productReviews=" + productReviews + 
			", emiContentShow=" + emiContentShow +
			"}";
		}
}
