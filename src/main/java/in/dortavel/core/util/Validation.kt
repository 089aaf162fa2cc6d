package `in`.dortavel.core.util

import android.text.TextUtils
import android.util.Patterns

/** Input checks of the SDK's forms, and the cleaning of values sent in headers and queries. */
class Validation {

    companion object companion {

        /** A 10-digit Indian mobile number, starting with 6 to 9. */
        fun isValidMobileNumber(mobileNumber: String?): Boolean {
            return !TextUtils.isEmpty(mobileNumber) && mobileNumber!!.matches(Regex("[6-9][0-9]{9}"))
        }

        fun isValidEmail(email: String?): Boolean {
            return !TextUtils.isEmpty(email) && Patterns.EMAIL_ADDRESS.matcher(email!!).matches()
        }

        /** Keeps the printable ASCII characters only (what an HTTP header or query can carry). */
        fun validateChar(value: String?): String {
            if (value == null) {
                return ""
            }
            val out = StringBuilder()
            for (c in value) {
                if (c in ' '..'~') {
                    out.append(c)
                }
            }
            return out.toString().trim()
        }
    }
}
