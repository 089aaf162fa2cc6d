/*
 * Connects the store manager screens to the network layer. Screen calls go straight to a
 * ManagerDiscountInteractor, which reports back through the ManagerDiscountListener methods that
 * this same class implements. Each instance is built around one view, so two of the three view
 * fields stay null. Every forwarding answer checks for null first, which drops answers the current
 * screen cannot show. Progress is shown only before percentage discounts, detail lookups and
 * coupon cancels. It is hidden on their answers and on any message.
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
 * Serves the three store manager screens: the request form (StoreView), a request's details
 * (DiscountDetailView) and the history (DiscountHistoryView). Each instance has one of them; the
 * interactor's answers go to it.
 */
public class ManagerDiscountPresenterImp implements ManagerDiscountPresenter, ManagerDiscountListener {

    /**
     * Only one of these three fields is set, by whichever constructor ran. Nothing assigns the
     * others later, so they stay null for the presenter's lifetime.
     */
    private StoreView storeView;
    private DiscountDetailView discountDetailView;
    private DiscountHistoryView discountHistoryView;
    /**
     * Built in every constructor with this presenter as its listener, so its answers come back to
     * the set methods below.
     */
    private ManagerDiscountInteractor managerDiscountInteractor;

    /**
     * Used by the request form. Answers aimed only at other screens, such as couponCancel and
     * setCouponHistory, are ignored here.
     */
    ManagerDiscountPresenterImp(StoreView storeView) {
        this.storeView = storeView;
        // The view is stored before the interactor is made, so the interactor never receives a
        // presenter without a screen.
        this.managerDiscountInteractor = new MangerDiscountInteractorImp(this);
    }

    ManagerDiscountPresenterImp(DiscountDetailView discountDetailView) {
        this.discountDetailView = discountDetailView;
        this.managerDiscountInteractor = new MangerDiscountInteractorImp(this);
    }

    /**
     * Used by the history fragment. That view has no progress methods, so showProgress and
     * hideProgress do nothing for it.
     */
    ManagerDiscountPresenterImp(DiscountHistoryView discountHistoryView) {
        this.discountHistoryView = discountHistoryView;
        this.managerDiscountInteractor = new MangerDiscountInteractorImp(this);
    }

    /**
     * Only the form and detail screens have progress indicators. With a history-only presenter
     * this call has no effect.
     */
    private void showProgress() {
        if (storeView != null) {
            storeView.showProgress();
        }
        if (discountDetailView != null) {
            discountDetailView.showProgress();
        }
    }

    /**
     * Mirrors showProgress. With the history view it does nothing.
     */
    private void hideProgress() {
        if (storeView != null) {
            storeView.hideProgress();
        }
        if (discountDetailView != null) {
            discountDetailView.hideProgress();
        }
    }

    // ---- the screens' requests ----

    @Override
    public void getMake() {
        managerDiscountInteractor.getMake();
    }

    @Override
    public void getModel(String makeId) {
        // Forwards to the interactor's getModule.
        managerDiscountInteractor.getModule(makeId);
    }

    @Override
    public void checkModelDiscount(String modelId, String storeId) {
        managerDiscountInteractor.checkModelDiscount(modelId, storeId);
    }

    @Override
    public void getProductPrice(String modelId) {
        managerDiscountInteractor.getProductPrice(modelId);
    }

    @Override
    public void percentageBaseDiscount(String storeId, String modelId, String manageId, String percentage) {
        // Progress is shown before the call and hidden again by setPercentageBasedDiscount or
        // showMessage.
        showProgress();
        managerDiscountInteractor.percentageBaseDiscount(storeId, modelId, manageId, percentage);
    }

    @Override
    public void checkCouponCode(String customerMobile) {
        managerDiscountInteractor.checkCouponCode(customerMobile);
    }

    @Override
    public void generateOTP(String customerMobile) {
        managerDiscountInteractor.generateOTP(customerMobile);
    }

    @Override
    public void resendOtp(String customerMobile) {
        managerDiscountInteractor.resendOtp(customerMobile);
    }

    @Override
    public void validateOTP(String customerMobile, String otp) {
        managerDiscountInteractor.validateOTP(customerMobile, otp);
    }

    @Override
    public void sendRequest(String manageId, String storeId, String employeeId, String modelId, String discountPercentage,
                            String discountAmount, String totalAmount, String customerMobile, boolean otpVerified,
                            String customerEmail, String customerName, String otp, String approver) {
        managerDiscountInteractor.sendRequest(manageId, storeId, employeeId, modelId, discountPercentage, discountAmount,
                totalAmount, customerMobile, otpVerified, customerEmail, customerName, otp, approver);
    }

    @Override
    public void discountDetails(String referenceId) {
        // Works for both the form and the detail screen. setDiscountDetails and showMessage hide
        // the indicator again.
        showProgress();
        managerDiscountInteractor.discountDetails(referenceId);
    }

    @Override
    public void alternativeMethod(String approvalCode, String source) {
        managerDiscountInteractor.alternativeMethod(approvalCode, source);
    }

    @Override
    public void findEmployeeName(String employeeId) {
        managerDiscountInteractor.findEmployeeName(employeeId);
    }

    @Override
    public void cancelCoupon(String referenceId) {
        // Hidden again in couponCancel or showMessage.
        showProgress();
        managerDiscountInteractor.cancelCoupon(referenceId);
    }

    @Override
    public void couponHistory(String storeId) {
        // No progress is shown here. The history screen shows either its list or its empty text
        // when setCouponHistory arrives.
        managerDiscountInteractor.couponHistory(storeId);
    }

    // ---- the interactor's answers ----

    @Override
    public void setMake(MakeResponse makeResponse) {
        if (storeView != null) {
            storeView.setMake(makeResponse);
        }
    }

    @Override
    public void setModel(ModelResponse modelResponse) {
        if (storeView != null) {
            storeView.setModel(modelResponse);
        }
    }

    @Override
    public void setProductPrice(ModelPriceResponse response) {
        if (storeView != null) {
            storeView.setProductPrice(response);
        }
    }

    @Override
    public void setDiscountMessage(ModelDiscountResponse modelDiscountResponse) {
        if (storeView != null) {
            storeView.setDiscountMessage(modelDiscountResponse);
        }
    }

    @Override
    public void setCustomerVerification(boolean status, String message, int otp) {
        if (storeView != null) {
            storeView.setCustomerVerification(status, message, otp);
        }
    }

    @Override
    public void setOtpVerification(boolean verification) {
        if (storeView != null) {
            storeView.setOtpVerification(verification);
        }
    }

    @Override
    public void setApprovalRequest(boolean status, String refId) {
        if (storeView != null) {
            storeView.setApprovalRequest(status, refId);
        }
    }

    @Override
    public void setCheckCouponCode(CheckCouponCode response) {
        if (storeView != null) {
            storeView.setCheckCouponCode(response);
        }
    }

    @Override
    public void setPercentageBasedDiscount(SubmitDiscountResponse response) {
        // Progress is hidden first, so the indicator goes away even when no form is attached.
        hideProgress();
        if (storeView != null) {
            storeView.setPercentageBasedDiscount(response);
        }
    }

    @Override
    public void setAmountBasedDiscount(SubmitDiscountResponse response) {
        hideProgress();
        if (storeView != null) {
            storeView.setAmountBasedDiscount(response);
        }
    }

    @Override
    public void setAlternativeMethod(AlternativeMethodResponse response) {
        if (storeView != null) {
            storeView.setAlternativeMethod(response);
        }
    }

    @Override
    public void setEmployeeName(FindEmployeeResponse response) {
        if (storeView != null) {
            storeView.setEmployeeName(response);
        }
    }

    @Override
    public void setDiscountDetails(DiscountDetailsResponse response) {
        // The details go to the form, the detail screen, or both, depending on which is set. The
        // form can request details through discountDetails.
        hideProgress();
        if (storeView != null) {
            storeView.setDiscountDetails(response);
        }
        if (discountDetailView != null) {
            discountDetailView.setDiscountDetails(response);
        }
    }

    @Override
    public void setCouponHistory(CouponHistoryResponse response) {
        if (discountHistoryView != null) {
            discountHistoryView.setCouponHistory(response);
        }
    }

    @Override
    public void setCouponCodeCancel(CommonResponse commonResponse) {
        if (storeView != null) {
            storeView.setCouponCodeCancel(commonResponse);
        }
    }

    /**
     * Only the detail screen receives this kind of cancel answer. A presenter serving the form
     * just hides progress.
     */
    @Override
    public void couponCancel(boolean flag, String message) {
        hideProgress();
        if (discountDetailView != null) {
            discountDetailView.couponCancel(flag, message);
        }
    }

    @Override
    public void showMessage(String message) {
        // Each set view gets the text, and the detail screen shows it through showCouponMessage.
        // Hiding progress here also ends the indicator for a failed request.
        hideProgress();
        if (storeView != null) {
            storeView.showMessage(message);
        }
        if (discountDetailView != null) {
            discountDetailView.showCouponMessage(message);
        }
        if (discountHistoryView != null) {
            discountHistoryView.showMessage(message);
        }
    }
}
