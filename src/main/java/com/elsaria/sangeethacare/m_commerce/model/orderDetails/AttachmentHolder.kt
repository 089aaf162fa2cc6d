/*
 * Inflates third_shipping_layout and caches its four views once per holder, so binding does no
 * view lookups.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.github.vipulasri.timelineview.TimelineView
import com.elsaria.sangeethacare.R

class AttachmentHolder(inflater: LayoutInflater, parent: ViewGroup):
    RecyclerView.ViewHolder(inflater.inflate(R.layout.third_shipping_layout, parent, false)) {

    var status : AppCompatTextView?
    var note : AppCompatTextView?
    var date : AppCompatTextView?
    var time_marker : TimelineView?


    init {
        // Each field is nullable because findViewById returns null when the layout lacks that id,
        // so the adapters reach every view through safe calls.
        status = itemView.findViewById(R.id.order_status)
        note = itemView.findViewById(R.id.note)
        date = itemView.findViewById(R.id.date)
        time_marker = itemView.findViewById(R.id.time_marker)

    }
}
