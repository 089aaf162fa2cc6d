/*
 * Maps a menu code to its drawer entry and icon resource, with NA as the no-icon fallback for any
 * code that is not recognised.
 */
package `in`.dortavel.profile.ui

import `in`.dortavel.profile.R

enum class ProfileMenuItem( val code : String, val iconRes: Int?) {
    MY_ACCOUNT("cf_ma", R.drawable.csh_pro_profile_focus),
    SERVICES("cf_se", R.drawable.csh_pro_nav_services),
    REFER_AND_EARN("cf_re", R.drawable.csh_pro_nav_refer),
    SUPPORT("cf_su", R.drawable.csh_pro_nav_support),
    SIGN_OUT("cf_so", R.drawable.csh_pro_nav_signout),
    Contact_US("cf_ct", R.drawable.csh_pro_contact_us),
    ABOUT_LEGAL("cf_abt_lg", R.drawable.csh_pro_about),
    FEEDBACK("cf_sf", R.drawable.csh_pro_feedback),
    CHANGE_LANGUAGE("cf_lng", R.drawable.csh_pro_change_language),
    NA("na", null);


    companion object ProfileMenuItemLookup {
        /**
         * Null or empty codes return NA at once; otherwise a linear scan returns the first entry
         * whose code matches exactly, case included, so "CF_MA" gives NA rather than MY_ACCOUNT.
         */
        fun fromCode(code : String?) : ProfileMenuItem {
            if(code == null || code.isEmpty()){
                return NA
            }

            ProfileMenuItem.values().forEach {
                if(it.code == code) {
                    return it
                }
            }

            return NA
        }
    }
}
