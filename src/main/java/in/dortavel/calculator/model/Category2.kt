/*
 * Parcelable category model: a named, ordered group of param ids and their questions, with an
 * optional prompt. writeToParcel and the Parcel constructor must keep the same field order, since
 * reading is positional; isExpanded is not written, so it comes back false.
 */
package `in`.dortavel.calculator.model

import android.os.Parcel
import android.os.Parcelable

class Category2 : Parcelable {
    var isExpanded: Boolean = false
    private var title: String? = null

    var categoryName: String? = null


    var subTitle: String? = null

    var order: Int = 0

    private var prompt: Prompt? = null

    var paramIds: List<String>? = null
    var questions: List<CalculatorQuestion>? = null

    constructor()

    protected constructor(parcel: Parcel) {
        title = parcel.readString()
        categoryName = parcel.readString()
        subTitle = parcel.readString()
        order = parcel.readInt()
        this.prompt = parcel.readParcelable(Prompt::class.java.classLoader)
        paramIds = parcel.createStringArrayList()
        questions = parcel.createTypedArrayList(CalculatorQuestion.CREATOR)
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Builds a group-2 Prompt from the current order, so order must be set first; changing order
     * later leaves the prompt's priority unchanged.
     */
    fun setPrompt(str: String?) {
        this.prompt = Prompt(str, order, 2)
    }

    override fun writeToParcel(parcel: Parcel, i: Int) {
        parcel.writeString(title)
        parcel.writeString(categoryName)
        parcel.writeString(subTitle)
        parcel.writeInt(order)
        parcel.writeParcelable(prompt, i)
        parcel.writeStringList(paramIds)
        parcel.writeTypedList(questions)
    }

    companion object CREATOR : Parcelable.Creator<Category2> {
        override fun createFromParcel(parcel: Parcel): Category2 {
            return Category2(parcel)
        }

        override fun newArray(size: Int): Array<Category2?> {
            return arrayOfNulls(size)
        }

    }
}
