/*
 * Shows a question's choices as a vertical list of selectable items inside a LinearLayout and
 * keeps at most one of them selected. bind treats the first entry of the question's options as the
 * current selection and ticks the item whose id matches it. Each item is tagged with its option
 * id. onClick turns that tag back into an option through findOptionById, replaces or clears the
 * selection, and then notifies the listener.
 */
package `in`.dortavel.calculator.ui.holder

import android.view.View
import android.widget.LinearLayout
import `in`.dortavel.calculator.R
import `in`.dortavel.calculator.listener.OptionChangeCallback
import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Detail
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.calculator.ui.BaseViewHolder
import `in`.dortavel.calculator.ui.CalculatorSelectionItem

class OptionGroupHolder(itemView: LinearLayout, listener: OptionChangeCallback?) : BaseViewHolder(itemView), View.OnClickListener {
    private val presenter: LinearLayout = itemView
    private val listener: OptionChangeCallback? = listener

    /**
     * Binds the given detail to this view holder.
     *
     * @param detail detail to bind
     */
    override fun bind(detail: Detail) {
        val question = detail as CalculatorQuestion
        this.question = question
        val choices = question.choices
        // -1 stands for no selection, so when options is null or empty no item is ticked.
        var selectedOptionId = -1
        val options = question.options
        if (options != null && options.size > 0) {
            val option = options[0]
            selectedOptionId = option.id
        }
        var item: CalculatorSelectionItem
        // Reuse the existing child views when they match the number of choices
        val shouldReuse = presenter.childCount == choices.size
        if (!shouldReuse) {
            presenter.removeAllViews()
        }
        for (i in choices.indices) {
            val option = choices[i]
            // Reused children are cast to CalculatorSelectionItem, which holds only if an earlier
            // bind built them.
            item = if (shouldReuse) presenter.getChildAt(i) as CalculatorSelectionItem else CalculatorSelectionItem(itemView.context)
            item.setOnClickListener(this)
            // onClick relies on this Int tag and ignores clicks on views whose tag is anything
            // else.
            item.tag = option.id
            item.setSelection(option.id == selectedOptionId)
            item.setContent(null, option.label ?: "", null)
            if (!shouldReuse) {
                // Margins are set only on newly added items, so reused items keep their existing
                // layout params.
                val margin = itemView.resources.getDimension(R.dimen.csh_space_6dp).toInt()
                val lp = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                lp.setMargins(margin, margin, margin, margin)
                presenter.addView(item, lp)
            }
        }
    }

    /**
     * Method to handle on click
     *
     * @param view view that was clicked
     */
    override fun onClick(view: View) {
        val question = question
        if (listener == null || question == null || question.choices.isEmpty()) {
            return
        }
        var selectedOptions = question.options
        val tag: Any? = view.tag
        if (tag == null || tag !is Int) {
            return
        }
        val option = findOptionById(question, tag) ?: return
        if (selectedOptions == null) {
            selectedOptions = ArrayList()
        }
        // Clicking the selected option again clears the selection
        if (selectedOptions.size > 0 && selectedOptions[0].id == option.id) {
            selectedOptions.clear()
        } else {
            selectedOptions.clear()
            selectedOptions.add(option)
        }
        // The clicked option is always reported with true, even when the click cleared the
        // selection. For example, clicking the already selected id 5 empties the list and still
        // reports option 5.
        listener.onOptionChanged(question, option, true)
    }

    /**
     * Method to find option based on id
     *
     * @param id option id
     * @return option found
     */
    private fun findOptionById(question: CalculatorQuestion, id: Int): Option? {
        // This is a linear scan: on duplicate ids the first match wins, and it returns null when
        // no choice matches.
        val choices = question.choices
        for (option in choices) {
            if (option.id == id) {
                return option
            }
        }
        return null
    }
}
