/*
 * Wraps the cart payload: the list of cart lines under "cart_data" and the overall total under
 * "cart_total", which stays a raw string. Its toString prints the list through List.toString, so
 * each CartDataItem's own text is nested inside.
 */
package com.elsaria.sangeethacare.m_commerce.model.cartList;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public class Data {
    @SerializedName("cart_data")
    private List<CartDataItem> cartData;
    @SerializedName("cart_total")
    private String cartTotal;

    public List<CartDataItem> getCartData() {
        return cartData;
    }

    public String getCartTotal() {
        return cartTotal;
    }

    public void setCartData(List<CartDataItem> cartData) {
        this.cartData = cartData;
    }

    public void setCartTotal(String cartTotal) {
        this.cartTotal = cartTotal;
    }

    @Override
    @NotNull
    public String toString() {
        return
                "Data{" +
                        "cart_data = '" + cartData + '\'' +
                        ",cart_total = '" + cartTotal + '\'' +
                        "}";
    }
}
