/*
 * Holds the views of one item_cashback_emi_view row, which is inflated against parent but not
 * attached to it. The text view and info icon are looked up once in init, so the adapter can set
 * them on each bind without searching again.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.elsaria.sangeethacare.R

class mainViewHolder(inflater: LayoutInflater, parent: ViewGroup): RecyclerView.ViewHolder(inflater.inflate(R.layout.item_cashback_emi_view, parent, false)) {

    var txtCashBackName:AppCompatTextView? = null
    var imgInfo:AppCompatImageView? = null

    init {

        txtCashBackName = itemView.findViewById(R.id.txtCashBackName)
        imgInfo = itemView.findViewById(R.id.emiInfo)


    }
}
