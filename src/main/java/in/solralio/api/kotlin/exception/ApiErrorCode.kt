/*
 * Groups integer error codes as companion constants; the nested SubStatus interface holds a
 * separate set in the 3000 range.
 */
package `in`.solralio.api.kotlin.exception

interface ApiErrorCode {
    companion object {
        val UNAUTHORIZE_ACCESS = 401
        val USER_SESSION_EXPIRE = 421
        val CONFLICT = 409
        val DORTAVEL_ALERT = 9999
        val INTERNAL_SERVER = 500
    }

    interface SubStatus{
        companion object {
            val MOBILE_NOT_REGISTERED = 3000
            val USER_NOT_REGISTERED = 3001
        }
    }
}
