/*
 * Collects product, location and device parameters for the health check from whatever started the
 * screen. When the Intent carries a data URI it is treated as the instant flow and only the pn,
 * did and env query values are read. Otherwise, extras supply the product line, brand, product,
 * pincode and udid. deviceId is then taken from AppInfoProvider in every case. setProductData can
 * fill the product fields later, and hasAllData reports whether the line id, product id, pincode
 * and udid are all present.
 */
package `in`.dortavel.calculator.health_check

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.net.UrlQuerySanitizer
import android.text.TextUtils
import `in`.dortavel.calculator.R
import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.module.app_config.data.HomeCardDetailResponse
import `in`.dortavel.core.util.Activities

/**
 * utility to uniformly parse parameters from both intent and uri.
 */
class HealthCheckParser(intent: Intent, context: Context) {
    var productLineId: Int = 0
    var brandId: Int = 0
    var productId: String? = null
    var pincode: String? = null
    var udid: String? = null
    var productName: String? = null
    var productLineName: String? = null
    var brandName: String? = null
    var deviceId: String? = null
    var environment: String? = null
    var isInstantFlow: Boolean = false

    init {
        // Resource default; the URI flow replaces it with the env query value.
        environment = context.getString(R.string.environment)
        isInstantFlow = intent.data != null
        if (isInstantFlow) {
            parseURI(intent.data!!)
        } else {
            parseIntent(intent)
        }
        // Runs after parsing, so a did value from the URI is always overwritten by the provider's
        // id.
        deviceId = AppInfoProvider.getInstance(context).uniqueDeviceId
    }

    private fun parseIntent(intent: Intent) {
        // Missing int extras become 0, which hasAllData treats as absent.
        productLineId = intent.getIntExtra(Activities.Calculator.PRODUCT_LINE_ID, 0)
        brandId = intent.getIntExtra(Activities.Calculator.BRAND_ID, 0)
        brandName = intent.getStringExtra(Activities.Calculator.BRAND_NAME)
        productId = intent.getStringExtra(Activities.Calculator.PRODUCT_ID)
        productName = intent.getStringExtra(Activities.Calculator.PRODUCT_NAME)
        pincode = intent.getStringExtra(Activities.Calculator.PINCODE)
        udid = intent.getStringExtra("udid")
    }

    private fun parseURI(uri: Uri) {
        val sanitizer = UrlQuerySanitizer()
        // Lets getValue return pn, did and env without registering each parameter first.
        sanitizer.allowUnregisteredParamaters = true
        sanitizer.parseUrl(uri.toString())
        pincode = sanitizer.getValue("pn")
        deviceId = sanitizer.getValue("did")
        environment = sanitizer.getValue("env")
    }

    /**
     * For example, productLineId 5, productId "A1", pincode "" and udid "u" gives false because
     * the pincode is empty.
     */
    fun hasAllData(): Boolean {
        return this.productLineId > 0 && !TextUtils.isEmpty(this.productId) && !TextUtils.isEmpty(this.pincode) && !TextUtils.isEmpty(this.udid)
    }

    /**
     * Only the product fields change; pincode, udid, deviceId and environment keep their parsed
     * values.
     */
    fun setProductData(product: HomeCardDetailResponse) {
        productLineId = product.productLineId
        brandId = product.brandId
        brandName = product.brandName
        productId = product.productId
        productName = product.productName
        productLineName = product.productLineName
    }

}
