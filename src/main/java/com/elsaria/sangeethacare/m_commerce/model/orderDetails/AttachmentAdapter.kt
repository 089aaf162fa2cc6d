/*
 * Shows each attachment as a row in the order-tracking row layout, with the timeline marker,
 * status and note hidden and the date text turned into a "View attachment" link. AttachmentHolder
 * supplies the views, and the adapter reads the list it was given at construction.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.m_commerce.orderDtails.AttachmentDownloadClick

class AttachmentAdapter(
    private var context: Context,
    private var thirdShipping: List<Attachments>, private var attachmentDownloadClick: AttachmentDownloadClick): RecyclerView.Adapter<AttachmentHolder>() {

    override fun getItemCount(): Int {
        return if (thirdShipping.isNotEmpty()) {
            thirdShipping.size
        } else {
            0
        }
    }

    override fun onBindViewHolder(holder: AttachmentHolder, position: Int) {
        val shipping: Attachments = thirdShipping[position]
        holder.time_marker?.setVisibility(View.GONE)
        holder.date?.text = "View attachment"
        holder.date?.setTextColor(context.resources.getColor(R.color.colorPrimaryApp))
        // The listener captures this position's Attachments, so a recycled holder gets a new
        // listener on each bind. A tap parses the attachment string as a Uri and lets the system
        // pick a viewer through ACTION_VIEW.
        holder.date?.setOnClickListener {
            val i = Intent(Intent.ACTION_VIEW, Uri.parse(shipping.attachment))
            context.startActivity(i)
        }
        holder.status?.visibility = View.GONE
        holder.note?.visibility = View.GONE

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AttachmentHolder {
        val inflater = LayoutInflater.from(parent.context)
        return AttachmentHolder(inflater, parent)
    }



}
