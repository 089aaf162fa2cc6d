/*
 * Inflates the item_emi_header layout without attaching it to the parent, then looks up a nested
 * RecyclerView and six text views once. It keeps them in nullable fields so that an adapter can
 * fill them each time it binds a row.
 */
package com.elsaria.sangeethacare.m_commerce.emiCalcuator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import com.elsaria.sangeethacare.R

class mainViewHolder(inflater: LayoutInflater, parent: ViewGroup)
    : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_emi_header, parent, false)) {
    var emiRecycler: RecyclerView? = null
    var additionalCashback: AppCompatTextView? = null
    var emiCalculationOn: AppCompatTextView? = null
    var EMIdiscountAmount: AppCompatTextView? = null
    var bankName: AppCompatTextView? = null
    var totalDiscount: AppCompatTextView? = null
    var discAmountPercentage: AppCompatTextView? = null
    /**
     * Each lookup runs once for each holder. If an id is missing from the layout, findViewById
     * returns null and the field stays null, so callers use safe calls.
     */
    init {
        emiRecycler = itemView.findViewById(R.id.emiRecycler)
        bankName =  itemView.findViewById(R.id.txtBankName)
        additionalCashback =  itemView.findViewById(R.id.additionalCashback)
        emiCalculationOn= itemView.findViewById(R.id.emiCalculationOn)
        EMIdiscountAmount= itemView.findViewById(R.id.EMIdiscountAmount)
        totalDiscount= itemView.findViewById(R.id.totalDiscount)
        discAmountPercentage= itemView.findViewById(R.id.discAmountPercentage)
    }
}
