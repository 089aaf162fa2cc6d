/*
 * Carries the result of one diagnosis back over the remote channel, keyed by diagnoseIdentifier
 * and tied to a group, agent, client, session and test. Gson maps it from JSON, and it travels as
 * a Parcelable that holds all seven fields.
 */
package `in`.dortavel.diagno.remote.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
class DiagnoseResponseEvent() : Parcelable{
    @SerializedName("diagnoseIdentifier")
    public var diagnoseIdentifier: String? = null
    @SerializedName("diagnoseResponse")
    public var diagnoseResponse: String? = null
    @SerializedName("agentSocketId")
    public var agentSocketId: String? = null
    /**
     * This is a single string here, while the group event response holds a list under the same
     * JSON key.
     */
    @SerializedName("diagnoseGroupIdentifier")
    public var diagnoseGroupIdentifier: String? = null
    @SerializedName("clientSocketId")
    public var clientSocketId: String? = null
    @SerializedName("sessionId")
    public var sessionId: String? = null
    @SerializedName("testId")
    public var testId: String? = null


    /**
     * Parcel reads are positional, so this order must match writeToParcel field for field; any
     * mismatch would shift values into the wrong fields.
     */
    constructor(parcel: Parcel) : this() {
        diagnoseIdentifier = parcel.readString()
        diagnoseResponse = parcel.readString()
        agentSocketId = parcel.readString()
        diagnoseGroupIdentifier = parcel.readString()
        clientSocketId = parcel.readString()
        sessionId = parcel.readString()
        testId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Null strings are written as well and come back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diagnoseIdentifier)
        parcel.writeString(diagnoseResponse)
        parcel.writeString(agentSocketId)
        parcel.writeString(diagnoseGroupIdentifier)
        parcel.writeString(clientSocketId)
        parcel.writeString(sessionId)
        parcel.writeString(testId)
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseResponseEvent> {
        override fun createFromParcel(parcel: Parcel): DiagnoseResponseEvent {
            return DiagnoseResponseEvent(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseResponseEvent?> {
            return arrayOfNulls(size)
        }
    }
}
