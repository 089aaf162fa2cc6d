/*
 * Keeps its own copy of the question list, replaced whole by setContexts, and builds every row
 * holder with the one shared listener, binding each row to the context at its position.
 */
package sdk.diagnose.core.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.instantdiagnose.R
import `in`.dortavel.instantdiagnose.diagnose.context.ManualContext
import instant.diagnose.core.adapter.holder.QuestionViewHolder
import sdk.diagnose.core.question.listener.VariationListener

/**
 * The manual questions of a group, each with its options; the listener (the hosting fragment)
 * hears which option of which question was tapped.
 */
class VariationAdapter(private val listener: VariationListener) : RecyclerView.Adapter<QuestionViewHolder>() {

    private val contexts = ArrayList<ManualContext>()

    fun setContexts(list: List<ManualContext>) {
        // Clearing first means an empty list leaves no rows; notifyDataSetChanged then redraws
        // every row, since no finer change is tracked.
        contexts.clear()
        contexts.addAll(list)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): QuestionViewHolder {
        // Passing false for attachToRoot leaves adding the view to the RecyclerView itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.instant_item_manual_question, parent, false)
        return QuestionViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: QuestionViewHolder, position: Int) {
        holder.bind(contexts[position])
    }

    override fun getItemCount(): Int = contexts.size
}
