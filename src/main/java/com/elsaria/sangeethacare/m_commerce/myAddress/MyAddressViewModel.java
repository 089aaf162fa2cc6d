/*
 * A ViewModel that forwards every address call to the one MyAddressRepository it owns and returns
 * the repository's LiveData unchanged, so screens observe the answer instead of receiving a value.
 * It covers listing, adding, editing and deleting addresses, loading one address for editing, the
 * country and state lists, and the checkout steps that save a paired address set or ask for an
 * order summary. Apart from the repository it keeps no state, so it adds no caching or ordering of
 * its own.
 */
package com.elsaria.sangeethacare.m_commerce.myAddress;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.elsaria.sangeethacare.m_commerce.model.CommonResponse;
import com.elsaria.sangeethacare.m_commerce.model.EditAddressResponse;
import com.elsaria.sangeethacare.m_commerce.model.address.AddressListResponse;
import com.elsaria.sangeethacare.m_commerce.model.countryList.CountryListResponse;
import com.elsaria.sangeethacare.m_commerce.model.orderSummery.OrderSummery;
import com.elsaria.sangeethacare.m_commerce.model.stateList.StateListResponse;

/**
 * The address screens' calls, each passed to MyAddressRepository under the name the screens use.
 */
public class MyAddressViewModel extends ViewModel {

    /**
     * The repository is created with the ViewModel, so it survives configuration changes for as
     * long as the ViewModel does.
     */
    private final MyAddressRepository repository = new MyAddressRepository();

    /**
     * The screen-side name is getAddress, but it calls the repository's getAddressList with the
     * same user id.
     */
    public LiveData<AddressListResponse> getAddress(String userId) {
        return repository.getAddressList(userId);
    }

    public LiveData<CommonResponse> deleteAddress(String userId, String addressId) {
        return repository.deleteAddress(userId, addressId);
    }

    /**
     * Every argument is passed on by position in the same order. Swapping two String arguments,
     * such as city and pinCode, would still compile but would send the wrong values.
     */
    public LiveData<CommonResponse> addAddress(String userId, String name, String email, String mobileNumber,
                                               String address, String landmark, String city, String pinCode,
                                               String state, String country) {
        return repository.addAddress(userId, name, email, mobileNumber, address, landmark, city, pinCode, state, country);
    }

    public LiveData<CommonResponse> editAddress(String userId, String addressId, String name, String email,
                                                String mobileNumber, String address, String landmark, String city,
                                                String pinCode, String state, String country) {
        return repository.editAddress(userId, addressId, name, email, mobileNumber, address, landmark, city,
                pinCode, state, country);
    }

    public LiveData<EditAddressResponse> editAddressData(String userId, String addressId) {
        return repository.getEditAddressData(userId, addressId);
    }

    /**
     * The plain fields come first and the b-prefixed set follows them in the same field order,
     * name through country. Both sets are forwarded after userId and addressId without change.
     */
    public LiveData<CommonResponse> editCheckoutAddress(String userId, String addressId, String name, String email,
                                                        String mobileNumber, String address, String landmark,
                                                        String city, String pinCode, String state, String country,
                                                        String bName, String bEmail, String bMobileNumber,
                                                        String bAddress, String bLandmark, String bCity,
                                                        String bPinCode, String bState, String bCountry) {
        return repository.editCheckoutAddress(userId, addressId, name, email, mobileNumber, address, landmark, city,
                pinCode, state, country, bName, bEmail, bMobileNumber, bAddress, bLandmark, bCity, bPinCode, bState,
                bCountry);
    }

    public LiveData<CountryListResponse> getCountries() {
        return repository.getCountries();
    }

    /**
     * The country code picks the country whose states come back in StateListResponse.
     */
    public LiveData<StateListResponse> getStates(String countryCode) {
        return repository.getStates(countryCode);
    }

    /**
     * billingAddressStatus goes ahead of the address fields. The repository method is spelled
     * getOrderSummary, while this one keeps the screens' orderSummery.
     */
    public LiveData<OrderSummery> orderSummery(String userId, String addressId, String billingAddressStatus,
                                               String name, String email, String mobileNumber, String address,
                                               String landmark, String city, String pinCode, String state,
                                               String country) {
        return repository.getOrderSummary(userId, addressId, billingAddressStatus, name, email, mobileNumber,
                address, landmark, city, pinCode, state, country);
    }
}
