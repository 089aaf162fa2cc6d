/*
 * Sits between the two screens and the interactor. One instance serves either an InstantCashView
 * or a SaleView, chosen by the constructor, and the other field stays null. Request methods check
 * their view, validate the ids, show progress and start the interactor call. Listener callbacks
 * hide progress and forward results to the same view. Coupon detail and cancel act only for
 * InstantCashView, and make, model, offer and coupon code only for SaleView, so a call meant for
 * the other screen does nothing.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponCodeResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.CouponDetailResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.instantCash.model.OfferModel;

public class SalePresenterImp implements SalePresenter, SaleInteractor.SaleListener {

    private InstantCashView instantCashView;
    private SaleView saleView;
    private SaleInteractor saleInteractor;


    /**
     * Each constructor builds its own interactor with this presenter as the listener, so results
     * come back to the view set here.
     */
    SalePresenterImp(InstantCashView instantCashView) {
        this.instantCashView = instantCashView;
        saleInteractor = new SaleInteractorImp(this);
    }

    SalePresenterImp(SaleView saleView) {
        this.saleView = saleView;
        saleInteractor = new SaleInteractorImp(this);
    }

    @Override
    public void cancelCoupon(String regId, String couponCode) {
        if (instantCashView != null) {

            // The checks run in order: login first, then the coupon. With regId "R1" and
            // couponCode "", the view shows "Coupon Code is empty." and no request is sent.
            if (regId == null || regId.isEmpty())
                instantCashView.showMessage("Please login");
            else {
                if (couponCode.isEmpty())
                    instantCashView.showMessage("Coupon Code is empty.");
                else {
                    instantCashView.showProgress();
                    saleInteractor.cancelCoupon(regId, couponCode);
                }
            }
        }
    }

    @Override
    public void getCouponCode(String modelId, String regId, String offerId) {
        if (saleView != null) {
            // The order of the checks decides which message appears. With a regId set, offerId ""
            // and modelId "", the view shows "Please select offer." and no request is sent.
            if(regId==null||regId.isEmpty())
                saleView.showMessage("Please login");
            else if (offerId==null||offerId.isEmpty())
                saleView.showMessage("Please select offer.");
            else if (modelId==null||modelId.isEmpty())
                saleView.showMessage("Please select model.");
            else {
                saleView.showProgress();
                saleInteractor.getCouponCode(modelId,regId,offerId);
            }
        }
    }

    @Override
    public void getCouponDetail(String regId) {

        if (instantCashView != null) {

            if (regId == null || regId.isEmpty())
                instantCashView.showMessage("Please login");
            else {
                instantCashView.showProgress();
                saleInteractor.getCouponDetail(regId);
            }
        }
    }

    @Override
    public void getMake() {
        // No progress is shown for makes, and setMake hides none, so the overlay stays balanced.
        if (saleView != null)
            saleInteractor.getMake();
    }

    @Override
    public void getModel(String makeId) {
        if (saleView != null) {
            saleView.showProgress();
            saleInteractor.getModel(makeId);
        }
    }

    @Override
    public void getOffer(String makeId, String modelId) {
        if (saleView != null) {
            saleView.showProgress();
            saleInteractor.getOffer(makeId, modelId);
        }
    }

    @Override
    public void setCancelCouponStatus(boolean status, String msg) {
        if (instantCashView != null) {
            instantCashView.hideProgress();
            instantCashView.setCancelCouponStatus(status, msg);
        }
    }

    @Override
    public void setCouponCode(CouponCodeResponse couponCode) {
        if(saleView!=null){
            saleView.hideProgress();
            saleView.setCouponCode(couponCode);
        }
    }

    @Override
    public void setCouponDetail(CouponDetailResponse couponDetail) {

        if (instantCashView != null) {
            instantCashView.hideProgress();
            instantCashView.setCouponDetail(couponDetail);
        }
    }

    @Override
    public void setMake(MakeResponse managerResponse) {
        if (saleView != null)
            saleView.setMake(managerResponse);
    }

    @Override
    public void setModel(ModelResponse modelResponse) {
        if (saleView != null) {
            saleView.hideProgress();
            saleView.setModel(modelResponse);
        }
    }

    @Override
    public void setOffer(OfferModel offerModel) {
        if (saleView != null) {
            saleView.hideProgress();
            saleView.setOffer(offerModel);
        }
    }


    @Override
    public void showMessage(String msg) {
        if (saleView != null)
            saleView.showMessage(msg);
        else if (instantCashView != null)
            instantCashView.showMessage(msg);

    }



}
