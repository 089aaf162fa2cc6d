/*
 * Presents a question's title, subtitle and choices as a two-column grid of selection items, where
 * a tap selects one option. bind copies the texts, the click listener and the choices into the
 * inner OptionAdapter; each OptionViewHolder draws its option through CalculatorSelectionItem and,
 * on tap, notifies the listener before asking the adapter to move the selection. The selected flag
 * lives on the Option objects themselves, so the adapter rebuilds every row after each change.
 */
package `in`.dortavel.calculator.ui

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.calculator.R
import `in`.dortavel.calculator.model.CalculatorQuestion
import `in`.dortavel.calculator.model.Option
import `in`.dortavel.core.util.ImageUrlMaker

class SpinnerSelectionView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Created once in init; title and subTitle are looked up there too and must exist in the
     * inflated layout, since bind dereferences them with !!.
     */
    private val adapter: OptionAdapter?
    private val title: TextView?
    private val subTitle: TextView?
    private var showThumbnails = true

    init {
        LayoutInflater.from(context).inflate(R.layout.csh_layout_spinner_selection, this)
        val optionsView = findViewById<RecyclerView>(R.id.options2)
        optionsView.layoutManager = GridLayoutManager(context, 2)

        adapter = OptionAdapter()
        optionsView.adapter = adapter
        // Adds the spacing decoration only when none is present yet, sized from the 10dp dimension
        // for 2 columns.
        if (optionsView.itemDecorationCount == 0) {
            optionsView.addItemDecoration(GridSpacingItemDecoration(resources.getDimensionPixelSize(R.dimen.csh_space_10dp), 2))
        }
        title = findViewById<TextView>(R.id.title)
        subTitle = findViewById<TextView>(R.id.sub_title)
    }

    fun bind(question: CalculatorQuestion, listener: OnClickListener) {
        // A null or empty name or value leaves the previous text in place.
        if (!TextUtils.isEmpty(question.name)) title!!.text = question.name
        if (!TextUtils.isEmpty(question.value)) subTitle!!.text = question.value

        adapter?.setClickListener(listener)
        adapter?.setOptions(question.choices)
    }

    /**
     * Read when each row is bound, so it affects rows bound after the call.
     */
    fun setShowThumbnails(showThumbnails: Boolean) {
        this.showThumbnails = showThumbnails
    }

    inner class OptionAdapter : RecyclerView.Adapter<OptionViewHolder>() {
        private var options: List<Option> = listOf()
        private var clickListener: OnClickListener? = null
        override fun getItemCount(): Int {
            return options.size
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
            val itemView = CalculatorSelectionItem(context)
            return OptionViewHolder(itemView, clickListener)
        }

        fun setClickListener(clickListener: OnClickListener) {
            this.clickListener = clickListener
        }

        /**
         * Marks only the option with the given option's id as selected.
         */
        fun setSelectedOption(selectedOption: Option?) {
            for (option in options) {
                // A null argument clears every option; otherwise each option whose id equals the
                // given one is selected, so equal ids are selected together.
                option.isSelected = selectedOption != null && selectedOption.id == option.id
            }
            notifyDataSetChanged()
        }

        override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
            holder.bind(options[position], position)
        }

        fun setOptions(options: List<Option>) {
            this.options = options
            notifyDataSetChanged()
        }
    }

    inner class OptionViewHolder(private val item: CalculatorSelectionItem, private var clickListener: OnClickListener?) : RecyclerView.ViewHolder(item), View.OnClickListener {
        private var option: Option? = null

        init {
            item.setOnClickListener(this)
        }


        fun bind(option: Option, position: Int) {
            this.option = option
            item.setTag(option.id)
            val hasImage = ImageUrlMaker.isUrlPartsValid(option.imageBaseUrl, option.imageUri, option.imageName)
            // An empty string makes the item hide its image view.
            val imageUrl = if (showThumbnails && hasImage) ImageUrlMaker.getDensitySpecificUrl(context, option.imageBaseUrl, option.imageUri, option.imageName, "thumb") else ""
            item.setSelection(option.isSelected)
            item.setContent(null, option.label, imageUrl)
        }

        override fun onClick(v: View?) {
            // Tapping the already selected option does nothing, so the listener fires only on a
            // change; the view passed carries the option id as its tag.
            if (option != null && option!!.isSelected) {
                return
            }
            if (clickListener != null) {
                clickListener!!.onClick(v)
            }
            adapter?.setSelectedOption(option)
        }
    }

}
