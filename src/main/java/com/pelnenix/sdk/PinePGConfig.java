/*
 * Turns the SDK's payment parameters into an HTML fragment that posts them to the gateway.
 * createRequestForPinePG takes the map from the PinePGSDK singleton, adds the return URL and
 * request-agent entries, writes one escaped hidden input per entry into a form and appends a
 * script that submits that form right away. The numeric flag picks the host prefix, and the static
 * formBuilder is shared state replaced on each call.
 */
package com.pelnenix.sdk;

import java.util.Map;

public class PinePGConfig {

	/**
	 * Written under REQUEST_AGENT on every request, replacing any value the caller put there.
	 */
	public static final String IS_REQUEST_FROM_APP = "1";
	/**
	 * createRequestForPinePG builds its URLs from prefix, host and suffix pieces instead of
	 * reading these constants.
	 */
	public static final String PINE_PG_PAYMENT_URL_PRODUCTION = "https://pinepg.in/PinePGRedirect";
	public static final String PINE_PG_RETURN_URL_PRODUCTION = "https://pinepg.in/mobileapp/index";
	public static final String PINE_PG_PAYMENT_URL_SANDBOX = "https://uat.pinepg.in/PinePGRedirect";
	public static final String PINE_PG_RETURN_URL_SANDBOX = "https://uat.pinepg.in/mobileapp/index";
	public static final String PINE_PG_PAYMENT_URL_TEST_SANDBOX = "https://test.pinepg.in/PinePGRedirect";
	public static final String PINE_PG_RETURN_URL_TEST_SANDBOX = "https://test.pinepg.in/mobileapp/index";
	static StringBuilder formBuilder;


	private static Map<String, String > getDictionaryFromPaymentParam() {
		return PinePGSDK.getInstance().getPaymentParam();
	}

	public static String createRequestForPinePG(int isProductionRequest) {
		String actionUrl = "pinepg.in";
		String urlPrefix = "https://";
		String urlSuffix1 = "/PinePGRedirect";
		String urlSuffix2 = "/mobileapp/index";

		Map<String, String> dictionary =  getDictionaryFromPaymentParam();

		// 0 picks the uat. host and 1 the bare host; any other value, such as 2 or -1, falls
		// through to the test. host. For 0 the action becomes the uat. host with /PinePGRedirect
		// and the return URL the same host with /mobileapp/index.
		if (isProductionRequest == 0) {
			actionUrl = "uat." + actionUrl;
		}
		else if (isProductionRequest == 1) {
			actionUrl = "" + actionUrl;
		}
		else {
			actionUrl = "test." + actionUrl;
		}

		// These puts change the map returned by getPaymentParam and overwrite any caller-supplied
		// value for the two keys.
		dictionary.put(PaymentParamsConstants.MERCHANT_RETURN_URL, urlPrefix + actionUrl + urlSuffix2);
		dictionary.put(PaymentParamsConstants.REQUEST_AGENT, IS_REQUEST_FROM_APP);

		formBuilder = new StringBuilder();
		formBuilder.append("<form id=\"PostForm\" name=\"PostForm\" action=\"" + urlPrefix + actionUrl + urlSuffix1 + "\" method=\"POST\">");

		// The raw Map.Entry yields Object keys and values, which is why escapeHtml takes Object;
		// inputs follow the map's iteration order.
		for (Map.Entry entry : dictionary.entrySet()) {
			formBuilder.append("<input type=\"hidden\" name=\"" + escapeHtml(entry.getKey()) + "\" value=\"" + escapeHtml(entry.getValue()) + "\">");
		}
		formBuilder.append("</form>");

		StringBuilder submitForm = new StringBuilder();
		submitForm.append("<script language='javascript'>");
		submitForm.append("var v" + "PostForm" + " = document." + "PostForm" + ";");
		submitForm.append("v" + "PostForm" + ".submit();");
		submitForm.append("</script>");
		// The form must come before the script, because the script looks the form up by name when
		// it runs.
		String ret = formBuilder + "" + submitForm;
		return ret;
	}

	// Escapes text for use inside a double-quoted HTML attribute; null becomes "null".
	private static String escapeHtml(Object value) {
		// The ampersand goes first, or the &quot; and &lt; produced later would become &amp;quot;
		// and &amp;lt;; for example a"b<c becomes a&quot;b&lt;c.
		return String.valueOf(value).replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;").replace(">", "&gt;");
	}

	public static boolean checkNullAndEmpty(String str) {
		// True only for a non-null string with at least one non-whitespace character, so null,
		// empty and "  " all give false.
		return  (str != null && str != "" && str.trim().length() > 0 ? true : false );
	}

	/*
	 ************************************************************************************************
	 *********************** Request Parameter Keys ************************
	 ************************************************************************************************
	 */

	public class PaymentParamsConstants {

		/**
		 * These strings become the name attributes of the hidden inputs, so changing one changes
		 * the posted field name.
		 */
		public final static String AMOUNT = "ppc_Amount";
		public final static String CUSTOMER_ADDRESS = "ppc_CustomerAddress1";
		public final static String CUSTOMER_ADDRESS_PIN = "ppc_CustomerAddressPIN";
		public final static String CUSTOMER_EMAIL = "ppc_CustomerEmail";
		public final static String CUSTOMER_ID = "ppc_CustomerId";
		public final static String CUSTOMER_MOBILE_NO = "ppc_CustomerMobile";
		public final static String DIA_SECRET = "ppc_DIA_SECRET";
		public final static String DIA_SECRET_TYPE = "ppc_DIA_SECRET_TYPE";
		public final static String MERCHANT_ACCESS_CODE = "ppc_MerchantAccessCode";
		public final static String MERCHANT_ID = "ppc_MerchantID";
		public final static String MERCHANT_RETURN_URL = "ppc_MerchantReturnURL";
		public final static String NAVIGATION_MODE = "ppc_NavigationMode";
		public final static String PAYMENT_MODE_LKANDING_PAGE = "ppc_PayModeOnLandingPage";
		public final static String PRODUCT_CODE = "ppc_Product_Code";
		public final static String REQUEST_AGENT = "ppc_request_agent_app";
		public final static String SEQUENCE_ID = "ppc_LPC_SEQ";
		public final static String TRANSACTION_TYPE = "ppc_TransactionType";
		public final static String UDF_FIELD1 = "ppc_UdfField1";
		public final static String UDF_FIELD2 = "ppc_UdfField2";
		public final static String UDF_FIELD3 = "ppc_UdfField3";
		public final static String UDF_FIELD4 = "ppc_UdfField4";
		public final static String UNIQUE_MERCHANT_TXN_ID = "ppc_UniqueMerchantTxnID";
	}
}
