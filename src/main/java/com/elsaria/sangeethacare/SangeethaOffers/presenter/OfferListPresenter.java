/*
 * Sends a registration id to the api-custom-offer endpoint and turns the JSON reply into a list of
 * OfferListModel objects for an OffersLists listener. getAllOfferList builds a Volley
 * StringRequest that carries the id as a form field and adds it to a request queue shared by every
 * instance. The response listener then picks one of three callbacks. Offersuccess fires when
 * status is true and every offer parses. Offererror gets the server's message when status is
 * false. Offerfail gets fixed text when the JSON cannot be read or the request itself fails.
 */
package com.elsaria.sangeethacare.SangeethaOffers.presenter;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elsaria.sangeethacare.SangeethaOffers.model.OfferListModel;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter that loads the offer list for one registration id and reports the outcome through
 * OffersLists. Calls share one Volley request queue built from the application context.
 */
public class OfferListPresenter {
    /**
     * Used only to reach the application context when the shared queue is first built.
     */
    private Context context;
    /**
     * Receives the outcome of each request through one of its three callbacks.
     */
    private OfferListPresenter.OffersLists storelist;
    private ProgressDialog progress;
    /**
     * Static, so one queue serves every OfferListPresenter and outlives any single screen; it is
     * created on the first request.
     */
    private static RequestQueue requestQueue;


    /**
     * Only stores references; nothing is sent until getAllOfferList is called.
     */
    public OfferListPresenter(Context context, OfferListPresenter.OffersLists storelist) {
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

    public void getAllOfferList(final String registrationId) {
        // Created per call and filled inside the listener. If a later offer fails to parse, for
        // example the third entry lacks end_date, the first two are already parsed but are never
        // delivered, because the caller only receives Offerfail.
        final ArrayList<OfferListModel> storeArrayList = new ArrayList<>();
        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-custom-offer", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    // A reply without a status key throws JSONException and ends in Offerfail, not
                    // Offererror.
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        JSONArray OfferArray = responseJsonObject.getJSONArray("offer_details");
                        for (int i = 0; i < OfferArray.length(); i++) {
                            JSONObject offerObject = OfferArray.getJSONObject(i);
                            // Each of the 21 keys is read with getString, which throws when a key
                            // is absent, so one incomplete offer fails the whole list. All
                            // arguments are strings, so their order must match the OfferListModel
                            // constructor by hand; a swap would still compile.
                            OfferListModel offerListModel = new OfferListModel(
                                    offerObject.getString("offer_id"),
                                    offerObject.getString("offer_name"),
                                    offerObject.getString("start_date"),
                                    offerObject.getString("end_date"),
                                    offerObject.getString("offer_notes"),
                                    offerObject.getString("offer_banner"),
                                    offerObject.getString("offer_bg"),
                                    offerObject.getString("offer_coupon_bg"),
                                    offerObject.getString("offer_top_bg"),
                                    offerObject.getString("menu_show"),
                                    offerObject.getString("banner_show"),
                                    offerObject.getString("field_color"),
                                    offerObject.getString("button_text_color"),
                                    offerObject.getString("button_bg_color"),
                                    offerObject.getString("history_bg_color"),
                                    offerObject.getString("model_color"),
                                    offerObject.getString("date_color"),
                                    offerObject.getString("coupon_text_color"),
                                    offerObject.getString("coupon_color"),
                                    offerObject.getString("amount_color"),
                                    offerObject.getString("status_color")

                            );
                            storeArrayList.add(offerListModel);
                        }
                        // start and itemCount are always 0 here, and an empty offer_details array
                        // still reaches this call with an empty list.
                        storelist.Offersuccess(storeArrayList, 0, 0);
                    } else {
                        storelist.Offererror(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    storelist.Offerfail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Every transport failure, whether a timeout, no network or an HTTP error status,
                // gets this fixed text; the VolleyError detail is not passed on.
                storelist.Offerfail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                // Volley calls this later, when it encodes the POST body, which is why
                // registrationId is captured as final.
                Map<String, String> params = new HashMap<String, String>();
                params.put("registration_id", registrationId);
                return params;
            }
        };
        // Built from the application context, so the long-lived static queue does not hold on to
        // an Activity.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        requestQueue.add(jsonRequest);
    }

    /**
     * Volley delivers its listener calls on the main thread, so implementations can update views
     * directly.
     */
    public interface OffersLists {
        void Offersuccess(ArrayList<OfferListModel> storelistitem, int start, int itemCount);

        void Offererror(String encodedResponseString);

        void Offerfail(String encodedResponseString);
    }

}
