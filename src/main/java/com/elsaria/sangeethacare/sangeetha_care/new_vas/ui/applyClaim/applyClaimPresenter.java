/*
 * Uploads one image as a multipart POST to the api-image-upload path on
 * AppConstants.zapStoreBackEndBaseUrl and reports the outcome through the applyClaim callback
 * given at construction. imageUpload builds a VolleyMultipartRequest, whose getParams supplies the
 * purpose text and whose getByteData supplies the image bytes, and adds it to the shared
 * VolleySingleton queue. The success listener parses the JSON body and calls claimSuccess,
 * claimError or claimFail. The error listener turns Volley errors and error bodies into a single
 * claimFail message.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.applyClaim;

import android.content.Context;
import android.util.Log;

import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.volley.VolleyMultipartRequest;
import com.elsaria.sangeethacare.sangeetha_care.new_vas.volley.VolleySingleton;
import com.elsaria.sangeethacare.utils.AppConstants;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class applyClaimPresenter {
    /**
     * Used only to reach the VolleySingleton request queue.
     */
    private Context context;
    /**
     * Receives one callback for each upload response or error.
     */
    private applyClaim applyClaimPost;


    public applyClaimPresenter(Context context, applyClaim applyClaim) {
        this.context = context;
        this.applyClaimPost = applyClaim;
    }


    public void applyDPClaim(String regId, String phoneId, boolean isBoxAvailable, boolean isAccessoriesAvailable,
                             String box_photo, String accessories_photo, String damage_photo, String id_photo,
                             String claim_type, String additional, String dpValue, String source) {

    }



    /**
     * purpose is sent as a form field and also prefixes the file name; the image bytes are
     * attached without any size or format checks.
     */
    public void imageUpload(final String purpose, final byte[] image) {
        VolleyMultipartRequest volleyMultipartRequest = new VolleyMultipartRequest(Request.Method.POST,
                AppConstants.zapStoreBackEndBaseUrl + "api-image-upload",
                new Response.Listener<NetworkResponse>() {
                    @Override
                    public void onResponse(NetworkResponse response) {

                        String resultResponse = new String(response.data);
                        Log.e("Response", resultResponse);

                        try {
                            JSONObject result = new JSONObject(resultResponse);
                            Log.e("JSON", result.toString());

                            // getBoolean accepts a JSON boolean or the strings true and false and
                            // throws on anything else; the result is turned into text and compared
                            // with "true".
                            String status = result.getBoolean("status") + "";

                            // If data, image_id or message is missing here, the exception is
                            // printed and claimFail is reported.
                            try {
                                // If status is true, image_id from the data object goes to
                                // claimSuccess, so {"status":true,"data":{"image_id":"42"}} yields
                                // claimSuccess("42"); if status is false, the server's message
                                // goes to claimError.
                                if (status.equals("true")){
                                    JSONObject data = result.getJSONObject("data");
                                    String imageID = data.getString("image_id");
                                    applyClaimPost.claimSuccess(imageID);

                                }else {
                                    applyClaimPost.claimError(result.getString("message"));
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                                applyClaimPost.claimFail("Something went wrong. Please try after some time.");
                            }

                        } catch (JSONException e) {
                            // Reached when the body is not valid JSON, or when status is missing
                            // or is not a boolean.
                            e.printStackTrace();
                            applyClaimPost.claimFail("Something went wrong. Please try after some time.");

                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                String errorMsg = "Unknown error";
                // Without an HTTP response, the exact class of the error picks the message, so any
                // other error type, including a subclass of these two, keeps "Unknown error".
                if (error.networkResponse == null) {
                    if (error.getClass().equals(TimeoutError.class)) {
                        errorMsg = "Request timeout";
                    } else if (error.getClass().equals(NoConnectionError.class)) {
                        errorMsg = "Failed to connect server";
                    }
                } else {
                    // The error body is read as JSON with status and message; if either key is
                    // missing or the body is not JSON, the catch leaves errorMsg as "Unknown
                    // error".
                    String result = new String(error.networkResponse.data);
                    try {
                        JSONObject response = new JSONObject(result);
                        String status = response.getString("status");
                        String message = response.getString("message");

                        Log.e("Error Status", status);
                        Log.e("Error Message", message);

                        int statusCode = error.networkResponse.statusCode;
                        // A 404 ignores the server message, while 401, 400 and 500 append a hint
                        // to it; for example, message "Invalid token" with a 401 gives "Invalid
                        // token Please login again". Any other code keeps "Unknown error".
                        if (statusCode == 404) {
                            errorMsg = "Resource not found";
                        } else if (statusCode == 401) {
                            errorMsg = message + " Please login again";
                        } else if (statusCode == 400) {
                            errorMsg = message + " Check your inputs";
                        } else if (statusCode == 500) {
                            errorMsg = message + " Something is getting wrong";
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                applyClaimPost.claimFail(errorMsg);
                error.printStackTrace();
            }
        }) {

            @Override
            protected Map<String, String> getParams() {
                // purpose is the only plain form field, and it is logged before sending.
                Map<String, String> params = new HashMap<>();

                params.put("purpose", purpose);
                Log.e("Params input", params.toString());
                Log.e("Params input", params.toString());

                return params;
            }

            @Override
            protected Map<String, DataPart> getByteData() {
                Map<String, DataPart> params = new HashMap<>();
                // The file name joins purpose and the current time in milliseconds, so purpose
                // "box" at 123 ms gives "box-123.jpg".
                long imgName = System.currentTimeMillis();
                String fileName = purpose + "-" + imgName;
                // With an empty purpose, no attachment part is added and the request carries only
                // the purpose field.
                if (purpose.length() != 0)
                    params.put("attachment", new DataPart(fileName + ".jpg", image));
                Log.e("Params omage input", image.toString());
                return params;
            }
        };

        // Volley runs the request off the main thread and calls both listeners on the main thread.
        VolleySingleton.getInstance(context).addToRequestQueue(volleyMultipartRequest);


    }


    /**
     * claimSuccess receives the uploaded image id, claimError receives the server's message when
     * status is false, and claimFail receives a fixed or derived text for parse failures and for
     * network or HTTP errors.
     */
    public interface applyClaim{
        void claimSuccess(String imageId);
        void claimError(String msg);
        void claimFail(String msg);
    }
}
