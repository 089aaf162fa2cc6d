/*
 * Inflates the same third_shipping_layout as AttachmentHolder but looks up only its three text
 * views, leaving the timeline marker as the layout sets it; ThirdShippingAdapter creates and fills
 * it.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elsaria.sangeethacare.R

class MovieViewHolder(inflater: LayoutInflater, parent: ViewGroup):
    RecyclerView.ViewHolder(inflater.inflate(R.layout.third_shipping_layout, parent, false)) {

    var status : AppCompatTextView?
    var note : AppCompatTextView?
    var date : AppCompatTextView?



    init {
        status = itemView.findViewById(R.id.order_status)
        note = itemView.findViewById(R.id.note)
        date = itemView.findViewById(R.id.date)
    }
}
