/*
 * Feeds a RecyclerView a list of PaymentMode rows, all inflated from one layout into
 * PaymentModeViewHolder. Each bind passes the adapter's imageUrl and paymentFrom to the holder.
 * setData replaces the list and redraws every row.
 */
package `in`.dortavel.payment.paymentSelect.data

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import `in`.dortavel.core.common.BaseViewModel
import `in`.dortavel.payment.R
import `in`.dortavel.payment.paymentSelect.response.PaymentMode

class PaymentModeListAdapter : RecyclerView.Adapter<PaymentModeHolder>(),BaseViewModel.BindableAdapter {

    /**
     * This is read on each bind, so a change reaches only rows that are bound afterwards.
     */
    var paymentFrom: Int = 0
    var imageUrl: String? = null
    var responseList : List<PaymentMode> = emptyList()
    /**
     * It must be assigned before the first onCreateViewHolder call, or that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var paymentModeClickListener: PaymentModeClickListener

    override fun getItemCount(): Int {
        return responseList.size
    }

     override fun onBindViewHolder(holder: PaymentModeHolder, position: Int) {
        holder.onBind(responseList[position],imageUrl,paymentFrom)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentModeHolder {
        val inflate =
            LayoutInflater.from(parent.context).inflate(R.layout.csh_payment_mode_item_card, parent, false)
        return PaymentModeViewHolder(inflate,paymentModeClickListener)
    }

    override fun setData(`object`: Any?) {
        // The unchecked cast does not check element types; a null argument gives an empty list.
        setData(`object` as List<PaymentMode>?)
    }

    fun setData(data: List<PaymentMode>?) {
        responseList = data ?: emptyList()
        notifyDataSetChanged()
    }

}
