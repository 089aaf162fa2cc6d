package `in`.dortavel.license

import `in`.solralio.api.kotlin.exception.APIError

/**
 * The licence service's error codes (the "code" of its error body), and the setup errors that
 * LicenseManager.initialize reports.
 */
object LicenseErrorCode {

    /** The client key is unknown: it is cleared and a new one asked for. */
    const val LICENSE_INVALID_CLIENT_CODE = 53010

    /** The licence has expired: a new client key is asked for. */
    const val LICENSE_EXPIRED_ERROR = 53011

    /** A call came without a licence token, or with one the service no longer takes. */
    const val LICENSE_TOKEN_INVALID = 53012

    /** No licence is stored on the device. */
    const val LICENSE_NOT_FOUND_LOCAL = 53015

    /** The client is blocked: only the error screen (write to us / call us) is shown. */
    const val LICENSE_CLIENT_BLOCKED = 53020

    /** The user's licence could not be issued yet: the licence is fetched again. */
    const val LICENSE_USER_AUTH_RETRY = 53030

    /** The user has no access: only the error screen is shown. */
    const val LICENSE_USER_AUTH_DENIED = 53031

    @JvmField
    val emptyEncryptedGEK = APIError(53040, "License SDK Initialize Error, group encrypt key is empty", 0)

    @JvmField
    val emptyPublicKey = APIError(53041, "License SDK Initialize Error, public key is empty", 0)
}
