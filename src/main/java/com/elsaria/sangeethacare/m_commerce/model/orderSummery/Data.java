/*
 * Wraps the order summary payload: Gson fills the list of cart lines, the list of store details
 * and six string totals from their JSON keys. As a Parcelable, it nests CartDataItem and
 * StoreDetails through their own CREATORs, so one Data object can carry the whole summary through
 * a Bundle or Intent. writeToParcel and the Parcel constructor share one order: the two lists,
 * then the six strings.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderSummery;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Data implements Parcelable {

	@SerializedName("cart_data")
	private List<CartDataItem> cartData;

	@SerializedName("store_details")
	private List<StoreDetails> storeDetails;

	@SerializedName("cart_sub_total")
	private String cartSubTotal;

	@SerializedName("cart_total")
	private String cartTotal;

	@SerializedName("deliverable_mode")
	private String deliverableMode;

	/**
	 * Gson matches this key character for character, spaces and ampersand included, so if the
	 * server renames the key the field stays null.
	 */
	@SerializedName("Shipping & Handling Price")
	private String shippingHandlingPrice;

	@SerializedName("item_total")
	private String itemTotal;

	@SerializedName("total_tax")
	private String totalTax;



	/**
	 * Reads back in the order writeToParcel uses; each list is rebuilt with its element type's
	 * CREATOR, and a null list stays null.
	 */
	protected Data(Parcel in) {
		cartData = in.createTypedArrayList(CartDataItem.CREATOR);
		storeDetails = in.createTypedArrayList(StoreDetails.CREATOR);
		cartSubTotal = in.readString();
		cartTotal = in.readString();
		deliverableMode = in.readString();
		shippingHandlingPrice = in.readString();
		itemTotal = in.readString();
		totalTax = in.readString();
	}

	public static final Creator<Data> CREATOR = new Creator<Data>() {
		@Override
		public Data createFromParcel(Parcel in) {
			return new Data(in);
		}

		@Override
		public Data[] newArray(int size) {
			return new Data[size];
		}
	};
	public List<CartDataItem> getCartData(){
		return cartData;
	}

	public String getCartSubTotal(){
		return cartSubTotal;
	}

	public String getCartTotal(){
		return cartTotal;
	}

	public String getDeliverableMode(){
		return deliverableMode;
	}

	public String getItemTotal(){
		return itemTotal;
	}

	public String getShippingHandlingPrice(){
		return shippingHandlingPrice;
	}

	public List<StoreDetails> getStoreDetails(){
		return storeDetails;
	}

	public String getTotalTax(){
		return totalTax;
	}

	public void setCartData(List<CartDataItem> cartData) {
		this.cartData = cartData;
	}

	public void setCartSubTotal(String cartSubTotal) {
		this.cartSubTotal = cartSubTotal;
	}

	public void setCartTotal(String cartTotal) {
		this.cartTotal = cartTotal;
	}

	public void setDeliverableMode(String deliverableMode) {
		this.deliverableMode = deliverableMode;
	}

	public void setItemTotal(String itemTotal) {
		this.itemTotal = itemTotal;
	}

	public void setShippingHandlingPrice(String shippingHandlingPrice) {
		this.shippingHandlingPrice = shippingHandlingPrice;
	}

	public void setStoreDetails(List<StoreDetails> storeDetails) {
		this.storeDetails = storeDetails;
	}

	public void setTotalTax(String totalTax) {
		this.totalTax = totalTax;
	}

	/**
	 * Fields are concatenated directly, so null values appear as the text null.
	 */
	@NotNull
	@Override
	public String toString(){
		return 
			"Data{" +
				"cart_data = '" + cartData + '\'' +
				"storeDetails = '" + storeDetails + '\'' +
			",cart_sub_total = '" + cartSubTotal + '\'' + 
			",cart_total = '" + cartTotal + '\'' + 
			",deliverable_mode = '" + deliverableMode + '\'' + 
			",shipping & Handling Price = '" + shippingHandlingPrice + '\'' + 
			",item_total = '" + itemTotal + '\'' + 
			",total_tax = '" + totalTax + '\'' + 
			"}";
		}

	/**
	 * Returns 0, so no special content such as file descriptors is flagged.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int i) {
		// The lists go first so the constructor's two createTypedArrayList calls find them at the
		// front of the parcel.
		parcel.writeTypedList(cartData);
		parcel.writeTypedList(storeDetails);
		// The six totals are strings, and their order here must match the readString calls in the
		// constructor.
		parcel.writeString(cartSubTotal);
		parcel.writeString(cartTotal);
		parcel.writeString(deliverableMode);
		parcel.writeString(shippingHandlingPrice);
		parcel.writeString(itemTotal);
		parcel.writeString(totalTax);
	}
}
