/*
 * Callbacks for taps on a drawer section row and on one of its options.
 */
package `in`.dortavel.order_creation.profile.ui

import `in`.dortavel.order_creation.profile.api.DrawerItemData

interface DrawerClickListener {
    fun onItemClick(item: DrawerItem)
    fun onOptionClick(drawerItemData: DrawerItemData)
}
