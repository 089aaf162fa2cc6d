/*
 * Callbacks a super-cash screen implements for SuperCashPresenterImp. showProgress runs before
 * each request is sent. hideProgress runs just before each result setter, and for messages it runs
 * right after showMessage. The other methods receive the parsed product type, make, model, coupon,
 * coupon-check, cancel and calculation responses.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.SuperCashResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeResponse;

public interface SuperCashView {

    void hideProgress();

    void showMessage(String msg);

    void setMake(MakeResponse managerResponse);

    void setModel(ModelResponse managerResponse);

    void getCoupon(CouponCodeResponse couponCodeResponse);

    void calculateSuperCash(SuperCashResponse superCashResponse);

    void showProgress();

    void setProductType(ProductTypeResponse productTypeResponse);

    void setCheckCouponCode(CheckCouponCode checkCouponCode);

    void setCouponCodeCancel(CommonResponse commonResponse);
}
