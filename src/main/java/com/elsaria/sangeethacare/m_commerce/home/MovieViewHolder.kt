/*
 * Inflates the footer_view layout without attaching it to the parent, then caches its image,
 * title, description and two buttons in nullable fields. These lookups run once in init, and
 * FooterAdapter fills and wires the fields on each bind.
 */
package com.elsaria.sangeethacare.m_commerce.home

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.elsaria.sangeethacare.R

class MovieViewHolder (inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.footer_view, parent, false)) {
    var imagePlans: AppCompatImageView? = null
    var description: AppCompatTextView? = null
    var learnMore: MaterialButton? = null
    /**
     * FooterAdapter shows or hides this button on every bind, depending on the plan's title.
     */
    var claimNow: MaterialButton? = null
    var title: AppCompatTextView? = null


    init {
        imagePlans = itemView.findViewById(R.id.imagePlans)
        description =  itemView.findViewById(R.id.description)
        title =  itemView.findViewById(R.id.title)
        learnMore =  itemView.findViewById(R.id.tp_learn_more_btn)
        claimNow =  itemView.findViewById(R.id.tp_claim_now_btn)
    }

}
