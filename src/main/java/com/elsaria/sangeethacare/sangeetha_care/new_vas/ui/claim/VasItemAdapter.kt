/*
 * Lists the value-added packages of one phone. Each row shows the package name, either the
 * remaining days with the expiry date or an "Expired" label, and a claim button. The button
 * appears only for a claimable package with days left. Tapping it passes the adapter's phone and
 * that package to the OpenVASForm callback.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.OpenVASForm
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PhoneDetails
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.VasDetailsItem
import com.elsaria.sangeethacare.utils.AppPreference

class VasItemAdapter(
    var phoneDetails: PhoneDetails,
    var vasItemList: List<VasDetailsItem>,
    var callBacks: OpenVASForm
): RecyclerView.Adapter<VasItemAdapter.VasItemHolder>() {
    var appPrefrance: AppPreference? = null
    var context: Context? = null
    class VasItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val vasName: TextView = itemView.findViewById<View>(R.id.vas_name) as TextView
        val vasExp: TextView = itemView.findViewById<View>(R.id.vas_exp) as TextView
        /**
         * Saved from the inflated layout so that a recycled row turned red by an expired package
         * can return to its normal color.
         */
        val vasExpDefaultColors = vasExp.textColors
        val vasClaim: Button = itemView.findViewById<View>(R.id.vas_claim) as Button
    }

    override fun getItemCount(): Int {
        return vasItemList.size
    }

    override fun onBindViewHolder(holder: VasItemHolder, position: Int) {
        vasItemList.also { holder.vasName.text = it[position].packageName }
        vasItemList.also {
            // Zero or negative days count as expired. For example, remainingDays 12 with expiry
            // date D builds the text "\n Expires in: \n 12 Days \n D ".
            if (it[position].remainingDays>0) {
                val str = StringBuilder()
                str.append("\n Expires in: \n ")
                str.append(it[position].remainingDays)
                str.append(" Days \n ")
                str.append(it[position].packageExpiredDate)
                str.append(" ")
                holder.vasExp.text = str.toString()
                holder.vasExp.setTextColor(holder.vasExpDefaultColors)
            }
            else
            {
                holder.vasExp.text = "Expired"
                holder.vasExp.setTextColor(Color.RED)
            }
        }
        vasItemList.also {
            // Both conditions must hold. With isIsMakeClaim true but remainingDays 0, the button
            // is hidden.
            if (it[position].isIsMakeClaim && it[position].remainingDays>0){
                holder.vasClaim.visibility = View.VISIBLE
            }else{
                holder.vasClaim.visibility = View.GONE
            }
        }
        // A new listener is set on every bind, replacing the one left on a recycled holder.
        holder.vasClaim.setOnClickListener {
                callBacks.vasPackItem(phoneDetails,
                    vasItemList[position]
                )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VasItemHolder {
        // The context and AppPreference are recreated each time a holder is made, from the
        // parent's context.
        context = parent.context
        appPrefrance =
            AppPreference(
                parent.context
            )
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.vas_details_item, parent, false)
        return VasItemHolder(view)
    }
}
