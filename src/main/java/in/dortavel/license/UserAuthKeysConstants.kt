/*
 * Preference-file and user-auth key names, kept in a companion so they can be read without
 * implementing the interface.
 */
package `in`.dortavel.license

interface UserAuthKeysConstants {
    companion object {
        const val PREFERENCE_KEY_OLX: String = "PREFERENCES_SDK"
        const val USER_AUTH_KEY_OLX: String = "X-User-Auth"
    }
}
