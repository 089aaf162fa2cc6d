/*
 * Fetches stores from the back end through Retrofit, either near a latitude and longitude or
 * matching a search text, and turns each JSON object in the reply's data array into a
 * ListStoreModel. Both requests run asynchronously with enqueue. The screen hears the result only
 * through the StoresList callbacks: a true status gives the list, a false or missing status gives
 * the server's message, and a transport failure gives the exception message. The two methods share
 * no state beyond the context and screen given to the constructor.
 */
package com.elsaria.sangeethacare.sangeetha_care.storeLocator.presenter;

import android.content.Context;

import com.elsaria.sangeethacare.m_commerce.productDetails.appointmentBooking.BookingItemModel;
import com.elsaria.sangeethacare.retrofit.ApiCallable;
import com.elsaria.sangeethacare.retrofit.SangeethaCareApiClient;
import com.elsaria.sangeethacare.sangeetha_care.storeLocator.model.ListStoreModel;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The store locator's presenter: it holds the screen that shows the stores found and the store
 * bookings.
 */
public class StoreListPresenter {

    private final Context context;
    /**
     * The screen that is told the outcome of both requests; it stays referenced while a request is
     * pending.
     */
    private final StoresList storesList;

    public StoreListPresenter(Context context, StoresList storesList) {
        this.context = context;
        this.storesList = storesList;
    }

    /**
     * Asks the back end for the stores near a point and hands them to the screen's success, or
     * its fail (status false) or error (no answer).
     */
    public void getNearStores(String latitude, String longitude) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).getNearStores(latitude, longitude)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        // A missing body (as Retrofit gives for a non-2xx reply), a missing status
                        // and a false status all count as failure; checking body first keeps
                        // body.get from running on null.
                        if (body == null || !body.has("status") || !body.get("status").getAsBoolean()) {
                            // The screen gets the server's message, or an empty string when there
                            // is no body or no message.
                            storesList.fail(body != null && body.has("message") ? body.get("message").getAsString() : "");
                            return;
                        }
                        ArrayList<ListStoreModel> stores = new ArrayList<>();
                        // A reply without data gives an empty list, so success is called with zero
                        // stores rather than fail.
                        JsonArray data = body.has("data") ? body.getAsJsonArray("data") : new JsonArray();
                        for (JsonElement e : data) {
                            JsonObject st = e.getAsJsonObject();
                            // Each field goes through text, so a missing or JSON-null field
                            // becomes an empty string instead of throwing; each element of data
                            // must be a JSON object.
                            stores.add(new ListStoreModel(text(st, "store_name"), text(st, "store_address"),
                                    text(st, "latitude"), text(st, "longitude"), text(st, "store_id"), text(st, "distance")));
                        }
                        // The whole list comes in one reply, so the record count is the list size
                        // and the page count is 1, e.g. three stores give success(stores, 3, 1).
                        storesList.success(stores, stores.size(), 1);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        // String.valueOf turns a null exception message into the text "null"
                        // rather than passing null on.
                        storesList.error(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * Asks the back end for the stores whose name or address holds the text, nearest to the point
     * first, and hands them to the screen's Searchsuccess, or its searchError.
     */
    public void getSearchList(String search, String latitude, String longitude) {
        SangeethaCareApiClient.getClient().create(ApiCallable.class).searchStores(search, latitude, longitude)
                .enqueue(new Callback<JsonObject>() {
                    @Override
                    public void onResponse(Call<JsonObject> call, Response<JsonObject> response) {
                        JsonObject body = response.body();
                        if (body == null || !body.has("status") || !body.get("status").getAsBoolean()) {
                            // Unlike the nearby request, a rejected reply and a transport failure
                            // both go to searchError, so the screen cannot tell them apart by
                            // method.
                            storesList.searchError(body != null && body.has("message") ? body.get("message").getAsString() : "");
                            return;
                        }
                        ArrayList<ListStoreModel> stores = new ArrayList<>();
                        JsonArray data = body.has("data") ? body.getAsJsonArray("data") : new JsonArray();
                        for (JsonElement e : data) {
                            JsonObject st = e.getAsJsonObject();
                            stores.add(new ListStoreModel(text(st, "store_name"), text(st, "store_address"),
                                    text(st, "latitude"), text(st, "longitude"), text(st, "store_id"), text(st, "distance")));
                        }
                        // The counts follow the nearby request: list size as records, one page.
                        storesList.Searchsuccess(stores, stores.size(), 1);
                    }

                    @Override
                    public void onFailure(Call<JsonObject> call, Throwable t) {
                        storesList.searchError(String.valueOf(t.getMessage()));
                    }
                });
    }

    /**
     * A number field such as distance comes back as its JSON text.
     */
    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /**
     * What the presenter tells its screen: the stores near a place or matching a search, the
     * bookings, and the failures.
     */
    public interface StoresList {
        /**
         * success, fail and error answer getNearStores; Searchsuccess and searchError answer
         * getSearchList.
         */
        void success(ArrayList<ListStoreModel> response, int totalRecords, int totalPages);

        void fail(String response);

        void error(String response);

        void Searchsuccess(ArrayList<ListStoreModel> response, int totalRecords, int totalPages);

        void searchError(String response);

        void bookingSuccess(ArrayList<BookingItemModel> response, int totalRecords, int totalPages);
    }
}
