/*
 * Holds the same three store values as StoreItem, but uses snake_case fields, has no Gson
 * annotations and is not Serializable. It is filled only through its constructor or setters.
 */
package com.elsaria.sangeethacare.postCash.model;

public class StoreListModel {
    private String  id;
    private String  store_code;
    private String  store_name;
    /**
     * All three parameters are Strings in the order id, code, name. Swapping them compiles without
     * complaint.
     */
    public StoreListModel(String id, String store_code, String store_name) {
        this.id = id;
        this.store_code = store_code;
        this.store_name = store_name;
    }

    public String getId() {
        return id;
    }

    public String getStore_code() {
        return store_code;
    }

    public String getStore_name() {
        return store_name;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setStore_code(String store_code) {
        this.store_code = store_code;
    }

    public void setStore_name(String store_name) {
        this.store_name = store_name;
    }
}
