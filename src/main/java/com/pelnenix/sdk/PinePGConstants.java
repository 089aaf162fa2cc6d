/*
 * Groups package-private constants for the SDK: keys for client options such as environment,
 * production flag, header and theme, result and response codes with their messages, a request
 * code, and strings shared with the form builder.
 */
package com.pelnenix.sdk;

class PinePGConstants
{

	// CLIENT CODE KEYS
	public static final String IS_PRODUCTION_REQUEST = "IS_PRODUCTION_REQUEST";
	public static final String IS_HEADER_TO_BE_SHOW = "IS_HEADER_TO_BE_SHOW";
	public static final boolean IS_HEADER_TO_BE_SHOW_VALUE = false;
	public static final String ENVIRONMENT = "ENVIRONMENT";
	public static final int NO_THEME_PRESENT = 0;
	public static final String THEME_ID = "THEME_ID";
	public static final int THEME_DEFAULT = 1;
	public static final String CANCEL_TRANSACTION = "Cancel Transaction";
	public static final String BACK_PRESS_BUTTON = "Back Press Button";

	// Resultcode.
	public static final String HTTP_ERROR = "HTTP_ERROR";
	public static final String EXCEPTON_OCCUR = "EXECPTION";

	// RESPONSE CODES
	public static final int RC_FAILURE = -1;
	/**
	 * Same value as RC_FAILURE, so only the message constants below tell these two outcomes apart.
	 */
	public static final int RC_INTERNET_NOT_CONNECTED = -1;

	// RESPONSE MESSAGES
	public static final String RM_FAILURE = "FAILURE";
	public static final String RM_INTERNET_NOT_CONNECTED = "INTERNET NOT CONNECTED";

	// INTENT KEYS
	public static final int REQUEST_CODE_PAYMENT = 786;

	// NETWORK CALL CONSTANTS
	public static final String REQUEST_AGENT_ANDROID_APP = "1";

	// SDK ASSET KEYS
	public static final String PINE_PG_RETURN_URL = "mobileapp/index";
	/**
	 * Same text as PinePGConfig.PaymentParamsConstants.MERCHANT_RETURN_URL, the key the form
	 * builder fills with the return URL.
	 */
	public static final String FORM_POST_MERCHANT_RETURN_URL_TAG = "ppc_MerchantReturnURL";

	public static final int MY_PERMISSIONS_REQUEST_RECEIVE_SMS = 0;
	/**
	 * Matches the id and name literal that PinePGConfig writes into the form and its submit
	 * script.
	 */
	public static final String PostFormID = "PostForm";
}
