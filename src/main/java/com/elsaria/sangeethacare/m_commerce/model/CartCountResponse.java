/*
 * Holds the cart-count reply as Gson fills it through the @SerializedName keys: a count, a message
 * and a status flag, each with a plain getter and setter.
 */
package com.elsaria.sangeethacare.m_commerce.model;

import com.google.gson.annotations.SerializedName;

import org.jetbrains.annotations.NotNull;

public class CartCountResponse {

    /**
     * The count stays the String that was sent, so a caller that needs a number must parse it and
     * handle null or non-numeric text.
     */
    @SerializedName("cart_count")
    private String cartCount;

    @SerializedName("message")
    private String message;

    /**
     * Because this is a primitive, a reply without a status key leaves it at false.
     */
    @SerializedName("status")
    private boolean status;

    public String getCartCount() {
        return cartCount;
    }

    public String getMessage() {
        return message;
    }

    public boolean isStatus() {
        return status;
    }

    public void setCartCount(String cartCount) {
        this.cartCount = cartCount;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    @NotNull
    @Override
    public String toString() {
        // The status is quoted like the two strings, even though it is a boolean.
        return
                "CartCountResponse{" +
                        "cart_count = '" + cartCount + '\'' +
                        ",message = '" + message + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
