/*
 * Sits between the view and the interactor. Requests pass through to the interactor, and the
 * interactor's two results pass back to the view. The constructor builds the interactor with this
 * presenter as its listener, so a presenter must exist before any request.
 */
package com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.history;

import com.elsaria.sangeethacare.sangeetha_care.profile.appleCashback.model.history.HistoryResponse;

public class HistoryPresenterImp implements HistoryPresenter, HistoryInteractor.ManagerDiscountListener {
    
    private HistoryView historyView;
    private HistoryInteractor historyInteractor;

    HistoryPresenterImp(HistoryView historyView) {
        this.historyView = historyView;
        this.historyInteractor = new HistoryInteractorImp(this);
    }

    @Override
    public void getHistory(HistoryResponse historyResponse) {
        // historyView is only set in the constructor, so this check guards against a null view
        // passed in.
        if (historyView != null) {
            historyView.setHistory(historyResponse);
        }
    }

    @Override
    public void showMessage(String msg) {
        if (historyView != null) {
            historyView.showMessage(msg);
        }
    }

    @Override
    public void getHistory(String registration_id) {
        if (historyInteractor != null) {
            historyInteractor.getHistory(registration_id);
        }
    }
}
