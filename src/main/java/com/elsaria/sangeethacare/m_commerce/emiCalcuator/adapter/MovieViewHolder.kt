/*
 * Holds one EMI plan row. The constructor inflates item_emi_monetaryview into the parent without
 * attaching it, and init looks up the five text views once so EMIItemsAdapter can set their text
 * on every bind without searching again.
 */
package com.elsaria.sangeethacare.m_commerce.emiCalcuator.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import com.elsaria.sangeethacare.R

class MovieViewHolder (inflater: LayoutInflater, parent: ViewGroup) : RecyclerView.ViewHolder(inflater.inflate(R.layout.item_emi_monetaryview, parent, false)) {
   /**
    * A layout lacking one of these ids leaves its field null, and the adapter's ?. calls then skip
    * that view.
    */
   var mEMIMonths: AppCompatTextView? = null
   var mEMISplits: AppCompatTextView? = null
   var txtEmiPlans: AppCompatTextView? = null
   var txtDiscount: AppCompatTextView? = null
   var mTotalEMI: AppCompatTextView? = null

   init {
      mEMIMonths = itemView.findViewById(R.id.txtMonthTenure)
      txtDiscount = itemView.findViewById(R.id.txtDiscount)
      mEMISplits = itemView.findViewById(R.id.txtEmiSplits)
      txtEmiPlans = itemView.findViewById(R.id.txtEmiPlans)
      mTotalEMI = itemView.findViewById(R.id.txtTotalEmi)
   }
}
