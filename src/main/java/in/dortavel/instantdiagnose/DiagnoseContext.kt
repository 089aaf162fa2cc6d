/*
 * Describes one diagnostic test as it is configured and run. It is built either from a JSON object
 * with short keys or rebuilt from a Parcel when passed between Android components. The JSON
 * constructor fills display text, button settings, timings and category groups. It then hands the
 * "ed" string first to the shared extra-data parser and then to the open parseExtraData hook. Run
 * state such as state, isProcessed, isPass and isSelected travels in the Parcel but is never read
 * from JSON.
 */
package `in`.dortavel.instantdiagnose

import sdk.core.model.group.TestCategoryGroup
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import androidx.annotation.IdRes
import androidx.annotation.Keep
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONException
import org.json.JSONObject

@Keep
open class DiagnoseContext : Parcelable {

    @IdRes
    var iconFailResourceId = 0

    @IdRes
    var iconResourceIdActive = 0
    @IdRes
    var iconResourceId = 0

    @IdRes
    var iconPassResourceId = 0

    @IdRes
    var animIconResourceId = 0

    var allowAnimResource = false

    var failMessage: String? = null
    open var id: String? = null
    var passMessage: String? = null
    var title: String? = null
        private set
    var message: String? = null
        private set
    var help: String? = null
        private set
    /**
     * The JSON constructor always leaves at least one group here, falling back to
     * TestCategoryGroup.NONE.
     */
    var testCategoryGroups: ArrayList<TestCategoryGroup> =
        ArrayList<TestCategoryGroup>()
        private set

    open var showInSummary: Boolean = true
    var priority = 0
        private set
    /**
     * Held in seconds and read through testDurationInMillis; resultDelay below is also in seconds.
     */
    private var testDuration = 0
    private var resultDelay = 0
    /**
     * Stored as an int flag where only the value 1 counts as enabled, as isEnableNegative and
     * isEnablePositive check.
     */
    private var enableNegative = 0
    private var enablePositive = 0
    var state = 0
    var positiveButtonText: String? = null
        private set
    var negativeButtonText: String? = null
        private set
    var extraData: String? = null
    var isManualGroup = false
        private set
    var testId: String? = null
    var sessionId: String? = null
    var isProcessed = false
    var isPass = false
    var isSelected = false
        get() = field
        set(value) {
            field = value
        }

    /**
     * Reads fields in exactly the order writeToParcel writes them, since the Parcel holds no field
     * names. A field added on one side must be added at the same position on the other, or every
     * later read shifts.
     */
    constructor(parcel: Parcel) {
        priority = parcel.readInt()
        testDuration = parcel.readInt()
        resultDelay = parcel.readInt()
        enableNegative = parcel.readInt()
        enablePositive = parcel.readInt()
        state = parcel.readInt()
        id = parcel.readString()
        title = parcel.readString()
        message = parcel.readString()
        help = parcel.readString()
        negativeButtonText = parcel.readString()
        positiveButtonText = parcel.readString()

        extraData = parcel.readString()
        iconResourceId = parcel.readInt()
        iconPassResourceId = parcel.readInt()
        // writeToParcel stores 1 or 0, so this comparison agrees with the != 0 tests used for the
        // later flags.
        isManualGroup = parcel.readByte() == 1.toByte()
        testId = parcel.readString()
        sessionId = parcel.readString()
        val list = ArrayList<String?>()
        // Category groups travel as their names and are mapped back with
        // TestCategoryGroup.fromName, mirroring toName in writeToParcel.
        parcel.readList(list, null)
        for (x in list)
            testCategoryGroups.add(TestCategoryGroup.fromName(x))
        isProcessed = parcel.readByte() != 0.toByte()
        isPass = parcel.readByte() != 0.toByte()
        isSelected = parcel.readByte() != 0.toByte()
        animIconResourceId = parcel.readInt()
    }

    fun getFailText() = failText

    /**
     * The JSON constructor fills this from the same "tt" key as title, and it is exposed only
     * through getFailText.
     */
    private var failText: String? = null
        private set

    /**
     * Reads the pass and fail messages and the summary flag from the extra-data JSON; if the
     * string does not parse, the error is printed and the three fields keep their earlier values.
     * Because optBoolean defaults to false, parsed extra data without "sis" turns showInSummary
     * off, overriding the true set in the constructor.
     */
    private fun setCommonExtraData(extraData: String) {
        try {
            val extraDataObj = JSONObject(extraData)
            passMessage = extraDataObj.optString("pMsg")
            failMessage = extraDataObj.optString("fMsg")
            showInSummary = extraDataObj.optBoolean("sis")

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Hook for subclasses to read their own keys from the extra-data string; it runs inside the
     * JSON constructor, after setCommonExtraData.
     */
    open fun parseExtraData(extraData: String){

    }

    /**
     * Only "tid" is required and throws JSONException when absent; every other key falls back to
     * its opt default, with td defaulting to 3 seconds and trd to 2.
     */
    @Throws(JSONException::class)
    constructor(jsonObject: JSONObject) {
        showInSummary = true
        id = jsonObject.getString("tid")
        title = jsonObject.optString("tt")
        failText = jsonObject.optString("tt")
        message = jsonObject.optString("tm")
        help = jsonObject.optString("ht")
        priority = jsonObject.optInt("tp")
        enablePositive = jsonObject.optInt("epb")
        positiveButtonText = jsonObject.optString("pbt")
        enableNegative = jsonObject.optInt("enb")
        negativeButtonText = jsonObject.optString("nbt")
        testDuration = jsonObject.optInt("td", 3)
        resultDelay = jsonObject.optInt("trd", 2)
        extraData = jsonObject.optString("ed")
        isManualGroup = jsonObject.optBoolean("mg")
        // The shared keys are parsed before the subclass hook, so an override can read or replace
        // passMessage, failMessage and showInSummary.
        extraData?.let {
            setCommonExtraData(it)
            parseExtraData(it)
        }
        val list = ArrayList<TestCategoryGroup>()
        // "tcg" may be a JSON array of group names or a single name; for example ["a","b"] yields
        // two groups, while a plain string yields one.
        val jsonArray = jsonObject.optJSONArray("tcg")
        if(jsonArray != null && jsonArray.length() > 0){
            val size = jsonArray.length()
            for (i in 0 until size) {
                list.add(
                    TestCategoryGroup.fromName(
                        jsonArray.optString(i)
                    )
                )
            }
            testCategoryGroups = list
        }else {
            list.add(
                TestCategoryGroup.fromName(
                    jsonObject.optString("tcg")
                )
            )
        }
        if (list.size == 0) {
            list.add(TestCategoryGroup.NONE)
        }
        testCategoryGroups = list
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(priority)
        parcel.writeInt(testDuration)
        parcel.writeInt(resultDelay)
        parcel.writeInt(enableNegative)
        parcel.writeInt(enablePositive)
        parcel.writeInt(state)
        parcel.writeString(id)
        parcel.writeString(title)
        parcel.writeString(message)
        parcel.writeString(help)
        parcel.writeString(negativeButtonText)
        parcel.writeString(positiveButtonText)
        parcel.writeString(extraData)
        parcel.writeInt(iconResourceId)
        parcel.writeInt(iconPassResourceId)
        parcel.writeByte(if (isManualGroup) 1 else 0)
        parcel.writeString(testId)
        parcel.writeString(sessionId)
        val list = ArrayList<String?>()
        for (x in testCategoryGroups)
            list.add(x.toName())
        parcel.writeList(list.toList())
        parcel.writeByte(if (isProcessed) 1 else 0)
        parcel.writeByte(if (isPass) 1 else 0)
        parcel.writeByte(if (isSelected) 1 else 0)
        parcel.writeInt(animIconResourceId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Subclasses override this to supply the screen that runs their test; the base returns a plain
     * DiagnoseFragment.
     */
    open val newDiagnoseFragment: DiagnoseFragment
        get() {
        return DiagnoseFragment()
    }

    /**
     * Converts seconds with no fallback, so the JSON default of 2 gives 2000 ms and an explicit 0
     * gives 0.
     */
    val resultDelayInMillis: Long
        get() = (resultDelay * 1000).toLong()

    // Falls back to three seconds when no positive duration is configured
    val testDurationInMillis: Long
        get() = if (testDuration > 0) (testDuration * 1000).toLong() else 3000L

    /**
     * Compares the given argument, not the testId property, case-insensitively against seven
     * auto-run tests; "WIFI" and "wifi" both match, and an empty or null id returns false.
     */
    fun isAutomaticGroup(testId: String?): Boolean {
        if (TextUtils.isEmpty(testId)) return false
        return testId.equals(DiagnoseTest.WIFI.testId, ignoreCase = true)
                || testId.equals(DiagnoseTest.FRONT_CAMERA.testId, ignoreCase = true)
                || testId.equals(DiagnoseTest.BACK_CAMERA.testId, ignoreCase = true)
                || testId.equals(DiagnoseTest.BATTERY.testId, ignoreCase = true)
                || testId.equals(DiagnoseTest.BLUETOOTH.testId, ignoreCase = true)
                || testId.equals(DiagnoseTest.GPS.testId, ignoreCase = true)
                || testId.equals(DiagnoseTest.SIM_CARD.testId, ignoreCase = true)
    }

    /**
     * Uses the same matching as isAutomaticGroup, limited to the long-running battery and
     * connectivity tests.
     */
    fun isBackgroundTest(testId: String?): Boolean {
        if (TextUtils.isEmpty(testId)) return false
        return testId.equals(DiagnoseTest.LONG_BATTERY.testId, ignoreCase = true)
                || testId.equals(DiagnoseTest.LONG_CONNECTIVITY.testId, ignoreCase = true)
    }

    val isEnableNegative: Boolean
        get() = enableNegative == 1

    val isEnablePositive: Boolean
        get() = enablePositive == 1

    /**
     * A context counts as valid only when it has a non-empty id.
     */
    val isValid: Boolean
        get() = !TextUtils.isEmpty(id)

    companion object CREATOR : Parcelable.Creator<DiagnoseContext> {
        override fun createFromParcel(parcel: Parcel): DiagnoseContext {
            return DiagnoseContext(parcel)
        }

        override fun newArray(size: Int): Array<DiagnoseContext?> {
            return arrayOfNulls(size)
        }
    }
}
