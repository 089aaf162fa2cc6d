/*
 * Describes the LCD backlight test as a manual context that asks the user a question. The question
 * comes from the "mq" key of the extra JSON, or a fixed default, and is carried across Parcels
 * after the ManualContext fields; LcdBacklightDiagnoseFragment gets the context.
 */
package alda.alda.alda.aldg.alda

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.LcdBacklightDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

class LcdBacklightContext : ManualContext {

    var question: String? = null
    override var baseClass = false

    /**
     * This path assigns the icon itself, then reads the question that writeToParcel wrote last.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.iconResourceId = R.drawable.instant_lcd_backlight
        question = parcel.readString()
    }

    constructor(json: JSONObject) : super(json, true) {
        this.iconResourceId = R.drawable.instant_lcd_backlight
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = LcdBacklightDiagnoseFragment.newInstance(this@LcdBacklightContext)

    /**
     * question is assigned once at the end, so it is never null after this runs. {"mq":"Is it
     * dimmer?"} gives that text, while {} or unparsable input (whose stack trace is printed) gives
     * the default sentence.
     */
    override fun parseExtraData(extra: String) {
        var message = "Do you see screen brightness changes?"
        super.parseExtraData(extra)
        try {
            val jsonObject = JSONObject(extra)
            message = jsonObject.optString("mq", "Do you see screen brightness changes?")
        } catch (e: Throwable) {
            e.printStackTrace()
        }
        question = message
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeString(question)
    }

    companion object CREATOR : Parcelable.Creator<LcdBacklightContext> {
        override fun createFromParcel(parcel: Parcel): LcdBacklightContext {
            return LcdBacklightContext(parcel)
        }

        override fun newArray(size: Int): Array<LcdBacklightContext?> {
            return arrayOfNulls(size)
        }
    }
}
