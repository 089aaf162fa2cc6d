/*
 * Row actions on saved addresses, implemented by MyAddressActivity and handed to MyAddressAdapter
 * and its item binding.
 */
package com.elsaria.sangeethacare.m_commerce.myAddress;

import com.elsaria.sangeethacare.m_commerce.model.address.DataItem;

public interface AddressModifyInterface {
    void deleteAddress(String addressId);

    void changeAddress(DataItem data);

    void deliverThisAddress(DataItem data);

    void editAddress(DataItem data);
}
