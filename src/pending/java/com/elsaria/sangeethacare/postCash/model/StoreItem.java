/*
 * A Gson record for one store: its store_code, its id read from JSON "id", and its store_name.
 */
package com.elsaria.sangeethacare.postCash.model;

import com.google.gson.annotations.SerializedName;

public class StoreItem {

    @SerializedName("store_code")
    private String storeCode;

    /**
     * The generic JSON key "id" is mapped to storeId. The store's code comes from the separate
     * store_code key.
     */
    @SerializedName ("id")
    private String storeId;

    @SerializedName("store_name")
    private String storeName;

    /**
     * Lets Gson create the object before it sets the three annotated fields.
     */
    public StoreItem() {
    }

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

    /**
     * The output is labelled StoreDataItem and lists the id, code and name in that order.
     */
    @Override
    public String toString() {
        return "StoreDataItem{" +
                "store_id = '" + storeId + '\'' +
                ",store_code = '" + storeCode + '\'' +
                ",store_name = '" + storeName + '\'' +
                '}';
    }

}
