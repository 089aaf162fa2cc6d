/*
 * An audio-jack test context that keeps no state of its own: the base class parses its JSON entry
 * or Parcel, and this class only creates the matching fragment.
 */
package diagnose.lib.core.context.semi

import android.os.Parcel
import android.os.Parcelable
import `in`.dortavel.instantdiagnose.DiagnoseContext
import `in`.dortavel.instantdiagnose.diagnose.fragment.semi_auto.AudioJackDiagnoseFragment
import `in`.dortavel.instantdiagnose.ui.fragment.DiagnoseFragment
import org.json.JSONObject

/**
 * The audio jack test.
 */
class AudioJackContext : DiagnoseContext {

    constructor(json: JSONObject) : super(json)

    constructor(parcel: Parcel) : super(parcel)

    /**
     * The getter runs on every access, returning a newly created fragment tied to this context
     * each time.
     */
    override val newDiagnoseFragment: DiagnoseFragment
        get() = AudioJackDiagnoseFragment.newInstance(this@AudioJackContext)

    override fun describeContents(): Int = 0

    /**
     * Restores an instance from a Parcel via the Parcel constructor, paired with the writeToParcel
     * this class inherits.
     */
    companion object CREATOR : Parcelable.Creator<AudioJackContext> {
        override fun createFromParcel(parcel: Parcel): AudioJackContext = AudioJackContext(parcel)

        override fun newArray(size: Int): Array<AudioJackContext?> = arrayOfNulls(size)
    }
}
