/*
 * Declares string values as properties of an abstract AddressableActivity subtype, so every
 * subclass reads the same names for product, brand, model, quote, pincode and certificate data.
 */
package `in`.dortavel.core.util

abstract class OTEx : AddressableActivity {
    val PRODUCT_LINE_ID = "product_line_id"
    val BRAND_ID = "brand_id"
    val CURRENT_DEVICE = "current_device"
    val BRAND_NAME = "brand_name"
    val PRODUCT_ID = "product_id"
    val PRODUCT_NAME = "product_name"
    val PRODUCT_LINE_NAME = "product_linr_name"
    val VARIANT_NUMBER = "variant_number"
    val MODEL_NAME = "model_name"
    val QUOTE_ID = "quote_id"
    val PINCODE = "pincode"
    val SHOW_CERTIFICATE = "show_certificate"
}
