/*
 * Holds one store as mapped by Gson, with the JSON keys id, store_code and store_name filling
 * storeId, storeCode and storeName. The getters and setters pass the Strings through unchanged,
 * and toString prints the id first, then the code and the name.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

import com.google.gson.annotations.SerializedName;

public class StoreItem {

    @SerializedName("store_code")
    private String storeCode;

    @SerializedName("id")
    private String storeId;

    @SerializedName("store_name")
    private String storeName;

    public String getStoreCode() {
        return storeCode;
    }

    public String getStoreId() {
        return storeId;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreCode(String storeCode) {
        this.storeCode = storeCode;
    }

    public void setStoreId(String storeId) {
        this.storeId = storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    @Override
    public String toString() {
        return "StoreDataItem{" +
                "store_id = '" + storeId + '\'' +
                ",store_code = '" + storeCode + '\'' +
                ",store_name = '" + storeName + '\'' +
                '}';
    }
}
