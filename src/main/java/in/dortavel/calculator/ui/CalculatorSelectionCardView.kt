/*
 * Renders one selectable choice as a Material card inflated from the shared selection item layout,
 * with an optional order badge, a label and an optional remote image. Callers fill it with
 * setContent and toggle it with setSelection; both end in applySelectionState, which restyles the
 * card, the badge and the texts from the stored selected flag and the overridable
 * itemSelectionColor. The init block only sets the light blue, grey-stroked base look, so
 * elevation and badge styling appear only after the first of those two calls.
 */
package `in`.dortavel.calculator.ui

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.TextUtils
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import com.google.android.material.card.MaterialCardView
import `in`.dortavel.calculator.R
import `in`.dortavel.core.util.UIHelper
import `in`.dortavel.core.util.cache.ImageCaching

open class CalculatorSelectionCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Colour resource id, resolved each time the state is restyled, so a new value shows on the
     * next setContent or setSelection call; subclasses may redirect it.
     */
    @ColorRes
    open var itemSelectionColor = R.color.cshCalculatorSelection
    /**
     * When true, the layout_label container's background also follows the selection state.
     */
    var allowBottomUpdate = false
    private var selected: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.csh_calculator_selection_item, this)
        radius = resources.getDimension(R.dimen.csh_space_4dp)
        clipToPadding = false
        cardElevation = 0f
        maxCardElevation = 0f
        strokeWidth = resources.getDimension(R.dimen.csh_space_1dp).toInt()
        setCardBackgroundColor(UIHelper.getColor(context, R.color.cshCoreLightBlue))
        strokeColor = UIHelper.getColor(context, R.color.cshCoreGrey)
    }


    /**
     * Sets the content for this custom view.
     */
    fun setContent(order: String?, label: String, imageUrl: String?) {
        val labelOrder = findViewById<TextView>(R.id.questionOrder)
        labelOrder.visibility = View.VISIBLE
        // A null or empty order hides the badge and centres the name; with an order but no image
        // the name is also centred, otherwise its gravity is left untouched.
        if (TextUtils.isEmpty(order)) {
            labelOrder.visibility = View.GONE
            findViewById<TextView>(R.id.questionName).gravity = Gravity.CENTER
        } else if (TextUtils.isEmpty(imageUrl)) {
            findViewById<TextView>(R.id.questionName).gravity = Gravity.CENTER
        }
        labelOrder.text = order
        findViewById<TextView>(R.id.questionName).text = label
        if (TextUtils.isEmpty(imageUrl)) {
            findViewById<ImageView>(R.id.ivQuestionIcon).visibility = View.GONE
        } else {

            findViewById<ImageView>(R.id.ivQuestionIcon).visibility = View.VISIBLE
            // Reached only for a non-null, non-empty URL, so the !! cannot throw.
            ImageCaching(context).load(imageUrl!!)
                    .placeholder(R.drawable.csh_calculator_empty_image)
                    .into(findViewById<ImageView>(R.id.ivQuestionIcon))
        }
        // Reapplies the stored state so content set after setSelection keeps its styling.
        applySelectionState(selected)
    }

    /**
     * Sets the selection state and restyles the view accordingly.
     */
    fun setSelection(select: Boolean) {
        this.selected = select
        applySelectionState(selected)
    }

    private fun applySelectionState(isSelect: Boolean) {
        val questionOrder = findViewById<TextView>(R.id.questionOrder)
        // Precondition: the questionOrder view's background must be a GradientDrawable, otherwise
        // this cast throws ClassCastException.
        val drawable = questionOrder.background as GradientDrawable
        if (isSelect) {
            strokeColor = UIHelper.getColor(context, itemSelectionColor)
            strokeWidth = resources.getDimension(R.dimen.csh_space_1dp).toInt()
            // The dimension is truncated to whole pixels before use, e.g. 7dp at density 1.5 gives
            // 10.5px, stored as 10f.
            cardElevation = resources.getDimension(R.dimen.csh_space_7dp).toInt().toFloat()
            setCardBackgroundColor(UIHelper.getColor(context, R.color.cshCoreWhite))

            drawable.setStroke(resources.getDimension(R.dimen.csh_space_2dp).toInt(),
                    UIHelper.getColor(context, itemSelectionColor))
            questionOrder.setTextColor(
                    UIHelper.getColor(context, itemSelectionColor))
            findViewById<TextView>(R.id.questionName)
                    .setTextColor(UIHelper.getColor(context, itemSelectionColor))
            if (allowBottomUpdate) {
                findViewById<LinearLayout>(R.id.layout_label).setBackgroundColor(
                    UIHelper.getColor(context, itemSelectionColor))
            }
        } else {
            // Unselected: light blue card with a 1dp grey stroke and 1dp elevation, a thicker 3dp
            // grey badge ring and dark grey texts.
            setCardBackgroundColor(UIHelper.getColor(context, R.color.cshCoreLightBlue))
            strokeColor = UIHelper.getColor(context, R.color.cshCoreGrey)
            strokeWidth = resources.getDimension(R.dimen.csh_space_1dp).toInt()
            cardElevation = resources.getDimension(R.dimen.csh_space_1dp).toInt().toFloat()
            drawable.setStroke(resources.getDimension(R.dimen.csh_space_3dp).toInt(),
                    UIHelper.getColor(context, R.color.cshCoreGrey))
            questionOrder.setTextColor(
                    UIHelper.getColor(context, R.color.cshCalculatorDarkGray))
            findViewById<TextView>(R.id.questionName)
                    .setTextColor(UIHelper.getColor(context, R.color.cshCalculatorDarkGray))
            if (allowBottomUpdate) {
                findViewById<LinearLayout>(R.id.layout_label).setBackgroundColor(
                    UIHelper.getColor(context, R.color.cshCalculatorSelectionItemBackground))
            }
        }
    }
}
