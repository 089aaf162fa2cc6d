package `in`.dortavel.diagno.common.model

import `in`.solralio.api.kotlin.response.APIResponse

import android.os.Parcelable
import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

/**
 * The common part of the diagnose service's answers: "statement" tells whether the service did
 * what was asked (true) or not. Each answer's own data lives in its subclass.
 */
@Keep
open class DiagnoBaseResponse : APIResponse(), Parcelable {

    @SerializedName("statement")
    var statement: Boolean? = null

    /** Whether the answer can be used; subclasses that check their content override it. */
    override fun isValid(rawJsonString: String?, isEncryptedResponse: Boolean): Boolean = true

    override fun describeContents(): Int = 0

    /** Answers that travel between screens write their own fields (Parcelize); this part has none to keep. */
    override fun writeToParcel(dest: android.os.Parcel, flags: Int) {}

    override fun toString(): String = "DiagnoBaseResponse(statement=$statement)"
}
