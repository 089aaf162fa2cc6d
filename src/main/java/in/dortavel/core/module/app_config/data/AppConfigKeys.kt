/*
 * Holds string keys as compile-time constants in a companion object, so callers write
 * AppConfigKeys.KEY_X without creating an instance. Being const, the values are inlined where they
 * are used. Constant names do not always echo their strings, so go by the value.
 */
package `in`.dortavel.core.module.app_config.data

class AppConfigKeys {
    companion object {
        const val KEY_ACCESSORIES_URL = "key_accessories_url"
        const val KEY_PAYMENT_END_URL = "key_payment_add_end_url"
        const val KEY_GADGET_PRO_URL = "key_gadget_pro_url"
        const val KEY_MY_EARNINGS_END_URL = "my_earnings_end_url"
        const val KEY_REFER_EARN_END_URL = "refer_earn_end_url"
        const val KEY_REPAIR_ORDER_DETAIL_END_URL = "repair_order_detail_end_url"
        const val KEY_REPAIR_QUOTE_END_URL = "repair_quote_end_url"
        /**
         * The value is "home_cards", not the constant's name; lookups use the string.
         */
        const val KEY_HOME_CARD_SERVICES = "home_cards"
        const val KEY_APP_SERVICES_MASTER = "app_services_master"
        const val KEY_APP_CONFIG_MASTER = "app_config_master"
        /**
         * The buy-back key has the bare "login_status" value, while the repair variant adds a
         * suffix.
         */
        const val KEY_LOGIN_STATUS_BUY_BACK = "login_status"
        const val KEY_LOGIN_STATUS_REPAIR = "login_status_repair"
        const val KEY_CALCULATOR_TAG = "calculator_tag"
        const val KEY_OTEX_XPRESS_TAG = "otex_tests_tag"
        const val KEY_XPRESS_CALCULATOR_TAG = "xpress_calculator_tag"
        const val KEY_ORDER_TABS = "order_tabs"
        /**
         * The stored key is "xmd_value_new", which is the same xmd name CityInfo reads for its
         * xpress flag.
         */
        const val KEY_XPRESS_CITY = "xmd_value_new"
        const val KEY_NEWS_BANNER_LOCATION = "news_banner_location"
        const val KEY_NEWS_CARDS_ASPECT_RATIOS = "news_cards_aspect_ratios"
        const val KEY_SHOW_AREA_ADDRESS = "show_area_address"
        const val KEY_MAP_SECRET = "gak"
        const val DISCOVERY_TYPE = "discovery_type"
        const val KEY_PD_BUTTON_TEXT = "pd_button_text"
        const val KEY_PD_BUTTON_BG_COLOR = "pd_button_bg_color"
        const val KEY_SHOW_NATIVE_CHAT = "show_native_chat"
        const val KEY_SUPPORTED_LANGUAGE = "supported_languagesb"
        const val KEY_HOST_URL = "host_url"


        const val KEY_PROVIDER_TYPE = "provider type"
        const val KEY_PRODUCT_PAGE_URL_REGEX = "product_page_url_regex"
    }
}
