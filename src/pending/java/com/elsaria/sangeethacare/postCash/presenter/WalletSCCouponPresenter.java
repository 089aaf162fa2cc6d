/*
 * Wraps four POST calls to the store backend's SuperCash wallet endpoints: history, price
 * calculation, coupon generation and coupon cancel. Each public method builds a Volley
 * StringRequest with form parameters, queues it on one static RequestQueue and returns at once.
 * The listener later parses the JSON reply and reports through the WalletSuperCash callbacks given
 * to the constructor. Each request has its own Success / Error / Fail trio: Success when "status"
 * is true, Error with the server's "message" when it is false, and Fail with fixed text on parse
 * or network errors.
 */
package com.elsaria.sangeethacare.postCash.presenter;

import android.app.ProgressDialog;
import android.content.Context;
import android.util.Log;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.elsaria.sangeethacare.postCash.model.WalletSuperCashCouponItem;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.Data;
import com.elsaria.sangeethacare.sangeetha_care.anniversarySale.superCash.model.coupon.CouponCodeResponse;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

// SuperCash Benefit details with coupon
public class WalletSCCouponPresenter {
    /**
     * Receives every result. It is set once in the constructor and used from the response
     * listeners, so it must outlive any request still in flight.
     */
    private WalletSuperCash walletList;
    private Context context;
    private ProgressDialog progress;
    /**
     * Static, so all presenter instances share one queue and its worker threads instead of each
     * call making a new one.
     */
    private static RequestQueue sRequestQueue;

    /**
     * Lazily creates the shared queue on first use. It is synchronized so two first calls on
     * different threads cannot each build a queue. It passes the application context so the static
     * field keeps no reference to the Context it was handed.
     */
    private static synchronized RequestQueue getRequestQueue(Context ctx) {
        if (sRequestQueue == null)
            sRequestQueue = Volley.newRequestQueue(ctx.getApplicationContext());
        return sRequestQueue;
    }

    /**
     * Only stores references; no network work starts until one of the request methods is called.
     */
    public WalletSCCouponPresenter(Context ctx, WalletSuperCash listener) {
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
     * Fetches the SuperCash balance and its coupon history for one customer and offer, then calls
     * walletSuccess with one list item per history entry.
     */
    public void getAllWalletCashHistory(final String customerId, final String offerId) {

        // Filled only inside the listener, so it is empty until the response arrives and is handed
        // to the callback as a whole.
        final ArrayList<WalletSuperCashCouponItem> todaysList = new ArrayList<>();
        // Both are fixed at zero, so walletSuccess always receives 0 for these two arguments.
        final int noSale = 0, imeiList = 0;
        StringRequest loginRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-history", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject objectFromString = new JSONObject(response);
                    boolean loginFlag = objectFromString.getBoolean("status");
                    // A false status is a server-side refusal and goes to walletError. A missing
                    // status key throws and ends up in WalletFail instead.
                    if (loginFlag) {
                        JSONObject dataObj = objectFromString.getJSONObject("data");
                        String supercash_amount = dataObj.getString("supercash_amount");
                        String supercash_history = dataObj.getString("supercash_history");


                        // The history field is read as text and then re-parsed as an array, so a
                        // missing field or text that is not a JSON array throws JSONException and
                        // leads to WalletFail.
                        JSONArray jsonArray = new JSONArray(supercash_history);
                        int length = jsonArray.length();
                        if(length>0) {
                            for (int i = 0; i < length; i++) {
                                WalletSuperCashCouponItem item;
                                //each offers
                                JSONObject jsonObject = jsonArray.getJSONObject(i);
                                item = new WalletSuperCashCouponItem();
                                item.setSupercashAmount(supercash_amount);
                                item.setsOfferID(jsonObject.getString("supercash_history_id"));
                                item.setModelName(jsonObject.getString("model_name"));
                                item.setDiscountAmount(jsonObject.getString("discount_amount"));
                                item.setStartDate(jsonObject.getString("start_date"));
                                item.setEndDate(jsonObject.getString("end_date"));
                                item.setCouponCode(jsonObject.getString("coupon_code"));
                                item.setCouponStatus(jsonObject.getString("coupon_status"));
                                item.setUsedInvoiceNo(jsonObject.getString("used_invoice_no"));
                                item.setUsedInvoiceDate(jsonObject.getString("used_invoice_date"));
                                item.setCreatedAt(jsonObject.getString("created_at"));
                                item.setExpiredAt(jsonObject.getString("expired_at"));
                                // Every item carries the total entry count, so the receiver can
                                // read it from any element. For example, 3 history entries give 3
                                // items, each with walletAr 3.
                                item.setWalletAr(jsonArray.length());
                                todaysList.add(item);
                            }
                        }

                        else
                        {
                            // An empty history still yields one placeholder item holding only the
                            // balance and walletAr 0. A successful reply therefore never produces
                            // an empty list, and the receiver can tell the cases apart by walletAr
                            // being 0.
                            WalletSuperCashCouponItem item;
                            item = new WalletSuperCashCouponItem();
                            item.setWalletAr(jsonArray.length());
                            item.setSupercashAmount(supercash_amount);
                            todaysList.add(item);
                        }

                        // Called only after every entry has parsed. If any entry lacks one of the
                        // read keys, no partial list is delivered and WalletFail is called
                        // instead.
                        walletList.walletSuccess(todaysList, noSale, imeiList);
                    } else {

                        walletList.walletError(objectFromString.getString("message"));

                    }
                } catch (JSONException e) {
                    // This catch covers both the envelope and every history entry, so the user
                    // sees the generic message whatever field was wrong.
                    e.printStackTrace();
                    walletList.WalletFail("Something went wrong. Please try after some time.");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network, timeout and HTTP error statuses all arrive here, and the VolleyError
                // details are not passed on.
                walletList.WalletFail("Server Error.\n Please try after some time.");
            }
        })
        {
            // Volley sends these as form-encoded POST body fields.
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("registration_id", customerId);
                MyData.put("supercash_offer_id", offerId);

                return MyData;
            }
        };
        // One queue is shared across all calls.
        RequestQueue requestQueue = getRequestQueue(context);
        requestQueue.add(loginRequest);
    }

    /**
     * Asks the server to issue a coupon for a product at a store under a SuperCash offer and
     * reports the code through ccSuccess.
     */
    public void generateCouponCode(final String customerId, final String sOfferID, final String modelId, final String productID
            , final String storeId) {

        StringRequest loginRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-generate", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject objectFromString = new JSONObject(response);

                    boolean st = objectFromString.getBoolean("status");
                    if (st) {
                        CouponCodeResponse loginResponse = new CouponCodeResponse();
                        // Re-reads the same key as st, so inside this branch the status stored in
                        // the response is always true.
                        boolean status = objectFromString.getBoolean("status");
                        String couponCoode = objectFromString.getString("apx_coupon_code");
                        String message = objectFromString.getString("message");
                        {
                            loginResponse.setStatus(status);
                            loginResponse.setApxCouponCode(couponCoode);
                            loginResponse.setMessage(message);
                        }

                        walletList.ccSuccess(loginResponse);
                    } else {

                        // The server's own message is passed on unchanged. A reply with status
                        // false but no message key throws and becomes ccFail.
                        walletList.ccError(objectFromString.getString("message"));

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
        })
        {
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("registration_id", customerId);
                MyData.put("supercash_offer_id", sOfferID);
                MyData.put("model_id", modelId);
                MyData.put("store_id", storeId);
                // The productID argument is sent under the make_id key, so callers must pass the
                // make identifier in that position.
                MyData.put("make_id", productID);

                return MyData;
            }
        };
        RequestQueue requestQueue = getRequestQueue(context);
        requestQueue.add(loginRequest);
    }

    /**
     * Asks the server for the price breakdown of a product under a SuperCash offer and reports it
     * through gscSuccess. It takes the same parameters as generateCouponCode.
     */
    public void getSuperCashInfo(final String customerId, final String sOfferID, final String modelId, final String productID
            , final String storeId) {

        StringRequest loginRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-calculate", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject objectFromString = new JSONObject(response);

                    boolean st = objectFromString.getBoolean("status");
                    if (st) {
                        JSONObject objectFromDataArray = objectFromString.getJSONObject("data");
                        Data loginResponse = new Data();
                        // Current price and discount are kept as strings, while the total is
                        // converted to an int below.
                        String status = objectFromDataArray.getString("current_price");
                        String amt = objectFromDataArray.getString("supercash_discount");
                        String name = objectFromDataArray.getString("total_amount");
                        {
                            loginResponse.setCurrentPrice(status);
                            loginResponse.setSupercashDiscount(amt);
                            // The total must be a plain integer string. "1499" becomes 1499, while
                            // "1499.00" throws NumberFormatException, which the catch below turns
                            // into gscFail.
                            loginResponse.setTotalAmount(Integer.parseInt(name));
                        }

                        walletList.gscSuccess(loginResponse);
                    } else {

                        walletList.gscError(objectFromString.getString("message"));

                    }
                } catch (JSONException | NumberFormatException e) {
                    e.printStackTrace();
                    // Both JSON and number-parsing errors land here, so a bad total_amount is
                    // reported to the user just like malformed JSON.
                    walletList.gscFail("Something went wrong. Please try after some time.");
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                walletList.gscFail("Server Error.\n Please try after some time.");
            }
        })
        {
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("registration_id", customerId);
                MyData.put("supercash_offer_id", sOfferID);
                MyData.put("model_id", modelId);
                MyData.put("store_id", storeId);
                MyData.put("make_id", productID);
                Log.e("parans",MyData.toString());
                Log.e("parans",MyData.toString());

                return MyData;
            }
        };
        RequestQueue requestQueue = getRequestQueue(context);
        requestQueue.add(loginRequest);
    }

    /**
     * Asks the server to cancel one issued coupon. The outcome comes back only as a message
     * through the cancelCoupon callbacks.
     */
    public void cancelCoupon(final String customerId, final String sOfferID, final String couponCode) {

        StringRequest loginRequest = new StringRequest(Request.Method.POST, AppConstants.zapStoreBackEndBaseUrl + "api-wallet-supercash-cancel", new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject objectFromString = new JSONObject(response);

                    boolean st = objectFromString.getBoolean("status");
                    if (st) {
                        String message = objectFromString.getString("message");
                        walletList.cancelCouponSuccess(message);
                    } else {

                        walletList.cancelCouponError(objectFromString.getString("message"));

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
            protected Map<String, String> getParams() {
                Map<String, String> MyData = new HashMap<>();
                MyData.put("registration_id", customerId);
                // The second argument is sent as the history entry id, which is the value the
                // history request stores with setsOfferID from supercash_history_id, not the offer
                // id.
                MyData.put("supercash_history_id", sOfferID);
                MyData.put("coupon_code", couponCode);

                return MyData;
            }
        };
        RequestQueue requestQueue = getRequestQueue(context);
        requestQueue.add(loginRequest);
    }

    /**
     * Each request reports through its own prefixed trio: wallet for history, gsc for calculate,
     * cc for generate and cancelCoupon for cancel. Volley delivers these callbacks on the main
     * thread by default, so implementations can update UI directly.
     */
    public interface WalletSuperCash {
        /**
         * The list holds at least one item, either the history entries or a single placeholder.
         * noSale and imeiNo are always 0 from this presenter.
         */
        void walletSuccess(ArrayList<WalletSuperCashCouponItem> todaysList, int noSale, int imeiNo);

        /**
         * Receives the server's "message" text when the reply status is false.
         */
        void walletError(String errorMsg);

        /**
         * Receives fixed, user-facing text on a JSON parse failure or a Volley network error.
         */
        void WalletFail(String errorMsg);

        void gscSuccess(Data data);

        void gscError(String errorMsg);

        void gscFail(String errorMsg);

        void ccSuccess(CouponCodeResponse data);

        void ccError(String errorMsg);

        void ccFail(String errorMsg);

        void cancelCouponSuccess(String errorMsg);

        void cancelCouponError(String errorMsg);

        void cancelCouponFail(String errorMsg);
    }
}
