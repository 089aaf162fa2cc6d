/*
 * Holds a group diagnosis event that Gson fills from the JSON keys named in each @SerializedName,
 * and lets it be passed between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle the same fields in the same order, because Parcel reads are positional
 * and carry no field names.
 */
package `in`.dortavel.diagno.remote.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
public class DiagnoseGroupEventResponse() : Parcelable {
    @SerializedName("diagnoseGroupIdentifier")
    public var diagnoseGroupIdentifier: ArrayList<String>? = null
    @SerializedName("agentSocketId")
    public var agentSocketId: String? = null
    @SerializedName("clientSocketId")
    public var clientSocketId: String? = null
    @SerializedName("sessionId")
    public var sessionId: String? = null
    @SerializedName("testId")
    public var testId: String? = null

    // diagnoseGroupIdentifier is not carried through the parcel
    constructor(parcel: Parcel) : this() {
        agentSocketId = parcel.readString()
        clientSocketId = parcel.readString()
        sessionId = parcel.readString()
        testId = parcel.readString()
    }



    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes four strings in the order agentSocketId, clientSocketId, sessionId, testId; a null
     * value is written too and is read back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(agentSocketId)
        parcel.writeString(clientSocketId)
        parcel.writeString(sessionId)
        parcel.writeString(testId)
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseGroupEventResponse> {
        override fun createFromParcel(parcel: Parcel): DiagnoseGroupEventResponse {
            return DiagnoseGroupEventResponse(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseGroupEventResponse?> {
            return arrayOfNulls(size)
        }
    }
}
