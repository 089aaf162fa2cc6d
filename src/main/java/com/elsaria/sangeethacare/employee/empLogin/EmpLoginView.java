/*
 * Callbacks the login screen offers its presenter: per-field error setters, progress show and
 * hide, a message sink, and one entry for each kind of account data a login reply can carry.
 */
package com.elsaria.sangeethacare.employee.empLogin;

import com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData;

public interface EmpLoginView {
    void hideProgress();
    void loginSuccesses(EmpData empData);
    void onIdError(String message);
    void onPassError(String message);
    void setASMData(ASMData asmData);
    void setOnlineDeliveryData(OnlineDeliveryData onlineDeliveryData);
    void setStoreData(StoreData storeData);
    void showMessage(String message);
    void showProgress();
}
