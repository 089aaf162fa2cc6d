/*
 * Gson-bound record for a single product's details: identity (id, product_id, code, sku, slug),
 * names and meta text, specs such as RAM and storage, several price strings, stock, wishlist and
 * pincode fields, and display flags. Data holds one instance under product_details. Every value
 * except is_wishlist and the images list is a String kept as received, so prices and quantities
 * must be parsed by the caller and may be null or non-numeric. Accessors only store and return,
 * with no validation.
 */
package com.elsaria.sangeethacare.m_commerce.model.productDetails;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;

public class ProductDetails{

	@SerializedName("product_slug")
	private String productSlug;

	@SerializedName("description")
	private String description;

	@SerializedName("storage")
	private String storage;

	@SerializedName("product_code")
	private String productCode;

	/**
	 * Stock state as text; it is stored apart from quantity, and nothing here keeps the two
	 * consistent.
	 */
	@SerializedName("product_stock_status")
	private String productStockStatus;

	@SerializedName("colors")
	private String colors;

	@SerializedName("capacity")
	private String capacity;

	@SerializedName("product_launch")
	private String productLaunch;

	/**
	 * Kept as text; Gson turns a JSON number such as 1499.0 into the string "1499.0", so parsing
	 * and formatting are left to callers.
	 */
	@SerializedName("price")
	private String price;

	@SerializedName("pickup_type")
	private String pickupType;

	@SerializedName("product_id")
	private String productId;

	/**
	 * A String flag from add_to_compare; its values are not checked here.
	 */
	@SerializedName("add_to_compare")
	private String addToCompare;

	@SerializedName("id")
	private String id;

	@SerializedName("sku")
	private String sku;

	@SerializedName("ram")
	private String ram;

	/**
	 * Declared as ArrayList, so Gson builds an ArrayList of image strings; an absent key leaves it
	 * null rather than empty.
	 */
	@SerializedName("images")
	private ArrayList<String> images;

	/**
	 * A String like the other numeric-looking values; nothing here checks that it holds a whole
	 * number.
	 */
	@SerializedName("quantity")
	private String quantity;

	@SerializedName("meta_title")
	private String metaTitle;

	@SerializedName("product_name")
	private String productName;

	@SerializedName("meta_description")
	private String metaDescription;

	@SerializedName("size")
	private String size;

	/**
	 * A second price beside price; which one to show is decided outside this class, and either may
	 * be null.
	 */
	@SerializedName("special_price")
	private String specialPrice;

	@SerializedName("pre_book_price")
	private String preBookPrice;

	@SerializedName("meta_keyword")
	private String metaKeyword;

	@SerializedName("status")
	private String status;


	/**
	 * This field and those after it keep snake_case Java names, so their accessors are named
	 * getShare_link, setIs_wishlisted and so on.
	 */
	@SerializedName("share_link")
	private String share_link;

	/**
	 * String form of the wishlist state; is_wishlist below is a separate int from its own key, and
	 * the two are set independently.
	 */
	@SerializedName("is_wishlisted")
	private String is_wishlisted;

	/**
	 * pincode_title and pincode_note are separate texts from separate keys; either may be absent
	 * and left null.
	 */
	@SerializedName("pincode_title")
	private String pincode_title;

	@SerializedName("pincode_note")
	private String pincode_note;


	/**
	 * Primitive int: if the key is absent or null, Gson leaves the default 0, so 0 cannot be told
	 * apart from a missing value.
	 */
	@SerializedName("is_wishlist")
	private int is_wishlist;

	@SerializedName("wishlist_id")
	private String wishlist_id;


	@SerializedName("show_modal")
	private String show_modal;

	/**
	 * Read from the key pelnenix_pg_code; the Java name differs in capitalisation, but Gson
	 * matches only the annotation.
	 */
	@SerializedName("pelnenix_pg_code")
	private String pelneNixPgCode;

	/**
	 * Mapped from the key show_modal1, a second flag next to show_modal with its own accessors.
	 */
	@SerializedName("show_modal1")
	private String show_modal_one;

	/**
	 * The three selected_* fields are stored independently; nothing keeps the make id, model id
	 * and model name consistent with each other.
	 */
	@SerializedName("selected_make_id")
	private String selected_make_id;

	@SerializedName("selected_model_id")
	private String selected_model_id;

	@SerializedName("selected_model_name")
	private String selected_model_name;

	/**
	 * A plain String from emi_content_show, distinct from the emi_content list of EmiContentShow
	 * objects that Data holds.
	 */
	@SerializedName("emi_content_show")
	private String emiContentShow;

	/**
	 * Another String flag; its accepted values are not checked here.
	 */
	@SerializedName("show_price")
	private String showPrice;

	public String getEmiContentShow() {
		return emiContentShow;
	}

	public String getShowPrice() {
		return showPrice;
	}

	public void setShowPrice(String showPrice) {
		this.showPrice = showPrice;
	}

	public void setEmiContentShow(String emiContentShow) {
		this.emiContentShow = emiContentShow;
	}

	/**
	 * Declared after some methods; Gson still maps it, since it reads fields and their position in
	 * the class does not matter.
	 */
	@SerializedName("price_text")
	private String priceText;




	public String getAddToCompare(){
		return addToCompare;
	}

	public String getCapacity(){
		return capacity;
	}

	public String getColors(){
		return colors;
	}

	public String getDescription(){
		return description;
	}

	/**
	 * id and product_id come from separate keys into separate fields; this returns only id.
	 */
	public String getId(){
		return id;
	}

	/**
	 * Returns the stored list itself, not a copy, so changes made by the caller alter this
	 * object's state.
	 */
	public ArrayList<String> getImages(){
		return images;
	}

	public String getMetaDescription(){
		return metaDescription;
	}

	public String getMetaKeyword(){
		return metaKeyword;
	}

	public String getMetaTitle(){
		return metaTitle;
	}

	public String getPickupType(){
		return pickupType;
	}

	public String getPrice(){
		return price;
	}

	public String getProductCode(){
		return productCode;
	}

	public String getProductId(){
		return productId;
	}

	public String getProductLaunch(){
		return productLaunch;
	}

	public String getProductName(){
		return productName;
	}

	public String getProductSlug(){
		return productSlug;
	}

	public String getProductStockStatus(){
		return productStockStatus;
	}

	public String getQuantity(){
		return quantity;
	}

	public String getRam(){
		return ram;
	}

	public String getSize(){
		return size;
	}

	public String getSku(){
		return sku;
	}

	public String getSpecialPrice(){
		return specialPrice;
	}

	public String getStatus(){
		return status;
	}

	public String getStorage(){
		return storage;
	}

	public String getShare_link() {
		return share_link;
	}

	public void setShare_link(String share_link) {
		this.share_link = share_link;
	}

	public String getIs_wishlisted() {
		return is_wishlisted;
	}

	public void setIs_wishlisted(String is_wishlisted) {
		this.is_wishlisted = is_wishlisted;
	}

	/**
	 * Returns 0 when the response had no value, as explained on the field.
	 */
	public int getIs_wishlist() {
		return is_wishlist;
	}

	public void setIs_wishlist(int is_wishlist) {
		this.is_wishlist = is_wishlist;
	}

	public String getWishlist_id() {
		return wishlist_id;
	}

	public void setWishlist_id(String wishlist_id) {
		this.wishlist_id = wishlist_id;
	}


	public String getShow_modal() {
		return show_modal;
	}

	public void setShow_modal(String show_modal) {
		this.show_modal = show_modal;
	}


	public String getPincode_title() {
		return pincode_title;
	}

	public void setPincode_title(String pincode_title) {
		this.pincode_title = pincode_title;
	}

	public String getPincode_note() {
		return pincode_note;
	}

	public void setPincode_note(String pincode_note) {
		this.pincode_note = pincode_note;
	}

	public String getPelneNixPgCode() {
		return pelneNixPgCode;
	}

	public void setPelneNixPgCode(String pelneNixPgCode) {
		this.pelneNixPgCode = pelneNixPgCode;
	}

	public String getShow_modal_one() {
		return show_modal_one;
	}

	public void setShow_modal_one(String show_modal_one) {
		this.show_modal_one = show_modal_one;
	}

	public String getSelected_make_id() {
		return selected_make_id;
	}

	public void setSelected_make_id(String selected_make_id) {
		this.selected_make_id = selected_make_id;
	}

	public String getSelected_model_id() {
		return selected_model_id;
	}

	public void setSelected_model_id(String selected_model_id) {
		this.selected_model_id = selected_model_id;
	}

	public String getSelected_model_name() {
		return selected_model_name;
	}

	public void setSelected_model_name(String selected_model_name) {
		this.selected_model_name = selected_model_name;
	}



	public String getPriceText() {
		return priceText;
	}

	public void setPriceText(String priceText) {
		this.priceText = priceText;
	}


	public void setAddToCompare(String addToCompare) {
		this.addToCompare = addToCompare;
	}

	public void setCapacity(String capacity) {
		this.capacity = capacity;
	}

	public void setColors(String colors) {
		this.colors = colors;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * Stores the caller's list itself, so later changes to that list show through getImages.
	 */
	public void setImages(ArrayList<String> images) {
		this.images = images;
	}

	public void setMetaDescription(String metaDescription) {
		this.metaDescription = metaDescription;
	}

	public void setMetaKeyword(String metaKeyword) {
		this.metaKeyword = metaKeyword;
	}

	public void setMetaTitle(String metaTitle) {
		this.metaTitle = metaTitle;
	}

	public void setPickupType(String pickupType) {
		this.pickupType = pickupType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductCode(String productCode) {
		this.productCode = productCode;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductLaunch(String productLaunch) {
		this.productLaunch = productLaunch;
	}

	public void setProductName(String productName) {
		this.productName = productName;
	}

	public void setProductSlug(String productSlug) {
		this.productSlug = productSlug;
	}

	public void setProductStockStatus(String productStockStatus) {
		this.productStockStatus = productStockStatus;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setRam(String ram) {
		this.ram = ram;
	}

	public void setSize(String size) {
		this.size = size;
	}

	public void setSku(String sku) {
		this.sku = sku;
	}

	public void setSpecialPrice(String specialPrice) {
		this.specialPrice = specialPrice;
	}

	public String getPreBookPrice() {
		return preBookPrice;
	}

	public void setPreBookPrice(String preBookPrice) {
		this.preBookPrice = preBookPrice;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setStorage(String storage) {
		this.storage = storage;
	}

	/**
	 * Prints all fields in a fixed order, quoting Strings but not the int is_wishlist or the
	 * images list; null values appear as null.
	 */
	@NotNull
	@Override
	public String toString() {
		return "ProductDetails{" +
				"productSlug='" + productSlug + '\'' +
				", description='" + description + '\'' +
				", storage='" + storage + '\'' +
				", productCode='" + productCode + '\'' +
				", productStockStatus='" + productStockStatus + '\'' +
				", colors='" + colors + '\'' +
				", capacity='" + capacity + '\'' +
				", productLaunch='" + productLaunch + '\'' +
				", price='" + price + '\'' +
				", pickupType='" + pickupType + '\'' +
				", productId='" + productId + '\'' +
				", addToCompare='" + addToCompare + '\'' +
				", id='" + id + '\'' +
				", sku='" + sku + '\'' +
				", ram='" + ram + '\'' +
				", images=" + images +
				", quantity='" + quantity + '\'' +
				", metaTitle='" + metaTitle + '\'' +
				", productName='" + productName + '\'' +
				", metaDescription='" + metaDescription + '\'' +
				", size='" + size + '\'' +
				", specialPrice='" + specialPrice + '\'' +
				", preBookPrice='" + preBookPrice + '\'' +
				", metaKeyword='" + metaKeyword + '\'' +
				", status='" + status + '\'' +
				", share_link='" + share_link + '\'' +
				", is_wishlisted='" + is_wishlisted + '\'' +
				", is_wishlist=" + is_wishlist +
				", wishlist_id='" + wishlist_id + '\'' +
				", show_modal='" + show_modal + '\'' +
				", show_modal_one='" + show_modal_one + '\'' +
				", selected_make_id='" + selected_make_id + '\'' +
				", selected_model_id='" + selected_model_id + '\'' +
				", selected_model_name='" + selected_model_name + '\'' +
				", pelneNixPgCode='" + pelneNixPgCode + '\'' +
				", emiContentShow='" + emiContentShow + '\'' +
				", showPrice='" + showPrice + '\'' +
				", priceText='" + priceText + '\'' +
				'}';
	}
}
