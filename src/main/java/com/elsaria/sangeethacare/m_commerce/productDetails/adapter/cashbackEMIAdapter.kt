/*
 * Shows EMI cashback entries as rows of HTML-formatted text, each with an info icon.
 * onCreateViewHolder inflates rows through mainViewHolder, and onBindViewHolder fills each row
 * from issuerLists by position. A tap on a row's icon sends that row's EmiContentShow to the
 * EMIContentItemClick callback.
 */
package com.elsaria.sangeethacare.m_commerce.productDetails.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elsaria.sangeethacare.m_commerce.model.productDetails.EmiContentShow
import com.elsaria.sangeethacare.utils.MyTagHandler

class cashbackEMIAdapter(private val context: Context, private var issuerLists: List<EmiContentShow>, private var itemClick: EMIContentItemClick) : RecyclerView.Adapter<mainViewHolder>() {

    override fun getItemCount(): Int {
        return if (issuerLists.isNotEmpty()) issuerLists.size else 0
    }

    /**
     * The adapter keeps the given list reference and rebinds every row, with no per-item change
     * animations.
     */
    fun loadNewData(issuers: List<EmiContentShow>) {
        issuerLists = issuers
        notifyDataSetChanged()
    }

    @SuppressLint("SetTextI18n")
    override fun onBindViewHolder(holder: mainViewHolder, position: Int) {

        val issuer: EmiContentShow = issuerLists[position]

        holder.txtCashBackName?.text = Html.fromHtml(issuer.shortDescription, null,MyTagHandler())


        // The listener is set again on every bind, so a recycled holder's icon reports the entry
        // now at its position.
        holder.imgInfo?.setOnClickListener(
            object : View.OnClickListener {
                override fun onClick(view: View?) {
                    itemClick.getEMiItem(issuer)
                }
            })

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mainViewHolder {
        return mainViewHolder(LayoutInflater.from(parent.context), parent)
    }


}
