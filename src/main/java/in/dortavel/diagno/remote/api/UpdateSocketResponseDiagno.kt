/*
 * Response to a socket update that maps the JSON key st onto status and can also be passed as a
 * Parcelable.
 */
package `in`.dortavel.diagno.remote.api

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

import `in`.dortavel.diagno.common.model.DiagnoBaseResponse

@Keep
class UpdateSocketResponseDiagno() : DiagnoBaseResponse(), Parcelable{
    @SerializedName("st")
    var status : Boolean = false

    constructor(parcel: Parcel) : this() {
        // The boolean is stored as an int: 1 means true, and any other value means false.
        status = parcel.readInt() == 1
    }

    /**
     * Accepts every response, ignoring both the raw JSON and the encryption flag.
     */
    override fun isValid(rawJsonString: String?, isEncryptedResponse: Boolean): Boolean = true

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(if (status) 1 else 0)
    }

    companion object CREATOR : Parcelable.Creator<UpdateSocketResponseDiagno> {
        override fun createFromParcel(parcel: Parcel): UpdateSocketResponseDiagno {
            return UpdateSocketResponseDiagno(parcel)
        }

        override fun newArray(size: Int): Array<UpdateSocketResponseDiagno?> {
            return arrayOfNulls(size)
        }
    }

}
