/*
 * Models one drawer entry parsed by Gson, with an ordering based on priority.
 */
package `in`.dortavel.core.module.app_config.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

class DrawerItemData(
    @SerializedName("key")
    val key: String? = null,

    @SerializedName("_t")
    val title: String? = null,

    @Expose
    @SerializedName("_a")
    var actionResponse: ActionResponse? = null,

    @Expose
    @SerializedName("_p")
    val priority: Int = 0,

    @Expose
    @SerializedName("_m")
    var mode: Int = 0

) : BaseResponse(), Comparable<DrawerItemData> {
    /**
     * Compares only priority, ascending, so an item with _p 1 sorts before one with 3. Items with
     * equal priority compare as 0 even if their keys differ.
     */
    override fun compareTo(other: DrawerItemData): Int =
        this.priority.compareTo(other.priority)

}
