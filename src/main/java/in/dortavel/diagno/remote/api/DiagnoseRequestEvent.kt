/*
 * Carries a diagnosis request from the remote side: Gson fills the six string fields from JSON,
 * and the class can be passed as a Parcelable that keeps all six. The raw diagnoseRequest string
 * becomes a list of DiagnoseContext objects only when diagnoseContextList is read.
 */
package `in`.dortavel.diagno.remote.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.OTExManager

@Keep
public class DiagnoseRequestEvent() : Parcelable {
    @SerializedName("diagnoseIdentifier")
    public var diagnoseIdentifier: String? = null
    @SerializedName("diagnoseRequest")
    public var diagnoseRequest: String? = null
    @SerializedName("agentSocketId")
    public var agentSocketId: String? = null
    @SerializedName("clientSocketId")
    public var clientSocketId: String? = null
    @SerializedName("sessionId")
    public var sessionId: String? = null
    @SerializedName("testId")
    public var testId: String? = null

    /**
     * Reads in exactly the order writeToParcel writes; a new field must go in the same position in
     * both.
     */
    constructor(parcel: Parcel) : this() {
        diagnoseIdentifier = parcel.readString()
        diagnoseRequest = parcel.readString()
        agentSocketId = parcel.readString()
        clientSocketId = parcel.readString()
        sessionId = parcel.readString()
        testId = parcel.readString()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(diagnoseIdentifier)
        parcel.writeString(diagnoseRequest)
        parcel.writeString(agentSocketId)
        parcel.writeString(clientSocketId)
        parcel.writeString(sessionId)
        parcel.writeString(testId)
    }

    companion object CREATOR : Parcelable.Creator<DiagnoseRequestEvent> {
        override fun createFromParcel(parcel: Parcel): DiagnoseRequestEvent {
            return DiagnoseRequestEvent(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseRequestEvent?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Computed again on every read by passing the raw request string to OTExManager; it is null,
     * with no call made, when diagnoseRequest is null.
     */
    public val diagnoseContextList: List<DiagnoseContext>? get() = diagnoseRequest?.let { OTExManager.getDiagnoseContextList(it) }
}
