/*
 * Parcelable model of one calculator page: id, titles, order, first-page flag, an optional
 * category prompt, and its question ids alongside the resolved questions. The parcel constructor
 * reads fields in the same order writeToParcel writes them, with the prompt after the flag.
 */
package `in`.dortavel.calculator.model

import android.os.Parcel
import android.os.Parcelable

class Page() : Parcelable {
    var pageId: String? = null
    var title: String? = null
    var subTitle: String? = null
    var order: Int = 0
    var prompt: Prompt? = null
        private set
    var isFirstPage: Boolean = false
    var questionIds: List<String>? = null
    var questions: List<Question>? = null

    protected constructor(parcel: Parcel) : this() {
        pageId = parcel.readString()
        title = parcel.readString()
        subTitle = parcel.readString()
        order = parcel.readInt()
        isFirstPage = parcel.readByte() != 0.toByte()
        prompt = parcel.readParcelable(Prompt::class.java.classLoader)
        questionIds = parcel.createStringArrayList()
        questions = parcel.createTypedArrayList(Question.CREATOR)
    }

    /**
     * Builds the prompt from the page's current order, so order must be set before calling this or
     * the prompt keeps the old value.
     */
    fun setPrompt(message: String?) {
        prompt = Prompt(message, order, Prompt.TYPE_CATEGORY)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(pageId)
        dest.writeString(title)
        dest.writeString(subTitle)
        dest.writeInt(order)
        dest.writeByte(if (isFirstPage) 1 else 0)
        dest.writeParcelable(prompt, flags)
        dest.writeStringList(questionIds)
        // Questions are written as a typed list and read back through Question.CREATOR; a null
        // list is read back as null.
        dest.writeTypedList(questions)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Page> {
        override fun createFromParcel(parcel: Parcel): Page {
            return Page(parcel)
        }

        override fun newArray(size: Int): Array<Page?> {
            return arrayOfNulls(size)
        }
    }
}
