/*
 * Holds compile-time constants: a payment path plus a stage host and a default host for building
 * URLs.
 */
package `in`.dortavel.core.common.fragment

class RemoteConfig {
    companion object{

        const val KEY_PAYMENT_END_URL: String = "/user/payment/add"

        const val KEY_HOST_STAGE_URL: String = "http://stage.vendor.example"
        const val KEY_HOST_URL: String = "https://app.vendor.example"
    }
}
