/*
 * Shows one pickup time slot as a card and reports taps on it. onBind stores the slot and paints
 * the card teal when it is selected, or white with faded text otherwise. The click handler then
 * passes that stored slot and the current adapter position to the listener.
 */
package `in`.dortavel.order_creation.orderHistory.data

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.google.android.material.card.MaterialCardView

import `in`.dortavel.order_creation.R
import `in`.dortavel.order_creation.pickup_schedule.response.PickupTimeSlot

class TimeViewHolder(itemView: View, var reasonClickListener: TimeClickListener?) : TimeHolder(itemView), View.OnClickListener {
    private var tvTime: TextView = itemView.findViewById(R.id.tv_time)
    var timeCard: MaterialCardView = itemView.findViewById(R.id.time_card)
    /**
     * The whole row takes the tap, not only the time text.
     */
    init {
        itemView.setOnClickListener(this)
    }

    public override fun onBind(response: PickupTimeSlot, imagePath: String?) {
        reason = response
        tvTime.text = response.getTimeSlotLabel()
        // Both branches set the colours because recycled views keep the styling of the slot they
        // showed before.
        if (response.isSelected) {
            timeCard.setStrokeColor(ContextCompat.getColor(itemView.context, R.color.teal))
            tvTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.teal))
        } else {
            timeCard.setStrokeColor(ContextCompat.getColor(itemView.context, R.color.white))
            tvTime.setTextColor(ContextCompat.getColor(itemView.context, R.color.text_color_opacity_50))
        }
    }

    override fun onClick(view: View?) {
        if (reasonClickListener != null && reasonClickListener != null) {
            reasonClickListener?.onTimeClick(reason, adapterPosition)
        }
    }
}
