/*
 * Maps license modes to integer codes. getType turns 1 and 2 into their modes and any other value,
 * such as 3, 0 or 99, into LICENSE_GEK_ENCRYPTED.
 */
package `in`.dortavel.license

enum class LicenseType(var type: Int) {
    LICENSE_USER_AUTH(1),
    LICENSE_CLIENT_CODE_AUTH(2),
    LICENSE_GEK_ENCRYPTED(3);

    companion object{
        fun getType(type: Int): LicenseType {
            return when(type){
                LICENSE_USER_AUTH.type -> LICENSE_USER_AUTH
                LICENSE_CLIENT_CODE_AUTH.type -> LICENSE_CLIENT_CODE_AUTH
                else -> return LICENSE_GEK_ENCRYPTED
            }
        }
    }
}
