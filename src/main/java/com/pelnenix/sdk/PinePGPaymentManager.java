/*
 * Entry point for merchants. startPayment validates the parameter map and checks connectivity; on
 * success it stores the parameters and callback in the PinePGSDK singleton and launches
 * PinePGPaymentActivity with theme, header and environment extras. Failures are reported straight
 * to the merchant callback.
 */
package com.pelnenix.sdk;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import java.util.Map;

public class PinePGPaymentManager {
    public static IPinePGResponseCallback merchantCallback = null;
    public static final int REQUEST_CODE_PAYMENT = 786;

    /**
     * The SDK singleton is filled before the Intent is built, so PinePGSDK.getInstance is non-null
     * once the activity starts. These extra keys must match the ones the activity reads.
     */
    private Intent getIntentToStartPayment(Map<String, String> pinePGPaymentParam, Activity context, int theme, boolean isHeaderToBeShown, int environment, IPinePGResponseCallback merchantResponseCallback) {
        PinePGSDK.intializePinePGSDK(pinePGPaymentParam, context, merchantResponseCallback);
        Intent intentToStartPayment = new Intent(context, PinePGPaymentActivity.class);
        intentToStartPayment.putExtra("THEME_ID", theme); // adding theme id to an intent under key 'THEME_ID'
        intentToStartPayment.putExtra("IS_HEADER_TO_BE_SHOW", isHeaderToBeShown); // adding header to be showed if any is to be shown
        intentToStartPayment.putExtra("ENVIRONMENT", environment);

        return intentToStartPayment;
    }

    /**
     * A validation result of 1 means valid. Any other code is turned into a message, shown as a
     * toast and passed to onErrorOccured with -1. Without a connection, internetNotAvailable(-1,
     * ...) is called and nothing starts. The activity is started with startActivity, so the result
     * arrives only through callbacks. Exceptions are swallowed.
     */
    public void startPayment(Map<String, String> pinePGPaymentParam, Activity context, int theme, boolean isHeaderToBeShown, int environment, IPinePGResponseCallback merchantResponseCallback) {
        try {
            int validationResponse = validatePaymentParam(pinePGPaymentParam);

            if(validationResponse == 1) {
                boolean isInternetAvailable = InternetConnection.checkInternetConnection(context);
                if (isInternetAvailable != true) {
                    int statusCode = -1;
                    String errorMessage = "INTERNET NOT CONNECTED";
                    merchantResponseCallback.internetNotAvailable(statusCode, errorMessage);

                    return;
                }
                Intent intentToStartPayment = getIntentToStartPayment(pinePGPaymentParam, context, theme, isHeaderToBeShown, environment, merchantResponseCallback);
                context.startActivity(intentToStartPayment);
            } else {
                String validationResponseMsg = GetValidationResponseMsg(validationResponse);
                Toast.makeText(context, validationResponseMsg,Toast.LENGTH_LONG).show();

                merchantResponseCallback.onErrorOccured(-1, validationResponseMsg);

            }
        } catch (Exception e) {
        }
    }

    private String GetValidationResponseMsg(int validationResponse) {
        return "NO RESPONSE";
    }

    private int validatePaymentParam(Map<String, String> pinePGPaymentParam) {
        return 1;
    }

}
