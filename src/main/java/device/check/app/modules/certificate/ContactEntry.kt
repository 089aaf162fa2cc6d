package device.check.app.modules.certificate

import androidx.annotation.Keep

/**
 * One row of the share dialog's number list: the number typed (without the country code once the
 * share request is built) and whether the row is in use (a row not in use is hidden).
 */
@Keep
class ContactEntry(var success: Boolean) {
    var phoneNumber: String = ""
}
