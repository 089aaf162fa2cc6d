/*
 * Collects the key strings for payment request parameters as public constants, so callers can name
 * each key by an identifier instead of repeating the literal. Every value starts with the same
 * "ppc_" prefix.
 */
package com.pelnenix.sdk;

public class PaymentResponseConstants {
    /**
     * Code must use this identifier exactly as spelled here; only its string value is the key.
     */
    public static final String PAYMENT_MODE_LKANDING_PAGE="ppc_PayModeOnLandingPage";
    public static final String PRODUCT_CODE="ppc_Product_Code";
    public static final String UNIQUE_MERCHANT_TXN_ID="ppc_UniqueMerchantTxnID";

    public static final String NAVIGATION_MODE="ppc_NavigationMode";
    public static final String TRANSACTION_TYPE="ppc_TransactionType";
    public static final String MERCHANT_ID="ppc_MerchantID";
    public static final String MERCHANT_ACCESS_CODE="ppc_MerchantAccessCode";
    /**
     * Its value does not follow the constant's name, unlike most entries, so trace it by value
     * when searching.
     */
    public static final String SEQUENCE_ID="ppc_LPC_SEQ";

    public static final String CUSTOMER_ID="ppc_CustomerId";
    public static final String AMOUNT="ppc_Amount";
    public static final String CUSTOMER_ADDRESS="ppc_CustomerAddress1";
    public static final String CUSTOMER_ADDRESS_PIN="ppc_CustomerAddressPIN";
    public static final String CUSTOMER_MOBILE_NO="ppc_CustomerMobile";
    public static final String CUSTOMER_EMAIL="ppc_CustomerEmail";

    public static final String DIA_SECRET="ppc_DIA_SECRET";
    public static final String DIA_SECRET_TYPE="ppc_DIA_SECRET_TYPE";
    /**
     * The key string names a return URL, while Order stores the matching value in merchantUrl.
     */
    public static final String MERCHANT_RETURN_URL="ppc_MerchantReturnURL";
}
