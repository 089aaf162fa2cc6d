/*
 * RecyclerView adapter that shows a list of ReviewResponse items. Data arrives through setData,
 * either typed or through the untyped BindableAdapter entry. Each call replaces the whole list and
 * redraws every row. Each item's own viewType decides the holder, and all holders are inflated
 * from the same layout.
 */
package `in`.dortavel.order_creation.quote.data

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.core.common.api.BaseResponse
import `in`.dortavel.core.util.ResourceProvider
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.quote.api.ReviewResponse

class CustomerReviewOptionAdapter(var activity: Activity, var resourceProvider: ResourceProvider) :
    RecyclerView.Adapter<CustomerReviewOptionAdapter.Holder>(), BaseViewModel.BindableAdapter {

    /**
     * Never null, because it starts empty and setData maps null to an empty list.
     */
    private var list: List<ReviewResponse> = emptyList()

    override fun getItemCount(): Int {
        return list.size
    }

    /**
     * Returns the item's own viewType, which onCreateViewHolder then maps to a holder class.
     */
    override fun getItemViewType(position: Int): Int {
        return list[position].viewType
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        holder.onBind(list[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        // For example, an item with VIEW_TYPE_LOADING gets a LoadingHolder, while VIEW_TYPE_NORMAL
        // or any other value gets a ReviewHolder.
        return if (viewType == BaseResponse.VIEW_TYPE_LOADING) {
            LoadingHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_list_item_customer_rating_option, parent, false),
                resourceProvider
            )
        } else if (viewType == BaseResponse.VIEW_TYPE_NORMAL) {
            ReviewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_list_item_customer_rating_option, parent, false),
                resourceProvider
            )
        } else {
            ReviewHolder(
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.csh_list_item_customer_rating_option, parent, false),
                resourceProvider
            )
        }
    }

    override fun setData(data: Any?) {
        // A non-null argument that is not a List throws ClassCastException here. Element types are
        // erased and are not checked until an item is used.
        setData(data as List<ReviewResponse>?)
    }

    fun setData(data: List<ReviewResponse>?) {
        // A null input becomes an empty list, so getItemCount returns 0 instead of failing.
        list = if (data == null) emptyList() else data
        // Old and new lists are not compared, so every visible row is rebound.
        notifyDataSetChanged()
    }

    abstract class Holder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Reading this before it is assigned throws UninitializedPropertyAccessException.
         */
        lateinit var reviewResponse: ReviewResponse
        abstract fun onBind(reviewResponse: ReviewResponse)
    }

    class LoadingHolder(itemView: View, var resourceProvider: ResourceProvider) :
        Holder(itemView) {
        override fun onBind(reviewResponse: ReviewResponse) {

        }

    }


    /**
     * As an inner class, each ReviewHolder keeps a reference to its adapter, unlike the nested
     * LoadingHolder.
     */
    inner class ReviewHolder(itemView: View, var resourceProvider: ResourceProvider) :
        Holder(itemView) {
        override fun onBind(reviewResponse: ReviewResponse) {

        }

    }

}
