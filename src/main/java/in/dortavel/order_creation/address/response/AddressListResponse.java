/*
 * Holds the saved-address list read from the JSON key al, which Gson leaves null when the key is
 * absent. isValid accepts every response, whatever its arguments.
 */
package in.dortavel.order_creation.address.response;

import com.google.gson.annotations.SerializedName;

import in.dortavel.core.common.api.BaseResponse;

import java.util.ArrayList;

public class AddressListResponse extends BaseResponse {

    @SerializedName("al")
    private ArrayList<AddressResponse> addressList;

    @Override
    public boolean isValid(String message, boolean showError) {
        return true;
    }

    public ArrayList<AddressResponse> getAddressList() {
        return addressList;
    }
}
