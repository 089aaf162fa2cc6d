/*
 * Carries the same cart-line fields and JSON keys as CartDataItem, so Gson can parse the same cart
 * entry into either class. Unlike CartDataItem, it is not Parcelable and cannot be put into a
 * Parcel or Bundle. Fields stay as raw strings apart from the vas_array list, and the static
 * productImage adapter loads the image URL into an ImageView with Picasso for data binding.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderSummery;

import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;
import com.squareup.picasso.Picasso;

import java.util.List;

/**
 * Only the implicit no-argument constructor exists, so Gson uses it and then sets the fields
 * reflectively; a key missing from the JSON leaves its field null.
 */
public class CartVasDataItem {

	@SerializedName("image")
	private String image;

	@SerializedName("code")
	private String code;

	@SerializedName("quantity")
	private String quantity;

	@SerializedName("stock_status")
	private String stockStatus;

	@SerializedName("tax")
	private String tax;

	@SerializedName("special_price")
	private String specialPrice;

	@SerializedName("total_amount")
	private String totalAmount;

	@SerializedName("product_launch")
	private String productLaunch;

	/**
	 * Price, special price, tax and the totals are strings exactly as sent, so formatting or
	 * comparing them needs a conversion first.
	 */
	@SerializedName("price")
	private String price;

	@SerializedName("vas_amount")
	private String vasAmount;

	@SerializedName("pickup_type")
	private String pickupType;

	@SerializedName("product_id")
	private String productId;

	@SerializedName("name")
	private String name;

	@SerializedName("id")
	private String id;

	@SerializedName("slug")
	private String slug;

	/**
	 * Parsed from vas_array into VasPackageItem objects; it is null when the key is absent or set
	 * to JSON null.
	 */
	@SerializedName("vas_array")
	private List<VasPackageItem> vasPackageItems;

	/**
	 * Data binding calls this for an ImageView bound with the summeryImage attribute; Picasso
	 * loads the URL asynchronously and sets the result on the view, replacing any earlier request
	 * for that view.
	 */
	@BindingAdapter("summeryImage")
	public static void productImage(ImageView imageView, String imageURL){
		Picasso.get().load(imageURL).into(imageView);
	}




	public String getCode(){
		return code;
	}

	public String getId(){
		return id;
	}

	public String getImage(){
		return image;
	}

	public String getName(){
		return name;
	}

	public String getPickupType(){
		return pickupType;
	}

	public String getPrice(){
		return price;
	}

	public String getProductId(){
		return productId;
	}

	public String getProductLaunch(){
		return productLaunch;
	}

	public String getQuantity(){
		return quantity;
	}

	public String getSlug(){
		return slug;
	}

	public String getSpecialPrice(){
		return specialPrice;
	}

	public String getStockStatus(){
		return stockStatus;
	}

	public String getTax(){
		return tax;
	}

	public String getTotalAmount(){
		return totalAmount;
	}

	public String getVasAmount(){
		return vasAmount;
	}

	/**
	 * Returns the list Gson built rather than a copy, so changes made through it show up in this
	 * object.
	 */
	public List<VasPackageItem> getVasPackageItems(){
		return vasPackageItems;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImage(String image) {
		this.image = image;
	}

	public void setName(String name) {
		this.name = name;
	}

	public void setPickupType(String pickupType) {
		this.pickupType = pickupType;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setProductId(String productId) {
		this.productId = productId;
	}

	public void setProductLaunch(String productLaunch) {
		this.productLaunch = productLaunch;
	}

	public void setQuantity(String quantity) {
		this.quantity = quantity;
	}

	public void setSlug(String slug) {
		this.slug = slug;
	}

	public void setSpecialPrice(String specialPrice) {
		this.specialPrice = specialPrice;
	}

	public void setStockStatus(String stockStatus) {
		this.stockStatus = stockStatus;
	}

	public void setTax(String tax) {
		this.tax = tax;
	}

	public void setTotalAmount(String totalAmount) {
		this.totalAmount = totalAmount;
	}

	public void setVasAmount(String vasAmount) {
		this.vasAmount = vasAmount;
	}

	public void setVasPackageItems(List<VasPackageItem> vasPackageItems) {
		this.vasPackageItems = vasPackageItems;
	}

	/**
	 * Concatenation turns null fields into the text null, and each VasPackageItem in the list is
	 * printed through its own toString.
	 */
	@Override
	public String toString(){
		return
				"CartDataItem{" +
						"image='" + image + '\'' +
						", code='" + code + '\'' +
						", quantity='" + quantity + '\'' +
						", stockStatus='" + stockStatus + '\'' +
						", tax='" + tax + '\'' +
						", specialPrice='" + specialPrice + '\'' +
						", totalAmount='" + totalAmount + '\'' +
						", productLaunch='" + productLaunch + '\'' +
						", price='" + price + '\'' +
						", vasAmount='" + vasAmount + '\'' +
						", pickupType='" + pickupType + '\'' +
						", productId='" + productId + '\'' +
						", name='" + name + '\'' +
						", id='" + id + '\'' +
						", slug='" + slug + '\'' +
						", vasPackageItems=" + vasPackageItems +
						"}";
	}
}
