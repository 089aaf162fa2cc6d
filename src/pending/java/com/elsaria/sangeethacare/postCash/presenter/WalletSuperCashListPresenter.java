/*
 * Loads a customer's SuperCash wallet. It POSTs the customer's registration id to the wallet-check
 * endpoint, builds one item per offer from the reply (id, amount and a set of colour values), and
 * reports through the listener interface at the end of the file. All instances share one static
 * request queue, built on the first call from the application context. The listener gets its
 * answer only after Volley delivers the response.
 */
package com.elsaria.sangeethacare.postCash.presenter;

import android.app.ProgressDialog;
import android.content.Context;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// List of SC benefit offers
public class WalletSuperCashListPresenter {
    /**
     * Receives every outcome of getAllWalletCashList; it is set once in the constructor.
     */
    private WalletSuperCash walletList;
    private Context context;
    private ProgressDialog progress;
    /**
     * Static, so every instance shares it. It stays null until the first request creates it.
     */
    private static RequestQueue requestQueue;

    /**
     * The context is kept only so the queue can be built from its application context on the first
     * request.
     */
    public WalletSuperCashListPresenter(Context ctx, WalletSuperCash listener) {
        this.context = ctx;
        this.walletList = listener;
    }

    private void hidepDialog() {
        if (progress.isShowing())
            progress.dismiss();
    }

    private void showpDialog() {
        if (!progress.isShowing())
            progress.show();
    }


    /**
     * Loads every SuperCash offer in the customer's wallet. The listener gets exactly one of
     * walletSuccess, walletError or WalletFail per call.
     */
    public void getAllWalletCashList(final String customerId) {

        // A new list for each call, filled only inside onResponse, so separate requests never
        // share items.
        final ArrayList<WalletListSuperCashItem> todaysList = new ArrayList<>();
        // Always 0; kept only to match the walletSuccess signature.
        final int noSale = 0, imeiList = 0;
        // POSTs to the backend base URL plus "api-wallet-check". Volley runs both listeners below
        // on the main thread.
        StringRequest loginRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-check", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject objectFromString = new JSONObject(response);
                    // A missing or non-boolean "status" throws JSONException here, so the response
                    // is reported as WalletFail rather than walletError.
                    boolean loginFlag = objectFromString.getBoolean("status");
                    if (loginFlag) {
                        JSONObject dataObj = objectFromString.getJSONObject("data");
                        String wallet_details = dataObj.getString("wallet_details");
                        // Read as text and re-parsed, so either a nested array or an encoded
                        // string is accepted. An empty array gives walletSuccess an empty list,
                        // unlike the history call.
                        JSONArray jsonArray = new JSONArray(wallet_details);
                        //each offers
                        for (int i = 0; i < jsonArray.length(); i++) {
                            WalletListSuperCashItem item;
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            item = new WalletListSuperCashItem();
                            // The offer id and amount come straight from each entry, while the
                            // colours come from its nested color_setting text.
                            item.setsOfferID(jsonObject.getString("supercash_offer_id"));
                            item.setSupercashAmount(jsonObject.getString("supercash_amount"));
                            String colorSetting = jsonObject.getString("color_setting");
                            // color_setting is likewise parsed from text. Every listed colour key
                            // must be present, or the whole list fails.
                            JSONObject colorObject = new JSONObject(colorSetting);
                            item.setOffer_banner(colorObject.getString("offer_banner"));
                            item.setOffer_coupon_bg(colorObject.getString("offer_coupon_bg"));
                            item.setOffer_bg(colorObject.getString("offer_bg"));
                            item.setOffer_top_bg(colorObject.getString("offer_top_bg"));
                            item.setOffer_icon(colorObject.getString("offer_icon"));
                            item.setField_color(colorObject.getString("field_color"));
                            item.setButton_text_color(colorObject.getString("button_text_color"));
                            item.setButton_bg_color(colorObject.getString("button_bg_color"));
                            item.setHistory_bg_color(colorObject.getString("history_bg_color"));
                            item.setModel_color(colorObject.getString("model_color"));
                            item.setDate_color(colorObject.getString("date_color"));
                            item.setCoupon_text_color(colorObject.getString("coupon_text_color"));
                            item.setCoupon_color(colorObject.getString("coupon_color"));
                            item.setAmount_color(colorObject.getString("amount_color"));
                            item.setStatus_color(colorObject.getString("status_color"));
                            todaysList.add(item);
                        }
                        // Called only after every entry has parsed, with the complete list and the
                        // two zero counters.
                        walletList.walletSuccess(todaysList, noSale, imeiList);
                    } else {

                        // A false status must still carry "message". Without it, the JSONException
                        // sends the call to WalletFail instead.
                        walletList.walletError(objectFromString.getString("message"));

                    }
                } catch (JSONException e) {
                    // One malformed offer discards all offers parsed so far and reports
                    // WalletFail.
                    e.printStackTrace();
                    walletList.WalletFail("Something went wrong. Please try after some time.");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Any Volley failure, such as a timeout, no connection or a non-2xx reply, gets
                // this fixed text. The error details are not passed on.
                walletList.WalletFail("Server Error.\n Please try after some time.");
            }
        })
        {
            // Volley form-encodes this map as the POST body. Only the registration id is sent.
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("registration_id", customerId);

                return MyData;
            }
        };
        // One queue is built once and shared by every call.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        requestQueue.add(loginRequest);
    }

    /**
     * Each call produces exactly one of three outcomes. Success means status was true and every
     * offer parsed. Error carries the server's own message when status was false. Fail carries a
     * fixed text when the JSON could not be parsed or the request itself failed.
     */
    public interface WalletSuperCash {
        void walletSuccess(ArrayList<WalletListSuperCashItem> todaysList, int noSale, int imeiNo);

        void walletError(String errorMsg);

        void WalletFail(String errorMsg);
    }
}
