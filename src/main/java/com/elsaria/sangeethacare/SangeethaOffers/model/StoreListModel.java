/*
 * Holds the same three store values (id, code and name), but they are filled through the
 * constructor rather than by a JSON mapper. The caller must therefore pass them in the order id,
 * code, name; since all three are Strings, a swapped pair still compiles.
 */
package com.elsaria.sangeethacare.SangeethaOffers.model;

public class StoreListModel {

    private String id,
            store_code,
            store_name;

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
