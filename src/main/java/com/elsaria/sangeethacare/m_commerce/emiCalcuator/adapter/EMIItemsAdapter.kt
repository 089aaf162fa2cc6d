package com.elsaria.sangeethacare.m_commerce.emiCalcuator.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.m_commerce.model.pelneNix.brandEMI.EmiPlans

import java.util.Locale

class EMIItemsAdapter(private var context: Context, private var emiOptions: List<EmiPlans>) : RecyclerView.Adapter<MovieViewHolder>() {


    override fun getItemCount(): Int {
        return if (emiOptions.isNotEmpty()) emiOptions.size else 0
    }

    override fun onBindViewHolder(holder: MovieViewHolder, position: Int) {

        val tenureInMonths: String = emiOptions[position].tenureInMonths // EMI must be paid how many months.
        val bankInterestRate: String? = emiOptions[position].bankInterestRate // Bank Interest Rate.
        val interestPaidToBank: String = emiOptions[position].interestPaidToBank// Amount Paid to Bank.
        val monthlyInstallment: String = emiOptions[position].monthlyInstallment // EMI amount for one month
        val totalOfferedDiscount: String? = emiOptions[position].totalOfferedDiscount //Offer Discount Amount
        val totalDiscountedAmount: String? = emiOptions[position].totalDiscountedAmount // Total Discounted Amount - Applicable after discount
        val totalInterest:Double = interestPaidToBank.toDouble()


        val emiAmount: Double = tenureInMonths.toDouble()
        if (! interestPaidToBank.equals("0.00") || ! interestPaidToBank.equals("0.0") || ! interestPaidToBank.equals("0")) {
            val interestPaid: String = context.resources.getString(R.string.rs) + " " + interestPaidToBank

            //to map EMI values into the screen
            holder.mEMIMonths?.text = tenureInMonths
            holder.mEMISplits?.text = "$interestPaid ($bankInterestRate)"
            holder.txtEmiPlans?.text = context.resources.getString(R.string.rs) + " " + monthlyInstallment + " "

            // Without a discount the total is tenure times installment. For example, "6" and
            // "1750.50" give 10503.0. The shown total is rounded to two places and then parsed
            // back to a Double, so 10503.00 appears as 10503.0.
            var totalPayable:Double = tenureInMonths.toDouble() * monthlyInstallment.toDouble()


            // When a discount is offered, the plan's totalDiscountedAmount replaces that product.
            // It must then be present, or the !! throws.
            if (totalOfferedDiscount!=null){
                holder.txtDiscount?.text = context.resources.getString(R.string.rs) + " " + totalOfferedDiscount
                totalPayable = totalDiscountedAmount!!.toDouble()
            }else{
                holder.txtDiscount?.text = context.resources.getString(R.string.rs) + " 0.0"
            }

            // Format with a fixed locale so the rounded text parses back as a number.
            holder.mTotalEMI?.text = context.resources.getString(R.string.rs) + " " + String.format(Locale.US, "%.2f",totalPayable).toDouble()
        }
    }


    /**
     * Each holder inflates its own row. The inflater comes from the parent's context, not from the
     * adapter's context field.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MovieViewHolder {
        return MovieViewHolder(LayoutInflater.from(parent.context), parent)
    }
}
