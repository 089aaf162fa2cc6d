/*
 * Binds parallel lists of rating labels and background resources into rows. The row whose index
 * equals the top-level selectedPos gets round_bg, and every other row gets button_bg. Selection
 * state and the click listener are file-level globals that all holders write and all adapters
 * read.
 */
package com.elsaria.sangeethacare.m_commerce.myOrders

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsaria.sangeethacare.R

/**
 * There is one listener for the whole process. Calling setOnItemClickListener again replaces the
 * previous one, and passing null clears it.
 */
internal var sClickListener: SingleClickListener? = null
/**
 * Starts as NO_POSITION (-1), so no row is highlighted until the first tap.
 */
var selectedPos = RecyclerView.NO_POSITION

fun setOnItemClickListener(clickListener: SingleClickListener?) {
    sClickListener = clickListener
}

class RatingsAdapter(
    private val context: Context,
    private val textRate: ArrayList<String>,
    private val bgRate: List<Int>,
    private val clickRate: RatingClick
) : RecyclerView.Adapter<RatingHolder>() {


    /**
     * The count comes from textRate only. bgRate needs at least as many entries, or binding throws
     * IndexOutOfBoundsException.
     */
    override fun getItemCount(): Int = textRate.size

    override fun onBindViewHolder(holder: RatingHolder, position: Int) {
        holder.txtRate.text = textRate[position]
        holder.bgViewLayout.setBackgroundResource(bgRate[position])
        // Example: after a tap on row 2, selectedPos is 2, so only row 2 is drawn with round_bg.
        if (selectedPos == position) {
            holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.round_bg))
        } else {
            holder.mainLayout.setBackground(context.getResources().getDrawable(R.drawable.button_bg))
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingHolder {
        val inflater = LayoutInflater.from(context)
        return RatingHolder(inflater, parent)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * Returning the position makes each row its own view type, so a holder is never reused for a
     * different position.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }


}
