/*
 * Sits between the wallet screen and the network layer. Each request method first checks that a
 * view is attached, then validates its required arguments in a fixed order, shows progress and
 * hands off to a WalletInteractorImpl created with this presenter as its listener. When a result
 * arrives, the matching callback hides progress and forwards the response to the view, and errors
 * reach the view only through showMessage. Every method checks walletView for null first, so a
 * null view turns each one into a no-op.
 */
package com.elsaria.sangeethacare.sangeetha_care.wallet;

import android.text.TextUtils;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.registration.api_response.CommonResponse;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.couponCode.CheckCouponCode;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.CalculationResponse;
import com.elsaria.sangeethacare.sangeetha_care.wallet.model.GenerateCouponResponse;

public class WalletPresenterImpl implements WalletPresenter, WalletInteractor.WalletListener {

    private WalletView walletView;
    private WalletInteractor walletInteractor;

    public WalletPresenterImpl(WalletView walletView) {
        this.walletView = walletView;
        // Passing this during construction works because the interactor's constructor only stores
        // the reference; its callbacks fire later.
        walletInteractor = new WalletInteractorImpl(this);
    }

    @Override
    public void calculateSuperCash(String regId, String imeiNo, String modelId) {
        if (walletView != null) {
            // Checks run in order and the first failure wins. With regId "" and modelId "", only
            // "Please login." is shown and nothing is sent. TextUtils.isEmpty treats null and ""
            // alike, and imeiNo is not checked.
            if (TextUtils.isEmpty(regId)) walletView.showMessage("Please login.");
            else if (TextUtils.isEmpty(modelId))
                walletView.showMessage("Please select model.");
            else {
                // Progress is shown only after validation passes, so a rejected request leaves no
                // spinner to hide.
                walletView.showProgress();
                walletInteractor.calculateSuperCash(regId, imeiNo, modelId);
            }
        }
    }

    @Override
    public void cancelCoupon(String regId, String historyId, String couponCode) {
        if (walletView != null) {
            // historyId is not validated; only regId and couponCode must be non-empty.
            if (TextUtils.isEmpty(regId)) walletView.showMessage("Please login.");
            else if (TextUtils.isEmpty(couponCode))
                walletView.showMessage("Please select coupon.");
            else {
                walletView.showProgress();
                walletInteractor.cancelCoupon(regId, historyId, couponCode);
            }
        }
    }

    @Override
    public void checkCouponCode(String regId) {
        if (walletView != null) {
            if (TextUtils.isEmpty(regId)) walletView.showMessage("Please login.");
            else {
                walletView.showProgress();
                walletInteractor.checkCouponCode(regId);
            }
        }
    }

    @Override
    public void couponCodeCancel(String regId) {
        if (walletView != null) {
            if (TextUtils.isEmpty(regId)) walletView.showMessage("Please login.");
            else {
                walletView.showProgress();
                walletInteractor.couponCodeCancel(regId);
            }
        }
    }

    @Override
    public void generateCoupon(String regId, String imeiNo, String modelId) {
        if (walletView != null) {
            if (TextUtils.isEmpty(regId)) walletView.showMessage("Please login.");
            else if (TextUtils.isEmpty(modelId))
                walletView.showMessage("Please select model.");
            else {
                walletView.showProgress();
                walletInteractor.generateCoupon(regId, imeiNo, modelId);
            }
        }
    }

    @Override
    public void getMake() {
        // With no argument to check, progress is shown and the request sent whenever a view is
        // attached.
        if (walletView != null) {
            walletView.showProgress();
            walletInteractor.getMake();
        }
    }

    @Override
    public void getModel(String makeId) {
        if (walletView != null) {
            // An empty makeId reports the same "Please select model." text used for a missing
            // modelId.
            if (TextUtils.isEmpty(makeId)) walletView.showMessage("Please select model.");
            else {
                walletView.showProgress();
                walletInteractor.getModel(makeId);
            }
        }
    }

    @Override
    public void setCanCelCoupon(CommonResponse canCelCoupon) {
        if (walletView != null) {
            // Each result setter hides progress before passing the response on, and the response
            // can be null if the server sent no body.
            walletView.hideProgress();
            walletView.setCanCelCoupon(canCelCoupon);
        }
    }

    @Override
    public void setCheckCouponCode(CheckCouponCode checkCouponCode) {
        if (walletView != null) {
            walletView.hideProgress();
            walletView.setCheckCouponCode(checkCouponCode);
        }
    }

    @Override
    public void setCoupon(GenerateCouponResponse coupon) {
        if (walletView != null) {
            walletView.hideProgress();
            walletView.setCoupon(coupon);
        }
    }

    @Override
    public void setCouponCodeCancel(CommonResponse commonResponse) {
        if (walletView != null) {
            walletView.hideProgress();
            walletView.setCouponCodeCancel(commonResponse);
        }
    }

    @Override
    public void setMake(MakeResponse make) {
        if (walletView != null) {
            walletView.hideProgress();
            walletView.setMake(make);
        }
    }

    @Override
    public void setModel(ModelResponse model) {
        if (walletView != null) {
            walletView.hideProgress();
            walletView.setModel(model);
        }
    }

    @Override
    public void setSuperCash(CalculationResponse superCash) {
        if (walletView != null) {
            walletView.hideProgress();
            walletView.setSuperCash(superCash);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Carries both transport failures and non-2xx replies, and msg may be null or empty.
        if (walletView != null) walletView.showMessage(msg);
    }
}
