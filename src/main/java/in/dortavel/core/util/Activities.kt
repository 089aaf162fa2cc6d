/*
 * Maps each screen in other feature modules to its fully qualified activity class name, held as a
 * plain string so callers reach the screen by name instead of by class reference. Every entry is a
 * singleton of type AddressableActivity, so the intentTo and getFragment extensions can turn its
 * className into an explicit Intent or a Fragment. Calculator and HealthCheckup extend OTEx
 * instead, and add helpers that fill an intent with extras and start it from a host Activity for a
 * result. The names are resolved only at runtime, so each string must match the real class
 * exactly.
 */
package `in`.dortavel.core.util

import android.app.Activity

/**
 * Each nested object stands for one screen; intentTo passes its className unchanged to
 * Intent.setClassName, so a typo or a moved class fails only when that screen is launched.
 */
object Activities {

    object LauncherActivity : AddressableActivity {
        override val className = "in.dortavel.exchange.home.ui.LauncherActivity"
    }

    object HomeActivity : AddressableActivity {
        override val className = "in.dortavel.exchange.home.ui.HomeActivity"
    }

    object OrderHistoryActivity : AddressableActivity {
        override val className = "in.dortavel.order.ui.OrderHistoryActivity"
    }

    object SchedulePickupActivity : AddressableActivity {
        override val className = "in.dortavel.order_creation.pickup_schedule.ui.SchedulePickupActivity"
    }

    object PickupTypeActivity : AddressableActivity {
        override val className = "in.dortavel.order_creation.pickup_type.PickupTypeActivity"
    }

    object AddressListActivity : AddressableActivity {
        override val className = "in.dortavel.order_creation.address.ui.AddressListActivity"
    }

    object MyProfileActivity : AddressableActivity {
        override val className = "in.dortavel.profile.ui.MyProfileActivity"
    }

    object AddressActivity : AddressableActivity {
        override val className = "in.dortavel.order_creation.address.ui.AddressActivity"
    }

    object RepairColorVariant : AddressableActivity {
        override val className = "in.dortavel.discovery.repair.ui.ColorVariantActivity"
    }

    object StoreList : AddressableActivity {
        override val className = "in.dortavel.order_creation.store.SelectStoreActivity"
    }

    object PaymentList : AddressableActivity {
        override val className = "in.dortavel.payment.paymentSelect.ui.PaymentListActivity"
    }

    object AddAccount : AddressableActivity {
        override val className = "in.dortavel.payment.paymentSelect.ui.AddAccountActivity"
    }

    object Profile : AddressableActivity {
        override val className = "in.dortavel.profile.ui.ProfileActivity"
    }

    object OrderDetail : AddressableActivity {
        override val className = "in.dortavel.order.ui.OrderDetailActivity"
    }

    object ProductDetail : AddressableActivity {
        override val className = "in.dortavel.discovery.product.ui.productdetail.ProductDetailActivity"
    }

    object UploadBill : AddressableActivity {
        override val className = "in.dortavel.discovery.image_upload.UploadBillActivity"
    }

    object ProductLines : AddressableActivity {
        override val className = "in.dortavel.exchange.home.productLine.ui.ProductLineActivity"
    }

    object ProductSearch : AddressableActivity {
        override val className = "in.dortavel.discovery.product_search.ProductSearchActivity"
    }

    object QuoteDetail : AddressableActivity {
        override val className = "in.dortavel.quote_detail.quote.ui.QuoteActivity"
    }

    /**
     * Calling intentTo on this object compiles only because OTEx is itself an AddressableActivity,
     * so these helpers build the same explicit intent as the plain entries.
     */
    object Calculator : OTEx() {
        override val className = "in.dortavel.calculator.QuestionnaireActivity"
        /**
         * These extra keys belong to this screen; shared keys such as PRODUCT_LINE_ID and PINCODE
         * are not declared in this file.
         */
        const val SELECTED_OPTIONS = "selected_options"
        const val PARTIAL_QUOTE_ID = "partial_quote_id"

        /**
         * Packs the quote inputs into extras and launches the questionnaire; the result comes back
         * to host.onActivityResult under requestId, so callers must pick a code they can tell
         * apart from their other requests.
         */
        fun startCalculatorForResult(
            host: Activity,
            productLineId: Int,
            brandId: Int,
            brandName: String,
            productId: String,
            productName: String,
            selectedOptions: String,
            partialQuoteId: String,
            pincode: String,
            requestId: Int,
            isCurrentDevice: Int,
            productLineName: String?,
            variantNumber: Int?,
            modelName: String?
        ) {
            val activity = Calculator.intentTo()
            activity.putExtra(PRODUCT_LINE_ID, productLineId)
            activity.putExtra(BRAND_ID, brandId)
            activity.putExtra(BRAND_NAME, brandName)
            activity.putExtra(PRODUCT_ID, productId)
            activity.putExtra(PRODUCT_NAME, productName)
            activity.putExtra(Calculator.SELECTED_OPTIONS, selectedOptions)
            activity.putExtra(Calculator.PARTIAL_QUOTE_ID, partialQuoteId)
            activity.putExtra(PINCODE, pincode)
            // These three arguments are nullable, so the key is written even when its value is
            // null and the receiving screen must handle an absent value.
            activity.putExtra(PRODUCT_LINE_NAME, productLineName)
            activity.putExtra(VARIANT_NUMBER, variantNumber)
            activity.putExtra(MODEL_NAME, modelName)
            // The current-device key is taken from HealthCheckup, so both flows use one key for
            // the isCurrentDevice flag.
            activity.putExtra(HealthCheckup.CURRENT_DEVICE, isCurrentDevice)
            host.startActivityForResult(activity, requestId)
        }
    }

    object HealthCheckup : OTEx() {
        override val className = "in.dortavel.diagno.integration.DiagnoIntegartionLauncher"
        const val UDID = "udid"

        /**
         * Follows the same launch pattern as the calculator, but sends udid, which may be null,
         * and a showCertificate flag that is false when callers omit it.
         */
        fun startHealthCheckForResult(
            host: Activity,
            productLineId: Int,
            brandId: Int,
            brandName: String,
            productId: String,
            productName: String,
            udid: String?,
            pincode: String,
            requestId: Int,
            isCurrentDevice: Int,
            showCertificate: Boolean = false
        ) {
            val activity = HealthCheckup.intentTo()
            activity.putExtra(PRODUCT_LINE_ID, productLineId)
            activity.putExtra(BRAND_ID, brandId)
            activity.putExtra(BRAND_NAME, brandName)
            activity.putExtra(PRODUCT_ID, productId)
            activity.putExtra(PRODUCT_NAME, productName)
            activity.putExtra(UDID, udid)
            activity.putExtra(PINCODE, pincode)
            activity.putExtra(CURRENT_DEVICE, isCurrentDevice)
            activity.putExtra(SHOW_CERTIFICATE, showCertificate)
            host.startActivityForResult(activity, requestId)
        }
    }

    object Brand : AddressableActivity {
        override val className = "in.dortavel.discovery.brand.BrandActivity"
    }

    object IMEIVerify : AddressableActivity {
        override val className = "in.dortavel.quote_detail.quote.ui.imie_verification.IMEIVerifyActivity"
    }

    object ProductDiscovery : AddressableActivity {
        override val className = "in.dortavel.discovery.ProductDiscoveryActivity"
        /**
         * Unlike the other keys, this one is a nullable val rather than a const, so code that uses
         * it as an extra key receives a String? type.
         */
        val KEY_BRAND: String? = "key_brand"
    }
}
