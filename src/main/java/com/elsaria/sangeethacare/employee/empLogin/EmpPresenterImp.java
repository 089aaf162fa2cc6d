/*
 * Sits between the login screen and the interactor. It validates the two text fields, shows
 * progress and starts the network call, then serves as the interactor's listener. Each listener
 * callback first hides progress and then forwards the same value to the view, so the spinner is
 * cleared before any result or message reaches it. Every call on the view is guarded by a null
 * check.
 */
package com.elsaria.sangeethacare.employee.empLogin;

import android.text.TextUtils;

import com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData;

public class EmpPresenterImp implements EmpPresenter, EmpInteractor.LoginProgressListener {

    private EmpLoginView empLoginView;
    private EmpInteractor empInteractor;

    /**
     * Passing this makes the presenter the interactor's listener, so the interactor's replies come
     * back through the methods below. The view is held as given and never reset here.
     */
    EmpPresenterImp(EmpLoginView empLoginView) {
        this.empLoginView = empLoginView;
        this.empInteractor = new EmpInteractorImp(this);
    }


    @Override
    public void login(String username, String password,String imeiNumber) {
        if (empLoginView != null) {
            // Checks run in order, so only the first empty field is flagged. With both fields
            // empty, only the id error appears and the password error waits for the next attempt.
            if (username.isEmpty()) {
                empLoginView.onIdError("Please Enter Emp Id");
            } else if (TextUtils.isEmpty(password)) {
                empLoginView.onPassError("Please Enter password");
            } else {
                // Progress is shown only after both fields pass. Every listener callback below
                // hides it again before it forwards anything.
                empLoginView.showProgress();
                empInteractor.login(username, password,imeiNumber);
            }
        }
    }

    @Override
    public void loginSuccesses(EmpData empData) {
        if (empLoginView != null) {
            empLoginView.hideProgress();
            empLoginView.loginSuccesses(empData);
        }
    }

    @Override
    public void setASMData(ASMData asmData) {
        if (empLoginView != null) {
            empLoginView.hideProgress();
            empLoginView.setASMData(asmData);
        }
    }

    @Override
    public void setOnlineDeliveryData(OnlineDeliveryData onlineDeliveryData) {
        if (empLoginView != null) {
            empLoginView.hideProgress();
            empLoginView.setOnlineDeliveryData(onlineDeliveryData);
        }
    }

    @Override
    public void setStoreData(StoreData storeData) {
        if (empLoginView != null) {
            empLoginView.hideProgress();
            empLoginView.setStoreData(storeData);
        }
    }

    @Override
    public void showMessage(String message) {
        if (empLoginView != null) {
            empLoginView.hideProgress();
            empLoginView.showMessage(message);
        }
    }
}
