/*
 * Defines the request side of the super cash data layer and, nested inside it, the listener that
 * receives the results. Every request method returns void. In SuperCashInteractorImp each outcome
 * arrives later through exactly one SuperCashListener call: either a typed result, or showMessage
 * with an error text.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.SuperCashResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeResponse;

public interface SuperCashInteractor {
    void calculateSuperCash(String registrationId, String imeiNo, String modelNo);

    /**
     * The two-argument form also filters by product id; both getModel forms report through
     * setModel.
     */
    void getModel(String makeId, String id);

    void getMake();

    void getProductType();

    void getModel(String makeId);

    /**
     * Takes the same registration, IMEI and model fields as calculateSuperCash.
     */
    void generateCoupon(String registrationId, String imeiNo, String model);

    void superCashHistory(String registrationId, String imeiNo);

    void getNewMake(String id);

    void checkCouponCode(String regId);

    void couponCodeCancel(String regId);

    /**
     * Implemented by whoever creates SuperCashInteractorImp. It has one method for each kind of
     * result, plus showMessage for every failure or false status.
     */
    interface SuperCashListener {
        void calculateSuperCash(SuperCashResponse superCashResponse);

        void generateCoupon(CouponCodeResponse couponCodeResponse);

        void superCashHistory(SuperCashHistoryResponse superCashHistoryResponse);

        void showMessage(String message);

        void setMake(MakeResponse response);

        void setModel(ModelResponse response);

        void setNewMake(MakeResponse response);

        void setProducTType(ProductTypeResponse response);

        void setCouponCodeCancel(CommonResponse response);

        void setCheckCouponCode(CheckCouponCode checkCouponCode);
    }
}
