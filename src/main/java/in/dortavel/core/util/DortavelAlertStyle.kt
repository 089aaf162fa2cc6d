package `in`.dortavel.core.util

import androidx.annotation.ColorRes
import `in`.dortavel.core.R

/** The kinds of message bar the SDK shows, each with its colour. */
enum class DortavelAlertStyle(@ColorRes val colorRes: Int) {
    SUCCESS(R.color.cshCorePrimaryColor),
    INFO(R.color.cshCoreRefurbColorPrimary),
    ERROR(R.color.cshCoreRedLight)
}
