/*
 * Holds one supercash offer's id, amount and image, all as Strings, set through the constructor
 * and read or replaced through the getters and setters; the class is Serializable, so an instance
 * can go through Java serialization whole.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

import java.io.Serializable;

public class WalletListModel implements Serializable {

    private String supercash_offer_id, supercash_amount, supercash_image;

    /**
     * Arguments map by position: offer_id goes to supercash_offer_id, amount to supercash_amount
     * and img to supercash_image, so every call must follow that order.
     */
    public WalletListModel(String offer_id, String amount, String img) {
        supercash_offer_id = offer_id;
        supercash_amount = amount;
        supercash_image = img;
    }

    public String getSupercash_amount() {
        return supercash_amount;
    }

    public String getSupercash_image() {
        return supercash_image;
    }

    public String getSupercash_offer_id() {
        return supercash_offer_id;
    }

    public void setSupercash_amount(String supercash_amount) {
        this.supercash_amount = supercash_amount;
    }

    public void setSupercash_image(String supercash_image) {
        this.supercash_image = supercash_image;
    }

    public void setSupercash_offer_id(String supercash_offer_id) {
        this.supercash_offer_id = supercash_offer_id;
    }

    @Override
    public String toString() {
        return "WalletListModel{" +
                "supercash_offer_id='" + supercash_offer_id + '\'' +
                ", supercash_amount='" + supercash_amount + '\'' +
                ", supercash_image='" + supercash_image + '\'' +
                '}';
    }
}
