/*
 * Contract for the network layer. Each request method starts an asynchronous call and returns at
 * once, and its result comes back later through the SaleListener supplied by the caller.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponDetailResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.OfferModel;

public interface SaleInteractor {
    void cancelCoupon(String regId, String couponCode);

    void getCouponCode(String modelId, String regId, String offerId);

    void getCouponDetail(String regId);

    void getMake();

    void getModel(String makeId);

    /**
     * The make id is part of the signature, but the implementation sends only the model id to the
     * server.
     */
    void getOffer(String makeId, String modelId);


    /**
     * Receives results: one setter per request, plus showMessage for failures and server errors;
     * the presenter implements it.
     */
    interface SaleListener {


        void setCancelCouponStatus(boolean status, String msg);

        void setCouponCode(CouponCodeResponse couponCode);

        void setCouponDetail(CouponDetailResponse couponDetail);

        void setMake(MakeResponse managerResponse);

        void setModel(ModelResponse modelResponse);

        void setOffer(OfferModel offerModel);

        void showMessage(String msg);
    }
}
