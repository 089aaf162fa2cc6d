/*
 * Parcelable choice shown under a question, carrying its id, name, image location, help, group
 * name and an optional prompt. The Parcel constructor reads fields in the order writeToParcel
 * writes them; isSelected and label are not written, so selection resets to false after a round
 * trip.
 */
package `in`.dortavel.calculator.model

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.calculator.model.master.VariationHelp
import `in`.dortavel.core.common.api.BaseRequest

class Option() : BaseRequest(), Parcelable {
    var isSelected: Boolean = false

    var id: Int = 0

    var name: String? = null

    var imageBaseUrl: String? = null

    var imageUri: String? = null

    var imageName: String? = null

    var helpText: String? = null

    var priority: Int = 0

    var prompt: Prompt? = null
        private set

    var variationHelp: List<VariationHelp>? = null

    var groupName: String? = null

    /**
     * Shows the group name when there is one, else the name: an option in group "Size" named
     * "Large" shows "Size".
     */
    var label: String?
        get() = if (groupName == null) name else groupName
        // The label is derived from the group name or name; assigned values are ignored.
        set(value) {}

    protected constructor(parcel: Parcel) : this() {
        id = parcel.readInt()
        name = parcel.readString()
        imageBaseUrl = parcel.readString()
        imageUri = parcel.readString()
        imageName = parcel.readString()
        helpText = parcel.readString()
        priority = parcel.readInt()
        prompt = parcel.readParcelable(Prompt::class.java.classLoader)
        variationHelp = parcel.createTypedArrayList(VariationHelp.CREATOR)
        groupName = parcel.readString()
    }


    override fun describeContents(): Int {
        return 0
    }

    /**
     * Creates a group-0 Prompt with the current priority, so priority must be set first; group 0
     * sorts before the group-2 prompts that categories create.
     */
    fun setPrompt(message: String?) {
        prompt = Prompt(message, priority, 0)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(imageBaseUrl)
        parcel.writeString(imageUri)
        parcel.writeString(imageName)
        parcel.writeString(helpText)
        parcel.writeInt(priority)
        parcel.writeParcelable(prompt, flags)
        parcel.writeTypedList(variationHelp)
        parcel.writeString(groupName)
    }

    companion object CREATOR : Parcelable.Creator<Option> {
        override fun createFromParcel(parcel: Parcel): Option {
            return Option(parcel)
        }

        override fun newArray(size: Int): Array<Option?> {
            return arrayOfNulls(size)
        }

    }
}
