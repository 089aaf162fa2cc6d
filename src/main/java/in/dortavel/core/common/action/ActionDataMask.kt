/*
 * Defines the short query-parameter keys that action URLs carry, with each constant holding its
 * literal key string in mask. ActionType uses these constants to list the keys each action type
 * expects, and ActionManager builds actionData from parameters parsed under these same names.
 */
package `in`.dortavel.core.common.action

enum class ActionDataMask(val mask: String) {
    LINK_URL("url"),
    EXTERNAL_URL("exu"),
    INTERNAL_URL("iu"),
    ID_BRAND("bid"),
    ID_CATEGORY("ic"),
    ID_PRODUCT("pid"),
    IS_CURRENT_DEVICE("icd"),
    DEVICE_PRODUCT_ID("dpi"),
    QUOTE_ID("qid"),
    QUERY_ID("qi"),
    PINCODE("pc"),
    PRODUCT_LINE_ID("plid"),
    PRODUCT_LINE_NAME("pln"),
    PRODUCT_NAME("pn"),
    BRAND_NAME("bn"),
    QUOTE_AMOUNT("qa"),
    ORDER_ID("oid"),
    UDID("udid"),
    MODEL_NAME("model_name"),
    ORDER_AMOUNT("oa"),
    TRACKING_POINT("tp"),
    CALL_TO("tel"),
    APP_PACKAGE_NAME("apn"),
    SELECTIONS_SUMMARY("sum"),
    SERVICE_NUMBER("sn"),
    ORDER_TOKEN("ot"),
    APP_ID("appId"),
    CAPTION("cp"),
    FB_NAME("name"),
    FB_LINK("link"),
    FB_DESCRIPTION("des"),
    APP_TEXT("txt"),
    MAIL_TO_ID("eid"),
    MAIL_SUB("sub"),
    BODY("bd"),
    TITLE("title"),
    ACCOUNT_TYPE("acc_type"),
    PAYMENT_MODE_ID("mid"),
    TEXT("text"),
    /**
     * URL repeats LINK_URL's key "url", and ALERT_TITLE further down repeats TEMPLATE's "t", so a
     * key string alone does not identify a single constant.
     */
    URL("url"),
    VIA("via"),
    RELATED("related"),
    HASH_TAGS("hashTags"),
    IN_REPLY_TO("inReplyTo"),
    REFERRAL_CODE("refCode"),
    REFERRAL_MSG("refMsg"),
    TXN_ID("txnId"),
    IMEI("imei"),
    TEMPLATE("t"),

    VOUCHER_ID("vid"),
    PARTIAL_QUOTE_ID("pqid"),
    SERVICE_TYPE("srt"),
    CALCULATOR_TAG("tag"),
    ALERT_TITLE("t"),
    MESSAGE("m"),
    POSITIVE_BUTTON_TEXT("pbt"),
    NEGATIVE_BUTTON_TEXT("nbt"),
    POSITIVE_BUTTON_ACTION("pba"),
    NEGATIVE_BUTTON_ACTION("nba")
}
