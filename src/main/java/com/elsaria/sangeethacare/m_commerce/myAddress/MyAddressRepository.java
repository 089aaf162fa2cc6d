/*
 * Sends address-book requests (add, edit, delete, load one address, list all), country and state
 * lookups, the checkout address update and the order-summary request to MyAddressInterface, and
 * hands each result back through LiveData. The methods share no fields: each builds its own
 * service proxy from APIClient.getClient() and its own LiveData, so they can be called in any
 * order and several requests can be in flight at once. All nine methods repeat the same
 * enqueue-and-callback shape, so a change to error handling has to be made in each callback.
 */
package com.elsaria.sangeethacare.m_commerce.myAddress;

import android.util.Log;

import androidx.lifecycle.MutableLiveData;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.EditAddressResponse;
import com.elsaria.sangeethacare.m_commerce.model.address.AddressListResponse;
import com.elsaria.sangeethacare.m_commerce.model.countryList.CountryListResponse;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;
import com.elsaria.sangeethacare.m_commerce.model.stateList.StateListResponse;
import com.elsaria.sangeethacare.m_commerce.retrofit.APIClient;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Every method builds a new MutableLiveData per call and returns it before the request finishes.
 * The value is set later in the Retrofit callback, which runs on Android's main thread, so
 * setValue is usable there. On a failed or non-2xx reply the LiveData is set to null, so
 * observers still fire.
 */
class MyAddressRepository {


    /**
     * Passes the ten strings straight to the service with no checks, so empty or null fields reach
     * the server unchanged; the outcome comes back only as a CommonResponse.
     */
    MutableLiveData<CommonResponse> addAddress(String user_id, String name, String email, String mobile_number, String address, String landmark,
                                               String city, String pinCode, String state, String country) {

        // Created on every call rather than kept in a field, so the repository holds no state
        // between requests.
        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<CommonResponse> liveData = new MutableLiveData<>();

        // enqueue returns at once and runs the request in the background; only the callback below
        // writes to liveData.
        mai.addAddress(user_id, name, email, mobile_number, address, landmark,
                city, pinCode, state, country).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {

                // isSuccessful means an HTTP 2xx code; a 204 or 205 reply still passes here with a
                // null body, so observers can receive null even on success.
                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                } else {
                    // For a non-2xx code such as 404 or 500 the error body is not read; observers
                    // get null and cannot tell this case from a network failure.
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                // Network and parsing errors are logged and the returned LiveData is set to
                // null, so callers see the failure.
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        // Returned while still empty; an observer attached now receives the value once the
        // callback sets it.
        return liveData;
    }


    /**
     * Removes one address identified by both user and address id; the reply is only a
     * CommonResponse, so an updated list has to be fetched separately with getAddressList.
     */
    MutableLiveData<CommonResponse> deleteAddress(String userId, String addressId) {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<CommonResponse> liveData = new MutableLiveData<>();

        mai.deleteAddress(userId, addressId).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {

                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }



    /**
     * Same field set as addAddress plus address_id, which selects the stored address; all eleven
     * strings are forwarded positionally.
     */
    MutableLiveData<CommonResponse> editAddress(String user_id, String address_id, String name, String email, String mobile_number, String address, String landmark,
                                                String city, String pinCode, String state, String country) {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<CommonResponse> liveData = new MutableLiveData<>();

        mai.editAddress(user_id, address_id, name, email, mobile_number, address, landmark,
                city, pinCode, state, country).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {

                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }


    /**
     * Loads one stored address for the given user and address id as an EditAddressResponse; only
     * the two ids are sent.
     */
    MutableLiveData<EditAddressResponse> getEditAddressData(String userId, String addressId) {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<EditAddressResponse> liveData = new MutableLiveData<>();

        mai.editAddressData(userId, addressId).enqueue(new Callback<EditAddressResponse>() {
            @Override
            public void onResponse(@NotNull Call<EditAddressResponse> call, @NotNull Response<EditAddressResponse> response) {

                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<EditAddressResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }


    /**
     * Carries two address groups in one request: after user_id and address_id come nine fields,
     * then nine b-prefixed values in the same field order.
     */
    MutableLiveData<CommonResponse> editCheckoutAddress(String user_id, String address_id, String name, String email, String mobile_number, String address,
                                                        String landmark, String city, String pinCode, String state, String country, String bname, String bemail,
                                                        String bmobile_number, String baddress, String blandmark, String bcity, String bpinCode, String bstate,
                                                        String bcountry) {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<CommonResponse> liveData = new MutableLiveData<>();

        // Every parameter is a String, so swapping two arguments still compiles; each value lands
        // in the interface parameter at the same position.
        mai.editCheckoutAddress(user_id, address_id, name, email, mobile_number, address, landmark,
                city, pinCode, state, country, bname, bemail, bmobile_number, baddress, blandmark, bcity, bpinCode, bstate,
                bcountry).enqueue(new Callback<CommonResponse>() {
            @Override
            public void onResponse(@NotNull Call<CommonResponse> call, @NotNull Response<CommonResponse> response) {

                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CommonResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }


    /**
     * Sends no parameters and delivers the reply as one CountryListResponse.
     */
    MutableLiveData<CountryListResponse> getCountries() {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<CountryListResponse> liveData = new MutableLiveData<>();

        mai.getCountries().enqueue(new Callback<CountryListResponse>() {
            @Override
            public void onResponse(@NotNull Call<CountryListResponse> call, @NotNull Response<CountryListResponse> response) {

                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<CountryListResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * countryCode is forwarded unchecked, so a null or unknown code goes to the server as is.
     */
    MutableLiveData<StateListResponse> getStates(String countryCode) {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<StateListResponse> liveData = new MutableLiveData<>();

        mai.getStates(countryCode).enqueue(new Callback<StateListResponse>() {
            @Override
            public void onResponse(@NotNull Call<StateListResponse> call, @NotNull Response<StateListResponse> response) {

                if (response.isSuccessful()) {
                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<StateListResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Calls the service's myAddress method; the user id is the only input.
     */
    MutableLiveData<AddressListResponse> getAddressList(String userId) {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<AddressListResponse> liveData = new MutableLiveData<>();

        mai.myAddress(userId).enqueue(new Callback<AddressListResponse>() {
            @Override
            public void onResponse(@NotNull Call<AddressListResponse> call, @NotNull Response<AddressListResponse> response) {

                if (response.isSuccessful()) {

                    // The body is delivered as is, so a response holding an empty address list is
                    // a normal value, distinct from the null sent on errors.
                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<AddressListResponse> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }

    /**
     * Sends the chosen address_id together with billing_address_status and a full set of address
     * fields in one request; billing_address_status is passed through untouched, with no local
     * interpretation.
     */
    MutableLiveData<OrderSummery> getOrderSummary(String user_id, String address_id, String billing_address_status, String name, String email, String mobile_number, String address,
                                                  String landmark, String city, String pinCode, String state, String country) {

        MyAddressInterface mai = APIClient.getClient().create(MyAddressInterface.class);
        final MutableLiveData<OrderSummery> liveData = new MutableLiveData<>();

        // The service method is named orderSummery; its twelve arguments are positional Strings,
        // so their order must stay in step with its declaration.
        mai.orderSummery(user_id, address_id, billing_address_status, name, email, mobile_number, address, landmark, city, pinCode, state, country).enqueue(new Callback<OrderSummery>() {
            @Override
            public void onResponse(@NotNull Call<OrderSummery> call, @NotNull Response<OrderSummery> response) {

                if (response.isSuccessful()) {

                    liveData.setValue(response.body());

                } else {
                    liveData.setValue(null);
                }
            }

            @Override
            public void onFailure(@NotNull Call<OrderSummery> call, @NotNull Throwable t) {
                Log.e("error", t.toString());
                liveData.setValue(null);
            }
        });
        return liveData;
    }
}
