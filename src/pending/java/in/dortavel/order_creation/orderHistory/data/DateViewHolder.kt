/*
 * Renders one pickup slot as a weekday name above a day number inside a card. onBind stores the
 * slot, formats its time, and colours the card for selected or unselected. The holder registers
 * itself as the row's click listener, and onClick sends the stored slot and current adapter
 * position back to DateClickListener.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.pickup_schedule.response.PickupSlotResponse

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateViewHolder(itemView: View, var reasonClickListener: DateClickListener?) :
    DateHolder(itemView), View.OnClickListener {

    var tvDay: TextView = itemView.findViewById(R.id.tv_day)
    var dateCard: MaterialCardView = itemView.findViewById(R.id.date_card)
    var tvDate: TextView = itemView.findViewById(R.id.tv_date)
    /**
     * EEEE gives the full weekday name and d gives the unpadded day of month, both in the device
     * locale. For example, a slot on the 5th that falls on a Monday shows "Monday" and "5" in
     * English.
     */
    var formatterDay: DateFormat = SimpleDateFormat("EEEE", Locale.getDefault())
    var formatterDate: DateFormat = SimpleDateFormat("d", Locale.getDefault())

    init {
        itemView.setOnClickListener(this)
    }

    override fun onBind(response: PickupSlotResponse, imagePath: String?) {
        // Overwritten on every bind, so after recycling, a click reports the slot most recently
        // bound to this view.
        reason = response
        // Treats slotDateMilli as epoch milliseconds, and SimpleDateFormat applies the device's
        // default time zone.
        val date = Date(response.slotDateMilli)

        tvDay.text = formatterDay.format(date)
        tvDate.text = formatterDate.format(date)

        // Each branch sets all three colours, so a recycled cell never keeps the previous slot's
        // highlight.
        if (response.isSelected) {
            dateCard.strokeColor = ContextCompat.getColor(itemView.context, R.color.teal)
            tvDay.setTextColor(ContextCompat.getColor(itemView.context, R.color.teal))
            tvDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.teal))
        } else {
            dateCard.strokeColor = ContextCompat.getColor(itemView.context, R.color.white)
            tvDay.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_opacity_50))
            tvDate.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_opacity_50))
        }
    }

    override fun onClick(v: View?) {
        if (reasonClickListener != null && reasonClickListener != null) {
            // adapterPosition is RecyclerView.NO_POSITION (-1) when the holder no longer maps to
            // an adapter item.
            reasonClickListener?.onDateClick(reason, adapterPosition)
        }
    }
}
