/*
 * Holds the app's shared string keys, numeric codes and display values as members of a companion
 * object inside an interface, so callers read them as CommonConstant.NAME without implementing the
 * interface. Nothing here reads or writes these values itself, so what each one means is set by
 * the code that uses it. Every member is declared without const, so none can be used as an
 * annotation argument, and Java callers reach each one through a getter on
 * CommonConstant.Companion.
 */
package `in`.dortavel.core.util

interface CommonConstant {
    companion object {

        val SIGN_IN_TYPE_MOBILE = 0

        val STAGE = 0
        val PROD = 1
        val KEY_REQUOTE = "key_requote"
        val KEY_SKIP_SLOT = "key_skip_slot"

        val KEY_REFFERRAL_ID = "refferral_id_key"
        val KEY_STATUS_JS = "status"
        val KEY_IS_LOGIN_FROM_QUOTE = "quote_login"

        val RUPEE_SIGN = "₹"
        /**
         * FALSE, TRUE and EMPTY give a three-state Byte flag, with -1 as a third value apart from
         * 0 and 1, so a field holding them has to be a Byte rather than a Boolean.
         */
        val FALSE:Byte = 0
        val TRUE: Byte = 1
        val EMPTY: Byte = -1
        /**
         * NO and YES are Int values 0 and 1 with no third state, unlike the Byte flags above.
         */
        val NO = 0
        val YES = 1

        val KEY_BILL_IMAGE_ID = "bill_image_id"
        val KEY_ID_IMAGE_ID = "id_image_id"
        val KEY_DEVICE_IMAGE_ID = "device_image_id"
        /**
         * Given as a Long so it can be compared with millisecond differences without conversion,
         * and 2000 of those make two seconds.
         */
        val DELAY_IN_SECOND_BACK_PRESS: Long = 2000 // time double back press delay in mill
        val TAG_NO_HAGGLING = "no_haggling"

        val KEY_USER_PREFFERED_LANGUAGE = "selected_language"
        val DEFAULT_LANGUAGE = "en"

        /**
         * Both values sit on the 0 to 1 alpha scale, where 0.4 leaves a view partly see-through
         * and 1.0 makes it fully opaque.
         */
        val FADED_ALPHA_VALUE = 0.4f
        val COMPLETE_ALPHA_VALUE = 1.0f

        val KEY_LATITUDE = "latitude_key"
        val KEY_LONGITUDE = "longitude_key"

        //UTM Parameters
        val UTM_DETAIL = "utm_detail"
        /**
         * These are the standard UTM campaign query parameter names plus gclid, so lookups must
         * match the incoming parameter text exactly, case included.
         */
        val UTM_CAMPAIGN = "utm_campaign"
        val UTM_SOURCE = "utm_source"
        val UTM_MEDIUM = "utm_medium"
        val UTM_CONTENT = "utm_content"
        val UTM_GCL_ID = "gclid"
        val UTM_TERM = "utm_term"
        val UTM_RG = "__utmrg"
        val REFERRAL_CODE = "refTxnId"
        val KEY_ALL_SERVICES_LIST = "all_services_list"
        val KEY_ONLY_MOBILE_PRDOUCT_LINE = "only_product_line_mobile"

        val KEY_ID_BRAND = "id_brand"
        val KEY_IS_CURRENT_DEVICE = "current_device"
        val KEY_DEVICE_IMAGE_UPLOAD_MESSAGE = "key_device_image_upload_message"

        val KEY_ID_CURRENT_DEVICE = "id_current_device"
        val KEY_ID_CURRENT_DEVICE_PRODUCT_LINE = "id_current_device_product_line"
        val KEY_ID_PRODUCT = "id_product"

        val KEY_ERROR_MESSAGE = "error_message"
        val KEY_INFO_TAG = "info_tag"
        val KEY_PICKUP_TYPE_XPRESS = "exp"
        val KEY_TEMPLATE = "template"
        val KEY_VOUCHER_ID_TNC = "tncId"
        val KEY_ACTIVITY_TITLE = "title"
        val KEY_OPM_SELECTION_DATA = "opm_selection_data"
        val KEY_IS_ORDER_EXIST = "isXpressOrderCreated"
        val KEY_XPRESS_ORDER_ID = "XpressOrderId"
        val KEY_SELECTED_LANGUAGE = "code"


        val KEY_QUOTE_ID = "quote_id_key"
        val KEY_PICKUP_TYPE = "pickup_type_key"
        val PICKUP_TYPE_FORWARD = 1
        val KEY_ID_PRODUCT_LINE: String = "product_line_id_key"
        val KEY_QUOTE_AMOUNT = "quote_amount_key"

        val DEFAULT_POSTAL_CODE = "122001"

        val KEY_GPU_INFO = "gpu_info"
        /**
         * The request codes in this object are 12, 13, 101, 114, 115, 116 and 1001, all distinct,
         * so a result can be told apart by its code alone, and a new code must avoid these values.
         */
        val REQUEST_CODE_USER_LOGIN_AFTER_SESSION_EXPIRE = 1001

        val IMAGE_FOLDER_THUMB_IMG = "thumb"

        val KEY_PAYMENT_FROM = "payment_from"
        /**
         * FROM_PROFILE, FROM_PAYMENT and FROM_CHANGE_MODE are the distinct values 1 to 3, so none
         * of them equals an Int left at its default of 0.
         */
        val FROM_PROFILE = 1
        val FROM_PAYMENT = 2
        val FROM_CHANGE_MODE = 3
        val ACCOUNT_ID = "ACCOUNT_ID"
        val PAYMENT_MODE = "PAYMENT_MODE"
        val KEY_USER_NAME = "user_name_key"
        val KEY_USER_LOGGED_IN_TIME = "user_logged_in_time_key"
        val KEY_EMAIL_ID = "email_id_key"
        val KEY_USER_ID = "user_id_key"
        val KEY_LOGIN_RESPONSE = "login_response"
        val KEY_SIGN_IN_TYPE = "sign_in_type_key"
        val KEY_SIGN_UP_DATA = "sign_up_data_key"
        val KEY_IMAGE_URL = "image_url_key"
        val TEST_TAG = "Test : "
        val REQUEST_CODE_USER_LOGIN = 101
        val REQUEST_CODE_CALCULATOR = 12
        val SUCCESS = 1
        val REQUEST_CODE_DIAGNO = 13
        val KEY_ORDER_ID = "order_id_key"
        val KEY_PARTIAL_QUOTE_ID = "partial_quote_id"
        val KEY_SELECTED_POSTAL_CODE = "selected_postal_code"
        val KEY_SELECTED_STORE = "selected_store"
        val KEY_ORDER_UDID = "order_udid_key"
        val KEY_MODEL_NAME = "model_name"
        val GADGET_IMAGE_COUNT = "gadget_image_count"
        val KEY_EDIT_ADDRESS = "edit_address"
        val KEY_ADDRESS = "edit_address"
        val KEY_ADDRESS_CITY: String? = "addressCity"
        val KEY_ADDRESS_TYPE: String? = "addressType"


        val KEY_ADDRESS_ACTION = "address_action"
        /**
         * CREATE is 1 and UPDATE is 2, so an Int left at 0 matches neither action.
         */
        val ADDRESS_ACTION_CREATE = 1
        val ADDRESS_ACTION_UPDATE = 2

        /**
         * The order is reversed from YES and NO: new is 1 and existing is 0, so a zero value reads
         * as an existing user.
         */
        val USER_TYPE_NEW = 1
        val USER_TYPE_EXISTING = 0

        val KEY_DEVICE_REGISTER_DETAIL = "key_device_register_detail"


        val KEY_QUOTE_DETAIL = "quote_detail_key"


        val SERVICE_REQUEST_TYPE = "service_request_type"
        val SERVICE_NO = "service_no"

        val IS_NEW_ORDER = "show_thnaku_message"

        val DORTAVEL_FEEDBACK_EMAIL_ID = "app-feedback@feedback.example"


        val KEY_APP_CONFIG = "key_app_config"
        val KEY_GOOGLE_SERVER_KEY = "key_server"
        val KEY_COUNTRY_CODE = "key_country_coder"
        val KEY_CURRENCY = "key_currency"
        val KEY_MAP_API_KEY = "key_map_key"

        val STORE_PICKUP = "key_store_pick_up"

        /**
         * Only these two mode values are declared, 1 and 3, so any other mode value matches
         * neither.
         */
        val MODE_APP = 1
        val MODE_BOTH = 3

        val KEY_REFERRAL_EXPIRY_DURATION = "key_referral_expiry"

        //add payment request code
        val REQUEST_CODE_ADD_PAYMENT = 114
        val REQUEST_CODE_PROFILE_LOGIN = 115

        val KEY_USER_MOBILE = "mobile"
        val KEY_USER_ALTERNATE_MOBILE = "alternate_mobile"
        val KEY_USER_ENCRYPTED_MOBILE = "enc_mobile"
        val REQUEST_CODE_CHANGE_LANGUAGE = 116

        val KEY_ENVIREONMENT = "key_environment"

        val KEY_BRAND = "brand_key"
        val KEY_IS_BILL_REQUIRED = "key_is_bill_required"
        val KEY_IS_ID_REQUIRED = "key_is_id_required"
        val KEY_IS_DEVICE_IMAGE_REQUIRED = "key_is_device_image_required"


        val KEY_DEVICE_DETECTED = 1
        val KEY_IMEI_NO = "key_imei_no"
        val KEY_IS_IMEI_SEARCH = "is_imei_search"
        val KEY_DATA = "key_extra_data"

        val KEY_DRAFT_MODE = "key_draft_mode"


        /**
         * This is the only var in the object, so any code can reassign it and every later reader
         * sees the new value, and Java callers also get a setter for it.
         */
        var SOURCE_ID_SELL = 16
        /**
         * Kept as a String, unlike the Int codes nearby, so it has to be compared with string ids,
         * since the Int 20 will never equal it.
         */
        val PRODUCT_LINE_ID_MOBILE = "20"

        val KEY_SPECIAL_OFFERS_RESPONSE = "offers_response"


        /**
         * The seven service types are numbered 1 to 7, and the names below list the same services
         * in the same order, though nothing here maps a type to its name.
         */
        val SERVICE_TYPE_REPAIR = 1
        val SERVICE_TYPE_SELL = 2
        val SERVICE_TYPE_ACCESSORIES = 3
        val SERVICE_TYPE_GADGET_PRO = 4
        val SERVICE_TYPE_EXCHANGE = 5
        val SERVICE_TYPE_RECYCLE = 6
        val SERVICE_TYPE_REFURBISHED = 7


        //Service Names
        val SERVICE_NAME_REPAIR = "Repair"
        val SERVICE_NAME_SELL = "Sell Phone"
        val SERVICE_NAME_ACCESSORIES = "Accessories"
        val SERVICE_NAME_GADGET_PRO = "Gadget Pro"
        val SERVICE_NAME_EXCHANGE = "Exchange"
        val SERVICE_NAME_RECYCLE = "Recycle"
        val SERVICE_NAME_REFURBISHED = "Refurbish"

        //Chat
        val REPAIR_CHAT_TAG = "sp_chat"
        /**
         * Repair and buyback chat values come in pairs, each with one TAG, one MEDIUM and one
         * C_TAG, so a change to one side usually has a counterpart on the other.
         */
        val BUYBACK_CHAT_TAG = "ch_chat"
        val REPAIR_CHAT_MEDIUM = "SP"
        val BUYBACK_CHAT_MEDIUM = "CSH"
        val REPAIR_CHAT_C_TAG = "spsupportissue"
        val BUYBACK_CHAT_C_TAG = "cforderissue"

        val SP_ORDER_COMPLETED = "csh_sp_complete"
        val SP_ORDER_FAILED = "csh_sp_failed"


        /**
         * Both price keys are short lowercase strings, so they only match text that is spelled and
         * cased exactly the same.
         */
        val REPAIR_PRICE_KEY = "rpsp"
        val BUYBACK_PRICE_KEY = "bbmp"

    }


}
