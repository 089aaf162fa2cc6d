/*
 * Declares the login operation and the listener through which its asynchronous outcome returns:
 * one setter per kind of account data the reply can carry, loginSuccesses for employee data, and
 * showMessage for any error text.
 */
package com.elsaria.sangeethacare.employee.empLogin;

import com.elsaria.sangeethacare.employee.empLogin.loginModel.ASMData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.EmpData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.OnlineDeliveryData;
import com.elsaria.sangeethacare.employee.empLogin.loginModel.StoreData;

public interface EmpInteractor {
    void login(String username, String password,String imeiNumber);

    interface LoginProgressListener {

        void loginSuccesses(EmpData empData);

        void setASMData(ASMData asmData);

        void setOnlineDeliveryData(OnlineDeliveryData onlineDeliveryData);

        void setStoreData(StoreData storeData);

        void showMessage(String message);
    }
}
