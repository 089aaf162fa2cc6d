/*
 * Describes a manual diagnostic question as a DiagnoseContext and carries it across Parcel
 * boundaries. parseExtraData reads a question id and a list of key/value variations from a JSON
 * string. The JSON constructor sets the single-choice flag and the icon. writeToParcel and the
 * Parcel constructor must handle the same three fields in the same order, after the superclass
 * data.
 */
package `in`.dortavel.instantdiagnose.diagnose.context

import alda.alda.alda.aldg.alda.Variation2
import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.R
import org.json.JSONException
import org.json.JSONObject

@Keep
open class ManualContext : DiagnoseContext {
    private var contextId: String? = null

    var questionId: String? = null

    /**
     * Stays null until parseExtraData or the Parcel constructor sets it. It holds only entries
     * that split into exactly two parts.
     */
    var mVariations: ArrayList<Variation2>? = null

    open var baseClass = true

    /**
     * Kept as 1 or 0 so it can be written with writeInt; isSingleChoice is true only for 1.
     */
    var singleChoice = 0

    override var id: String?
        get() = questionId
        set(value) {
            contextId = value
        }

    val isSingleChoice: Boolean
        get() = singleChoice == 1

    @Throws(JSONException::class)
    constructor(`object`: JSONObject, isSingleChoice: Boolean) : super(`object`) {
        singleChoice = if (isSingleChoice) 1 else 0
        iconResourceId = R.drawable.instant_speaker_receiver_test
    }

    override fun parseExtraData(extraData: String) {
        super.parseExtraData(extraData)
        // Any failure is caught and printed, such as a missing "qid" or "vr" or a non-string
        // entry. Fields assigned before the failure keep their new values: if "qid" is present but
        // "vr" is missing, questionId changes and mVariations keeps its previous list.
        try {
            val `object` = JSONObject(extraData)
            questionId = `object`.getString("qid")
            val options = `object`.getJSONArray("vr")
            val total = options.length()
            // A fresh list is made on each call, so parsing twice does not add the same variations
            // twice.
            mVariations = ArrayList()

            var value: String
            for (index in 0 until total) {
                value = options.getString(index)

                // The pipe is escaped because split takes a regex here, and trailing empty parts
                // are dropped. "a|b" gives key "a" and value "b". "a|" shrinks to ["a"] and
                // "a|b|c" has three parts, so both are skipped.
                val pair = value.split("\\|".toRegex()).dropLastWhile { it.isEmpty() }
                        .toTypedArray()
                if (pair.size == 2) {
                    mVariations?.add(Variation2().also {
                        it.key = pair[0]
                        it.value = pair[1]
                    })
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The order is superclass data, questionId, variations, then singleChoice; the Parcel
     * constructor reads them back in this same order.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeString(questionId)
        dest.writeTypedList(mVariations)
        dest.writeInt(singleChoice)
    }

    constructor(`in`: Parcel) : super(`in`) {
        questionId = `in`.readString()
        mVariations = `in`.createTypedArrayList(Variation2.CREATOR)
        singleChoice = `in`.readInt()
    }

    /**
     * Naming the companion CREATOR makes it the class's static CREATOR field, which is where
     * Parcelable reading looks for a creator.
     */
    companion object CREATOR : Parcelable.Creator<ManualContext> {
        override fun createFromParcel(parcel: Parcel): ManualContext {
            return ManualContext(parcel)
        }

        override fun newArray(size: Int): Array<ManualContext?> {
            return arrayOfNulls(size)
        }
    }

}
