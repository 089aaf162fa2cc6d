/*
 * Shows customer testimonials in a RecyclerView and limits the list to the first two rows unless
 * isShowAll is set. setData replaces the whole list and redraws every row. Each item's viewType
 * then decides whether onCreateViewHolder builds a shimmer LoadingHolder or a StoriesHolder.
 * StoriesHolder fills in the text, the top divider and the circular customer image.
 */
package `in`.dortavel.order_creation.quote.data

import android.app.Activity
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.ResourceProvider
import `in`.dortavel.core.util.cache.CircleTransform
import `in`.dortavel.core.util.cache.ImageCaching
import `in`.dortavel.order_creation.R

class CustomerStoriesAdapter(
    var activity: Activity,
    var resourceProvider: ResourceProvider
) : RecyclerView.Adapter<CustomerStoriesAdapter.Holder>(), BaseViewModel.BindableAdapter {

    /**
     * Only getItemCount reads this, and setting it does not notify the adapter, so the row count
     * changes only on the next refresh, such as setData.
     */
    var isShowAll = false
    private var list: List<TestimonialResponse> = emptyList()

    override fun getItemCount(): Int {
        // Examples: an empty list gives 0 rows and one item gives 1. Five items give 2 rows, or 5
        // when isShowAll is true.
        return if (isShowAll || list.isEmpty() || list.size <= 1) list.size else 2
    }

    /**
     * The item's own viewType is passed back to onCreateViewHolder, which uses it to pick the
     * layout.
     */
    override fun getItemViewType(position: Int): Int = list[position].viewType

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return when {
            // VIEW_TYPE_LOADING gets the shimmer layout, while VIEW_TYPE_NORMAL and any other
            // value get the story layout.
            viewType == BaseResponse.VIEW_TYPE_LOADING -> LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_list_item_customer_stories_shimmer, parent, false),
                resourceProvider
            )
            viewType == BaseResponse.VIEW_TYPE_NORMAL -> StoriesHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_list_item_customer_stories, parent, false),
                resourceProvider
            )
            else -> StoriesHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_list_item_customer_stories, parent, false),
                resourceProvider
            )
        }
    }

    override fun setData(data: Any?) {
        // If data is not a List, the cast throws ClassCastException. Element types are erased, so
        // they are only checked when rows are bound. A null passes through and becomes an empty
        // list.
        @Suppress("UNCHECKED_CAST")
        setData(data as List<TestimonialResponse>?)
    }

    fun setData(data: List<TestimonialResponse>?) {
        // A null argument clears the list, and notifyDataSetChanged rebinds every visible row
        // because no finer change is tracked.
        list = data ?: emptyList()
        notifyDataSetChanged()
    }

    abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * StoriesHolder.onBind assigns this, but LoadingHolder never does, so reading it on a
         * loading row throws UninitializedPropertyAccessException.
         */
        lateinit var reviewResponse: TestimonialResponse
        abstract fun onBind(reviewResponse: TestimonialResponse)
    }

    inner class StoriesHolder(itemView: View, var resourceProvider: ResourceProvider) : Holder(itemView),
        View.OnClickListener {
        var desc: TextView
        var readMore: TextView
        var userName: TextView
        var date: TextView

        var divider: View
        var mIVImage: ImageView

        init {
            // Adds this holder as the click handler only if the inflated view has none yet.
            if (!itemView.hasOnClickListeners()) {
                itemView.setOnClickListener(this)
            }
            mIVImage = itemView.findViewById(R.id.banner_image)
            desc = itemView.findViewById(R.id.desc)
            divider = itemView.findViewById(R.id.divider_top)
            readMore = itemView.findViewById(R.id.read_more)
            userName = itemView.findViewById(R.id.user_name)
            date = itemView.findViewById(R.id.date)
        }

        override fun onBind(reviewResponse: TestimonialResponse) {
            this.reviewResponse = reviewResponse
            desc.text = reviewResponse.description
            userName.text = reviewResponse.name
            // Only the first story hides its top divider; recycled holders must show it again
            divider.visibility = if (adapterPosition == 0) View.GONE else View.VISIBLE
            // A null or empty URL skips loading and sets the placeholder directly, which also
            // clears any image left over from a recycled row.
            if (!TextUtils.isEmpty(reviewResponse.customerImageUrl)) {
                ImageCaching(resourceProvider.mContext)
                    .load(reviewResponse.customerImageUrl!!)
                    .transformation(CircleTransform())
                    .placeholder(R.drawable.ic_dortavel_placeholder)
                    .into(mIVImage)
            } else {
                mIVImage.setImageResource(R.drawable.ic_dortavel_placeholder)
            }
        }

        override fun onClick(v: View?) {
        }
    }

    class LoadingHolder(itemView: View, var resourceProvider: ResourceProvider) : Holder(itemView) {
        override fun onBind(reviewResponse: TestimonialResponse) {}
    }
}
