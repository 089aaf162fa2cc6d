/*
 * Models one cart line from the order summary response: Gson fills the sixteen fields by their
 * SerializedName keys, all as strings except the vas_array list of VasPackageItem. The class is
 * Parcelable so it can travel inside Data. writeToParcel and the Parcel constructor walk the
 * fields in one fixed order, fifteen strings and then the typed list, and that order is the whole
 * wire format. The static productImage binding adapter lets layouts load the image URL into an
 * ImageView with Picasso.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderSummery;

import android.os.Parcel;
import android.os.Parcelable;
import android.widget.ImageView;

import androidx.databinding.BindingAdapter;

import com.google.gson.annotations.SerializedName;
import com.elsaria.sangeethacare.m_commerce.model.productDetails.VasPackageItem;
import com.squareup.picasso.Picasso;

import java.util.List;

public class CartDataItem implements Parcelable {

	@SerializedName("image")
	private String image;

	@SerializedName("code")
	private String code;

	/**
	 * Quantity and every amount field below stay as the raw strings from the JSON; this class does
	 * no parsing or arithmetic, so callers must convert them.
	 */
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
	 * Nested list of value-added packages, built by Gson from the objects under vas_array; it
	 * stays null if the key is absent.
	 */
	@SerializedName("vas_array")
	private List<VasPackageItem> vasPackageItems;

	/**
	 * Each read must sit at the same position as its write in writeToParcel; adding a field to one
	 * method but not the other shifts every later value into the wrong field.
	 */
	protected CartDataItem(Parcel in) {
		image = in.readString();
		code = in.readString();
		quantity = in.readString();
		stockStatus = in.readString();
		tax = in.readString();
		specialPrice = in.readString();
		totalAmount = in.readString();
		productLaunch = in.readString();
		price = in.readString();
		vasAmount = in.readString();
		pickupType = in.readString();
		productId = in.readString();
		name = in.readString();
		id = in.readString();
		slug = in.readString();
		// Uses VasPackageItem.CREATOR to rebuild each element; a list that writeTypedList wrote as
		// null comes back as null, not as an empty list.
		vasPackageItems = in.createTypedArrayList(VasPackageItem.CREATOR);
	}

	/**
	 * Used by the Android framework, and by the createTypedArrayList call in Data, to rebuild
	 * instances from a Parcel.
	 */
	public static final Creator<CartDataItem> CREATOR = new Creator<CartDataItem>() {
		@Override
		public CartDataItem createFromParcel(Parcel in) {
			return new CartDataItem(in);
		}

		@Override
		public CartDataItem[] newArray(int size) {
			return new CartDataItem[size];
		}
	};
	/**
	 * Data binding calls this for any ImageView that sets the summeryImage attribute, passing the
	 * bound value as imageURL; Picasso fetches and caches the image off the main thread and then
	 * sets it on the view.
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

	/**
	 * No file descriptors are written, so no content flags are reported.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		parcel.writeString(image);
		parcel.writeString(code);
		parcel.writeString(quantity);
		parcel.writeString(stockStatus);
		parcel.writeString(tax);
		parcel.writeString(specialPrice);
		parcel.writeString(totalAmount);
		parcel.writeString(productLaunch);
		parcel.writeString(price);
		parcel.writeString(vasAmount);
		parcel.writeString(pickupType);
		parcel.writeString(productId);
		parcel.writeString(name);
		parcel.writeString(id);
		parcel.writeString(slug);
		// Written last, after the fifteen strings, to match the constructor's final read.
		parcel.writeTypedList(vasPackageItems);
	}
}
