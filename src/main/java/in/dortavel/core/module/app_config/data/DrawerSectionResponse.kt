/*
 * Models a drawer section whose items arrive as a map keyed by string. itemDatas turns the map
 * values into a priority-sorted list, and json re-serializes the section keeping only @Expose
 * fields.
 */
package `in`.dortavel.core.module.app_config.data

import com.google.gson.GsonBuilder
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.ActionResponse
import `in`.dortavel.core.common.api.BaseResponse

class DrawerSectionResponse(

    @Expose
    @SerializedName("_k")
    var key: String? = null,

    @Expose
    @SerializedName("tv")
    private val titleVisibility: Int = 0,

    @Expose
    @SerializedName("dt")
    private val item: Map<String, DrawerItemData>? = null,

    @Expose
    @SerializedName("_a")
    var actionResponse: ActionResponse? = null,

    @SerializedName("cdn")
    var imagePath: String? = null,

    @Expose
    @SerializedName("_p")
    var priority: Int = 0,

    @Expose
    @SerializedName("_m")
    var mode: Int = 0,

    var imageUrl: String? = null,

    ) : BaseResponse() {

    /**
     * If the JSON lacks "t", Gson leaves this unset, and reading it throws
     * UninitializedPropertyAccessException.
     */
    @Expose
    @SerializedName("t")
    lateinit var title: String

    /**
     * Accepts every section regardless of condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    // Serializes only the @Expose fields of this section
    var json: String? = null
        get() {
            // Builds a new Gson on each read. imagePath, imageUrl and other non-@Expose fields are
            // left out of the output.
            val gson = GsonBuilder()
                .excludeFieldsWithoutExposeAnnotation()
                .create()
            return gson.toJson(this)
        }

    var itemDatas: List<DrawerItemData>? = null
        get() {
            // Gives null when "dt" was absent. The sort is stable, so priorities 3, 1, 2 come out
            // as 1, 2, 3, and ties keep map iteration order.
            return item?.values?.sorted()
        }

    /**
     * Only the value 1 makes the title visible.
     */
    val isTitleVisibility: Boolean
        get() = titleVisibility == 1
}
