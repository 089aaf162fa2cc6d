/*
 * Callbacks a presenter uses to drive the make and model screen: toggling progress, filling each
 * spinner from its response and showing messages.
 */
package com.elsaria.sangeethacare.sangeetha_care.anniversarySale.referAFriend;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;

public interface MakeModuleView {
    void showProgress();

    void hideProgress();

    void setMake(MakeResponse response);

    void setModel(ModelResponse response);

    void showMessage(String message);
}
