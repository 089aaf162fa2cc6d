/*
 * Holds the fixed event-name strings that the analytics layer uses. Each one is a read-only
 * property on the companion object of an interface, so callers reach it as AnalyticEventKey.NAME
 * without making an instance. Every property carries the AnalyticTracker annotation. Its FIELD
 * target puts it on the property's backing field, and its RUNTIME retention keeps it visible to
 * reflection. Code that scans for annotated fields can therefore collect these names without a
 * separate hand-kept list. The string value, not the Kotlin name, is the event identifier; all
 * values are lowerCamelCase and no two repeat.
 */
package `in`.dortavel.core.analytics.helper

/**
 * Declares no members of its own, so implementing it adds nothing to a class; only its companion
 * object carries data.
 */
interface AnalyticEventKey {

    /**
     * Every property here is a plain val, not a const, so each keeps a backing field for the
     * FIELD-targeted annotation to sit on. A new event needs its own val and its own annotation
     * line, or its field carries no runtime marker.
     */
    companion object {
        /**
         * Used with no arguments, so both trackers and value take their empty-array defaults. None
         * of the numeric tracker ids declared on the annotation, such as FIRE_BASE or APPS_FLYER,
         * is attached to any key in this list.
         */
        @AnalyticTracker
        val HOME_VIEW = "homeView"
        @AnalyticTracker
        val CATEGORY_CLICKED = "categoryClick"
        @AnalyticTracker
        val FEATURE_ACTIVATED = "featureActivated"
        @AnalyticTracker
        val REFER_PAGE_CLICK = "referPageClick"
        @AnalyticTracker
        val CALCULATOR_SELECTIONS = "calculatorSelections"
        @AnalyticTracker
        val QUOTE_OBTAINED = "quoteObtained"
        @AnalyticTracker
        val SELL_QUERY_CREATED = "sellQueryCreated"
        @AnalyticTracker
        val SELL_QUERY_CANCELLED = "sellQueryCancelled"
        @AnalyticTracker
        val SELL_QUERY_CONFIRMED = "sellQueryConfirmed"
        @AnalyticTracker
        val SELECT_CITY = "selectCity"
        @AnalyticTracker
        val SELECT_PRODUCT_LINE = "selectProductLine"
        /**
         * The constant name carries an _EVENT suffix that its value lacks; the string actually
         * sent is selectService, so matching must use the value.
         */
        @AnalyticTracker
        val SELECT_SERVICE_EVENT = "selectService"
        @AnalyticTracker
        val SELECT_PRODUCT = "selectProduct"
        @AnalyticTracker
        val PRODUCT_VIEW = "productView"
        @AnalyticTracker
        val SELECT_BRAND = "selectBrand"
        @AnalyticTracker
        val SELECT_BRAND_SERIES = "selectBrandSeries"
        @AnalyticTracker
        val SELECT_MODEL = "selectModel"
        @AnalyticTracker
        val SELECT_VARIANT = "selectVariant"
        @AnalyticTracker
        val APPLY_COUPON = "applyCoupon"
        @AnalyticTracker
        val INVALID_COUPON = "invalidCoupon"
        @AnalyticTracker
        val REMOVE_COUPON = "removeCoupon"
        @AnalyticTracker
        val PROMOTION_BANNER_VIEW = "promoBannerView"
        @AnalyticTracker
        val PROMOTION_BANNER_CLICK = "promoBannerClick"
        @AnalyticTracker
        val PROMOTION_BANNER_CLOSE = "promoBannerClose"
        @AnalyticTracker
        val SELECT_VOUCHER = "selectVoucher"
        @AnalyticTracker
        val LOGIN_VIEW = "loginView"
        @AnalyticTracker
        val SCHEDULE_PICKUP = "schedulePickup"
        @AnalyticTracker
        val ADD_ADDRESS = "addAddress"
        @AnalyticTracker
        val SELECT_ADDRESS = "selectAddress"
        @AnalyticTracker
        val REQUOTE = "requote"
        @AnalyticTracker
        val SELECT_PAYMENT = "selectPayment"
        /**
         * The name keeps its lower-case final letter, so Kotlin references must spell FEEDBACk
         * exactly; the value itself is plain feedback.
         */
        @AnalyticTracker
        val FEEDBACk = "feedback"
        @AnalyticTracker
        val CHANGE_PAYMENT = "changePayment"
        /**
         * Name and value differ here: RESCHEDULE_ORDER holds reschedule, and DIAGNOSE_COMPLETE
         * further down holds diagnoseCompleted rather than diagnoseComplete.
         */
        @AnalyticTracker
        val RESCHEDULE_ORDER = "reschedule"
        @AnalyticTracker
        val REGISTER_VIEW = "registerView"
        @AnalyticTracker
        val REGISTER_CLOSE = "registerClose"
        @AnalyticTracker
        val REFER_PAGE_VIEW = "referPageView"
        @AnalyticTracker
        val MY_EARNINGS_PAGE_VIEW = "myEarningsPageView"
        @AnalyticTracker
        val SEARCH_START = "searchStart"
        @AnalyticTracker
        val SEARCH_PERFORMED = "searchPerformed"
        @AnalyticTracker
        val SEARCH_NOT_PERFORMED = "searchNotPerformed"
        @AnalyticTracker
        val SEARCH_DATA_FOUND = "searchDataFound"
        @AnalyticTracker
        val HOME_BANNER_VIEW = "homeBannerView"
        @AnalyticTracker
        val HOME_BANNER_CLICK = "homeBannerClick"
        @AnalyticTracker
        val LINK_CLICK = "linkClick"
        @AnalyticTracker
        val NEED_HELP = "needHelp"
        @AnalyticTracker
        val CHAT_SUPPORT_START = "chatSupportStart"
        @AnalyticTracker
        val CONFIRM_REQUEST = "confirmRequest"
        @AnalyticTracker
        val LOGIN = "login"
        @AnalyticTracker
        val LOGIN_CLOSE = "loginClose"
        @AnalyticTracker
        val LOGOUT = "logout"
        @AnalyticTracker
        val REGISTER = "register"
        @AnalyticTracker
        val SHOW_OTP = "showOtp"
        @AnalyticTracker
        val DIAGNOSE_STARTED = "diagnoseStarted"
        @AnalyticTracker
        val DIAGNOSE_COMPLETE = "diagnoseCompleted"
        @AnalyticTracker
        val SELECT_PICKUP_SLOT = "selectPickupSlot"
        @AnalyticTracker
        val VIDEO_BANNER_PLAY = "videoBannerPlay"
        @AnalyticTracker
        val VIDEO_BANNER_CLOSE = "videoBannerClose"
        @AnalyticTracker
        val SELL_CURRENT_DEVICE = "sellCurrentDevice"
        @AnalyticTracker
        val VIDEO_BANNER_VIEW = "videoBannerView"
        /**
         * Another suffix that stays out of the value: RECALCULATE_EVENT sends recalculate. Any
         * lookup keyed on received event strings sees only recalculate.
         */
        @AnalyticTracker
        val RECALCULATE_EVENT = "recalculate"
        @AnalyticTracker
        val SELECT_OFFER = "selectOffer"
        @AnalyticTracker
        val REMOVE_OFFER = "removeOffer"
        @AnalyticTracker
        val SELECT_DEVICE_REPORT = "selectDeviceReport"
        @AnalyticTracker
        val DELETE_ADDRESS = "deleteAddress"
        @AnalyticTracker
        val EDIT_ADDRESS = "editAddress"
        @AnalyticTracker
        val DELETE_PAYMENT = "deletePayment"
        @AnalyticTracker
        val DEACTIVATE_PAYMENT = "deactivatePayment"
        @AnalyticTracker
        val ADD_PAYMENT = "addPayment"
        @AnalyticTracker
        val CITY_SEARCH_START = "citySearchStart"
        @AnalyticTracker
        val CITY_SEARCH_PERFORMED = "citySearchPerformed"
        @AnalyticTracker
        val QUOTE_CONFIRMED = "quoteConfirmed"
        @AnalyticTracker
        val VIEW_CITIES = "viewCities"
        @AnalyticTracker
        val FIRST_VISIT = "firstVisit"
        @AnalyticTracker
        val ALERT = "alert"
        @AnalyticTracker
        val CALCULATOR_PAGE = "calculatorPage"
        @AnalyticTracker
        val CALCULATOR_COMPLETED = "calculatorCompleted"
        /**
         * The values product and alert are short and generic. A new key must not reuse either one,
         * or two events would share one identifier.
         */
        @AnalyticTracker
        val PRODUCT = "product"
        @AnalyticTracker
        val CALCULATOR_LAUNCH = "calculatorLaunch"
        @AnalyticTracker
        val OTHER_APP_LAUNCH = "otherAppLaunch"
        @AnalyticTracker
        val DIAGNOSE_CLICK = "diagnoseClick"
        @AnalyticTracker
        val APP_INSTALLED = "appInstalled"
        @AnalyticTracker
        val NOTIFICATION_VIEWED = "notificationViewed"
        @AnalyticTracker
        val DEAL_CLICKED = "dealClicked"
        @AnalyticTracker
        val ALTERNATE_MOBILE = "alternateMobile"
        /**
         * This is the last entry. A key added after it needs the same annotation line above its
         * val to carry the same runtime marker as the rest.
         */
        @AnalyticTracker
        val ERROR_CARD = "errorCard"
    }
}
