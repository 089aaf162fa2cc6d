/*
 * Turns one drawer section response into an expandable parent row whose children are the section's
 * options that the current user may see, in priority order. Each option is matched by key to a
 * service from the app's service list. Its visibility is decided once, at construction, from login
 * state, the option's mode and that service's active flag.
 */
package `in`.dortavel.order_creation.profile.ui

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.response.ServiceList
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.order_creation.expandablerecyclerview.model.Parent
import `in`.dortavel.order_creation.profile.api.DrawerItemData
import `in`.dortavel.order_creation.profile.api.DrawerSectionResponse

class DrawerItem(var response: DrawerSectionResponse, appInfoProvider: AppInfoProvider) : Parent<DrawerItemData> {

    private var option: ArrayList<DrawerItemData> = ArrayList()

    init {
        option = ArrayList<DrawerItemData>()

        // With null or empty options the section has no children, so hasOption returns false.
        if (response.itemDatas == null || response.itemDatas!!.isEmpty()) {
            return
        }

        val sortedItemDatas = response.itemDatas!!.sortedBy { drawerItemData -> drawerItemData.priority }
        var serviceList: ServiceList?
        var serviceResponses: Iterable<ServiceResponse>?
        serviceList = appInfoProvider.allServiceList
        serviceResponses = serviceList?.data
        for (data in sortedItemDatas) {
            var serviceResponse: ServiceResponse?
            try {
                // first throws when no service key matches, and the catch turns that into null. A
                // null service list also yields null.
                serviceResponse = serviceResponses?.first { serviceResponse -> serviceResponse.serviceKey==data.key }
            } catch (e: java.lang.Exception) {
                serviceResponse = null
            }
            // Logged-in users see every option whose service is active; guests only see app/both-mode options
            var canShow = true
            if (appInfoProvider.isUserLogin) {
                // An option with no matching service is shown, while one with a service is shown
                // only when isActive equals CommonConstant.TRUE.
                canShow = !(serviceResponse != null && serviceResponse.isActive != CommonConstant.TRUE)
            } else if (data.mode == CommonConstant.MODE_APP || data.mode == CommonConstant.MODE_BOTH) {
                canShow = !(serviceResponse != null && serviceResponse.isActive != CommonConstant.TRUE)
            } else {
                canShow = false
            }

            if (canShow) {
                option.add(data)
            }
        }
    }

    override fun getChildList(): List<DrawerItemData>? {
        return option
    }

    override fun isInitiallyExpanded(): Boolean {
        return false
    }

    fun hasOption(): Boolean {
        return !option.isEmpty()
    }
}
