/*
 * Shows one selectable choice as a Material card built from the shared selection item layout: an
 * optional order badge, a label and an optional remote image. setContent fills the views and
 * setSelection stores the flag; both finish in applySelectionState, which recolours the card
 * stroke, the badge ring, the label container and the texts. Unlike the card view variant it never
 * changes elevation or card background, always recolours the label container, and turns the label
 * white when selected.
 */
package `in`.dortavel.calculator.ui

import android.content.Context
import android.graphics.Color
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

/**
 * View class to display a calculator selection item.
 */
open class CalculatorSelectionItem @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    MaterialCardView(context, attrs, defStyleAttr) {

    var allowBottomUpdate = false
    /**
     * Colour resource id resolved on each restyle; a new value appears on the next setContent or
     * setSelection call.
     */
    @ColorRes
    open var itemSelectionColor = R.color.cshCalculatorSelection
    private var selected: Boolean = false

    init {
        LayoutInflater.from(context).inflate(R.layout.csh_calculator_selection_item, this)
        radius = resources.getDimension(R.dimen.cshCTACornerRadius)
        clipToPadding = false
        cardElevation = 0f
        maxCardElevation = 0f
        strokeWidth = resources.getDimension(R.dimen.csh_space_1dp).toInt()
        // Base look until the first restyle; setContent or setSelection replace this stroke
        // colour.
        strokeColor = UIHelper.getColor(context, R.color.cshCoreLightGrey)
    }

    /**
     * Sets the content for this custom view.
     */
    fun setContent(order: String?, label: String, imageUrl: String?) {
        val labelOrder = findViewById<TextView>(R.id.questionOrder)
        labelOrder.visibility = View.VISIBLE
        // A null or empty order hides the badge and centres the name; an order without an image
        // also centres it, and otherwise gravity keeps its current value.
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
            // Only reached with a non-empty URL, so the !! cannot throw.
            ImageCaching(context).load(imageUrl!!)
                    .placeholder(R.drawable.csh_calculator_empty_image)
                    .into(findViewById<ImageView>(R.id.ivQuestionIcon))
        }
        // Restyles from the stored flag, so binding content never drops the current selection.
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
        // The badge background must be a GradientDrawable in the inflated layout, or this cast
        // throws ClassCastException.
        val drawable = questionOrder.background as GradientDrawable
        if (isSelect) {
            strokeColor = UIHelper.getColor(context, itemSelectionColor)
            drawable.setStroke(resources.getDimension(R.dimen.csh_space_1dp).toInt(),
                    UIHelper.getColor(context, itemSelectionColor))
            // Selected: the label container is filled with the selection colour and the name is
            // drawn in white.
            findViewById<LinearLayout>(R.id.layout_label).setBackgroundColor(
                    UIHelper.getColor(context, itemSelectionColor))
            questionOrder.setTextColor(
                    UIHelper.getColor(context, itemSelectionColor))
            findViewById<TextView>(R.id.questionName)
                    .setTextColor(Color.WHITE)
        } else {
            // Unselected: primary colour stroke on card and badge, the item background colour on
            // the label container and dark grey texts.
            strokeColor = UIHelper.getColor(context, R.color.cshCorePrimaryColor)
            drawable.setStroke(resources.getDimension(R.dimen.csh_space_1dp).toInt(),
                    UIHelper.getColor(context, R.color.cshCorePrimaryColor))
            findViewById<LinearLayout>(R.id.layout_label).setBackgroundColor(
                    UIHelper.getColor(context, R.color.cshCalculatorSelectionItemBackground))
            questionOrder.setTextColor(
                    UIHelper.getColor(context, R.color.cshCalculatorDarkGray))
            findViewById<TextView>(R.id.questionName)
                    .setTextColor(UIHelper.getColor(context, R.color.cshCalculatorDarkGray))
        }
    }
}
