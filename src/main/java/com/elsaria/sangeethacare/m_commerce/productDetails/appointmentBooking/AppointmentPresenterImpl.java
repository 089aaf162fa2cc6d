/*
 * Sits between the booking view and the network interactor, acting as the interactor's listener.
 * Each request shows progress before delegating. Each callback hides progress before forwarding
 * data or a message, so every request hides the spinner once the interactor answers. Store search
 * results reach the view through setSearchQuery.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking;

import com.elsaria.sangeethacare.employee.managerDiscount.manager_pojo.ModelResponse;
import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.model.SearchStoreResponse;

public class AppointmentPresenterImpl implements AppointmentPresenter, AppointmentInteractor.BookingViewListener {

    private AppointmentInteractor appointmentInteractor;
    private BookingView bookingView;

    public AppointmentPresenterImpl(BookingView bookingView) {
        this.bookingView = bookingView;
        // Passing this wires the interactor's results back into the setters below.
        appointmentInteractor = new AppointmentInteractorImpl(this);
    }

    @Override
    public void getMake() {
        // With a null view the request does nothing: no progress is shown and no call is made.
        if (bookingView != null) {
            bookingView.showProgress();
            appointmentInteractor.getMake();
        }
    }

    @Override
    public void getModel(String make_id) {
        if (bookingView != null) {
            bookingView.showProgress();
            appointmentInteractor.getModel(make_id);
        }
    }

    @Override
    public void getSearchString(String searchData) {
        if (bookingView != null) {
            bookingView.showProgress();
            appointmentInteractor.getSearchString(searchData);
        }
    }

    @Override
    public void setMake(ModelResponse managerResponse) {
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
    public void setSearchData(SearchStoreResponse storeResponse) {
        if (bookingView != null) {
            bookingView.hideProgress();
            bookingView.setSearchQuery(storeResponse);
        }
    }

    @Override
    public void showMessage(String msg) {
        if (bookingView != null) {
            // Errors also hide progress, so a failed request does not leave the spinner showing.
            bookingView.hideProgress();
            bookingView.showMessage(msg);
        }
    }
}
