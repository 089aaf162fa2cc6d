package `in`.dortavel.instantdiagnose.widget

import androidx.fragment.app.DialogFragment

/**
 * The backlight test's dialog as its screen holds it: closed when the test screen leaves the
 * foreground.
 */
class InstantLcdBacklightDialogFragment : DialogFragment()
