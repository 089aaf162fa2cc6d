/*
 * Relays each payment outcome to the merchant's callback held by the PinePGSDK singleton, then
 * finishes the current PinePGPaymentActivity instance. The cancel, error, back-press and response
 * handlers follow the same two steps: forward the codes and message unchanged, then close the
 * payment screen.
 */
package com.pelnenix.sdk;

public class CallbackMessages implements IPinePGResponseCallback {

    /**
     * Looked up again on every call instead of cached, so it returns whatever callback the SDK
     * singleton holds at the moment the outcome arrives.
     */
    private IPinePGResponseCallback getMerchantResponseCallback() {
        return PinePGSDK.getInstance().getMerchantResponseCallback();

    }

    @Override
    public void internetNotAvailable(int errorCode, String errorMessage) {

    }

    @Override
    public void onCancelTxn(int errorCode, String errorMessage) {
        // The merchant is notified first and the payment activity is finished afterwards, while it
        // is still running.
        getMerchantResponseCallback().onCancelTxn(errorCode,errorMessage);
        PinePGPaymentActivity.getInstance().finish();
    }

    @Override
    public void onErrorOccured(int errorCode, String errorMessage) {
        getMerchantResponseCallback().onErrorOccured(errorCode,errorMessage);
        PinePGPaymentActivity.getInstance().finish();
    }

    @Override
    public void onPressedBackButton(int errorCode, String errorMessage) {
        getMerchantResponseCallback().onPressedBackButton(errorCode,errorMessage);
        PinePGPaymentActivity.getInstance().finish();
    }

    @Override
    public void onTransactionResponse() {
        getMerchantResponseCallback().onTransactionResponse();
        PinePGPaymentActivity.getInstance().finish();
    }
}
