/*
 * Sits between a screen and SuperCashInteractorImp. Request methods check their input, show the
 * view's progress indicator and pass the call to the interactor. The interactor answers through
 * the SuperCashListener callbacks here, which hide progress and hand the response to the view. The
 * constructor used sets the mode: one sets superCashView and superCashInteractor for lookups,
 * coupons and the calculation, and the other sets superCashHistoryView and superCashInteractor1
 * for history. Callbacks null-check the view they use, so each reaches only the screen this
 * instance was built for.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash;

import android.text.TextUtils;
import android.util.Log;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.SuperCashResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.history.SuperCashHistoryResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.ProductTypeResponse;

public class SuperCashPresenterImp implements SuperCashPresenter, SuperCashInteractor.SuperCashListener{

    /**
     * Set only by the first constructor and null in history mode, which turns every request except
     * getSuperCashHistory into a no-op.
     */
    private SuperCashView superCashView;
    private SuperCashHistoryView superCashHistoryView;
    /**
     * One interactor per constructor, and the one not chosen stays null. Each gets this presenter
     * as its listener, so its responses come back to the callbacks below.
     */
    private SuperCashInteractor superCashInteractor,superCashInteractor1;

    public SuperCashPresenterImp(SuperCashView superCashView) {
        this.superCashView = superCashView;
        superCashInteractor = new SuperCashInteractorImp(this);
    }

    public SuperCashPresenterImp(SuperCashHistoryView superCashHistoryView) {
        this.superCashHistoryView = superCashHistoryView;
        superCashInteractor1 = new SuperCashInteractorImp(this);
    }

    @Override
    public void getProductType() {
       // Nothing is shown or sent when superCashView is null, which is the case on an instance
       // built for history.
       if(superCashView!=null){
           superCashView.showProgress();
           superCashInteractor.getProductType();
       }
    }

    @Override
    public void getMake() {
        if(superCashView!=null){
            superCashView.showProgress();
            superCashInteractor.getMake();
        }
    }

    @Override
    public void getNewMake(String productTypeID) {
        if(superCashView!=null){
            superCashView.showProgress();
            superCashInteractor.getNewMake(productTypeID);
        }
    }

    @Override
    public void getModel(String makeID) {
        if(superCashView!=null){
            // TextUtils.isEmpty is true for both null and "", so a missing make ID stops here with
            // a message. No progress is shown, so no hideProgress is owed.
            if(TextUtils.isEmpty(makeID)){
                superCashView.showMessage("Please select model");
            }else {
                superCashView.showProgress();
                superCashInteractor.getModel(makeID);
            }
        }
    }

    @Override
    public void getModel(String make_id, String id) {
        if(superCashView!=null){
            if(TextUtils.isEmpty(make_id)){
                superCashView.showMessage("Please select model");
            }else {
                superCashView.showProgress();
                superCashInteractor.getModel(make_id,id);
            }
        }
    }

    @Override
    public void generateCoupon(String registrationId, String imeiNo, String modelId) {
        if(superCashView!=null) {
            // Only modelId is checked; registrationId and imeiNo reach the interactor as given,
            // empty or not.
            if (TextUtils.isEmpty(modelId)) {
                superCashView.showMessage("Please select model");
            } else {
                superCashView.showProgress();
                superCashInteractor.generateCoupon(registrationId, imeiNo,modelId);
            }
        }
    }

    @Override
    public void calculateSuperCash(String registrationId, String imeiNo, String modelId) {
        if(superCashView!=null) {
            if (TextUtils.isEmpty(modelId)) {
                superCashView.showMessage("Please select model");
            } else {
                superCashView.showProgress();
                superCashInteractor.calculateSuperCash(registrationId, imeiNo,modelId);
            }
        }

    }

    @Override
    public void checkCouponCode(String regId) {
        if(superCashView!=null){
            // An empty or null regId is answered with a login prompt, and no request is sent.
            if(TextUtils.isEmpty(regId)){
                superCashView.showMessage("Please Login");
            }else{
                superCashView.showProgress();
                superCashInteractor.checkCouponCode(regId);
            }
        }
    }

    @Override
    public void couponCodeCancel(String regId) {
        if(superCashView!=null){
            if(TextUtils.isEmpty(regId)){
                superCashView.showMessage("Please Login");
            }else{
                superCashView.showProgress();
                superCashInteractor.couponCodeCancel(regId);
            }
        }
    }

    @Override
    public void getSuperCashHistory(String registrationId, String imeiNo) {
        // Works only on an instance built with the SuperCashHistoryView constructor, because that
        // constructor alone sets both superCashHistoryView and superCashInteractor1.
        superCashHistoryView.showProgress();
        superCashInteractor1.superCashHistory(registrationId,imeiNo);
    }

    @Override
    public void setProducTType(ProductTypeResponse managerResponse) {
        // Each result callback hides progress before passing data on, so the view is out of its
        // loading state when it renders the result.
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.setProductType(managerResponse);
        }
    }

    /**
     * Message callback for both modes. Whichever view is set shows the text and then drops its
     * progress indicator, so a request that ends in a message does not leave progress showing.
     */
    @Override
    public void showMessage(String msg) {
        if(superCashView!=null){
            superCashView.showMessage(msg);
            superCashView.hideProgress();
        }

        if(superCashHistoryView!=null){
            superCashHistoryView.showMessage(msg);
            superCashHistoryView.hideProgress();
        }
    }

    @Override
    public void superCashHistory(SuperCashHistoryResponse superCashHistoryResponse) {
        // Only the history view receives this, so an instance built for the main screen discards
        // the response.
        if(superCashHistoryView!=null){
            superCashHistoryView.hideProgress();
            superCashHistoryView.getHistory(superCashHistoryResponse);
        }
    }

    @Override
    public void setCouponCodeCancel(CommonResponse commonResponse) {
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.setCouponCodeCancel(commonResponse);
        }
    }

    @Override
    public void setCheckCouponCode(CheckCouponCode checkCouponCode) {
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.setCheckCouponCode(checkCouponCode);
        }
    }

    @Override
    public void setNewMake(MakeResponse managerResponse) {
        // The new-make and make results both go to the same setMake on the view, so the view
        // cannot tell which request produced the list.
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.setMake(managerResponse);

        }
    }

    @Override
    public void setMake(MakeResponse managerResponse) {
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.setMake(managerResponse);

        }
    }

    @Override
    public void setModel(ModelResponse managerResponse) {
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.setModel(managerResponse);
        }
    }

    @Override
    public void generateCoupon(CouponCodeResponse couponCodeResponse) {
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.getCoupon(couponCodeResponse);
        }
    }

    @Override
    public void calculateSuperCash(SuperCashResponse superCashResponse) {
        Log.e("test","progress");
        if(superCashView!=null){
            superCashView.hideProgress();
            superCashView.calculateSuperCash(superCashResponse);
        }
    }
}
