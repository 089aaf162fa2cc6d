/*
 * Posts a registration id to the wallet-check endpoint with Volley, turns the returned wallet
 * details into WalletListSuperCashItem objects and reports the outcome to the WalletSuperCash
 * callback given at construction. The response listener picks one of three callbacks:
 * walletSuccess with the parsed list when status is true, walletError with the server's message
 * when status is false, and WalletFail on a JSON parse error or a Volley network error. Requests
 * go through a static RequestQueue that is created on first use and reused by every instance.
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
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletListSuperCashItem;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletSuperCashListPresenter {
    private Context context;
    /**
     * Receives every outcome of getAllWalletCashList; with Volley's default delivery its methods
     * are called on the main thread.
     */
    private  WalletSuperCash walletList;
    private ProgressDialog progress;
    /**
     * Static, so every presenter instance shares it; it stays null until the first request is
     * sent.
     */
    private static RequestQueue requestQueue;

    public WalletSuperCashListPresenter(Context context, WalletSuperCash walletList) {
        this.context= context;
        this.walletList=walletList;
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
     * Returns as soon as the request is queued; the result arrives later through walletList, and
     * reg_id is sent as the form field registration_id.
     */
    public void  getAllWalletCashList(final String reg_id )
    {
        // A new list is made for each call and filled inside the listener, so an empty
        // wallet_details array gives walletSuccess an empty list.
        final ArrayList<WalletListSuperCashItem> walletListItems = new ArrayList<WalletListSuperCashItem>();
        StringRequest stringRequest = new StringRequest(Request.Method.POST,
                AppConstants.zapStoreBackEndBaseUrl + "api-wallet-check",
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {


                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // A missing or non-boolean status throws here and ends in WalletFail
                            // rather than walletError.
                            boolean status = jsonObject.getBoolean("status");
                            if (status) {
                                JSONObject dataObj = jsonObject.getJSONObject("data");
                                String lists = dataObj.getString("wallet_details");
                                // wallet_details is read as a string and then parsed again as a
                                // JSON array.
                                JSONArray jsonArray = new JSONArray(lists);
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObjLists = jsonArray.getJSONObject(i);

                                    WalletListSuperCashItem item = new WalletListSuperCashItem();
                                    // Every field is read with getString, so one missing key in
                                    // any entry throws, drops the whole list and reports
                                    // WalletFail; no partial list is delivered.
                                    item.setsOfferID(jsonObjLists.getString("supercash_offer_id"));
                                    item.setSupercashAmount(jsonObjLists.getString("supercash_amount"));
                                    // color_setting arrives as a JSON string that holds an object
                                    String colorSetting=jsonObjLists.getString("color_setting");
                                    JSONObject jobColor= new JSONObject(colorSetting);
                                    item.setOffer_banner(jobColor.getString("offer_banner"));
                                    item.setOffer_coupon_bg(jobColor.getString("offer_coupon_bg"));
                                    item.setOffer_bg(jobColor.getString("offer_bg"));
                                    item.setOffer_top_bg(jobColor.getString("offer_top_bg"));
                                    item.setOffer_icon(jobColor.getString("offer_icon"));
                                    item.setField_color(jobColor.getString("field_color"));
                                    item.setButton_text_color(jobColor.getString("button_text_color"));
                                    item.setButton_bg_color(jobColor.getString("button_bg_color"));
                                    item.setHistory_bg_color(jobColor.getString("history_bg_color"));
                                    item.setModel_color(jobColor.getString("model_color"));
                                    item.setDate_color(jobColor.getString("date_color"));
                                    item.setCoupon_text_color(jobColor.getString("coupon_text_color"));
                                    item.setCoupon_color(jobColor.getString("coupon_color"));
                                    item.setAmount_color(jobColor.getString("amount_color"));
                                    item.setStatus_color(jobColor.getString("status_color"));
                                    walletListItems.add(item);
                                }
                                // Count and page size are passed as 0 here.
                                walletList.walletSuccess(walletListItems,0, 0);
                            } else {

                                // If message is absent, getString throws and WalletFail is
                                // reported instead of walletError.
                                walletList.walletError(jsonObject.getString("message"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            walletList.WalletFail("Something went wrong. Please try after some time.");

                        }
                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // Volley sends network failures, timeouts and non-2xx HTTP responses here.
                        walletList.WalletFail("Server Error.\n Please try after some time.");
                    }
                }
        ) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("registration_id", reg_id);
                return params;
            }

        };
        // One queue, built on the application context, is shared by all calls.
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        requestQueue.add(stringRequest);
    }
    /**
     * Callback contract: walletError carries a server-reported failure, WalletFail carries a parse
     * or transport failure.
     */
    public interface WalletSuperCash{
        void walletSuccess(ArrayList<WalletListSuperCashItem> offerList, int total_count, int page_size);
        void walletError(String message);
        void WalletFail(String message);


}
}
