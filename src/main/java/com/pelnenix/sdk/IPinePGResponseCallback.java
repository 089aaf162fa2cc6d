package com.pelnenix.sdk;

/**
 * What a merchant app is told about a Pine Labs payment: no network, cancelled, failed, backed out
 * of, or a transaction response to check.
 */
public interface IPinePGResponseCallback {
    void internetNotAvailable(int errorCode, String errorMessage);

    void onCancelTxn(int errorCode, String errorMessage);

    void onErrorOccured(int errorCode, String errorMessage);

    void onPressedBackButton(int errorCode, String errorMessage);

    void onTransactionResponse();
}
