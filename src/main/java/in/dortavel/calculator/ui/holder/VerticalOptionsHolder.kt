package `in`.dortavel.calculator.ui.holder

import android.os.Build
import android.text.Html
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import `in`.dortavel.calculator.R
import `in`.dortavel.calculator.engine.ListTagHandler
import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Detail
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.calculator.ui.BaseViewHolder
import `in`.dortavel.core.util.ImageUrlMaker
import `in`.dortavel.core.util.cache.ImageCaching

/**
 * Appends one inflated row per choice to the itemView, which must be a LinearLayout because of the
 * cast at addView.
 */
open class VerticalOptionsHolder(itemView: View) : BaseViewHolder(itemView), View.OnClickListener {

    /**
     * Called for each inflated option item view before it is added, so that
     * subclasses can customize it.
     * The [optionView] is the inflated root of the item layout and [option] is the bound data.
     */
    protected open fun onOptionItemBound(optionView: View, option: Option) {
        // Default no-op; subclasses can override
    }

    /**
     * Binds the given detail to this view holder.
     *
     * @param detail detail to bind
     */
    override fun bind(detail: Detail) {
        val question = detail as CalculatorQuestion
        this.question = question
        // Holders are recycled, so the rows of a previous bind are removed first.
        (itemView as LinearLayout).removeAllViews()
        for (option in question.choices) {
            val inflater: LayoutInflater = LayoutInflater.from(context)
            // attachToRoot is false so the parent's layout params apply, while the row is added
            // explicitly later.
            val optionView = inflater.inflate(R.layout.csh_calculator_adapter_item_verticle_list, itemView as ViewGroup, false)
            // -1 is View.NO_ID, so the repeated rows do not all carry the layout root's id.
            optionView.id = -1
            optionView.setOnClickListener(this)
            // Unlike the other holders, the tag holds the Option object itself and not its id.
            optionView.tag = option

            val icon = optionView.findViewById<ImageView>(R.id.questionIcon)
            val tileView = optionView.findViewById<TextView>(R.id.questionName)
            val helpText = optionView.findViewById<TextView>(R.id.questionHelpText)
            // The URL comes from the question's parts, not the option's, so every row gets the
            // same icon.
            val imageUrl: String? = if (ImageUrlMaker.isUrlPartsValid(
                    question.title2, question.subtitle,
                    question.hint
                )
            ) {
                ImageUrlMaker.getDensitySpecificUrl(
                    context, question.title2,
                    question.subtitle, question.hint,
                    "thumb"
                )
            } else {
                null
            }

            // isEmpty is true for both null and "".
            if (!TextUtils.isEmpty(imageUrl)) {
                val imageCaching = ImageCaching(itemView.context)
                imageCaching.load(imageUrl).placeholder(R.drawable.csh_calculator_empty_image).into(icon)
            }

            tileView.text = option.name
            // Help text is shown only when it is not blank; otherwise the view is hidden.
            val optionHelpText = option.helpText
            if (null != optionHelpText && !optionHelpText.trim { it <= ' ' }.isEmpty()) {
                helpText.visibility = View.VISIBLE
                val html: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On API 24 and above the text is parsed as compact HTML and keeps its styling
                    // spans.
                    Html.fromHtml(
                        option.helpText,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                } else {
                    val cs: CharSequence = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        Html.fromHtml(option.helpText, Html.FROM_HTML_MODE_LEGACY, null, ListTagHandler()).toString()
                    } else {
                        // The tag handler receives tags that the older parser does not handle
                        // itself; the result is plain trimmed text.
                        Html.fromHtml(option.helpText, null, ListTagHandler()).toString()
                    }
                    cs.trim { it <= ' ' }.toString()
                }
                helpText.text = html
            } else {
                helpText.visibility = View.GONE
            }

            // allow subclasses to customize the option view
            onOptionItemBound(optionView, option)

            (itemView as LinearLayout).addView(optionView)
        }
    }

    /**
     * Method to handle on click
     *
     * @param view view that was clicked
     */
    override fun onClick(view: View) {
        val tag: Any? = view.tag
        if (tag != null && tag is Option) {
            // This replaces the selection without toggling and always reports it as a user click.
            val question = question ?: return
            question.setOption(tag)
            listener.onOptionSelected(question, tag, true)
        }
    }
}
