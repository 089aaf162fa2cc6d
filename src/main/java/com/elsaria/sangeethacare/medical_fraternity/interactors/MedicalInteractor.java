/*
 * Contract between the presenter and the network layer: the two request methods return nothing,
 * and results arrive later through BookingViewListener, one callback per outcome.
 */
package com.elsaria.sangeethacare.medical_fraternity.interactors;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;

public interface MedicalInteractor {
    void getMake();

    void getModel(String makeId);

    interface BookingViewListener {
        void setMake(MakeResponse managerResponse);

        void setModel(ModelResponse managerResponse);

        void showMessage(String msg);
    }
}
