/*
 * Supplies cancellation reasons to a RecyclerView and picks one of two row layouts for each item.
 * setData swaps in a new list and redraws every row. getItemViewType maps each item's own viewType
 * field onto this adapter's two constants, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder hands the item and imageUrl to whichever holder was built. Both lateinit fields
 * must be assigned before the RecyclerView asks for a count or a row.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.orderHistory.response.ReasonResponse

class CancelReasonAdapter : RecyclerView.Adapter<CancelReasonHolder>(),
    BaseViewModel.BindableAdapter<List<ReasonResponse>> {

    /**
     * Reading this before setData or a direct assignment throws
     * UninitializedPropertyAccessException, so getItemCount fails on the first layout pass.
     */
    lateinit var reasonsList: List<ReasonResponse>
    lateinit var reasonClickListener: CancelReasonClickListener
    var imageUrl: String? = null
    private val VIEW_TYPE_SERVICE = 1

    private val VIEW_TYPE_LOADING = 2
    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CancelReasonHolder {
        return if (viewType == VIEW_TYPE_SERVICE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_order_cancel_reason_item, parent, false)
            ReasonViewHolder(view, reasonClickListener)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_order_cancel_reason_shimmer_item, parent, false)
            ReasonLoadingHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_order_cancel_reason_item, parent, false)
            ReasonViewHolder(view, reasonClickListener)
        }

    }

    /**
     * Only an exact 2 selects the shimmer row. For example, an item with viewType 2 returns 2,
     * while items with 0, 1 or 7 all return 1.
     */
    override fun getItemViewType(position: Int): Int {
        return if (reasonsList[position].viewType == VIEW_TYPE_LOADING)
            VIEW_TYPE_LOADING
        else
            VIEW_TYPE_SERVICE
    }
    override fun onBindViewHolder(holder: CancelReasonHolder, position: Int) {
        holder.onBind(reasonsList[position], imageUrl)
    }

    override fun setData(data: List<ReasonResponse>?) {
        // A null list becomes empty, so getItemCount returns 0 rather than failing.
        reasonsList = data ?: emptyList()
        notifyDataSetChanged()
    }

}
