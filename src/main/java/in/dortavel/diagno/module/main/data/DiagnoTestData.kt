package `in`.dortavel.diagno.module.main.data

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.android.parcel.Parcelize

/**
 * The test run a report was made from, as the report service sends it back ("requestJson"); the
 * app reads none of its fields.
 */
@Keep
@Parcelize
class DiagnoTestData : Parcelable
