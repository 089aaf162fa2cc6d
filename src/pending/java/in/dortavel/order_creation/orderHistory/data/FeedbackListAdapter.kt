/*
 * Adapts a list of StarTag reasons to a RecyclerView and picks a reason row or a shimmer
 * placeholder row for each item. setData replaces the whole list and redraws everything.
 * reasonsList must be set before the count is read, and reasonClickListener before the first row
 * is created. Both are lateinit and throw if read unset.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.orderHistory.response.StarTag

class FeedbackListAdapter : RecyclerView.Adapter<FeedbackBaseHolder>(),
    BaseViewModel.BindableAdapter<List<StarTag>> {
    lateinit var reasonsList: List<StarTag>
    private val VIEW_TYPE_SERVICE = 1
    private val VIEW_TYPE_LOADING = 2
    /**
     * Handed to every holder's onBind. FeedbackItemViewHolder does not use it.
     */
    var imageUrl: String? = null
    lateinit var reasonClickListener: OnFeedbackReasonSelected
    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only viewType 2 gives a placeholder. Any other value, such as 0 or 1, gives a reason
        // row.
        return if (reasonsList[position].viewType == VIEW_TYPE_LOADING) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_SERVICE
        }
    }

    override fun onBindViewHolder(holder: FeedbackBaseHolder, position: Int) {
        holder.onBind(reasonsList[position], imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackBaseHolder {
        if (viewType == VIEW_TYPE_SERVICE) {
            return FeedbackItemViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_order_cancel_reason_item, parent, false),
                reasonClickListener
            )

        } else if (viewType == VIEW_TYPE_LOADING) {
            return LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_order_cancel_reason_shimmer_item, parent, false)
            )
        }
        // Covers any viewType other than 1 or 2. As getItemViewType is written, only 1 and 2
        // arrive here.
        return FeedbackItemViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.csh_order_cancel_reason_item, parent, false),
            reasonClickListener
        )
    }

    override fun setData(data: List<StarTag>?) {
        // A null list becomes empty, so the count is 0 rather than a crash.
        reasonsList = data ?: emptyList()
        notifyDataSetChanged()
    }

    interface OnFeedbackReasonSelected {
        fun onFeedbackReasonSelected(starTag: StarTag)
    }
}
