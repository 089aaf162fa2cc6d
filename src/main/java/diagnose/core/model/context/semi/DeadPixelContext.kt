package diagnose.core.model.context.semi

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.DeadPixelDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The dead-pixel (spot) test: the screen blinks through colors (blinkDuration ms each; blink mode
 * 1 blinks on a tap) and the user answers the question's two options (seen a spot or not). Its
 * extra data adds "blinkDuration", "colors" (color strings such as "#FF0000", or ints) and
 * "blinkMode" to the question's own "qid" and "vr".
 */
class DeadPixelContext : ManualContext {

    private var blinkDuration: Long = 1000L
    private var colors: IntArray = intArrayOf(Color.RED, Color.GREEN, Color.BLUE, Color.WHITE, Color.BLACK)
    private var blinkMode: Int = 0

    constructor(json: JSONObject) : super(json, true) {
        baseClass = false
        // The base constructor parsed the extra data before the field defaults above were set.
        extraData?.let { parseExtraData(it) }
    }

    constructor(parcel: Parcel) : super(parcel) {
        baseClass = false
        blinkDuration = parcel.readLong()
        colors = parcel.createIntArray() ?: colors
        blinkMode = parcel.readInt()
    }

    fun getBlinkDuration(): Long = blinkDuration

    fun getColors(): IntArray = colors

    fun getBlinkMode(): Int = blinkMode

    override fun parseExtraData(extraData: String) {
        super.parseExtraData(extraData)
        try {
            val jsonObject = JSONObject(extraData)
            blinkDuration = jsonObject.optLong("blinkDuration", blinkDuration)
            blinkMode = jsonObject.optInt("blinkMode", blinkMode)
            jsonObject.optJSONArray("colors")?.let { array ->
                val parsed = IntArray(array.length()) { i ->
                    val value = array.get(i)
                    if (value is Number) value.toInt() else Color.parseColor(value.toString())
                }
                if (parsed.isNotEmpty()) colors = parsed
            }
        } catch (exception: Exception) {
            // Extra data that is not JSON, or a color that doesn't parse, leaves the defaults.
        }
    }

    override val newDiagnoseFragment: DiagnoseFragment
        get() = DeadPixelDiagnoseFragment.create(this@DeadPixelContext)

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeLong(blinkDuration)
        dest.writeIntArray(colors)
        dest.writeInt(blinkMode)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DeadPixelContext> {
        override fun createFromParcel(parcel: Parcel): DeadPixelContext = DeadPixelContext(parcel)

        override fun newArray(size: Int): Array<DeadPixelContext?> = arrayOfNulls(size)
    }
}
