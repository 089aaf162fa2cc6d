/*
 * One-method callback for a positive click, kept through shrinking by @Keep.
 */
package `in`.dortavel.instantdiagnose.callback

import androidx.annotation.Keep

@Keep
interface DialogListener {
    fun positiveClick()
}
