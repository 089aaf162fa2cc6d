/*
 * Shows one manual question's options as list rows. setItems replaces the list and redraws it.
 * Each row's holder gets the listener and this question's position, so a tap reports both which
 * question and which option was picked.
 */
package instant.diagnose.core.adapter

import alda.alda.alda.aldg.alda.Variation2
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.instantdiagnose.R
import instant.diagnose.core.adapter.holder.OptionViewHolder
import sdk.diagnose.core.question.listener.VariationListener

/**
 * The options of one manual question (the question at questionPosition); a tap on one goes to the
 * listener with that position.
 */
class OptionsAdapter(
    private val listener: VariationListener,
    private val questionPosition: Int
) : RecyclerView.Adapter<OptionViewHolder>() {

    /**
     * The adapter's own list: setItems copies into it, so later changes to the caller's list don't
     * reach the rows.
     */
    private val items = ArrayList<Variation2>()

    fun setItems(variations: List<Variation2>) {
        items.clear()
        items.addAll(variations)
        // Redraws every row, since the new list may differ anywhere in length or order.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OptionViewHolder {
        // Inflated against the parent for its layout params but not attached, because RecyclerView
        // attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.instant_item_manual_option, parent, false)
        return OptionViewHolder(view, listener, questionPosition)
    }

    override fun onBindViewHolder(holder: OptionViewHolder, position: Int) {
        // The row index is passed along with the option, so the holder can report which option was
        // chosen.
        holder.bind(items[position], position)
    }

    override fun getItemCount(): Int = items.size
}
