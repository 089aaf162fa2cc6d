/*
 * Handles the wallet super-cash flow through four POST endpoints. It reads the wallet balance with
 * its coupon history, calculates the price after super-cash for a chosen store, make and model,
 * generates a coupon for that choice, and cancels an issued coupon. Each public method builds a
 * Volley StringRequest from its arguments, adds it to one queue shared by every instance, and
 * parses a JSON reply keyed on a boolean status. Results go to a WalletSuperCash listener through
 * a success, error and fail callback for each operation.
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
import com.elsaria.sangeethacare.SangeethaOffers.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.Data;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class WalletSCCouponPresenter {
    /**
     * Only used to reach the application context for the shared queue.
     */
    private Context context;
    /**
     * Receives the twelve callbacks, three for each of the four request types.
     */
    private WalletSCCouponPresenter.WalletSuperCash walletList;
    private ProgressDialog progress;
    /**
     * Static and built on first use, so every WalletSCCouponPresenter shares one queue.
     */
    private static RequestQueue requestQueue;

    /**
     * synchronized, so concurrent first calls cannot create two queues; later calls return the
     * same queue and have no further use for the context.
     */
    private static synchronized RequestQueue getRequestQueue(Context context) {
        if (requestQueue == null)
            requestQueue = Volley.newRequestQueue(context.getApplicationContext());
        return requestQueue;
    }


    /**
     * Stores references only; no request is made until one of the public methods runs.
     */
    public WalletSCCouponPresenter(Context context, WalletSCCouponPresenter.WalletSuperCash walletSuperCash) {
        this.context = context;
        this.walletList = walletSuperCash;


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
     * Cancels one issued coupon. Here the superCashId argument is sent as supercash_history_id,
     * while the other three calls send their superCashId as supercash_offer_id. The history list
     * stores each entry's supercash_history_id through setsOfferID.
     */
    public void cancelCoupon(final String registrationId, final String superCashId, final String couponCode) {


        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-cancel", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        // Only the server's message text is passed on; the rest of the reply is
                        // not read.
                        String message = responseJsonObject.getString("message");
                        walletList.cancelCouponSuccess(message);

                    } else {
                        walletList.cancelCouponError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    walletList.cancelCouponFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                walletList.cancelCouponFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("registration_id", registrationId);
                params.put("supercash_history_id", superCashId);
                params.put("coupon_code", couponCode);
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    /**
     * Requests a coupon for the chosen store, make and model under one super-cash offer; the
     * fields sent match those of getSuperCashInfo.
     */
    public void generateCouponCode(final String registrationId, final String superCashId, final String modelID, final String makeId, final String storeId) {


        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-generate", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        // apx_coupon_code and message must both be present, or the whole reply
                        // goes to ccFail.
                        CouponCodeResponse ccResponse = new CouponCodeResponse();
                        // status is read a second time inside the true branch, so the value stored
                        // on the response is always true.
                        boolean stts = responseJsonObject.getBoolean("status");
                        String apxCoupon = responseJsonObject.getString("apx_coupon_code");
                        String message = responseJsonObject.getString("message");

                        ccResponse.setStatus(stts);
                        ccResponse.setApxCouponCode(apxCoupon);
                        ccResponse.setMessage(message);
                        walletList.ccSuccess(ccResponse);
                    } else {
                        walletList.ccError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    walletList.ccFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                walletList.ccFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("registration_id", registrationId);
                params.put("supercash_offer_id", superCashId);
                params.put("model_id", modelID);
                params.put("store_id", storeId);
                params.put("make_id", makeId);
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    public void getAllWalletCashHistory(final String registrationId, final String superCashId) {
        final ArrayList<WalletSuperCashCouponItem> walletArrayList = new ArrayList<>();
        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-history", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        // The balance sits next to the history under data, and supercash_amount is
                        // copied onto every item built below.
                        JSONObject data1 = responseJsonObject.getJSONObject("data");
                        String walletCash = data1.getString("supercash_amount");
                        // Read as a string and parsed again, which accepts the history either as a
                        // real JSON array or as a string holding array text, because getString on
                        // an array value returns its JSON text.
                        String superCashHistory = data1.getString("supercash_history");

                        JSONArray data = new JSONArray(superCashHistory);
                        // walletSuccess never gets an empty list. Three history entries give three
                        // items, each with walletAr 3. No entries give one placeholder item that
                        // holds only the balance and walletAr 0.
                        if(data.length()>0) {
                            for (int i = 0; i < data.length(); i++) {
                                JSONObject historyObject = data.getJSONObject(i);
                                WalletSuperCashCouponItem couponHistoryItem = new WalletSuperCashCouponItem();
                                couponHistoryItem.setSupercashAmount(walletCash);
                                // The entry's supercash_history_id is stored through setsOfferID.
                                couponHistoryItem.setsOfferID(historyObject.getString("supercash_history_id"));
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
                                couponHistoryItem.setWalletAr(data.length());
                                walletArrayList.add(couponHistoryItem);
                            }
                        }else {
                            WalletSuperCashCouponItem item=new WalletSuperCashCouponItem();
                            item.setWalletAr(data.length());
                            item.setSupercashAmount(walletCash);
                            walletArrayList.add(item);
                        }
                        walletList.walletSuccess(walletArrayList, 0, 0);
                    } else {
                        walletList.walletError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    walletList.WalletFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                walletList.WalletFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                params.put("registration_id", registrationId);
                params.put("supercash_offer_id", superCashId);
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    public void getSuperCashInfo(final String registrationId, final String superCashId, final String modelID, final String makeId, final String storeId) {


        StringRequest jsonRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-calculate", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject responseJsonObject = new JSONObject(response);
                    boolean status = responseJsonObject.getBoolean("status");
                    if (status) {
                        // current_price, supercash_discount and total_amount come from the nested
                        // data object; a missing one throws JSONException and ends in gscFail.
                        JSONObject data = responseJsonObject.getJSONObject("data");
                        Data data1 = new Data();

                        String currentPrice = data.getString("current_price");
                        String supercashDiscount = data.getString("supercash_discount");
                        String totalAmount = data.getString("total_amount");

                        data1.setCurrentPrice(currentPrice);
                        data1.setSupercashDiscount(supercashDiscount);
                        // total_amount must be plain integer text such as "1499". A value like
                        // "1499.50" throws NumberFormatException, which ends in gscFail.
                        // current_price and supercash_discount stay as strings.
                        data1.setTotalAmount(Integer.parseInt(totalAmount));


                        // Reached only when all three values were read and total_amount parsed as
                        // an integer.
                        walletList.gscSuccess(data1);
                    } else {
                        walletList.gscError(responseJsonObject.getString("message"));
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    walletList.gscFail("Something went wrong. Please try after some time.");
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                    walletList.gscFail("Something went wrong. Please try after some time.");
                }

            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                walletList.gscFail("Server Error.\n Please try after some time.");
            }

        }) {
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();
                // Uses the same five fields as generateCouponCode, so equal arguments ask both
                // endpoints about the same offer, store, make and model.
                params.put("registration_id", registrationId);
                params.put("supercash_offer_id", superCashId);
                params.put("model_id", modelID);
                params.put("store_id", storeId);
                params.put("make_id", makeId);
                Log.e("parans", params.toString());
                Log.e("parans", params.toString());
                return params;
            }
        };
        getRequestQueue(context).add(jsonRequest);
    }

    /**
     * For each operation, the success method gets parsed data: a list, Data, CouponCodeResponse,
     * or the server message for a cancel. The error method gets the server message when status is
     * false. The fail method gets fixed text for unreadable JSON or a transport error.
     */
    public interface WalletSuperCash {

        void walletSuccess(ArrayList<WalletSuperCashCouponItem> storelistitem, int start, int itemCount);

        void walletError(String message);

        void WalletFail(String message);

        void gscSuccess(Data data);

        void gscError(String message);

        void gscFail(String message);

        void ccSuccess(CouponCodeResponse couponCodeResponse);

        void ccError(String message);

        void ccFail(String message);

        void cancelCouponSuccess(String responseJsonObject);

        void cancelCouponError(String message);

        void cancelCouponFail(String message);

    }

}
