/*
 * Callback side of the store manager discount flow: one method per kind of answer, each carrying a
 * parsed response or a few plain values. ManagerDiscountPresenterImp implements it and passes
 * itself to MangerDiscountInteractorImp in each of its constructors, so answers land in that
 * presenter and are forwarded to whichever screen it serves.
 */
package com.elsaria.sangeethacare.employee.managerDiscount.storeManager;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.AlternativeMethodResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.CouponHistoryResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.DiscountDetailsResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.FindEmployeeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelDiscountResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelPriceResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.SubmitDiscountResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;

/**
 * Where MangerDiscountInteractorImp reports each answer: a result setter, or showMessage for a
 * failure.
 */
public interface ManagerDiscountListener {
    void setMake(MakeResponse makeResponse);
    void setModel(ModelResponse modelResponse);
    void setProductPrice(ModelPriceResponse response);
    void setDiscountMessage(ModelDiscountResponse modelDiscountResponse);
    void setCustomerVerification(boolean status, String message, int otp);
    void setOtpVerification(boolean verification);
    void setApprovalRequest(boolean status, String refId);
    void setCheckCouponCode(CheckCouponCode response);
    /**
     * In the presenter, both submit answers hide the progress indicator before they are forwarded.
     */
    void setPercentageBasedDiscount(SubmitDiscountResponse response);
    void setAmountBasedDiscount(SubmitDiscountResponse response);
    void setAlternativeMethod(AlternativeMethodResponse response);
    void setEmployeeName(FindEmployeeResponse response);
    void setDiscountDetails(DiscountDetailsResponse response);
    void setCouponHistory(CouponHistoryResponse response);
    /**
     * There are two cancel answers. This one carries the raw CommonResponse, and the presenter
     * hands it to StoreView. couponCancel carries a flag and a message and goes to
     * DiscountDetailView.
     */
    void setCouponCodeCancel(CommonResponse commonResponse);
    void couponCancel(boolean flag, String message);
    /**
     * This is the failure path. The presenter hides progress and passes the text to each screen it
     * holds.
     */
    void showMessage(String message);
}
