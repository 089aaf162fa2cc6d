/*
 * Callbacks the presenter uses to drive the sale screen: progress overlay, messages, and delivery
 * of makes, models, offers and the issued coupon code. hideProgress is called before each result
 * except makes, which never show progress.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.OfferModel;

public interface SaleView {
    void hideProgress();

    void setCouponCode(CouponCodeResponse couponCode);

    void setMake(MakeResponse managerResponse);

    void setModel(ModelResponse modelResponse);

    void setOffer(OfferModel offerModel);

    void showMessage(String msg);

    void showProgress();
}
