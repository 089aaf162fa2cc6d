/*
 * Lists ThirdShipping entries one per row by writing three of each entry's strings into a
 * MovieViewHolder. The ArrayList is held by reference and never copied here.
 */
package com.elsaria.sangeethacare.m_commerce.model.orderDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class ThirdShippingAdapter(private var context: Context, private var thirdShipping: ArrayList<ThirdShipping>): RecyclerView.Adapter<MovieViewHolder>() {

    override fun getItemCount(): Int {
        return if (thirdShipping.isNotEmpty()) {
            thirdShipping.size
        } else {
            0
        }
    }

    /**
     * The view names do not match the fields: date shows time, the order_status view shows city,
     * and note shows status.
     */
    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val shipping: ThirdShipping = thirdShipping[position]
        holder.date?.text = shipping.time
        holder.status?.text = shipping.city
        holder.note?.text = shipping.status



    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MovieViewHolder(inflater, parent)
    }


}
