/*
 * Adapts a list of FeedbackGetResponse.Star options to a RecyclerView and picks an option row or a
 * shimmer placeholder for each item. setData swaps in a new list and redraws all rows. reasonsList
 * must be set before the count is read, and reasonClickListener before the first row is created,
 * because reading either lateinit field unset throws.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.orderHistory.response.FeedbackGetResponse

class FeedbackOptionAdapter : RecyclerView.Adapter<FeedbackOptionBaseHolder>(),
    BaseViewModel.BindableAdapter<List<FeedbackGetResponse.Star>> {
    lateinit var reasonsList: List<FeedbackGetResponse.Star>
    private val VIEW_TYPE_SERVICE = 1
    private val VIEW_TYPE_LOADING = 2
    /**
     * Passed unchanged to every holder's onBind along with its Star.
     */
    var imageUrl: String? = null
    /**
     * The same listener instance is handed to every option row created.
     */
    lateinit var reasonClickListener: OnStarClickListener

    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun getItemViewType(position: Int): Int {
        // Only a Star whose viewType is 2 is shown as a shimmer. Every other value maps to an
        // option row.
        return if (reasonsList[position].viewType == VIEW_TYPE_LOADING) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_SERVICE
        }
    }

    override fun onBindViewHolder(holder: FeedbackOptionBaseHolder, position: Int) {
        holder.onBind(reasonsList[position], imageUrl)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedbackOptionBaseHolder {
        if (viewType == VIEW_TYPE_SERVICE) {
            return FeedbackOptionViewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_feedback_option, parent, false),
                reasonClickListener
            )

        } else if (viewType == VIEW_TYPE_LOADING) {
            return LoadingOptionHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_feedback_option_shimmer, parent, false)
            )
        }
        // Covers any viewType other than 1 or 2 by building an ordinary option row.
        return FeedbackOptionViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.csh_feedback_option, parent, false),
            reasonClickListener
        )
    }

    override fun setData(data: List<FeedbackGetResponse.Star>?) {
        // A null list becomes empty, so the adapter shows no rows.
        reasonsList = data ?: emptyList()
        notifyDataSetChanged()
    }

    interface OnStarClickListener {
        fun onClick(star: FeedbackGetResponse.Star)
    }
}
