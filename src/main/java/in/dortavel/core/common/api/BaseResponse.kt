/*
 * The common base for this app's responses. It adds an optional alert object and a tracking URL to
 * the library's APIResponse. It also has helpers that write and read a string map to and from a
 * Parcel, and holds shared view-type and status constants.
 */
package `in`.dortavel.core.common.api

import android.os.Parcel
import androidx.annotation.NonNull
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.DortavelAlert
import `in`.solralio.api.kotlin.response.APIResponse

open class BaseResponse : APIResponse() {

    @SerializedName("__ca")
    var dortavelAlert: DortavelAlert? = null

     @SerializedName("turl")
     var trackUrl: String? = null

    /**
     * Reads the layout writeMap produces: a count, then that many key and value strings. The
     * entries go into the map the caller passes in. Reads and writes must happen at the same
     * position in the parcel.
     */
    protected fun readMap(parcel: Parcel, @NonNull map: MutableMap<String, String>) {
        val size = parcel.readInt()
        for (i in 0 until size) {
            map.put(parcel.readString(), parcel.readString())
        }
    }

    protected fun writeMap(out: Parcel, map: Map<String, String>?) {
        // For a null map nothing is written, not even a zero count.
        if (map == null) {
            return
        }

        out.writeInt(map.size)

        // Write the entries in the map
        for ((currentKey, currentValue) in map) {
            out.writeString(currentKey)
            out.writeString(currentValue)
        }
    }

    companion object {
        val VIEW_TYPE_NORMAL = 1
        val VIEW_TYPE_LOADING = 2
        val VIEW_TYPE_SPECIAL_OFFER = 3
        val RESPONSE_OK = 1
    }
}
