/*
 * Screen callbacks that the presenter drives: progress on and off around each request, then a make
 * list, a model list or a message.
 */
package com.elsaria.sangeethacare.medical_fraternity.interactors;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;

public interface MedicalView {
    void showProgress();

    void hideProgress();

    void showMessage(String msg);

    void setMake(MakeResponse response);

    void setModel(ModelResponse response);
}
