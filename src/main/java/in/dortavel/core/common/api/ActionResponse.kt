/*
 * A server response holding an action type and a string map of action data, both read from short
 * JSON keys. It is also Serializable, and implements Parcelable by hand for these two fields.
 */
package `in`.dortavel.core.common.api

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class ActionResponse() : BaseResponse(), Serializable, Parcelable {

    @SerializedName("at")
    var actionType: String? = null

    /**
     * The field is typed as HashMap, not Map, so the parcel code can write it with
     * writeSerializable and cast it back on read.
     */
    @SerializedName("ad")
    var actionData: HashMap<String, String>? = null

    /**
     * actionType and actionData are read back. The BaseResponse fields come back null after
     * parceling.
     */
    constructor(parcel: Parcel) : this() {
        // Reads must follow writeToParcel's order: the string first, then the serialized map.
        actionType = parcel.readString()
        @Suppress("UNCHECKED_CAST")
        actionData = parcel.readSerializable() as HashMap<String, String>?
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(actionType)
        parcel.writeSerializable(actionData)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android uses this companion, named CREATOR, to rebuild the object through the Parcel
     * constructor.
     */
    companion object CREATOR : Parcelable.Creator<ActionResponse> {
        override fun createFromParcel(parcel: Parcel): ActionResponse {
            return ActionResponse(parcel)
        }

        override fun newArray(size: Int): Array<ActionResponse?> {
            return arrayOfNulls(size)
        }
    }


}
