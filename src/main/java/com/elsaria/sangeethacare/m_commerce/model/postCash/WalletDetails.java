/*
 * Serializable wrapper around the wallet list, which PostCashListActivity reads from its "post"
 * Intent extra and hands to the list adapter.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class WalletDetails implements Serializable {

    /**
     * Null, not an empty list, when wallet_details is missing from the JSON.
     */
    @SerializedName("wallet_details")
    private List<PostCashWalletDetails> walletDetails;

    public List<PostCashWalletDetails> getWalletDetails() {
        return walletDetails;
    }

    public void setWalletDetails(List<PostCashWalletDetails> walletDetails) {
        this.walletDetails = walletDetails;
    }

    @Override
    public String toString() {
        return "WalletDetails{" +
                "walletDetails=" + walletDetails +
                '}';
    }
}
