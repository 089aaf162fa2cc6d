/*
 * Lists the banks that offer EMI, one row per issuer. A row's header details (cashback,
 * calculation note, discounted amount and offered discount) come from the issuer's first tenure
 * plan, and each one switches its view between VISIBLE and GONE. Every bind also gives the row's
 * nested RecyclerView a new EMIItemsAdapter over all of that issuer's plans. EmiCalculatorActivity
 * supplies the list through loadNewData.
 */
package com.elsaria.sangeethacare.m_commerce.emiCalcuator.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.EmiPlans
import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.IssuerLists

class mainListAdapter(private var context: Context, private var issuerLists: List<IssuerLists>) : RecyclerView.Adapter<mainViewHolder>() {


        /**
         * Same as the list size; an empty list gives 0 either way.
         */
        override fun getItemCount(): Int {
            return if (issuerLists.isNotEmpty()) issuerLists.size else 0
        }

        /**
         * Keeps the given list itself rather than a copy and redraws every row, since no finer
         * change notification is sent.
         */
        fun loadNewData(issuers: List<IssuerLists>) {
            issuerLists = issuers
            notifyDataSetChanged()
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(holder: mainViewHolder, position: Int) {
            val bankName: String? = issuerLists[position].issuerName // Name of the Bank where EMI will be available.
            val additionalCashback: String? = issuerLists[position].emiTenureLists[0].additionalCashback
            val emiCalculationOn: String? = issuerLists[position].emiTenureLists[0].emiCalculationOn //Get description.
            val totalDiscountedAmount: String? = issuerLists[position].emiTenureLists[0].totalDiscountedAmount //Discounted Amount
            val offerAmount: String? = issuerLists[position].emiTenureLists[0].totalOfferedDiscount //Offered Discount Amount
            val discountPercent: String? = issuerLists[position].emiTenureLists[0].totalOfferedDiscountPercentage //Offered Discount percent

            // Each optional view below is set to VISIBLE or GONE in both branches, because a
            // recycled row would otherwise keep a view shown for an earlier issuer.
            holder.bankName?.text = bankName


            //2. check if it has any extra cashback.
            if (additionalCashback!=null) {
                holder.additionalCashback?.visibility = View.VISIBLE
                holder.additionalCashback?.text = "Additional Cashback : $additionalCashback"
            } else {
                holder.additionalCashback?.visibility = View.GONE
            }

            //3. Bank Instruction.
            if (emiCalculationOn!=null) {
                holder.emiCalculationOn?.visibility = View.VISIBLE
                holder.emiCalculationOn?.text = emiCalculationOn
            } else {
                holder.emiCalculationOn?.visibility = View.GONE
            }
            //4.Mapping up the Discount amount offered in EMI every bank
            if (totalDiscountedAmount!=null) {
                holder.EMIdiscountAmount?.visibility = View.VISIBLE
                holder.EMIdiscountAmount?.text = context.resources.getString(R.string.rs) + " " + totalDiscountedAmount
            }else{
                holder.EMIdiscountAmount?.visibility = View.GONE
            }
            // 5. Total Discount text view will be displayed when there are any discounts.
            if (offerAmount!=null && discountPercent!=null) {
                // Shown only when both amount and percent are present; the totalDiscount label is
                // shown or hidden together with it.
                holder.discAmountPercentage?.visibility = View.VISIBLE
                holder.totalDiscount?.visibility = View.VISIBLE
                // With offerAmount "500" and discountPercent "5", this is the rs string resource
                // followed by " 500 (5 %)".
                holder.discAmountPercentage?.text = context.resources.getString(R.string.rs) + " " + offerAmount + " (" + discountPercent + " %)"
            } else {
                holder.discAmountPercentage?.visibility = View.GONE
                holder.totalDiscount?.visibility = View.GONE
            }

            //6. set all EMI values to the child recyclerView.
            val emiData: List<EmiPlans> = issuerLists[position].emiTenureLists
            // A new layout manager and adapter are created on every bind, so the nested list is
            // rebuilt each time the row is bound again.
            holder.emiRecycler?.layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            holder.emiRecycler?.adapter = EMIItemsAdapter(context, emiData)
        }

        /**
         * Each issuer row gets its own holder, inflated from the parent's context.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): mainViewHolder {
            return mainViewHolder(LayoutInflater.from(parent.context), parent)
        }
    }
