/*
 * Builds the drawer items for one section from its response. Items are sorted by priority, each is
 * matched to a service by key, and each is kept or dropped by login state, the item's mode and the
 * service's active flag. The result is exposed as the children of a non-expandable parent, and
 * hasItems lets callers skip sections with nothing to show. Filtering runs once at construction,
 * so a change in login state or in the service list needs a new instance.
 */
package `in`.dortavel.profile.ui

import `in`.dortavel.core.common.AppInfoProvider
import `in`.dortavel.core.common.api.response.ServiceResponse
import `in`.dortavel.core.module.app_config.data.DrawerItemData
import `in`.dortavel.core.module.app_config.data.DrawerSectionResponse
import `in`.dortavel.core.util.CommonConstant
import `in`.dortavel.profile.expandable.ParentViewHolder

class DrawerSection(private val sectionResponse: DrawerSectionResponse, appInfoProvider: AppInfoProvider) : ParentViewHolder.DrawerContent<DrawerItemData> {

    private val items = ArrayList<DrawerItemData>()

    init {
        if(!sectionResponse.itemDatas.isNullOrEmpty()){
            val sortedItems = sectionResponse.itemDatas?.sortedWith(DrawerItemPriorityComparator())
            val allServiceList : List<ServiceResponse>? = appInfoProvider.allServiceList?.data
            sortedItems?.forEach { itemData ->
                var service : ServiceResponse? = null
                try {
                    if(allServiceList != null){
                        // first throws when no service key matches; the catch below leaves service
                        // null, so an unmatched item is treated like one with an active service.
                        // With duplicate keys the first match wins.
                        service  = allServiceList.first { it.serviceKey == itemData.key }
                    }
                } catch (exception : Exception){
                    // no matching service
                }

                // Logged-in users get every item whose service is missing or active; logged-out
                // users also need the item's mode to be MODE_APP or MODE_BOTH.
                if(appInfoProvider.isUserLogin) {
                    if(service == null || service.isActive == CommonConstant.TRUE){
                        items.add(itemData)
                    }
                }else{
                    if((itemData.mode == CommonConstant.MODE_APP || itemData.mode == CommonConstant.MODE_BOTH) && (service == null || service.isActive == CommonConstant.TRUE)){
                        items.add(itemData)
                    }
                }
            }
        }
    }
    override fun isExpandable(): Boolean = false

    override fun getChildren(): MutableList<DrawerItemData>? {
        return items
    }

    fun getSection(): DrawerSectionResponse = sectionResponse

    fun hasItems() = items.isNotEmpty()

    class DrawerItemPriorityComparator : Comparator<DrawerItemData>{
        override fun compare(a: DrawerItemData, b: DrawerItemData): Int {
            // compareValues puts null priorities first, and sortedWith is stable, so equal
            // priorities keep the response order.
            return compareValues(a.priority, b.priority)
        }
    }
}
