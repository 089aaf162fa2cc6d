/*
 * One drawer entry parsed by Gson and ordered by its "_p" priority, so a section can sort its
 * items ascending.
 */
package `in`.dortavel.order_creation.profile.api

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.ActionResponse

class DrawerItemData : Comparable<DrawerItemData> {

    @SerializedName("key")
    val key: String? = null

    @SerializedName("_p")
    @Expose
    val priority: Int = 0

    @SerializedName("_a")
    @Expose
    var actionResponse: ActionResponse? = null

    @SerializedName("_m")
    @Expose
    var mode: Int = 0

    @SerializedName("_t")
    val title: String? = null

    /**
     * Ascending by priority: priorities 3, 1, 2 sort to 1, 2, 3, and equal priorities return 0.
     */
    override fun compareTo(other: DrawerItemData): Int {
        return this.priority.compareTo(other.priority)
    }
}
