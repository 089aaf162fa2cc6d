/*
 * Holds the views of one rating row and reports taps on it. A click stores the row's position in
 * the shared top-level selectedPos and forwards it to the file-level sClickListener.
 * RatingsAdapter reads both values when it binds rows.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.elsaria.sangeethacare.R

class RatingHolder(inflater: LayoutInflater, parent: ViewGroup) :
    RecyclerView.ViewHolder(inflater.inflate(R.layout.item_rating_text, parent, false)), View.OnClickListener {

        val txtRate: TextView = itemView.findViewById(R.id.txtRatingView)
        val mainLayout: RelativeLayout = itemView.findViewById(R.id.mainLayoutView)

        var bgViewLayout: LinearLayout = itemView.findViewById(R.id.bgViewLayout)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View?) {
            // selectedPos is top-level, so every RatingsAdapter shares one selection. The new
            // value only shows once rows are rebound.
            selectedPos = getAdapterPosition();
            // Nothing is notified when no listener is registered. The position can be NO_POSITION
            // (-1) if the holder is already detached.
            sClickListener?.onItemClickListener(adapterPosition, v)
        }


}
