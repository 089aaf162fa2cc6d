/*
 * Selection card whose highlight colour defaults to the inverted selection colour instead of the
 * parent's.
 */
package `in`.dortavel.calculator.ui

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import `in`.dortavel.calculator.R

class InvertedCalculatorSelectionCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : CalculatorSelectionCardView(context, attrs, defStyleAttr) {

    @ColorRes
    private var invertedItemSelectionColor = R.color.cshCalculatorSelectionInverted
    /**
     * Backed by its own field, so the parent's stored default is never read; assignments update
     * this field.
     */
    override var itemSelectionColor: Int
        get() = invertedItemSelectionColor
        set(value) {
            invertedItemSelectionColor = value
        }
}
