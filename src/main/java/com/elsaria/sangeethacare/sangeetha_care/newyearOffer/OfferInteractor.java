/*
 * Sets out the data-fetching contract for the offer screen as four request methods. None of them
 * returns a value; each result comes back later through the nested listener. A setter call carries
 * a successful result, and showMessage carries any failure text.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreResponse;

public interface OfferInteractor {

    void getCouponCode(String registrationId, String makeId, String modelId, String storeId);

    void getMake();

    void getModel(String makeId);

    void getStore();

    /**
     * OfferPresenterImpl implements this. In OfferInteractorImpl, each request ends in one call
     * here: either the matching setter or showMessage.
     */
    interface DiwaliOfferListener {

        void setCouponCode(CouponResponse couponResponse);

        void setMake(MakeResponse makeResponse);

        void setModel(ModelResponse modelResponse);

        void setStore(StoreResponse storeResponse);

        void showMessage(String message);
    }
}
