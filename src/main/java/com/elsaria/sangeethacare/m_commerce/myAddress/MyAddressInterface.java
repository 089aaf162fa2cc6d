/*
 * Retrofit service definitions for the address and checkout endpoints. Each path is resolved
 * against the base URL of the Retrofit instance that creates the service. Every method except the
 * country list sends a form-encoded POST, and each one returns a Call that the caller must execute
 * or enqueue. Arguments go out under the snake_case names in the annotations. A null argument
 * omits its field, while an empty string sends the field with no value.
 */
package com.elsaria.sangeethacare.m_commerce.myAddress;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.EditAddressResponse;
import com.elsaria.sangeethacare.m_commerce.model.address.AddressListResponse;
import com.elsaria.sangeethacare.m_commerce.model.countryList.CountryListResponse;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;
import com.elsaria.sangeethacare.m_commerce.model.stateList.StateListResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface MyAddressInterface {
    /**
     * Fetches the saved addresses for one user id.
     */
    @FormUrlEncoded
    @POST("user-saved-address-app")
    Call<AddressListResponse> myAddress(@Field("user_id") String userId);

    @FormUrlEncoded
    @POST("delete-address-app")
    Call<CommonResponse> deleteAddress(
            @Field("user_id") String userId,
            @Field("address_id") String addressId
    );

    /**
     * Creates an address. The emailId parameter is sent as the "email" field.
     */
    @FormUrlEncoded
    @POST("add-user-address-app")
    Call<CommonResponse> addAddress(
            @Field("user_id") String userId,
            @Field("name") String  name,
            @Field("email") String emailId,
            @Field("mobile_number") String mobileNumber,
            @Field("address") String address,
            @Field("landmark") String landmark,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("country") String country
    );

    /**
     * The only GET request, and it takes no parameters.
     */
    @GET("get-country-list-app")
    Call<CountryListResponse> getCountries();

    /**
     * Limits the states returned to the given country code.
     */
    @FormUrlEncoded
    @POST("get-state-list-app")
    Call<StateListResponse> getStates(@Field("country_code") String countryCode);

    /**
     * Takes the same fields as addAddress plus address_id, which identifies the stored address to
     * change.
     */
    @FormUrlEncoded
    @POST("edit-user-address-app")
    Call<CommonResponse> editAddress(
            @Field("user_id") String userId,
            @Field("address_id") String addressId,
            @Field("name") String  name,
            @Field("email") String emailId,
            @Field("mobile_number") String mobileNumber,
            @Field("address") String address,
            @Field("landmark") String landmark,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("country") String country
    );

    /**
     * Loads one address for editing at checkout. MyAddressActivity.changeAddress forwards the
     * result to AddAddressActivity.
     */
    @FormUrlEncoded
    @POST("get-edit-address-details-checkout-app")
    Call<EditAddressResponse> editAddressData(
            @Field("user_id") String userId,
            @Field("address_id") String addressId
    );

    /**
     * Shipping fields come first, followed by billing_ fields in the same order, for twenty fields
     * in all.
     */
    @FormUrlEncoded
    @POST("edit-address-checkout-app")
    Call<CommonResponse> editCheckoutAddress(
            @Field("user_id") String userId,
            @Field("address_id") String addressId,
            @Field("name") String  name,
            @Field("email") String emailId,
            @Field("mobile_number") String mobileNumber,
            @Field("address") String address,
            @Field("landmark") String landmark,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("country") String country,
            @Field("billing_name") String billingName,
            @Field("billing_email") String billingEmail,
            @Field("billing_mobile_number") String billingMobileNumber,
            @Field("billing_address") String billingAddress,
            @Field("billing_landmark") String billingLandmark,
            @Field("billing_city") String billingCity,
            @Field("billing_pincode") String billingPincode,
            @Field("billing_state") String billingState,
            @Field("billing_country") String billingCountry
    );

    /**
     * Sends twelve fields: user, selected address, billing address status, and then nine contact
     * fields in the same order as addAddress after user_id.
     */
    @FormUrlEncoded
    @POST("checkout-page-order-details-app")
    Call<OrderSummery> orderSummery(
            @Field("user_id") String userId,
            @Field("selected_address_id") String selectedAddressId,
            @Field("billing_address_status") String billingAddressStatus,
            @Field("name") String name,
            @Field("email") String email,
            @Field("mobile_number") String mobileNumber,
            @Field("address") String address,
            @Field("landmark") String landmark,
            @Field("city") String city,
            @Field("pincode") String pincode,
            @Field("state") String state,
            @Field("country") String country
    );

}
