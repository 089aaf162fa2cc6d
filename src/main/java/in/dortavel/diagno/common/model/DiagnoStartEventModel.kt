/*
 * Socket start-event payload that adds diagnose and test ids to the inherited session and socket
 * ids in the same JSON object.
 */
package `in`.dortavel.diagno.common.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
class DiagnoStartEventModel : BaseSocketEvent(){

    @SerializedName("diagnoseId")
    var diagnoseId: String? = null

    @SerializedName("testId")
    var testId: String? = null

    /**
     * Prints only the two ids declared here, not the inherited session or socket ids.
     */
    override fun toString(): String {
        return "DiagnoStartEventModel(diagnoseId=$diagnoseId, testId=$testId)"
    }


}
