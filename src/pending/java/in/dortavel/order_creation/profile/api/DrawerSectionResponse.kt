/*
 * Gson model of one drawer section, whose items arrive as a keyed map and are read back as a list
 * sorted by priority, and whose icon URL is looked up from its key.
 */
package `in`.dortavel.order_creation.profile.api

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.AppConstant
import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

class DrawerSectionResponse : BaseResponse() {

    /**
     * AppConfigMasterResponse.sections overwrites this with the section's map key each time
     * sections is read.
     */
    @SerializedName("_k")
    @Expose
    var key: String? = null

    @SerializedName("dt")
    @Expose
    private var item: Map<String, DrawerItemData>? = null


    @SerializedName("tv")
    @Expose
    private var titleVisibility: Int = 0

    @SerializedName("_p")
    @Expose
    var priority: Int = 0

    @SerializedName("_m")
    @Expose
    var mode: Int = 0

    @SerializedName("_a")
    @Expose
    var actionResponse: ActionResponse? = null

    /**
     * Being lateinit, reading it before Gson has set "t" throws
     * UninitializedPropertyAccessException.
     */
    @SerializedName("t")
    @Expose
    lateinit var title: String

    /**
     * Ignores the backing field: each read sorts the map's values anew by DrawerItemData priority,
     * or gives null when no "dt" map came.
     */
    var itemDatas: List<DrawerItemData>? = null
        get() = if (item != null) item!!.values?.sorted() else null

    var json: String? = null
        get() = GsonBuilder().excludeFieldsWithoutExposeAnnotation().create().toJson(this)

    @SerializedName("cdn")
    var imagePath: String? = null

    var imageUrl: String? = null
        get() = AppConstant.PROFILE_ITEM.findByKey(key).drawableUrl

    fun isTitleVisibility(): Boolean {
        return titleVisibility == 1
    }

    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }
}
