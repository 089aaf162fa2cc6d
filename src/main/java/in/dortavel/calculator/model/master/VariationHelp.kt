/*
 * Carries one help entry, a title and an image URL, which Gson fills from the t and img keys and
 * which travels between Android components as a Parcelable. The only constructor reads from a
 * Parcel, so parcelling and unparcelling depend on both sides keeping the same field order.
 */
package `in`.dortavel.calculator.model.master

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import `in`.dortavel.core.common.api.BaseResponse

class VariationHelp protected constructor(`in`: Parcel) : BaseResponse(), Parcelable {
    @SerializedName("t")
    var title: String? = `in`.readString()

    @SerializedName("img")
    var imageUrl: String? = `in`.readString()


    @Override
    override fun describeContents(): Int {
        return 0
    }

    @Override
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(imageUrl)
    }

    companion object {
        @JvmField
        val CREATOR: VariationHelpCreator = VariationHelpCreator()
    }

    class VariationHelpCreator : Parcelable.Creator<VariationHelp> {
        override fun createFromParcel(`in`: Parcel): VariationHelp {
            return VariationHelp(`in`)
        }

        override fun newArray(size: Int): Array<VariationHelp?> {
            return arrayOfNulls(size)
        }
    }
}
