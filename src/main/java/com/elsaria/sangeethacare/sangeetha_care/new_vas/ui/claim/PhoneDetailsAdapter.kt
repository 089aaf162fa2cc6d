/*
 * Shows one card per purchased phone, and the hosting screen decides how each card looks. Inside
 * ClaimMainActivity, each card nests a VasItemAdapter listing that phone's packages, and claim
 * taps there reach the OpenVASForm callback. On any other screen, the card shows the invoice total
 * and status, opens PhoneDetailsActivity with the item, and offers deletion through DeletePhone.
 * The context saved in onCreateViewHolder chooses the branch for each bind, and RecyclerView
 * always creates a holder before binding it.
 */
package com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.claim

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.button.MaterialButton
import com.elsaria.sangeethacare.R
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.OpenVASForm
import com.elsaria.sangeethacare.sangeetha_care.new_vas.data.remote.model.PurchaseDataItem
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.DeletePhone
import com.elsaria.sangeethacare.sangeetha_care.new_vas.ui.addphone.PhoneDetailsActivity

class PhoneDetailsAdapter(
    val purchaseDetails: List<PurchaseDataItem>,
    val callback: OpenVASForm,
    var delete: DeletePhone,
    var filter: String
) : RecyclerView.Adapter<PhoneDetailsAdapter.PhoneDetailHolder>() {
    /**
     * Taken from the parent in onCreateViewHolder and null before the first holder exists.
     * onBindViewHolder reads it to pick the card mode.
     */
    var context: Context? = null
    override fun getItemCount(): Int {
        return purchaseDetails.size
    }

    /**
     * Caches the views of one purchase_item card so that binding does not search the view tree
     * each time.
     */
    class PhoneDetailHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val phoneRv: RecyclerView = itemView.findViewById<View>(R.id.vas_item_rv) as RecyclerView
        val modelName: TextView = itemView.findViewById<View>(R.id.model_name) as TextView
        val invoiceNo: TextView = itemView.findViewById<View>(R.id.invoice_num) as TextView
        val invoiceDate: TextView = itemView.findViewById<View>(R.id.invoice_date) as TextView
        val invoiceAmount: TextView = itemView.findViewById<View>(R.id.invoice_amount) as TextView
        val invoiceStatus: TextView = itemView.findViewById<View>(R.id.status_phone) as TextView
        val viewDetail: MaterialButton = itemView.findViewById<View>(R.id.view_detail) as MaterialButton
        val deletePhone: AppCompatImageView = itemView.findViewById<View>(R.id.deletePhone) as AppCompatImageView
        val moreView: LinearLayoutCompat = itemView.findViewById<View>(R.id.more_layout) as LinearLayoutCompat
    }

    override fun onBindViewHolder(holder: PhoneDetailHolder, position: Int) {
        with(holder) {
            with(purchaseDetails[position]) {
                modelName.text = phoneDetails.model
                invoiceNo.text = phoneDetails.invoiceNo
                invoiceDate.text = phoneDetails.invoiceDate.toString()
                // The check tests the context object itself, so only a context that is a
                // ClaimMainActivity instance selects the nested package list.
                if (context is ClaimMainActivity) {
                    moreView.visibility = View.GONE
                    deletePhone.visibility = View.GONE
                    // Each bind gives the nested list a new vertical layout manager and adapter,
                    // built from this item's phone details and package list.
                    val manager = LinearLayoutManager(context!!)
                    manager.orientation = LinearLayoutManager.VERTICAL
                    phoneRv.layoutManager = manager
                    phoneRv.adapter = VasItemAdapter(
                        phoneDetails,
                        vasDetails,
                        callback
                    )
                } else {
                    invoiceAmount.text = phoneDetails.invoiceTotal
                    invoiceStatus.text = phoneDetails.status
                    viewDetail.setOnClickListener {
                        val intent =
                            Intent(context, PhoneDetailsActivity::class.java)
                        // Sends the whole purchase item under the "purchaseData" key, cast to
                        // Parcelable because putExtra needs that type.
                        intent.putExtra("purchaseData", purchaseDetails[position] as Parcelable)
                        if (context != null) {
                            context!!.startActivity(intent)
                        }
                    }
                    // The delete callback gets only the phone details of the item at this
                    // position, not the whole purchase item.
                    deletePhone.setOnClickListener {
                        delete.deletePhone(purchaseDetails[position].phoneDetails)
                    }
                    // A claimApplied value of "1", in any case, hides the delete icon. Both
                    // branches set visibility because a recycled holder keeps whatever state its
                    // last bind left.
                    if (purchaseDetails[position].claimApplied.equals("1", ignoreCase = true))
                    {
                        deletePhone.visibility = View.GONE
                    } else {
                        deletePhone.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PhoneDetailHolder {
        context = parent.context
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.purchase_item, parent, false)
        return PhoneDetailHolder(view)
    }
}
