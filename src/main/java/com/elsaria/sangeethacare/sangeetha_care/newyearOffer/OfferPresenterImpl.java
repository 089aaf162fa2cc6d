/*
 * Sits between OfferView and OfferInteractor: it checks screen input, toggles the progress
 * indicator and passes interactor results on to the view. A request either shows a validation
 * message without touching the network, or shows progress and starts a call. Every callback hides
 * progress before it passes data or a message to the view. Each method first checks that offerView
 * is not null.
 */
package com.elsaria.sangeethacare.sangeetha_care.newyearOffer;

import android.text.TextUtils;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.CouponResponse;
import com.elsaria.sangeethacare.sangeetha_care.newyearOffer.model.StoreResponse;

public class OfferPresenterImpl implements OfferPresenter,
        OfferInteractor.DiwaliOfferListener {

    private OfferView offerView;
    private OfferInteractor offerInteractor;

    public OfferPresenterImpl(OfferView offerView) {
        this.offerView = offerView;
        // Passing this registers the presenter as the interactor's listener, so results arrive in
        // the set methods and showMessage below.
        this.offerInteractor = new OfferInteractorImpl(this);
    }

    @Override
    public void getCouponCode(String regId, String makeId, String modelId, String storeId) {
        if (offerView != null) {
            // The checks run in a fixed order: registration, make, model, then store. Only the
            // first missing value is reported, so an empty make and an empty store give just
            // "Please select make.". TextUtils.isEmpty treats null and "" the same.
            if (TextUtils.isEmpty(regId)) {
                offerView.showMessage("Please login.");
            } else if (TextUtils.isEmpty(makeId)) {
                offerView.showMessage("Please select make.");
            } else if (TextUtils.isEmpty(modelId)) {
                offerView.showMessage("Please select model.");
            } else if (TextUtils.isEmpty(storeId)) {
                offerView.showMessage("Please select store.");
            } else {
                // Progress is shown before the request is enqueued, so the hideProgress in
                // whichever callback follows always has something to close.
                offerView.showProgress();
                offerInteractor.getCouponCode(regId, makeId, modelId, storeId);
            }
        }
    }

    @Override
    public void getMake() {
        if (offerView != null) {
            offerView.showProgress();
            offerInteractor.getMake();
        }
    }

    @Override
    public void getModel(String makeId) {
        if (offerView != null) {
            // Without a make, no model request is sent and the view gets only a message.
            if (TextUtils.isEmpty(makeId)) {
                offerView.showMessage("Please select model");
            } else {
                offerView.showProgress();
                offerInteractor.getModel(makeId);
            }
        }
    }

    @Override
    public void getStore() {
        if (offerView != null) {
            offerView.showProgress();
            offerInteractor.getStore();
        }
    }

    /**
     * Called from the Retrofit callback. couponResponse may be null when the response had no body.
     */
    @Override
    public void setCouponCode(CouponResponse couponResponse) {
        if (offerView != null) {
            offerView.hideProgress();
            offerView.setCouponCode(couponResponse);
        }
    }

    @Override
    public void setMake(MakeResponse makeResponse) {
        if (offerView != null) {
            offerView.hideProgress();
            offerView.setMake(makeResponse);
        }
    }

    @Override
    public void setModel(ModelResponse modelResponse) {
        if (offerView != null) {
            offerView.hideProgress();
            offerView.setModel(modelResponse);
        }
    }

    @Override
    public void setStore(StoreResponse storeResponse) {
        if (offerView != null) {
            offerView.hideProgress();
            offerView.setStore(storeResponse);
        }
    }

    /**
     * Receives interactor failures, which are either an HTTP reason phrase or an exception
     * message. Either may be null or empty.
     */
    @Override
    public void showMessage(String message) {
        if (offerView != null) {
            offerView.hideProgress();
            offerView.showMessage(message);
        }
    }
}
