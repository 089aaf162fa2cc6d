package `in`.dortavel.calculator.ui.holder

import android.view.View
import `in`.dortavel.calculator.listener.OptionChangeCallback
import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Detail
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.calculator.ui.BaseViewHolder
import `in`.dortavel.calculator.ui.SpinnerSelectionView

/**
 * Follows the same selection rules as OptionGroupHolder, but the choices are drawn by
 * SpinnerSelectionView.
 */
class OptionPickerHolder(itemView: SpinnerSelectionView, listener: OptionChangeCallback?) : BaseViewHolder(itemView), View.OnClickListener {
    private val presenter: SpinnerSelectionView = itemView
    private val listener: OptionChangeCallback? = listener

    /**
     * Binds the given detail to this view holder.
     *
     * @param detail detail to bind
     */
    override fun bind(detail: Detail) {
        question = detail as CalculatorQuestion

        // If an option is already selected, take over its image and report it
        val currentOptions = question.options
        if (currentOptions != null && currentOptions.size > 0) {
            // The title2, subtitle and hint fields are reused to carry the image URL parts of the
            // selected option.
            val defaultOption = currentOptions[0]
            // Copy the image parts of the selected option to the question
            detail.title2 = defaultOption.imageBaseUrl
            detail.subtitle = defaultOption.imageUri
            detail.hint = defaultOption.imageName
            // This runs on every bind, not only on the first one; false tells the listener it was
            // not a click.
            listener?.onOptionChanged(detail, defaultOption, false)
        }

        // Bound after the copy so the view sees the updated fields; this holder receives the item
        // clicks.
        presenter.bind(detail, this)
    }

    /**
     * Method to handle on click
     *
     * @param view view that was clicked
     */
    override fun onClick(view: View) {
        if (listener == null || question == null || question.choices.isEmpty()) {
            return
        }
        var selectedOptions = question.options
        val tag: Any? = view.tag
        // Only Int tags are choice ids; any other tag is ignored.
        if (tag == null || tag !is Int) {
            return
        }
        val option = findOptionById(tag)
        if (option == null) {
            return
        }

        if (selectedOptions == null) {
            selectedOptions = ArrayList()
            question.options = selectedOptions
        }

        // Clicking the selected option again clears the selection
        if (selectedOptions.size > 0 && selectedOptions[0].id == option.id) {
            selectedOptions.clear()
        } else {
            selectedOptions.clear()
            selectedOptions.add(option)
        }

        listener.onOptionChanged(question, option, true)
    }

    /**
     * Method to find option based on id
     *
     * @param id option id
     * @return option found
     */
    private fun findOptionById(id: Int): Option? {
        val choices = question.choices
        for (option in choices) {
            if (option.id == id) {
                return option
            }
        }
        return null
    }
}
