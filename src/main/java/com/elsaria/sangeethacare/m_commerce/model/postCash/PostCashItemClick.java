/*
 * Listener a wallet row reports through with an id, a type string, its details and one more
 * string.
 */
package com.elsaria.sangeethacare.m_commerce.model.postCash;

public interface PostCashItemClick {
    void getItemData(String id, String type, PostCashWalletDetails data, String post_cash);
}
