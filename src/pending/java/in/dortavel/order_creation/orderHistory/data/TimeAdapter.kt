/*
 * Feeds a list of pickup time slots to a RecyclerView, choosing either a shimmer placeholder row
 * or a selectable time row for each slot. setData replaces the whole list and redraws every row.
 * onCreateViewHolder gives each time row the shared timeClickListener, which reports taps back to
 * whoever owns the adapter.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot

class TimeAdapter : RecyclerView.Adapter<TimeHolder>(), BaseViewModel.BindableAdapter<List<PickupTimeSlot>> {
    /**
     * setData must run before the RecyclerView asks for the item count, since reading this list
     * before it is assigned throws.
     */
    lateinit var reasonsList: List<PickupTimeSlot>
    var imageUrl: String? = null
    private val VIEW_TYPE_SERVICE = 1
    private val VIEW_TYPE_LOADING = 2
    lateinit var timeClickListener: TimeClickListener
    override fun getItemCount(): Int {
        return reasonsList.size
    }

    /**
     * A slot whose getViewType() returns 2 gets the loading layout; any other value, such as 1 or
     * 0, falls through to the time layout.
     */
    override fun getItemViewType(position: Int): Int {
        return if (reasonsList[position].getViewType() == VIEW_TYPE_LOADING) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_SERVICE
        }
    }

    override fun onBindViewHolder(holder: TimeHolder, position: Int) {
        holder.onBind(reasonsList[position], imageUrl)
    }

    /**
     * timeClickListener must be assigned before any time row is created, because it is read here
     * for the service and fallback branches.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeHolder {
        var view: View
        return when (viewType) {
            VIEW_TYPE_SERVICE -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.csh_time_grid,
                    parent,
                    false
                )
                TimeViewHolder(view, timeClickListener)
            }
            VIEW_TYPE_LOADING -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.csh_time_shimmer_grid,
                    parent,
                    false
                )
                TimeLoadingHolder(view)
            }
            else -> {
                view = LayoutInflater.from(parent.context).inflate(
                    R.layout.csh_time_grid,
                    parent,
                    false
                )
                TimeViewHolder(view, timeClickListener)
            }
        }
    }

    override fun setData(data: List<PickupTimeSlot>?) {
        // A null list becomes an empty one, so the count is zero and no row is drawn.
        reasonsList = data ?: emptyList()
        notifyDataSetChanged()
    }
}
