/*
 * Holds string keys for analytics attributes as interface constants, which Java makes public,
 * static and final. Each key carries an AnalyticTracker annotation whose array names FACEBOOK,
 * FIRE_BASE, both or neither. Callers get the string value, which often differs in wording or case
 * style from the constant's name, and no two values here are equal. Because the values are
 * compile-time constants, a caller copies the string in and cannot reach the annotation through
 * it; reading the annotation needs the Field itself. Any class that implements this interface
 * inherits every one of these names unqualified.
 */
package in.dortavel.core.analytics.event;

import androidx.annotation.Keep;

import in.dortavel.core.analytics.helper.AnalyticTracker;

/**
 * The androidx Keep annotation tells code shrinking to keep this interface and its members instead
 * of removing or renaming them, so field names and annotations stay available to reflection.
 */
@Keep
public interface TrackingAttributeKey {

    /**
     * EMAIL, PHONE and FIRST_NAME carry an empty array, unlike every other key, which lists
     * FACEBOOK, FIRE_BASE or both. Writing {} or value = {} is the same in Java.
     */
    @AnalyticTracker({})
    String EMAIL = "email";
    @AnalyticTracker({})
    String PHONE = "phone";
    @AnalyticTracker(value = {})
    String FIRST_NAME = "firstName";
    /**
     * A single value is shorthand for a one-element array, so (FACEBOOK) equals ({FACEBOOK}). The
     * only other keys with FACEBOOK alone are FACEBOOK_ID, UNIQUE_USER_ID and INTERACTION_TYPE.
     */
    @AnalyticTracker(AnalyticTracker.FACEBOOK)
    String ADVERT_ID = "advertiserId";
    /**
     * Values mix snake_case, as here, with camelCase, as in DEVICE_ID's deviceId. Nothing in this
     * interface converts between the two styles, so each string is used exactly as written.
     */
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String APP_VERSION = "app_version";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String OS_VERSION = "os_version";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String LOGGED_IN_HRS = "logged_in_hrs";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String SUB_BRAND = "sub_brand";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String DEVICE_ID = "deviceId";
    /**
     * The value fb_id shares no wording with FACEBOOK_ID, so a search for the constant's name will
     * not find the string.
     */
    @AnalyticTracker(AnalyticTracker.FACEBOOK)
    String FACEBOOK_ID = "fb_id";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String COUPON_AMOUNT = "couponAmount";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String LOGIN_TYPE = "loginType";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String SEARCH_RESULT = "searchResult";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String IS_DIAGNOSED = "isDiagnosed";

    /**
     * Written isRequote with a lowercase q, although the constant splits RE and QUOTE, so a search
     * for isReQuote will not match.
     */
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String IS_RE_QUOTE = "isRequote";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String ORIGIN = "origin";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String UTM_SOURCE = "utm_source";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String UTM_MEDIUM = "utm_medium";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String UTM_CAMPAIGN = "utm_campaign";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String UTM_TERM = "utm_term";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String UTM_CONTENT = "utm_content";
    /**
     * utmrg has no underscore, unlike the five utm_ keys above it.
     */
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String UTM_RG = "utmrg";
    /**
     * APP_NAME holds applicationName, the spelled-out form.
     */
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String APP_NAME = "applicationName";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String USER_NAME = "userName";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String AMOUNT = "amount";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String LOCAL_SESSION = "local_session";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String HOME_CARD_POSITION = "home_card_position";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String INSTALLED_DEVICE_BRAND = "installed_device_brand";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String INSTALLED_DEVICE_MODEL = "installed_device_model";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String FEATURE = "feature";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String SHARE_MEDIUM = "shareMedium";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String SEARCH_ORIGIN = "searchOrigin";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String SELL_QUERY_TYPE = "sellQueryType";
    /**
     * UNIQUE_USER_ID holds user_id, which is distinct from USER_NAME's userName and GA_USER_ID's
     * gaUserId.
     */
    @AnalyticTracker(AnalyticTracker.FACEBOOK)
    String UNIQUE_USER_ID = "user_id";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String CITY_SEARCH_QUERY = "citySearchQuery";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String CITY_SEARCH_SELECTION = "citySearchSelection";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String TOTAL_HOME_CARDS = "total_home_cards";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String CHART_AVAILABLE = "chartAvailable";
    /**
     * CITY lists FIRE_BASE only, while CITY_SEARCH_QUERY and CITY_SEARCH_SELECTION list both.
     * Similar names do not share annotation values.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String CITY = "city";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String NOTIFICATION_TYPE = "notificationType";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String MARKETING_EVENT_NAME = "marketing_event_name";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String PRODUCT_ID = "productId";
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String SERVICE_NUMBER = "serviceNumber";

    /**
     * CATEGORY holds plain category, while CATEGORY_NAME and CATEGORY_ID below use snake_case and
     * PRODUCT_ID uses camelCase productId.
     */
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String CATEGORY = "category";

    /**
     * LOGIN_PROVIDER lists FIRE_BASE alone, while LOGIN_TYPE above lists both.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String LOGIN_PROVIDER = "loginProvider";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String CATEGORY_NAME = "category_name";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String CATEGORY_ID = "category_id";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String BASE_PRICE = "base_price";

    /**
     * From here most keys list FIRE_BASE alone. The exceptions are PICKUP_SCHEDULED, PINCODE,
     * CAMPAIGN_AMOUNT and KEYWORD_SEARCHED, which list both, and INTERACTION_TYPE, which lists
     * FACEBOOK only.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String SERVICE_ID = "serviceId";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String QUOTE_AMOUNT = "quoteAmount";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String UPDATED_QUOTE_AMOUNT = "updatedQuoteAmount";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String REFERRAL_CODE = "referralCode";

    /**
     * PRODUCT_LINE_NAME holds productLine with no Name suffix, unlike PRODUCT_NAME's productName.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PRODUCT_LINE_NAME = "productLine";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PRODUCT_NAME = "productName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String BRAND_NAME = "brandName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String BRAND_SERIES_NAME = "brandSeriesName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String VARIANT_NUMBER = "variantNumber";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String VOUCHER_AMOUNT = "voucherAmount";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String VOUCHER_OFFER_TEXT = "voucherOfferText";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String VOUCHER_NAME = "voucherName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PAYMENT_AMOUNT = "paymentAmount";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String REFER_PAGE_CLICK = "referPageClick";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String CALCULATOR_ID = "calculatorId";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String CITY_NAME = "cityName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String CITY_TYPE = "cityType";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String CANCEL_REASON = "cancelReason";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String RESCHEDULE_REASON = "rescheduleReason";

    /**
     * The ORIGINAL_PICKUP_SLOT pair and the plain PICKUP_SLOT pair below use four distinct
     * strings, all listing FIRE_BASE only.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ORIGINAL_PICKUP_SLOT_DATE = "originalPickupSlotDate";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ORIGINAL_PICKUP_SLOT_TIME = "originalPickupSlotTime";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PICKUP_SLOT_DATE = "pickupSlotDate";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PICKUP_SLOT_TIME = "pickupSlotTime";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PICKUP_TYPE = "pickupType";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PAYMENT_MODE = "paymentMode";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PLATFORM = "platform";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String MAX_PRICE = "maxPrice";

    /**
     * MAX_AMOUNT and MAX_PRICE are separate keys, maxAmount and maxPrice.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String MAX_AMOUNT = "maxAmount";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String QUOTE_ID = "quoteId";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String RATING = "rating";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PART_VARIATION = "partVariation";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String PART_VARIATION_ARRAY = "partVariationArray";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String FEEDBACK_LABELS = "feedbackLabels";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String COUPON_NAME = "couponName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String DEAL_ID = "dealId";

    /**
     * GA_USER_ID is camelCase gaUserId, while APPFLYER_ID below is snake_case appflyer_id.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String GA_USER_ID = "gaUserId";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String APPFLYER_ID = "appflyer_id";

    /**
     * A short name like TAG is inherited by any implementing class. If that class declares its own
     * TAG, the class field hides this one, so an unqualified TAG there means the class's own.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String TAG = "tag";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ALERT_TYPE = "alertType";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ALERT_MESSAGE = "alertMessage";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ERROR_MESSAGE = "errorMessage";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String SEARCH_QUERY = "searchQuery";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String DEAL_NAME = "dealName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String HELP_TITLE = "helpTitle";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String MODEL_NAME = "modelName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String SERVICE_NAME = "serviceName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String SEARCH_SELECTION = "searchSelection";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String SEARCH_SELECTION_POSITION = "searchSelectionPosition";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String DEAL_POSITION = "dealPosition";

    /**
     * SEARCH_DATA_FOUND holds isSearchDataFound, with an "is" prefix the constant's name lacks.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String SEARCH_DATA_FOUND = "isSearchDataFound";

    /**
     * LINK_LABEL holds clickLabel, a different word from its name.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String LINK_LABEL = "clickLabel";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ERROR_TYPE = "errorType";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String PICKUP_SCHEDULED = "pickupScheduled";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String PINCODE = "pincode";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ALTERNATE_MOBILE = "alternateMobile";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String ADDRESS_TYPE = "addressType";

    /**
     * uref_id is one of the few snake_case values among the camelCase keys in this FIRE_BASE run.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String UREF_ID = "uref_id";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String BANNER_NAME = "bannerName";

    /**
     * CAMPAIGN_AMOUNT uses snake_case campaign_amount, while COUPON_AMOUNT uses camelCase
     * couponAmount.
     */
    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String CAMPAIGN_AMOUNT = "campaign_amount";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String GRADE_NAME = "gradeName";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String GRADE_SCORE = "gradeScore";

    /**
     * HIT_TIME_STAMP holds hitTimestamp, with timestamp as one word.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String HIT_TIME_STAMP = "hitTimestamp";

    /**
     * interaction_type is snake_case, like campaign_amount.
     */
    @AnalyticTracker(AnalyticTracker.FACEBOOK)
    String INTERACTION_TYPE = "interaction_type";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String IS_PREFERRED = "isPreferred";

    @AnalyticTracker({AnalyticTracker.FACEBOOK, AnalyticTracker.FIRE_BASE})
    String KEYWORD_SEARCHED = "keywordSearched";

    /**
     * QUERY_ID's queryId and QUOTE_ID's quoteId are easy to confuse, so refer to the constant
     * rather than typing the string.
     */
    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String QUERY_ID = "queryId";

    @AnalyticTracker(AnalyticTracker.FIRE_BASE)
    String QUESTION_ID = "questionId";
}
