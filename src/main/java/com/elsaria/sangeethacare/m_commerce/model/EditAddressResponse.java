package com.elsaria.sangeethacare.m_commerce.model;

import com.elsaria.sangeethacare.m_commerce.model.address.EditAddressData;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Answer of the checkout address details call: the address with its billing part and the
 * country and state lists.
 */
public class EditAddressResponse {

    @SerializedName("data")
    private EditAddressData data;

    public EditAddressData getData() {
        return data;
    }

    @SerializedName("message")
    private String message;

    public String getMessage() {
        return message;
    }

    @SerializedName("status")
    private boolean status;

    public boolean isStatus() {
        return status;
    }
}
