package com.elsaria.sangeethacare.sangeetha_care.storeLocator.presenter;

import android.content.Context;

import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.BookingItemModel;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.ListStoreModel;

import java.util.ArrayList;

/**
 * The store locator's presenter: it holds the screen that shows the stores found and the store
 * bookings.
 */
public class StoreListPresenter {

    private final Context context;
    private final StoresList storesList;

    public StoreListPresenter(Context context, StoresList storesList) {
        this.context = context;
        this.storesList = storesList;
    }

    /**
     * What the presenter tells its screen: the stores near a place or matching a search, the
     * bookings, and the failures.
     */
    public interface StoresList {
        void success(ArrayList<ListStoreModel> response, int totalRecords, int totalPages);

        void fail(String response);

        void error(String response);

        void Searchsuccess(ArrayList<ListStoreModel> response, int totalRecords, int totalPages);

        void searchError(String response);

        void bookingSuccess(ArrayList<BookingItemModel> response, int totalRecords, int totalPages);
    }
}
