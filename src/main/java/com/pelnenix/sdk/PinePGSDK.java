/*
 * Process-wide holder for the current payment's parameters, merchant callback and application
 * context. PinePGPaymentManager fills it with intializePinePGSDK before launching the activity,
 * and PinePGPaymentActivity.onDestroy clears it through destroy, so getInstance is null before the
 * first initialization and after each destroy.
 */
package com.pelnenix.sdk;

import android.content.Context;

import java.util.Map;

class PinePGSDK {
    private Context context = null;
    private Map<String, String> pinePGPaymentParam = null;
    private IPinePGResponseCallback merchantResponseCallback = null;


    /**
     * volatile lets the unsynchronized getInstance see the instance published inside the
     * synchronized initializer.
     */
    private static volatile PinePGSDK objPinePGSDK;

    private PinePGSDK() {}

    public static PinePGSDK getInstance() {
        return objPinePGSDK;
    }

    /**
     * Creates the instance on the first call, then overwrites all three fields on every call, so
     * the latest payment replaces the previous one. Storing the application context avoids holding
     * the calling Activity. A null context throws before the fields are set, and the catch
     * swallows it.
     */
    public static synchronized void intializePinePGSDK(Map<String, String> pinePGPaymentParam, Context context, IPinePGResponseCallback merchantResponseCallback) {
        try {
            if(objPinePGSDK == null) {
                objPinePGSDK = new PinePGSDK();
            }
            objPinePGSDK.setContext(context.getApplicationContext());
            objPinePGSDK.setPaymentParam(pinePGPaymentParam);
            objPinePGSDK.setMerchantResponseCallback(merchantResponseCallback);
        } catch (Exception e) {

        }

    }

    private void setContext(Context context) {
        this.context = context;
    }

    private void setMerchantResponseCallback(IPinePGResponseCallback merchantResponseCallback) {
        this.merchantResponseCallback = merchantResponseCallback;
    }

    private void setPaymentParam(Map<String, String> pinePGPaymentParam) {
        this.pinePGPaymentParam = pinePGPaymentParam;
    }


    /**
     * Acts on the static instance rather than this object. It clears the fields, then drops the
     * reference so the next payment starts from a new instance.
     */
    public void destroy() {
        objPinePGSDK.setContext(null);
        objPinePGSDK.setPaymentParam(null);
        objPinePGSDK.setMerchantResponseCallback(null);
        objPinePGSDK = null;
    }

    public IPinePGResponseCallback getMerchantResponseCallback() {
        return merchantResponseCallback;
    }

    public Map<String, String> getPaymentParam() {
        return pinePGPaymentParam;
    }
}
