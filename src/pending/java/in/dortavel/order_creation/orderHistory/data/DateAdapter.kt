/*
 * Supplies pickup-slot dates to a RecyclerView, building either a date cell or a shimmer cell for
 * each slot. setData replaces the list and redraws all cells. getItemViewType turns each slot's
 * viewType field into one of the two constants. onBindViewHolder passes the slot and imageUrl to
 * the holder, and DateViewHolder keeps that slot for its click callback. reasonsList and
 * dateClickListener are lateinit and must be set before the first layout pass.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse

class DateAdapter : RecyclerView.Adapter<DateHolder>(),
    BaseViewModel.BindableAdapter<List<PickupSlotResponse>> {

    /**
     * Holds pickup slots despite its name. Selection colours come from each slot's isSelected, so
     * a change in selection needs a fresh setData to show.
     */
    lateinit var reasonsList: List<PickupSlotResponse>
    lateinit var dateClickListener: DateClickListener
    var imageUrl: String? = null
    private val VIEW_TYPE_SERVICE = 1

    private val VIEW_TYPE_LOADING = 2
    override fun getItemCount(): Int {
        return reasonsList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateHolder {
        return if (viewType == VIEW_TYPE_SERVICE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_date_grid, parent, false)
            DateViewHolder(view, dateClickListener)
        } else if (viewType == VIEW_TYPE_LOADING) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_date_shimmer_grid, parent, false)
            DateLoadingHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.csh_date_grid, parent, false)
            DateViewHolder(view, dateClickListener)
        }

    }

    /**
     * Slots whose viewType is 2 get the shimmer grid. Any other value, such as 0 or 1, gets the
     * date cell.
     */
    override fun getItemViewType(position: Int): Int {
        return if (reasonsList[position].viewType == VIEW_TYPE_LOADING)
            VIEW_TYPE_LOADING
        else
            VIEW_TYPE_SERVICE
    }
    override fun onBindViewHolder(holder: DateHolder, position: Int) {
        holder.onBind(reasonsList[position], imageUrl)
    }

    override fun setData(data: List<PickupSlotResponse>?) {
        // Treats null as an empty list, and the full notify rebinds every visible cell.
        reasonsList = data ?: emptyList()
        notifyDataSetChanged()
    }

}
