/*
 * Callbacks for an unlock attempt, which carries the entered client key and a result callback, and
 * for a refreshed token.
 */
package `in`.dortavel.license

import `in`.dortavel.license.utils.LicenseTokenStatus
import `in`.dortavel.license.utils.OnResult

interface LicenseUnlockListener {

    fun onUnlockClicked(clientKey: String, result: OnResult<LicenseTokenStatus<LicenseResponse>>)

    fun onTokenRefresh(licenseToken: LicenseResponse)

}
