/*
 * Shows footer plans in a RecyclerView by binding each FooterData's title, description and image
 * URL into a MovieViewHolder. Button taps go to the FooterClick callback, passing the plan's
 * title.
 */
package com.elsaria.sangeethacare.m_commerce.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.elsaria.sangeethacare.m_commerce.model.home.FooterData
import com.squareup.picasso.Picasso

class FooterAdapter(private var context: Context, private var footerOptions: List<FooterData>, var footerClick: FooterClick) : RecyclerView.Adapter<MovieViewHolder>() {


    override fun getItemCount(): Int {
        return when (footerOptions!!.isNotEmpty()) {
            true -> footerOptions!!.size
            false -> 0
        }
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {
        val busData = footerOptions!![position]
        holder.title?.text = busData.title
        holder.description?.text =busData.description
        Picasso.get().load(busData.iamge).into(holder.imagePlans)
        // Recycled holders keep their last visibility, so the button is reset before the checks.
        // Without this reset, a row that hid the button would stay hidden for the next plan.
        holder.claimNow?.visibility=View.VISIBLE

        // The match ignores case, so "screen replacement" also hides the claim button.
        if(busData.title.equals("Screen Replacement",true))
        {
            holder.claimNow?.visibility=View.GONE
        }
        if(busData.title.equals("2 Hour Delivery",true))
        {
            holder.claimNow?.visibility=View.GONE
        }

        // The listener captures this row's busData, so each rebind replaces it with the new plan's
        // title.
        holder.claimNow?.setOnClickListener {
            footerClick.getClickedPlan(busData.title!!)
        }
        holder.learnMore?.setOnClickListener {
            footerClick.getLearnMore(busData.title!!)
        }
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return MovieViewHolder(inflater, parent)
    }


}
