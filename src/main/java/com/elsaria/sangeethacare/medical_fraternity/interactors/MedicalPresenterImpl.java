/*
 * Sits between a MedicalView and a MedicalInteractorImpl that it creates itself, and registers
 * itself as that interactor's listener. Each request shows progress before the call. Each result
 * or message hides progress again before handing data to the view. Every method checks the view
 * for null and does nothing when there is none.
 */
package com.elsaria.sangeethacare.medical_fraternity.interactors;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.MakeResponse;
import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;

public class MedicalPresenterImpl implements MedicalPresenter, MedicalInteractor.BookingViewListener {
    private MedicalView bookingView;
    private MedicalInteractor appointmentInteractor;

    public MedicalPresenterImpl(MedicalView bookingView) {
        this.bookingView = bookingView;
        // Passing this routes the interactor's callbacks into setMake, setModel and showMessage
        // below.
        appointmentInteractor = new MedicalInteractorImpl(this);
    }

    @Override
    public void getMake() {
        if (bookingView != null) {
            bookingView.showProgress();
            appointmentInteractor.getMake();
        }
    }

    @Override
    public void getModel(String makeId) {
        if (bookingView != null) {
            bookingView.showProgress();
            appointmentInteractor.getModel(makeId);
        }
    }

    @Override
    public void setMake(MakeResponse managerResponse) {
        if (bookingView != null) {
            bookingView.hideProgress();
            bookingView.setMake(managerResponse);
        }
    }

    @Override
    public void setModel(ModelResponse managerResponse) {
        if (bookingView != null) {
            bookingView.hideProgress();
            bookingView.setModel(managerResponse);
        }
    }

    @Override
    public void showMessage(String msg) {
        // Errors also hide progress, so a failed call does not leave the progress indicator
        // showing.
        if (bookingView != null) {
            bookingView.hideProgress();
            bookingView.showMessage(msg);
        }
    }
}
