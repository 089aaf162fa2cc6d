/*
 * Holds one calculator question with its list of choices and the options the user has selected,
 * and passes it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel form a single protocol. Each field, including the inherited order, message, level
 * and isEnabled, is written and read in the same fixed order, with booleans stored as single
 * bytes. Choices are stored unsorted and are sorted by priority each time they are read. options
 * holds the selection that setOption replaces, and isComplete combines it with optional to tell
 * whether the question is answered.
 */
package `in`.dortavel.calculator.model

import android.os.Parcel
import android.os.Parcelable

class CalculatorQuestion : Detail {

    constructor() {}
    /**
     * Reads must mirror writeToParcel step for step. Adding, removing or reordering one field here
     * without the same change there shifts every later read onto the wrong bytes.
     */
    protected constructor(`in`: Parcel) {
        mode = `in`.readByte()
        // A boolean arrives as a byte of 1 or 0, so testing for 1 here and for non-zero below
        // gives the same result for values written by writeToParcel.
        isEnabled2 = `in`.readByte().toInt() == 1
        name = `in`.readString()
        title2 = `in`.readString()
        hint = `in`.readString()
        subtitle = `in`.readString()
        order = `in`.readInt()
        message = `in`.readString()
        label = `in`.readString()
        optional = `in`.readByte().toInt() != 0
        value = `in`.readString()
        summary2 = `in`.readString()
        code = `in`.readString()
        minValue = `in`.readInt()
        step = `in`.readInt()
        count = `in`.readInt()
        // choiceList comes back null when writeToParcel wrote a null list.
        choiceList = `in`.createTypedArrayList(Option.CREATOR)
        // When the parcel held a null list, options keeps its empty list, so it is never null
        // after reading.
        `in`.createTypedArrayList(Option.CREATOR)?.let { options = it }
        isMultiple = `in`.readByte().toInt() != 0
        level2 = `in`.readInt()
        isVisible = `in`.readByte().toInt() == 1
        attachment = `in`.readParcelable(Prompt::class.java.classLoader)
        level = `in`.readInt()
        isEnabled = `in`.readByte().toInt() == 1
        id = `in`.readString()
    }

    /** The part's or extra parameter's id (CalculatorData finds questions by it). */
    var id: String? = null

    var mode: Byte = 0

    var isEnabled2 = false

    var name: String? = null

    var title2: String? = null

    var hint: String? = null

    var subtitle: String? = null


    var label: String? = null

    var optional = false

    var value: String? = null

    var summary2: String? = null

    var code: String? = null

    var minValue = 0

    var step = 0

    var count = 0

    // Stored unsorted; the choices getter sorts it by priority on every read
    private var choiceList: List<Option>? = null

    /**
     * On the first read, a null backing list is replaced by an empty one that is stored. Later
     * reads return the same list and re-sort it in place. For example, choices with priorities 3,
     * 1, 2 come back as 1, 2, 3.
     */
    public var choices: List<Option>
        get() {
            val list = (choiceList ?: ArrayList<Option>().also { choiceList = it }) as MutableList<Option>
            list.sortWith(OptionPriorityComparator)
            return list
        }
        set(value) {
            choiceList = value
        }


    /**
     * Only this class replaces or changes the list: the Parcel constructor may swap it, and
     * setOption clears and refills it.
     */
    public var options: ArrayList<Option> = ArrayList<Option>()
        private set // User selected option


    var isMultiple = false

    var level2 = 0

    var isVisible = false

    var ids: List<Int>? = null

    private var attachment: Prompt? = null


    /**
     * An optional question counts as complete with nothing selected. Otherwise at least one option
     * must be present.
     */
    val isComplete: Boolean
        get() = optional || options.isNotEmpty()

    /**
     * A null option is ignored and leaves the current selection unchanged. Any other option
     * replaces the whole selection with just itself.
     */
    fun setOption(option: Option?) {
        option ?: return
        options.clear()
        options.add(option)
    }

    fun setExtras(extras: Map<String, String>?) {
    }

    /**
     * The Prompt captures level2 at the moment of the call, so changing level2 afterwards does not
     * alter an attachment already made.
     */
    fun setAttachment(url: String) {
        attachment = Prompt(url, level2, 1)
    }


    @Override
    override fun describeContents(): Int {
        // Zero means none of the written values are file descriptors.
        return 0
    }

    @Override
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(mode)
        dest.writeByte(if (isEnabled2) 1.toByte() else 0.toByte())
        dest.writeString(name)
        dest.writeString(title2)
        dest.writeString(hint)
        dest.writeString(subtitle)
        dest.writeInt(order)
        dest.writeString(message)
        dest.writeString(label)
        dest.writeByte(if (optional) 1.toByte() else 0.toByte())
        dest.writeString(value)
        dest.writeString(summary2)
        dest.writeString(code)
        dest.writeInt(minValue)
        dest.writeInt(step)
        dest.writeInt(count)
        dest.writeTypedList(choiceList)
        dest.writeTypedList(options)
        dest.writeByte(if (isMultiple) 1.toByte() else 0.toByte())
        dest.writeInt(level2)
        dest.writeByte(if (isVisible) 1.toByte() else 0.toByte())
        // attachment may be null. The reader rebuilds it using Prompt's class loader.
        dest.writeParcelable(attachment, flags)
        dest.writeInt(level)
        dest.writeByte(if (isEnabled) 1.toByte() else 0.toByte())
        dest.writeString(id)
    }

    companion object {

        @JvmField
        val CREATOR: CalculatorQuestionCreator = CalculatorQuestionCreator()
    }

    /**
     * Orders options by ascending priority. Equal priorities keep their earlier relative order
     * because the list sort is stable.
     */
    private object OptionPriorityComparator : Comparator<Option> {

        @Override
        override fun compare(first: Option, second: Option): Int {
            return first.priority.compareTo(second.priority)
        }
    }

    /**
     * createFromParcel delegates to the Parcel constructor, and newArray returns an array filled
     * with nulls.
     */
    class CalculatorQuestionCreator : Parcelable.Creator<CalculatorQuestion> {
        @Override
        override fun createFromParcel(source: Parcel): CalculatorQuestion {
            return CalculatorQuestion(source)
        }

        @Override
        override fun newArray(size: Int): Array<CalculatorQuestion?> {
            return arrayOfNulls(size)
        }
    }
}
