package `in`.dortavel.calculator.ui.holder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import `in`.dortavel.calculator.R
import `in`.dortavel.calculator.listener.OptionChangeCallback
import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Detail
import `in`.dortavel.calculator.ui.BaseViewHolder
import `in`.dortavel.calculator.ui.OptionDialog
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching

/**
 * A question row that shows either the plain title or the name with the selected option; tapping
 * it opens OptionDialog.
 */
open class QuestionViewHolder(itemView: View, listener: OptionChangeCallback?) : BaseViewHolder(itemView), View.OnClickListener {
    private val listener: OptionChangeCallback? = listener
    private val icon: ImageView = itemView.findViewById(R.id.questionIcon)
    private val tileView: TextView = itemView.findViewById(R.id.questionTitle)
    private val selectedLayout: View = itemView.findViewById(R.id.layoutSelected)
    private val questionName: TextView = itemView.findViewById(R.id.questionName)
    private val selectedOption: TextView = itemView.findViewById(R.id.selectedOption)

    init {
        // The whole row is the click target, so no child view needs its own listener.
        itemView.setOnClickListener(this)
    }

    /**
     * Binds the given detail to this view holder.
     *
     * @param detail detail to bind
     */
    override fun bind(detail: Detail) {
        val calculatorQuestion = detail as CalculatorQuestion
        question = calculatorQuestion

        // If an option is already selected, take over its image and report it
        val currentOptions = calculatorQuestion.options
        if (currentOptions != null && currentOptions.size > 0) {
            val defaultOption = currentOptions[0]
            // Copy the image parts of the selected option to the question
            calculatorQuestion.title2 = defaultOption.imageBaseUrl
            calculatorQuestion.subtitle = defaultOption.imageUri
            calculatorQuestion.hint = defaultOption.imageName
            // This is reported on every bind with false, so the listener can tell it apart from a
            // user choice.
            listener?.onOptionChanged(calculatorQuestion, defaultOption, false)
        }

        // The URL is built only when isUrlPartsValid accepts all three parts, with "thumb" as the
        // last argument.
        val imageUrl: String? = if (ImageUrlMaker.isUrlPartsValid(
                calculatorQuestion.title2, calculatorQuestion.subtitle,
                calculatorQuestion.hint
            )
        ) {
            ImageUrlMaker.getDensitySpecificUrl(
                context, calculatorQuestion.title2,
                calculatorQuestion.subtitle, calculatorQuestion.hint,
                "thumb"
            )
        } else {
            null
        }

        // For a null or blank URL an earlier load is cancelled and the icon cleared, so a recycled
        // row does not keep whatever it showed before.
        if (null != imageUrl && !imageUrl.trim { it <= ' ' }.isEmpty()) {
            val imageCaching = ImageCaching(itemView.context)
            imageCaching.load(imageUrl).placeholder(R.drawable.csh_calculator_empty_image).into(icon)
        } else {
            ImageCaching(itemView.context).load(null as String?).into(icon)
        }

        // A selection shows the name and the first option in selectedLayout; otherwise only the
        // title is shown.
        if (calculatorQuestion.options != null && !calculatorQuestion.options.isEmpty()) {
            selectedLayout.visibility = View.VISIBLE
            tileView.visibility = View.GONE
            val option = calculatorQuestion.options[0]
            questionName.text = calculatorQuestion.name
            selectedOption.text = option.name
        } else {
            selectedLayout.visibility = View.GONE
            tileView.visibility = View.VISIBLE
            tileView.text = calculatorQuestion.name
        }
    }

    /**
     * Method to handle on click
     *
     * @param view view that was clicked
     */
    override fun onClick(view: View) {
        OptionDialog(context, question, listener).show()
    }
}
