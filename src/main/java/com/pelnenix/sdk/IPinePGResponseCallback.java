package com.pelnenix.sdk;

/**
 * What the payment page tells the merchant's app: each outcome with a status code and a message.
 */
public interface IPinePGResponseCallback {

    void internetNotAvailable(int errorCode, String errorMessage);

    void onCancelTxn(int errorCode, String errorMessage);

    void onErrorOccured(int errorCode, String errorMessage);

    void onPressedBackButton(int errorCode, String errorMessage);

    void onTransactionResponse();
}
