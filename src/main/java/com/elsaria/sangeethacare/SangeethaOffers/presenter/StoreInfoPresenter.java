/*
 * Fetches the lists used in an offer claim: eligible stores for an offer, makes for a store,
 * models for a make, then submits the chosen model; it also fetches the coupon history for an
 * offer. A second family of store, make and model lists serves post-cash offers. Each public
 * method builds one Volley StringRequest on AppConstants.zapStoreBackEndBaseUrl plus a path, adds
 * it to a queue shared by all instances, and parses a JSON reply keyed on a boolean status.
 * Outcomes go to an OffersLists listener through success, error and fail callbacks grouped by list
 * type, and both families share the store, make and model groups.
 */
package com.elsaria.sangeethacare.SangeethaOffers.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elsaria.sangeethacare.SangeethaOffers.model.CouponHistoryItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.MakeModelItem;
import com.elsaria.sangeethacare.SangeethaOffers.model.StoreItem;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class StoreInfoPresenter {
    /**
     * Only used to reach the application context for the shared queue.
     */
    private Context context;
    /**
     * Target of all fifteen callbacks; each request reports to one group of three.
     */
    private StoreInfoPresenter.OffersLists storelist;
    private ProgressDialog progress;
    /**
     * One queue for every StoreInfoPresenter, separate from the static queues the other presenter
     * classes keep.
     */
    private static RequestQueue requestQueue;

    /**
     * synchronized, so two threads cannot both see null and build two queues. After the first call
     * the same queue comes back each time, and the context argument has no further effect.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        }
        return requestQueue;
    }


    /**
     * Stores references only; no request is made here.
     */
    public StoreInfoPresenter(Context context, StoreInfoPresenter.OffersLists storelist) {
        this.context = context;
        this.storelist = storelist;


    }


    private void hidepDialog() {
        if (progress.isShowing())
            progress.dismiss();
    }

    private void showpDialog() {
        if (!progress.isShowing())
            progress.show();
    }

    public void getAllStores(final String OfferID, final String registrationId) {
        // Filled in the listener. Entries parsed before a failing one are dropped, because the
        // fail path never delivers this list.
        final ArrayList<StoreItem> storeArrayList = new ArrayList<>();

        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-custom-eligible-store", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    // A reply without status throws and reaches fail rather than error.
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        JSONArray storeArray = responseJsonObject.getJSONArray("data");
                        for (int i = 0; i < storeArray.length(); i++) {
                            JSONObject storeObject = storeArray.getJSONObject(i);
                            StoreItem storeItem = new StoreItem();
                            // id, store_code and store_name must all be present on every entry;
                            // one missing key anywhere sends the whole reply to fail.
                            storeItem.setStoreId(storeObject.getString("id"));
                            storeItem.setStoreCode(storeObject.getString("store_code"));
                            storeItem.setStoreName(storeObject.getString("store_name"));


                            storeArrayList.add(storeItem);
                        }
                        // start and itemCount are fixed at 0, and the list is empty when data is
                        // an empty array.
                        storelist.success(storeArrayList, 0, 0);
                    } else if (!status) {
                        storelist.error(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    storelist.fail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any VolleyError, whether a timeout or an HTTP error status, becomes this fixed
                // message.
                storelist.fail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this when it encodes the POST body, after the enclosing method has
                // returned, which is why the arguments are final.
                Map<String, String> params = new HashMap<String, String>();
                params.put("offer_id", OfferID);
                params.put("registration_id", registrationId);
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    public void getAllmakeStores(final String OfferID, final String storeId, final String registrationId) {
        final ArrayList<MakeItem> storeArrayList = new ArrayList<>();

        // Posts offer_id, store_id and registration_id. Each data entry needs id and make_name, or
        // the reply ends in makeFail.
        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-custom-eligible-make", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        JSONArray storeArray = responseJsonObject.getJSONArray("data");
                        for (int i = 0; i < storeArray.length(); i++) {
                            JSONObject storeObject = storeArray.getJSONObject(i);
                            MakeItem storeItem = new MakeItem();
                            storeItem.setMakeID(storeObject.getString("id"));
                            storeItem.setMakeName(storeObject.getString("make_name"));


                            storeArrayList.add(storeItem);
                        }
                        // The make callbacks also serve getAllmake, so the listener cannot tell
                        // from the callback which request produced a list.
                        storelist.makeSuccess(storeArrayList, 0, 0);
                    } else if (!status) {
                        storelist.makeError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    storelist.makeFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                storelist.makeFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("offer_id", OfferID);
                params.put("store_id", storeId);
                params.put("registration_id", registrationId);
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    public void getAllmakeStoreModel(final String OfferID, final String storeId, final String makeID, final String registrationId) {
        final ArrayList<MakeModelItem> storeArrayList = new ArrayList<>();

        // Posts the offer, store and make ids. Each entry needs id and model_name, or the reply
        // ends in modelFail.
        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-custom-eligible-model", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        JSONArray storeArray = responseJsonObject.getJSONArray("data");
                        for (int i = 0; i < storeArray.length(); i++) {
                            JSONObject storeObject = storeArray.getJSONObject(i);
                            MakeModelItem storeItem = new MakeModelItem();
                            storeItem.setModelID(storeObject.getString("id"));
                            storeItem.setModelName(storeObject.getString("model_name"));


                            storeArrayList.add(storeItem);
                        }
                        // getAllmakePostCashModel also reports here, so both kinds of model list
                        // arrive through modelSuccess.
                        storelist.modelSuccess(storeArrayList, 0, 0);
                    } else if (!status) {
                        storelist.modelError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    storelist.modelFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                storelist.modelFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("offer_id", OfferID);
                params.put("store_id", storeId);
                params.put("make_id", makeID);
                params.put("registration_id", registrationId);
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    public void getCouponHistory(final String OfferID, final String registrationId) {
        final ArrayList<CouponHistoryItem> storeArrayList = new ArrayList<>();

        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-custom-offer-history", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        // Entries come from the coupon_histroy array. Each must carry all eleven
                        // fields read below, or the whole reply goes to historyFail. A JSON null
                        // value does not throw: getString returns it as the text "null".
                        JSONArray storeArray = responseJsonObject.getJSONArray("coupon_histroy");
                        for (int i = 0; i < storeArray.length(); i++) {
                            JSONObject historyObject = storeArray.getJSONObject(i);
                            CouponHistoryItem couponHistoryItem = new CouponHistoryItem();

                            couponHistoryItem.setStoreName(historyObject.getString("store_name"));
                            couponHistoryItem.setModelName(historyObject.getString("model_name"));
                            couponHistoryItem.setDiscountAmount(historyObject.getString("discount_amount"));
                            couponHistoryItem.setStartDate(historyObject.getString("start_date"));
                            couponHistoryItem.setEndDate(historyObject.getString("end_date"));
                            couponHistoryItem.setCouponCode(historyObject.getString("coupon_code"));
                            couponHistoryItem.setCouponStatus(historyObject.getString("coupon_status"));
                            couponHistoryItem.setUsedInvoiceNo(historyObject.getString("used_invoice_no"));
                            couponHistoryItem.setUsedInvoiceDate(historyObject.getString("used_invoice_date"));
                            couponHistoryItem.setCreatedAt(historyObject.getString("created_at"));
                            couponHistoryItem.setExpiredAt(historyObject.getString("expired_at"));

                            storeArrayList.add(couponHistoryItem);
                        }
                        storelist.historySuccess(storeArrayList, 0, 0);
                    } else {
                        Log.e("Mess", responseJsonObject.getString("message"));
                        Log.e("Mess", responseJsonObject.getString("message"));
                        // status false: the server's message is passed to historyError.
                        storelist.historyError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {

                    e.printStackTrace();
                    storelist.historyFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                storelist.historyFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("offer_id", OfferID);
                params.put("registration_id", registrationId);
                Log.e("params", params.toString());
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    /**
     * Submits the chosen offer, store, make and model for this registration; the InfId argument is
     * sent as model_id. On status true the whole reply object goes to claimOfferSuccess, so the
     * listener reads any other fields itself; this method reads only status and message.
     */
    public void claimOfferPhone(final String OfferId, final String storeId, final String makeID, final String InfId, final String registrationId) {
        new ArrayList<>();


        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-custom-offer-submit", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");


                    Log.e("error", responseJsonObject.toString());
                    Log.e("error", responseJsonObject.toString());
                    if (status) {
                        storelist.claimOfferSuccess(responseJsonObject);
                    } else if (!status) {
                        storelist.claimError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    storelist.claimFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // String.valueOf turns a null localized message into the text "null", so the log
                // call always gets a string.
                Log.e("error", error.toString());
                Log.e("error", String.valueOf(error.getLocalizedMessage()));

                storelist.claimFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("offer_id", OfferId);
                params.put("store_id", storeId);
                params.put("make_id", makeID);
                params.put("model_id", InfId);
                params.put("registration_id", registrationId);
                Log.e("parms", params.toString());
                Log.e("parms", params.toString());
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    /**
     * The stores of the post-cash offers (GET api-new-store), to the store callbacks.
     */
    public void getAllPOstCashStores() {
        // kind 0 selects store parsing and the success, error and fail group; a GET sends no form
        // body, so params is null.
        postCashList(Request.Method.GET, "api-new-store", null, 0);
    }

    /**
     * Every make (GET api-new-make), to the make* callbacks.
     */
    public void getAllmake() {
        postCashList(Request.Method.GET, "api-new-make", null, 1);
    }

    /**
     * The models of one make (POST api-new-model with make_id), to the model* callbacks.
     */
    public void getAllmakePostCashModel(final String makeID) {
        // Only this post-cash call sends a body. Its map is built before the request is queued,
        // while the other methods build theirs inside getParams.
        Map<String, String> params = new HashMap<>();
        params.put("make_id", makeID);
        postCashList(Request.Method.POST, "api-new-model", params, 2);
    }

    /**
     * One list request of the post-cash screen. kind 0 reads stores (id, store_code, store_name),
     * 1 makes (id, make_name), 2 models (id, model_name) from "data", and answers the matching
     * success/error/fail callback.
     */
    private void postCashList(int method, String path, final Map<String, String> params, final int kind) {
        // The lambda captures params and kind, so one listener body serves all three list types.
        StringRequest jsonRequest = new StringRequest(method, AppConstants.zapStoreBackEndBaseUrl + path, response -> {
            try {
                JSONObject responseJsonObject = new JSONObject(response);
                if (responseJsonObject.getBoolean("status")) {
                    JSONArray array = responseJsonObject.getJSONArray("data");
                    // All three lists are created on each reply, but only the one matching kind is
                    // filled; the other two stay empty and are discarded.
                    ArrayList<StoreItem> stores = new ArrayList<>();
                    ArrayList<MakeItem> makes = new ArrayList<>();
                    ArrayList<MakeModelItem> models = new ArrayList<>();
                    for (int i = 0; i < array.length(); i++) {
                        JSONObject item = array.getJSONObject(i);
                        // Only 0 and 1 are matched exactly; any other kind, not just 2, is parsed
                        // as a model.
                        if (kind == 0) {
                            StoreItem storeItem = new StoreItem();
                            storeItem.setStoreId(item.getString("id"));
                            storeItem.setStoreCode(item.getString("store_code"));
                            storeItem.setStoreName(item.getString("store_name"));
                            stores.add(storeItem);
                        } else if (kind == 1) {
                            MakeItem makeItem = new MakeItem();
                            makeItem.setMakeID(item.getString("id"));
                            makeItem.setMakeName(item.getString("make_name"));
                            makes.add(makeItem);
                        } else {
                            MakeModelItem modelItem = new MakeModelItem();
                            modelItem.setModelID(item.getString("id"));
                            modelItem.setModelName(item.getString("model_name"));
                            models.add(modelItem);
                        }
                    }
                    if (kind == 0) storelist.success(stores, 0, 0);
                    else if (kind == 1) storelist.makeSuccess(makes, 0, 0);
                    else storelist.modelSuccess(models, 0, 0);
                } else {
                    // status false: the message goes to the error callback for the same kind, so
                    // kind 1 calls makeError.
                    String message = responseJsonObject.getString("message");
                    if (kind == 0) storelist.error(message);
                    else if (kind == 1) storelist.makeError(message);
                    else storelist.modelError(message);
                }
            } catch (JSONException e) {
                e.printStackTrace();
                // Parsing failures go through postCashFail, so the fail callback matches kind in
                // the same way as success and error.
                postCashFail(kind, "Something went wrong. Please try after some time.");
            }
        }, error -> postCashFail(kind, "Server Error.\n Please try after some time.")) {
            @Override
            protected Map<String, String> getParams() {
                // Returns the caller's map as given: null for the two GET paths and make_id for
                // the model POST.
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    /**
     * Uses the same fallback as postCashList: 0 goes to stores, 1 to makes and any other value to
     * models.
     */
    private void postCashFail(int kind, String message) {
        if (kind == 0) storelist.fail(message);
        else if (kind == 1) storelist.makeFail(message);
        else storelist.modelFail(message);
    }

    /**
     * Five groups of three callbacks. In each group the success method gets the parsed list, with
     * start and itemCount always 0 from this class; claimOfferSuccess gets the raw reply instead.
     * The error method gets the server's message when status is false. The fail method gets fixed
     * text when the reply cannot be parsed or the request fails in transport.
     */
    public interface OffersLists {

        void success(ArrayList<StoreItem> storelistitem, int start, int itemCount);

        void error(String message);

        void fail(String message);

        void makeSuccess(ArrayList<MakeItem> storelistitem, int start, int itemCount);

        void makeError(String message);

        void makeFail(String message);

        void modelSuccess(ArrayList<MakeModelItem> modelModels, int start, int itemCount);

        void modelError(String message);

        void modelFail(String message);

        void historySuccess(ArrayList<CouponHistoryItem> storelistitem, int start, int itemCount);

        void historyError(String message);

        void historyFail(String message);

        void claimOfferSuccess(JSONObject responseJsonObject);

        void claimError(String message);
        void claimFail(String message);

    }

}
