/*
 * Defines what the wallet screen must offer the presenter: one setter per server response, plus
 * progress and message hooks.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.CalculationResponse;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.GenerateCouponResponse;

public interface WalletView {
    void setSuperCash(CalculationResponse superCash);

    void setCanCelCoupon(CommonResponse canCelCoupon);

    void setCheckCouponCode(CheckCouponCode checkCouponCode);

    void setCouponCodeCancel(CommonResponse commonResponse);

    void setCoupon(GenerateCouponResponse coupon);

    void setMake(MakeResponse make);

    void setModel(ModelResponse model);

    /**
     * The presenter calls this before each request it accepts, and calls hideProgress before each
     * result it delivers.
     */
    void showProgress();

    void hideProgress();

    void showMessage(String msg);
}
