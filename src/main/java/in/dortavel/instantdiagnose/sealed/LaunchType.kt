package `in`.dortavel.instantdiagnose.sealed

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/** How the diagnose home was entered: a first run, a re-run, a PDD retry, or only the score card. */
@Keep
sealed class LaunchType : Parcelable {
    @Parcelize
    object launchTest : LaunchType()

    @Parcelize
    object relaunchTest : LaunchType()

    @Parcelize
    object retryPdd : LaunchType()

    @Parcelize
    object showScoreCard : LaunchType()
}
