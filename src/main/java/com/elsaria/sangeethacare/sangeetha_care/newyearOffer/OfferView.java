/*
 * Is the screen-side contract that the presenter drives. showProgress comes before each network
 * request, and hideProgress comes just before each result or message. After hideProgress comes one
 * setter call or showMessage. Response objects arrive as parsed and may be null.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreResponse;

public interface OfferView {

    void showProgress();

    void hideProgress();

    void setCouponCode(CouponResponse couponResponse);

    void setMake(MakeResponse makeResponse);

    void setModel(ModelResponse modelResponse);

    void setStore(StoreResponse storeResponse);

    void showMessage(String message);
}
