/*
 * Holds one model's price record decoded by Gson from snake_case JSON keys, with every value,
 * including item_price and the ids, kept as a String. Getters and setters only read and assign
 * fields, Gson fills them directly, and toString lists all nine fields under their JSON key names.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo;

import com.google.gson.annotations.SerializedName;

public class ModelPriceDetails {

    @SerializedName("model_name")
    private String modelName;

    @SerializedName("internal_code")
    private String internalCode;

    /**
     * item_price is text, so arithmetic or ordering needs parsing first; as strings "999" sorts
     * after "1500". A null or non-numeric price makes Integer.parseInt throw.
     */
    @SerializedName("item_price")
    private String itemPrice;

    /**
     * created and modified keep the raw timestamp text with no parsing or ordering check.
     */
    @SerializedName("created")
    private String created;

    @SerializedName("modified")
    private String modified;

    @SerializedName("id")
    private String id;

    /**
     * id, model_id and make_id are separate keys; model_id and make_id are not checked against
     * each other here.
     */
    @SerializedName("model_id")
    private String modelId;

    @SerializedName("make_id")
    private String makeId;

    /**
     * status is text, and an absent key leaves null.
     */
    @SerializedName("status")
    private String status;

    public String getCreated() {
        return created;
    }

    public String getId() {
        return id;
    }

    public String getInternalCode() {
        return internalCode;
    }

    public String getItemPrice() {
        return itemPrice;
    }

    public String getMakeId() {
        return makeId;
    }

    public String getModelId() {
        return modelId;
    }

    public String getModelName() {
        return modelName;
    }

    public String getModified() {
        return modified;
    }

    public String getStatus() {
        return status;
    }

    public void setCreated(String created) {
        this.created = created;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setInternalCode(String internalCode) {
        this.internalCode = internalCode;
    }

    public void setItemPrice(String itemPrice) {
        this.itemPrice = itemPrice;
    }

    public void setMakeId(String makeId) {
        this.makeId = makeId;
    }

    public void setModelId(String modelId) {
        this.modelId = modelId;
    }

    public void setModelName(String modelName) {
        this.modelName = modelName;
    }

    public void setModified(String modified) {
        this.modified = modified;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * Each value is quoted, so null prints as 'null'.
     */
    @Override
    public String toString() {
        return
                "ModelPriceDetails{" +
                        "model_name = '" + modelName + '\'' +
                        ",internal_code = '" + internalCode + '\'' +
                        ",item_price = '" + itemPrice + '\'' +
                        ",created = '" + created + '\'' +
                        ",modified = '" + modified + '\'' +
                        ",id = '" + id + '\'' +
                        ",model_id = '" + modelId + '\'' +
                        ",make_id = '" + makeId + '\'' +
                        ",status = '" + status + '\'' +
                        "}";
    }
}
