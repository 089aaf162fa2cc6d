/*
 * Carries an action type and a string-to-string data map, read from the JSON keys "at" and "ad",
 * and passes them between Android components as a Parcelable.
 */
package `in`.dortavel.calculator.api.response

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import `in`.dortavel.core.common.api.BaseResponse

class ActionResponse : BaseResponse, Parcelable {

    @SerializedName("at")
    var actionType: String? = null

    @SerializedName("ad")
    var actionData: Map<String, String>? = null

    /**
     * Reads the fields in the order writeToParcel writes them: the type string first, then the map
     * into a new HashMap.
     */
    protected constructor(`in`: Parcel) {
        actionType = `in`.readString()
        actionData = HashMap<String, String>()
        readActionData(`in`, (actionData as HashMap<String, String>?)!!)
    }

    constructor(actionType: String, actionData: Map<String, String>) {
        this.actionType = actionType
        this.actionData = actionData
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(actionType)
        writeActionData(dest, actionData)
    }

    /**
     * Accepts every instance, whatever the condition or strictness.
     */
    override fun isValid(condition: String?, isStrict: Boolean): Boolean {
        return true
    }

    /**
     * Android looks up this companion by the name CREATOR to rebuild instances from a Parcel.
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
