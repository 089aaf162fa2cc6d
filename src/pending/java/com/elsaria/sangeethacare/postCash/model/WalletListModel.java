/*
 * A Serializable holder for one wallet entry: its offer id, amount and image, all as Strings.
 * Without annotations, the field names themselves are the keys Gson would use by default. It is
 * built through its three-argument constructor, and it can travel in an Intent or Bundle.
 */
package com.elsaria.sangeethacare.postCash.model;

import java.io.Serializable;

public class WalletListModel implements Serializable {
    private String  supercash_offer_id;
    /**
     * The amount is text. Any formatting or arithmetic must parse it first.
     */
    private String supercash_amount;
    private String supercash_image;

    /**
     * The parameters are given short names but fill the fields in the order offer id, amount,
     * image. Because all three are Strings, passing them in another order still compiles.
     */
    public WalletListModel(String offer_id, String amount, String img) {
        this.supercash_offer_id = offer_id;
        this.supercash_amount = amount;
        this.supercash_image = img;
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

    /**
     * Prints all three fields, each quoted, under the class's own name.
     */
    @Override
    public String toString() {
        return "WalletListModel{" +
                "supercash_offer_id='" + supercash_offer_id + '\'' +
                ", supercash_amount='" + supercash_amount + '\'' +
                ", supercash_image='" + supercash_image + '\'' +
                '}';
    }
}
