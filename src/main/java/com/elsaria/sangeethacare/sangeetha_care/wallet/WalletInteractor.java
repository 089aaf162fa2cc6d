/*
 * Defines the wallet operations a presenter can be asked for and, in WalletListener, the callbacks
 * that carry results back to a screen. The operations take the same ids the wallet endpoints post,
 * and the listener has a setter for each kind of result plus showMessage.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.CalculationResponse;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.GenerateCouponResponse;

public interface WalletInteractor {
    void getMake();
    void getModel(String makeId);
    /**
     * WalletActivity passes an empty string as imeiNumber, both here and for calculateSuperCash.
     */
    void generateCoupon(String registrationId, String imeiNumber, String modelId);
    void calculateSuperCash(String registrationId, String imeiNumber, String modelId);
    void cancelCoupon(String registrationId, String superCashHistoryId, String couponCode);
    void couponCodeCancel(String registrationId);
    void checkCouponCode(String registrationId);

    /**
     * WalletActivity implements these callbacks to render each result, and showMessage carries
     * text for the user.
     */
    interface WalletListener {
        void showMessage(String msg);
        void setMake(MakeResponse managerResponse);
        void setModel(ModelResponse managerResponse);
        void setCoupon(GenerateCouponResponse generateCouponResponse);
        void setSuperCash(CalculationResponse calculationResponse);
        void setCanCelCoupon(CommonResponse commonResponse);
        void setCouponCodeCancel(CommonResponse checkCouponCancelResponse);
        void setCheckCouponCode(CheckCouponCode checkCouponCode);
    }
}
