package `in`.dortavel.calculator.listener

import android.view.View

/** An option list's row (OptionAdapter) picked by the user: its view and position. */
interface ItemPickedCallback {
    fun onOptionPicked(v: View, position: Int)
}
