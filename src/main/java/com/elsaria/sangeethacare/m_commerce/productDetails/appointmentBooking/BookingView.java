/*
 * Screen-side contract the presenter drives: it toggles progress around each request, then
 * delivers make, model or store search results, or a message when a request fails.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchStoreResponse;

public interface BookingView {

    void hideProgress();


    void showProgress();

    void showMessage(String msg);

    void setSearchQuery(SearchStoreResponse storeResponse);

    void setMake(ModelResponse storeResponse);

    void setModel(ModelResponse storeResponse);
}
