package in.dortavel.core.analytics.event;

import androidx.annotation.Keep;

import in.dortavel.core.analytics.helper.AnalyticTracker;

@Keep
public interface TrackingAttributeKey {

    /**
     * EMAIL, PHONE and FIRST_NAME carry an empty array, unlike every other key, which lists 1003,
     * 1001 or both. Writing {} or value = {} is the same in Java.
     */
    @AnalyticTracker({})
    String EMAIL = "email";
    @AnalyticTracker({})
    String PHONE = "phone";
    @AnalyticTracker(value = {})
    String FIRST_NAME = "firstName";
    /**
     * A single number is shorthand for a one-element array, so (1003) equals ({1003}). The only
     * other keys with 1003 alone are FACEBOOK_ID, UNIQUE_USER_ID and INTERACTION_TYPE.
     */
    @AnalyticTracker(1003)
    String ADVERT_ID = "advertiserId";
    @AnalyticTracker({1003, 1001})
    String APP_VERSION = "app_version";
    @AnalyticTracker({1003, 1001})
    String OS_VERSION = "os_version";
    @AnalyticTracker({1003, 1001})
    String LOGGED_IN_HRS = "logged_in_hrs";
    @AnalyticTracker({1003, 1001})
    String SUB_BRAND = "sub_brand";
    @AnalyticTracker({1003, 1001})
    String DEVICE_ID = "deviceId";
    @AnalyticTracker(1003)
    String FACEBOOK_ID = "fb_id";
    @AnalyticTracker({1003, 1001})
    String COUPON_AMOUNT = "couponAmount";
    @AnalyticTracker({1003, 1001})
    String LOGIN_TYPE = "loginType";
    @AnalyticTracker({1003, 1001})
    String SEARCH_RESULT = "searchResult";

    @AnalyticTracker({1003, 1001})
    String IS_DIAGNOSED = "isDiagnosed";

    /**
     * The key is "isRequote" with a lowercase q. Keys are case-sensitive strings, so the constant
     * name's spelling does not carry over.
     */
    @AnalyticTracker({1003, 1001})
    String IS_RE_QUOTE = "isRequote";

    @AnalyticTracker({1003, 1001})
    String ORIGIN = "origin";
    @AnalyticTracker({1003, 1001})
    String UTM_SOURCE = "utm_source";
    @AnalyticTracker({1003, 1001})
    String UTM_MEDIUM = "utm_medium";
    @AnalyticTracker({1003, 1001})
    String UTM_CAMPAIGN = "utm_campaign";
    @AnalyticTracker({1003, 1001})
    String UTM_TERM = "utm_term";
    @AnalyticTracker({1003, 1001})
    String UTM_CONTENT = "utm_content";
    @AnalyticTracker({1003, 1001})
    String UTM_RG = "utmrg";
    @AnalyticTracker({1003, 1001})
    String APP_NAME = "applicationName";
    @AnalyticTracker({1003, 1001})
    String USER_NAME = "userName";
    @AnalyticTracker({1003, 1001})
    String AMOUNT = "amount";
    @AnalyticTracker({1003, 1001})
    String LOCAL_SESSION = "local_session";
    @AnalyticTracker({1003, 1001})
    String HOME_CARD_POSITION = "home_card_position";
    @AnalyticTracker({1003, 1001})
    String INSTALLED_DEVICE_BRAND = "installed_device_brand";
    @AnalyticTracker({1003, 1001})
    String INSTALLED_DEVICE_MODEL = "installed_device_model";
    @AnalyticTracker({1003, 1001})
    String FEATURE = "feature";
    @AnalyticTracker({1003, 1001})
    String SHARE_MEDIUM = "shareMedium";
    @AnalyticTracker({1003, 1001})
    String SEARCH_ORIGIN = "searchOrigin";
    @AnalyticTracker({1003, 1001})
    String SELL_QUERY_TYPE = "sellQueryType";
    /**
     * The key is "user_id", not the constant name. GA_USER_ID ("gaUserId") is a separate key.
     */
    @AnalyticTracker(1003)
    String UNIQUE_USER_ID = "user_id";
    @AnalyticTracker({1003, 1001})
    String CITY_SEARCH_QUERY = "citySearchQuery";
    @AnalyticTracker({1003, 1001})
    String CITY_SEARCH_SELECTION = "citySearchSelection";
    @AnalyticTracker({1003, 1001})
    String TOTAL_HOME_CARDS = "total_home_cards";
    @AnalyticTracker({1003, 1001})
    String CHART_AVAILABLE = "chartAvailable";
    /**
     * CITY lists 1001 only, while CITY_SEARCH_QUERY and CITY_SEARCH_SELECTION list both numbers.
     * Similar names do not share annotation values.
     */
    @AnalyticTracker(1001)
    String CITY = "city";
    @AnalyticTracker({1003, 1001})
    String NOTIFICATION_TYPE = "notificationType";
    @AnalyticTracker({1003, 1001})
    String MARKETING_EVENT_NAME = "marketing_event_name";
    @AnalyticTracker({1003, 1001})
    String PRODUCT_ID = "productId";
    @AnalyticTracker({1003, 1001})
    String SERVICE_NUMBER = "serviceNumber";

    @AnalyticTracker({1003, 1001})
    String CATEGORY = "category";

    @AnalyticTracker(1001)
    String LOGIN_PROVIDER = "loginProvider";

    @AnalyticTracker({1003, 1001})
    String CATEGORY_NAME = "category_name";

    @AnalyticTracker({1003, 1001})
    String CATEGORY_ID = "category_id";

    @AnalyticTracker({1003, 1001})
    String BASE_PRICE = "base_price";

    /**
     * From here most keys list 1001 alone. The exceptions are PICKUP_SCHEDULED, PINCODE,
     * CAMPAIGN_AMOUNT and KEYWORD_SEARCHED, which list both, and INTERACTION_TYPE, which lists
     * 1003 only.
     */
    @AnalyticTracker(1001)
    String SERVICE_ID = "serviceId";

    @AnalyticTracker(1001)
    String QUOTE_AMOUNT = "quoteAmount";

    @AnalyticTracker(1001)
    String UPDATED_QUOTE_AMOUNT = "updatedQuoteAmount";

    @AnalyticTracker(1001)
    String REFERRAL_CODE = "referralCode";

    @AnalyticTracker(1001)
    String PRODUCT_LINE_NAME = "productLine";

    @AnalyticTracker(1001)
    String PRODUCT_NAME = "productName";

    @AnalyticTracker(1001)
    String BRAND_NAME = "brandName";

    @AnalyticTracker(1001)
    String BRAND_SERIES_NAME = "brandSeriesName";

    @AnalyticTracker(1001)
    String VARIANT_NUMBER = "variantNumber";

    @AnalyticTracker(1001)
    String VOUCHER_AMOUNT = "voucherAmount";

    @AnalyticTracker(1001)
    String VOUCHER_OFFER_TEXT = "voucherOfferText";

    @AnalyticTracker(1001)
    String VOUCHER_NAME = "voucherName";

    @AnalyticTracker(1001)
    String PAYMENT_AMOUNT = "paymentAmount";

    @AnalyticTracker(1001)
    String REFER_PAGE_CLICK = "referPageClick";

    @AnalyticTracker(1001)
    String CALCULATOR_ID = "calculatorId";

    @AnalyticTracker(1001)
    String CITY_NAME = "cityName";

    @AnalyticTracker(1001)
    String CITY_TYPE = "cityType";

    @AnalyticTracker(1001)
    String CANCEL_REASON = "cancelReason";

    @AnalyticTracker(1001)
    String RESCHEDULE_REASON = "rescheduleReason";

    @AnalyticTracker(1001)
    String ORIGINAL_PICKUP_SLOT_DATE = "originalPickupSlotDate";

    @AnalyticTracker(1001)
    String ORIGINAL_PICKUP_SLOT_TIME = "originalPickupSlotTime";

    @AnalyticTracker(1001)
    String PICKUP_SLOT_DATE = "pickupSlotDate";

    @AnalyticTracker(1001)
    String PICKUP_SLOT_TIME = "pickupSlotTime";

    @AnalyticTracker(1001)
    String PICKUP_TYPE = "pickupType";

    @AnalyticTracker(1001)
    String PAYMENT_MODE = "paymentMode";

    @AnalyticTracker(1001)
    String PLATFORM = "platform";

    @AnalyticTracker(1001)
    String MAX_PRICE = "maxPrice";

    @AnalyticTracker(1001)
    String MAX_AMOUNT = "maxAmount";

    @AnalyticTracker(1001)
    String QUOTE_ID = "quoteId";

    @AnalyticTracker(1001)
    String RATING = "rating";

    @AnalyticTracker(1001)
    String PART_VARIATION = "partVariation";

    @AnalyticTracker(1001)
    String PART_VARIATION_ARRAY = "partVariationArray";

    @AnalyticTracker(1001)
    String FEEDBACK_LABELS = "feedbackLabels";

    @AnalyticTracker(1001)
    String COUPON_NAME = "couponName";

    @AnalyticTracker(1001)
    String DEAL_ID = "dealId";

    @AnalyticTracker(1001)
    String GA_USER_ID = "gaUserId";

    @AnalyticTracker(1001)
    String APPFLYER_ID = "appflyer_id";

    @AnalyticTracker(1001)
    String TAG = "tag";

    @AnalyticTracker(1001)
    String ALERT_TYPE = "alertType";

    @AnalyticTracker(1001)
    String ALERT_MESSAGE = "alertMessage";

    @AnalyticTracker(1001)
    String ERROR_MESSAGE = "errorMessage";

    @AnalyticTracker(1001)
    String SEARCH_QUERY = "searchQuery";

    @AnalyticTracker(1001)
    String DEAL_NAME = "dealName";

    @AnalyticTracker(1001)
    String HELP_TITLE = "helpTitle";

    @AnalyticTracker(1001)
    String MODEL_NAME = "modelName";

    @AnalyticTracker(1001)
    String SERVICE_NAME = "serviceName";

    @AnalyticTracker(1001)
    String SEARCH_SELECTION = "searchSelection";

    @AnalyticTracker(1001)
    String SEARCH_SELECTION_POSITION = "searchSelectionPosition";

    @AnalyticTracker(1001)
    String DEAL_POSITION = "dealPosition";

    /**
     * The key "isSearchDataFound" differs from the constant name. LINK_LABEL likewise maps to
     * "clickLabel".
     */
    @AnalyticTracker(1001)
    String SEARCH_DATA_FOUND = "isSearchDataFound";

    @AnalyticTracker(1001)
    String LINK_LABEL = "clickLabel";

    @AnalyticTracker(1001)
    String ERROR_TYPE = "errorType";

    @AnalyticTracker({1003, 1001})
    String PICKUP_SCHEDULED = "pickupScheduled";

    @AnalyticTracker({1003, 1001})
    String PINCODE = "pincode";

    @AnalyticTracker(1001)
    String ALTERNATE_MOBILE = "alternateMobile";

    @AnalyticTracker(1001)
    String ADDRESS_TYPE = "addressType";

    @AnalyticTracker(1001)
    String UREF_ID = "uref_id";

    @AnalyticTracker(1001)
    String BANNER_NAME = "bannerName";

    @AnalyticTracker({1003, 1001})
    String CAMPAIGN_AMOUNT = "campaign_amount";

    @AnalyticTracker(1001)
    String GRADE_NAME = "gradeName";

    @AnalyticTracker(1001)
    String GRADE_SCORE = "gradeScore";

    @AnalyticTracker(1001)
    String HIT_TIME_STAMP = "hitTimestamp";

    @AnalyticTracker(1003)
    String INTERACTION_TYPE = "interaction_type";

    @AnalyticTracker(1001)
    String IS_PREFERRED = "isPreferred";

    @AnalyticTracker({1003, 1001})
    String KEYWORD_SEARCHED = "keywordSearched";

    @AnalyticTracker(1001)
    String QUERY_ID = "queryId";

    @AnalyticTracker(1001)
    String QUESTION_ID = "questionId";
}
