/*
 * Declares the contract for fetching makes, models for one make, and store search results;
 * outcomes come back asynchronously through the nested listener rather than as return values.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchStoreResponse;

public interface AppointmentInteractor {

    interface BookingViewListener {

        void setMake(ModelResponse managerResponse);

        void setModel(ModelResponse managerResponse);

        void setSearchData(SearchStoreResponse storeResponse);

        void showMessage(String msg);
    }

    void getMake();

    void getModel(String make_id);

    void getSearchString(String searchData);
}
